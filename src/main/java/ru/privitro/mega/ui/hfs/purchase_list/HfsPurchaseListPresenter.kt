/*
 * Presenter of the purchases tab container, held in the HFS scope. It reads mall data through
 * DBHelper for the current mall id. It pushes tab counts, debt, alerts and support actions into
 * the view state. Tab screens call notifyViewPager to refresh counters, and onUnauthorizedCatch to
 * end the session on screen.
 */
package ru.privitro.mega.ui.hfs.purchase_list

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.chat.client.ChatClient
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.hfs.checkHfsPhones
import ru.privitro.mega.ui.hfs.purchase_chooser.HfsPurchasesChooserPresenter

/**
 * The tab container of my purchases (new, in delivery, archive). The tab presenters report
 * their counts here through notifyViewPager, and a lost session through onUnauthorizedCatch.
 */
@HfsScope
@InjectViewState
class HfsPurchaseListPresenter @Inject constructor(
    private val navigator: Navigator,
    private val megaPref: MegaPref,
    private val dbHelper: DBHelper,
    private val router: Router,
    private val chatClient: ChatClient,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager,
    private val hfsPurchasesChooserPresenter: HfsPurchasesChooserPresenter
) : BasePresenter<HfsPurchaseListView>() {

    /**
     * Logs the screen once per presenter, then draws counters and debt for the first view.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        megaTracker.logHfsPurchasesList()
        notifyViewPager()
    }

    /**
     * Counts come from the fragment's statics, not from the database. A missing debt becomes 0.0,
     * which hides the debt alert.
     */
    fun notifyViewPager() {
        viewState.updateTabCounters(HfsPurchaseListFragment.countNew, HfsPurchaseListFragment.countInDelivery)
        viewState.showDebt(dbHelper.getDebtValue(megaPref.mallId) ?: 0.0)
    }

    fun switchTab(position: Int) {
        viewState.switchTab(position)
    }

    fun onUnauthorizedCatch() {
        viewState.onLogoutDetected()
    }

    /**
     * For example, no phones shows an alert, one phone dials at once, and two or more open a
     * chooser dialog.
     */
    fun onPhoneClicked() {
        val phones = checkHfsPhones(dbHelper.getHfsSupportPhones(megaPref.mallId))
        when {
            phones.isEmpty() -> viewState.showAlert(R.string.call_no_phones)
            phones.size == 1 -> viewState.callSupport(phones[0])
            else -> viewState.showCallSupportDialog(phones)
        }
    }

    fun onInfoClicked() {
        val link = dbHelper.getHfsInfoLink(megaPref.mallId)
        // Both null and "" count as no link.
        if (link.isNullOrEmpty()) {
            viewState.showAlert(R.string.hfs_error_something_wrong)
        } else {
            navigator.showUrl(resourceManager.getString(R.string.hfs_learn_more), link)
        }
    }
}
