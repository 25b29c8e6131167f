/*
 * Shows one news item. init looks the event up by id and, when it is found, passes it to the view
 * through viewState. The back and missing-object actions go straight to the navigator. The extra
 * repositories, prefs, tracker and resources are injected with the presenter.
 */
package ru.privitro.mega.ui.offer_or_event.card.news

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.EventsRepository
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter

/**
 * The card of one event (news item); events come as Offer, like in the lists.
 */
@InjectViewState
class NewsCardPresenter @Inject constructor(
    private val navigator: Navigator,
    private val megaPref: MegaPref,
    private val eventsRepository: EventsRepository,
    private val offersRepository: OffersRepository,
    private val tracker: MegaTracker,
    private val resourceManager: ResourceManager
) : BasePresenter<NewsCardView>() {

    /**
     * The result is nullable, so a caller must handle the case where no event has this id.
     */
    fun getOffer(eventId: Long): Offer? = eventsRepository.getEvent(eventId)

    fun init(eventId: Long) {
        // When the lookup gives null, nothing reaches the view and the card stays empty.
        getOffer(eventId)?.let { viewState.showEvent(it) }
    }

    fun clickBack() = navigator.hideCurrentScreen()

    fun hideWithAlertNoObject() = navigator.hideWithAlertNoObject()
}
