/*
 * Loads one point of the current mall into the card view with its categories, and keeps it for the
 * taps that follow.
 */
package ru.privitro.mega.ui.points.cards

import android.util.SparseArray
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter

/**
 * The card of one point: its details, the map and the list of points of one of its categories.
 */
@InjectViewState
class PointCardPresenter @Inject constructor(
    val megaPref: MegaPref,
    val navigator: Navigator,
    private val dbHelper: DBHelper,
    private val pointsRepository: PointsRepository,
    private val tracker: MegaTracker,
    private val resourceManager: ResourceManager
) : BasePresenter<PointCardView>() {

    /**
     * Set only by init; null when the id is unknown or in another mall, and then showMap and
     * onClickCategory do nothing.
     */
    private var point: Point? = null

    /**
     * A point from another mall than the one in MegaPref gives null, the same as an unknown id.
     */
    fun getPoint(pointId: Long): Point? = dbHelper.pointDao.getById(pointId)?.takeIf { it.mallId == megaPref.mallId }

    fun init(pointId: Long) {
        // When getPoint returns null the view gets no showPoint and point becomes null, so a
        // failed init also drops a point loaded before.
        point = getPoint(pointId)?.also {
            viewState.showPoint(it, pointsRepository.getCategoriesByPoint(it).toList())
        }
    }

    fun clickBack() = navigator.hideCurrentScreen()

    fun hideWithAlertNoObject() = navigator.hideWithAlertNoObject()

    fun openSocial(title: String?, url: String?) {
        url?.let { viewState.startActivity(it) }
    }

    /**
     * The map shows this point among the points that pass the filters of the list it came from.
     */
    fun showMap(filters: SparseArray<MegaFilter>, isHfs: Boolean) {
        point?.let { navigator.showMap(it, filters) }
    }

    fun showMap(filter: MegaFilter?) {
        point?.let { navigator.showMap(it, filter) }
    }

    fun getMallCoordinates(): Coordinates? = dbHelper.getMallById(megaPref.mallId).coordinates

    /**
     * Opens the list of this point's type narrowed to the tapped category.
     */
    fun onClickCategory(categoryId: Long, filter: MegaFilter?) {
        // No loaded point means no type, so the tap is ignored.
        val pointType = point?.pointType ?: return
        // A new MegaFilter is built from the passed filter, or from the point type when none is
        // passed. The categories are reset on that new object before the tapped one is added.
        val categoryFilter = (filter?.let { MegaFilter(it) } ?: MegaFilter(pointType)).apply {
            resetCategories()
            addCategoryId(categoryId)
        }
        navigator.showPointsList(pointType, categoryFilter)
    }
}
