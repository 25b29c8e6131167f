/*
 * Every filter change goes through the repository: updateFilter stores it, and updateContent reads
 * it back, queries the points and redraws the list and the filter counter. onCreate must run
 * before init, and init before the rest, since init sets pointType and applies any restored
 * filter.
 */
package ru.privitro.mega.ui.points.list

import android.os.Bundle
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.MallDataInteractor
import ru.privitro.mega.api.loyalty.LoyaltyApi
import ru.privitro.mega.dao.PointInteractor
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.MapRepository
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

private const val ARG_PRESENTER_FILTER = "ARG_PRESENTER_FILTER"

/**
 * Points of one type that pass the type's filter kept in PointsRepository. Pull to refresh loads
 * the mall data again; the list follows the repository while the screen is resumed.
 */
@InjectViewState
class PointsListPresenter @Inject constructor(
    private val pointsRepository: PointsRepository,
    private val authWrapper: AuthWrapper,
    private val dbHelper: DBHelper,
    val megaPref: MegaPref,
    private val pointInteractor: PointInteractor,
    private val mallDataInteractor: MallDataInteractor,
    private val mapRepository: MapRepository,
    private val navigator: Navigator,
    private val tracker: MegaTracker,
    private val loyaltyApi: LoyaltyApi
) : BasePresenter<PointsListView>() {

    /**
     * Int copy of init's type; every filter lookup uses it, so calls made before init use type 0.
     */
    private var pointType = 0
    /**
     * Set by onCreate and cleared by the next init, so a saved filter wins over init's argument
     * only once, right after recreation.
     */
    private var restoredFilter: MegaFilter? = null
    private var pointsWithBenefit: Set<Long> = emptySet()

    fun onCreate(savedInstanceState: Bundle?) {
        // A missing bundle, a missing key or a value of another type all give null.
        restoredFilter = savedInstanceState?.getSerializable(ARG_PRESENTER_FILTER) as? MegaFilter
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(ARG_PRESENTER_FILTER, pointsRepository.getFilter(pointType))
    }

    fun init(pointType: Long, filter: MegaFilter?) {
        this.pointType = pointType.toInt()
        pointsRepository.setCurrentPointType(pointType)
        (restoredFilter ?: filter)?.let { pointsRepository.setFilter(it, this.pointType) }
        restoredFilter = null
        viewState.setTier(megaPref.tier)
        updateContent()
        if (navigator.isLoyaltyEnabled) loadPointsWithBenefit()
    }

    fun updateContent() {
        // With no stored filter, a new one for the type is used but not stored, so filterClicked
        // still passes null.
        val filter = pointsRepository.getFilter(pointType) ?: MegaFilter(pointType)
        viewState.showPoints(pointsRepository.getPointsForFilter(filter), filter)
        val count = filter.filtersCount
        // Example: a filter with filtersCount 2 gives changeCount(true, 2); with 0 it gives
        // changeCount(false, 0).
        viewState.changeCount(count > 0, count)
    }

    fun updateFilter(filter: MegaFilter) {
        pointsRepository.setFilter(filter, pointType)
        updateContent()
    }

    fun changeHfsFilter(selected: Boolean) {
        // currentFilter yields a new MegaFilter, and the change only takes effect once
        // updateFilter stores it.
        updateFilter(currentFilter().setHfsSupport(selected))
    }

    fun changeMegafriensFilter(selected: Boolean) {
        updateFilter(currentFilter().apply { isMegafriendsTakePoints = selected })
    }

    fun filterClicked() {
        viewState.showFiltersScreen(pointsRepository.getFilter(pointType))
    }

    fun refreshContent() {
        // The spinner is hidden on both paths; only success redraws the list and shows the promo.
        mallDataInteractor.loadMallData().async().subscribe({ promo ->
            viewState.hideRefreshing()
            updateContent()
            viewState.showPromo(promo)
        }, {
            viewState.showErrorData()
            viewState.hideRefreshing()
        }).add(disposables)
    }

    fun onResume() {
        // Repository changes redraw the list only between onResume and onPause. A change while
        // paused isn't shown until something calls updateContent again.
        pointsRepository.setUpdateListener { updateContent() }
    }

    fun onPause() {
        pointsRepository.removeUpdateListener()
    }

    fun onPointClicked(point: Point) {
        navigator.showPointsCards(point, pointsRepository.getFilter(pointType))
    }

    /**
     * False for every point until the loyalty answer arrives, and stays so after a failed request.
     */
    fun isPointHaveBenefit(point: Point) = point.id in pointsWithBenefit

    fun trackStartScreen(screen: String) = tracker.startScreen(screen)

    fun trackEvent(category: String, action: String) = tracker.sendEventCategoryAction(category, action)

    fun trackLabeledEvent(category: String, action: String, label: String?) = tracker.sendEvent(category, action, label)

    private fun currentFilter() = MegaFilter(pointsRepository.getFilter(pointType) ?: MegaFilter(pointType))

    /**
     * Points that accept a loyalty coupon get a badge; without this answer no point has one.
     */
    private fun loadPointsWithBenefit() {
        // Point ids from all coupons are pooled into one set, so coupons listing points [1, 2] and
        // [2, 5] give {1, 2, 5}.
        loyaltyApi.getBenefitsAnonymous(megaPref.mallId).async().subscribe({ response ->
            pointsWithBenefit = response.body().orEmpty()
                .flatMap { it.points.orEmpty() }
                .map { it.pointId }
                .toSet()
            updateContent()
        }, {}).add(disposables)
    }
}
