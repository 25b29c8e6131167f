/*
 * Builds the offers-and-news list of the current mall. init may preset the filters, shows the
 * tier, then calls updateFilter. updateFilter queries the repositories and the event DAO for
 * megaPref.mallId. It sends the items, the filters and a count flag to the view, with progress on
 * before and off after. The queries return their lists directly, so the whole build runs inside
 * the call.
 */
package ru.privitro.mega.ui.offer_or_event.list

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.loyalty.LoyaltyApi
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.ExportRepository
import ru.privitro.mega.data.repository.MapRepository
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter

/**
 * Offers and news of the current mall, as the filter sheet counts them. With no filter in use every
 * offer and news item is shown; otherwise the offers that pass any filter in use (news belong to no
 * point, so none pass), with the bank-card holders' news while that filter is on.
 */
@InjectViewState
class OffersAndNewsListPresenter @Inject constructor(
    private val dbHelper: DBHelper,
    private val exportRepository: ExportRepository,
    private val megaPref: MegaPref,
    private val mapRepository: MapRepository,
    private val navigator: Navigator,
    private val tracker: MegaTracker,
    private val loyaltyApi: LoyaltyApi
) : BasePresenter<OffersAndNewsListView>() {

    /**
     * Holds the map given to the last updateFilter call, and starts empty.
     */
    private var filters: Map<Int, MegaFilter> = emptyMap()

    /**
     * categoryIds (from a deep link or a home block) and showMegacard ("for bank-card holders")
     * preset the filters unless filters came in already.
     */
    fun init(filters: MutableMap<Int, MegaFilter>, isFiltersEnabled: Boolean, showMegacard: Boolean, categoryIds: LongArray?) {
        // The presets apply only when the filters are not yet enabled. They are set on the
        // MegaFilter objects of the caller's map itself. A null categoryIds leaves the categories
        // as they are, and showMegacard can only turn the bank-card flag on.
        if (!isFiltersEnabled) filters.values.forEach { filter ->
            categoryIds?.let { filter.setCategoriesIds(*it) }
            if (showMegacard) filter.isForBankCardHolders = true
        }
        viewState.setTier(megaPref.tier)
        updateFilter(filters)
    }

    fun updateFilter(filters: Map<Int, MegaFilter>) {
        this.filters = filters
        viewState.showProgress(true)
        val mallId = megaPref.mallId
        // A filter counts as in use when filtersCount is above zero. Example: filters with counts
        // 0 and 2 give one used filter, so the filtered branch runs.
        val used = filters.values.filter { it.filtersCount > 0 }
        val items = if (used.isEmpty()) {
            // The news is fetched once and reused both in the list and to remove duplicates below.
            val news = exportRepository.getAllNews(mallId)
            // Family and bank-card events are added only when no news item has the same id.
            // Example: news ids {1, 2} and family ids {2, 5} add only event 5.
            exportRepository.getAllOffer(mallId) + news + (dbHelper.eventDao.getAllForFamily(mallId) +
                dbHelper.eventDao.getAllForBankCardHolders(mallId)).filter { event -> news.none { it.id == event.id } }
        } else {
            // An offer stays if it passes at least one used filter. Bank-card events are appended
            // without any category check whenever some used filter has isForBankCardHolders.
            exportRepository.getAllOffer(mallId).filter { offer -> used.any { passes(offer, it) } } +
                if (used.any { it.isForBankCardHolders }) dbHelper.eventDao.getAllForBankCardHolders(mallId) else emptyList()
        }
        // The whole filters map goes to the view, not only the filters in use.
        viewState.showItems(items, filters)
        // True when at least one filter is in use.
        viewState.changeCount(used.isNotEmpty())
        viewState.showProgress(false)
    }

    /**
     * Each flag set on the filter requires the matching offer flag to be exactly true, so null
     * counts as false. After that, some linked point must exist and have pointType equal to
     * filterType. Unless all or no categories are selected, that point must also carry a selected
     * category. Example: with filterType 1 and categories {7}, an offer linked to a type-1 point
     * with categories {3, 7} passes, and one linked only to a type-2 point fails.
     */
    private fun passes(offer: Offer, filter: MegaFilter): Boolean {
        if (filter.isForBankCardHolders && offer.forBankCardHolders != true) return false
        if (filter.isForFamily && offer.forFamily != true) return false
        if (filter.isBirthday && offer.birthdayMf != true) return false
        val anyCategory = filter.isAllSelected || filter.categoriesIds.isEmpty()
        // Every link costs one DAO lookup, and an offer with no linked points never passes.
        return offer.pointsId.any { link ->
            val point = dbHelper.pointDao.getById(link.pointId)
            point != null && point.pointType == filter.filterType.toLong() &&
                    (anyCategory || point.categories.any { it in filter.categoriesIds })
        }
    }
}
