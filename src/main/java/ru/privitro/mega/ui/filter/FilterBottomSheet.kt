/*
 * Shows a filter sheet with three modes: all offers, bank card holders and birthday. Checking a
 * box writes flags into the shared MegaFilter map, and the show button's label is then recounted
 * from the offer and event DAOs for the current mall. onViewCreated attaches the listeners before
 * it checks the starting box, so that first check fires a listener and fills in the button text.
 * Pressing show dismisses the sheet and passes the same map to the changeFilter lambda.
 */
package ru.privitro.mega.ui.filter

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.MaskTransformation

import kotlinx.android.synthetic.main.dialog_filter.view.*

import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment

/**
 * The filter map is changed in place by the checkbox listeners, and the same map is handed to
 * changeFilter when the show button is pressed. The sheet the system makes again (after a
 * rotation) takes the app's helpers, and the filter from its saved state, but not the caller's
 * changeFilter, so its show button just closes it.
 */
class FilterBottomSheet(
    var dbHelper: DBHelper = MegaApplication.getComponent().provideNavigator().dbHelper,
    var navigator: Navigator = MegaApplication.getComponent().provideNavigator(),
    var megaPref: MegaPref = MegaApplication.getComponent().provideMegaPref(),
    var filter: MutableMap<Int, MegaFilter> = mutableMapOf(),
    var changeFilter: ((MutableMap<Int, MegaFilter>) -> Unit) = {}
) : MvpBaseBottomSheetFragment() {

    // Replaces the map given to the constructor with the saved one. The unchecked cast holds
    // because onSaveInstanceState always writes a HashMap under FILTER_KEY.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        savedInstanceState?.getSerializable(FILTER_KEY)?.let { filter = it as MutableMap<Int, MegaFilter> }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map is copied into a HashMap because the Bundle needs a Serializable, and MutableMap
        // is only an interface. Each MegaFilter value is written along with the map, so it has to
        // be serializable too.
        outState.putSerializable(FILTER_KEY, HashMap(filter))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.dialog_filter, container, false)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(View.inflate(context, R.layout.dialog_filter, null))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A check clears the entry for each type in SUPPORTED_POINT_TYPES and drops isAllSelected.
        // Keys missing from the map are skipped by the safe calls. Unchecking does nothing here.
        requireView().allCB.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                requireView().allCB.setTypeface(null, Typeface.BOLD)
                requireView().megafriendCB.setTypeface(null, Typeface.NORMAL)
                requireView().birthdayCB.setTypeface(null, Typeface.NORMAL)
            }
            if (isChecked) {
                OffersRepository.SUPPORTED_POINT_TYPES.forEach {
                    filter[it]?.clear()
                    filter[it]?.isAllSelected = false
                }
                // With no argument this resolves to the member function below, not to the
                // changeFilter property, whose lambda needs a map.
                changeFilter()
            }
        }

        requireView().megafriendCB.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                requireView().allCB.setTypeface(null, Typeface.NORMAL)
                requireView().megafriendCB.setTypeface(null, Typeface.BOLD)
                requireView().birthdayCB.setTypeface(null, Typeface.NORMAL)
            }
            // The flag follows isChecked on every entry, so unchecking clears it again, and the
            // count is refreshed either way.
            for((key, value) in filter){
                value?.isForBankCardHolders = isChecked
            }
            changeFilter()
        }
        // Both loyalty boxes are hidden unless the navigator reports bank loyalty as enabled.
        requireView().megafriendCB.isVisible = navigator.isBankLoyaltyEnabled()
        requireView().birthdayCB.isVisible = navigator.isBankLoyaltyEnabled()
        requireView().birthdayCB.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                requireView().allCB.setTypeface(null, Typeface.NORMAL)
                requireView().megafriendCB.setTypeface(null, Typeface.NORMAL)
                requireView().birthdayCB.setTypeface(null, Typeface.BOLD)
            }
            for((key, value) in filter){
                value?.isBirthday = isChecked
            }
            changeFilter()
        }
        // Picks the starting box from the map: card holders first, then birthday, otherwise all.
        // If one entry has isBirthday and another has isForBankCardHolders, megafriendCB is the
        // one checked. When a check changes the box's state, the matching listener runs and calls
        // changeFilter().
        val isHolders = filter.any{it.value?.isForBankCardHolders ?: false}
        if (isHolders){
            requireView().megafriendCB.isChecked = true
        } else {
            if (filter.any { it.value?.isBirthday ?: false }) {
                requireView().birthdayCB.isChecked = true
            } else {
                requireView().allCB.isChecked = true
            }
        }
        // Loads the background drawable, cut to the bottom sheet shape by the mask transformation.
        Glide
            .with(requireView().allCB)
            .load(R.drawable.ic_filter_background)
            .apply(RequestOptions.bitmapTransform(MaskTransformation(R.drawable.mask_bottom_sheet_shape)))
            .into(requireView().backgroundIV)
        // Pin the background image to the bottom of the root layout
        val constraintSet = ConstraintSet()
        constraintSet.clone(requireView().roorCL)
        constraintSet.connect(requireView().backgroundIV.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        constraintSet.applyTo(requireView().roorCL)

        // Dismisses first and then hands the map, as changed in place by the listeners, to the
        // caller's lambda.
        requireView().showBN.setOnClickListener {
            this.dismiss()
            changeFilter.invoke(filter)
        }
    }

    // Chooses the count with the same priority as the starting selection. Card holders and all
    // modes add offers and events, while birthday counts offers only. For example, 3 offers plus 2
    // events shows the filter_show text with "5". A total of 0 disables the button and shows
    // nothing_to_show. Because it goes through requireView(), it may only run while the view
    // exists.
    fun changeFilter(){
        if (filter.any { it.value?.isForBankCardHolders ?: false }) {
            val offerCount = dbHelper.offerDao.getCountForBankCardHolders(megaPref.mallId) + dbHelper.eventDao.getCountForBankCardHolders(megaPref.mallId)
            if (offerCount > 0) {
                requireView().showBN.text = getString(R.string.filter_show, offerCount.toString())
                requireView().showBN.isEnabled = true
            } else {
                requireView().showBN.text = getString(R.string.nothing_to_show)
                requireView().showBN.isEnabled = false
            }
        } else {
            if (filter.any { it.value?.isBirthday ?: false }) {
                val offerCount = dbHelper.offerDao.getCountForBirthday(megaPref.mallId)
                if (offerCount > 0) {
                    requireView().showBN.text = getString(R.string.filter_show, offerCount.toString())
                    requireView().showBN.isEnabled = true
                } else {
                    requireView().showBN.text = getString(R.string.nothing_to_show)
                    requireView().showBN.isEnabled = false
                }
            } else {
                val offerCount = dbHelper.offerDao.getCount(megaPref.mallId) + dbHelper.eventDao.getCount(megaPref.mallId)
                if (offerCount > 0) {
                    requireView().showBN.text = this.getString(R.string.filter_show, offerCount.toString())
                    requireView().showBN.isEnabled = true
                } else {
                    requireView().showBN.text = getString(R.string.nothing_to_show)
                    requireView().showBN.isEnabled = false
                }
            }
        }
    }

    // Gives the sheet the FilterBottomSheetDialog style.
    override fun getTheme(): Int = R.style.FilterBottomSheetDialog

    companion object {
        /**
         * Bundle key for the saved filter map, shared by onSaveInstanceState and onCreate.
         */
        private const val FILTER_KEY = "FILTER_KEY"
    }
}
