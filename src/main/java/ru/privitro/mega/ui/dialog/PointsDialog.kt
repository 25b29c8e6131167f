/*
 * Shows a bottom sheet of points as rows sorted by name and reports the tapped point through
 * PointsListener. The list survives re-creation as an array of point ids: onSaveInstanceState
 * writes them, and onCreate looks them up again in the repository before onViewCreated builds one
 * row per point. Row icons depend on navigator checks and point fields, and the background's
 * sizing depends on the row count.
 */
package ru.privitro.mega.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.MaskTransformation

import kotlinx.android.synthetic.main.dialog_choice.*
import kotlinx.android.synthetic.main.view_sales_new.view.*

import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.offer_or_event.card.offer.PointsListener
import ru.privitro.mega.utils.animation.recursiveOnClick

/**
 * Bottom sheet that lists the given points, one tappable row each, and hands the chosen point to
 * the listener. The sheet the system makes again (after a rotation) takes the app's helpers and
 * its points again by id, but has no listener, so a tap on a row just closes it.
 */
class PointsDialog(
    private val navigator: Navigator = MegaApplication.getComponent().provideNavigator(),
    private val pointsRepository: PointsRepository = MegaApplication.getComponent().provideNavigator().pointsRepository,
    private val listener: PointsListener? = null,
    points: List<Point> = emptyList(),
) : MvpBaseBottomSheetFragment() {

    // Sorted by name ignoring case; points without a name go last
    private var content: List<Point> = points.toMutableList().apply {
        // If both names are null they compare equal, and a null name sorts after any name, so
        // "beta", null, "Alpha" becomes "Alpha", "beta", null.
        sortWith { item1, item2 -> if (item1.name == null && item2.name == null) 0 else if (item1.name == null) 1 else if (item2.name == null) -1 else item1.name!!.compareTo(item2.name!!, ignoreCase = true) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on re-creation. The saved ids replace the constructor list and keep their
        // saved order, which is already sorted. An id the repository no longer resolves is
        // dropped, so 3 saved ids may come back as 2 points.
        savedInstanceState?.getLongArray(POINTS_KEY)?.let { ids -> content = ids.asList().mapNotNull { pointsRepository.getPointById(it) } }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the ids are stored. onCreate looks the Point objects up again from them.
        outState.putLongArray(POINTS_KEY, content.map { it.id }.toLongArray())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_choice, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A second copy of the same layout becomes the dialog's own content view. The rows are
            // added to the view returned by onCreateView.
            setContentView(View.inflate(context, R.layout.dialog_choice, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts from an empty container, so only rows for the current content are shown.
        containerLL.removeAllViews()
        content.forEach { point ->
            val v = LayoutInflater.from(context).inflate(R.layout.view_sales_new, containerLL, false).apply {
                saleTitleTV.text = point.name
                // Each icon is visible only when its navigator check and the point's own flag or
                // repository check both hold. Otherwise it is GONE and takes no space.
                pointIkanoCardIV.visibility = if (navigator.isBankLoyaltyEnabled() && pointsRepository.isPointIkanocard(point)) View.VISIBLE else View.GONE
                pointHfsSupportIV.visibility = if (navigator.isHfsEnabled() && point.hfsSupport) View.VISIBLE else View.GONE
                taxFreeIV.visibility = if (point.taxFree) View.VISIBLE else View.GONE
                recursiveOnClick {
                    listener?.showPointCards(point)
                    dismiss()
                }
            }
            containerLL.addView(v)
        }
        Glide.with(containerLL)
            .load(R.drawable.ic_filter_background)
            .apply(RequestOptions.bitmapTransform(MaskTransformation(R.drawable.mask_bottom_sheet_shape)))
            .into(backgroundIV)

        // With more than five rows, the background's height follows its width at 320:300, so 320
        // wide gives 300 high. With five or fewer rows, including none, the background's bottom is
        // pinned to the parent's bottom instead.
        if (content.size > 5) {
            val mLayoutParams = backgroundIV.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.dimensionRatio = "H,320:300"
        } else {
            val mConstraintSet = ConstraintSet()
            // Cloning the current constraints first keeps every existing one, so applyTo only adds
            // the bottom link.
            mConstraintSet.clone(roorCL)
            mConstraintSet.connect(backgroundIV.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            mConstraintSet.applyTo(roorCL)
        }
    }

    override fun getTheme(): Int {
        return R.style.FilterBottomSheetDialog
    }

    companion object {
        @JvmStatic
        val TAG: String = "PointsDialog"
        private const val POINTS_KEY = "POINTS_KEY"
    }
}
