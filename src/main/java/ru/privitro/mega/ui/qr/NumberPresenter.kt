/*
 * Picks the number to show when the first view attaches, taking it from the stored user. close
 * asks the navigator's router to hide the fragment.
 */
package ru.privitro.mega.ui.qr

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter

/**
 * The personal number is the user's membership number, or the user id while there is none.
 */
@InjectViewState
class NumberPresenter : BasePresenter<NumberView>() {

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var tracker: MegaTracker

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val user = megaPref.user
        // An empty membershipId counts as missing, so the id is used instead. For example, an
        // empty membershipId with id 42 gives 42. With no stored user the result is null.
        val number = user?.membershipId?.takeIf { it.isNotEmpty() } ?: user?.id
        // Nothing can be shown without a user, so the login screen opens instead.
        if (number != null) viewState.showNumber(number) else navigator.showLogin()
    }

    fun close() {
        navigator.router.hideFragment()
    }
}
