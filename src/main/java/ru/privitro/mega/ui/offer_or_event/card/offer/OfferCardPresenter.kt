/*
 * Drives the offer card. init stores the filters from the list and shows the offer if the
 * repository finds it. showPointsDialog loads points by id for the view. showPointCards opens the
 * cards of one point with the filter for its point type. init must run before showPointCards, or
 * every filter lookup misses.
 */
package ru.privitro.mega.ui.offer_or_event.card.offer

import android.util.SparseArray
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter

/**
 * The card of one offer and the way to the points that give it.
 */
@InjectViewState
class OfferCardPresenter @Inject constructor(
    private val navigator: Navigator,
    private val megaPref: MegaPref,
    private val offersRepository: OffersRepository,
    private val pointsRepository: PointsRepository,
    private val tracker: MegaTracker,
    private val resourceManager: ResourceManager
) : BasePresenter<OfferCardView>() {

    /**
     * Keyed by point type. It starts empty and init replaces it with the caller's own SparseArray
     * reference.
     */
    private var filters = SparseArray<MegaFilter>()

    fun getOffer(offerId: Long): Offer? = offersRepository.getOfferById(offerId)

    fun init(offerId: Long, filters: SparseArray<MegaFilter>) {
        this.filters = filters
        getOffer(offerId)?.let { viewState.showOffer(it) }
    }

    fun clickBack() = navigator.hideCurrentScreen()

    fun hideWithAlertNoObject() = navigator.hideWithAlertNoObject()

    fun showPointsDialog(pointIds: LongArray) {
        // The point ids come from the caller, and the repository turns them into Point objects for
        // the dialog.
        viewState.showPointsDialog(offersRepository.getPoints(pointIds))
    }

    fun showPointCards(pointId: Long) {
        pointsRepository.getPointById(pointId)?.let {
            // Example: a point with pointType 3 uses filters[3] if that entry is present, and
            // otherwise a new MegaFilter(3). A pointId that is not found opens nothing.
            navigator.showPointsCards(it, filters[it.pointType.toInt()] ?: MegaFilter(it.pointType))
        }
    }
}
