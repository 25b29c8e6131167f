/*
 * Shows a bottom sheet where the user picks coupon categories for the benefit catalog, acting as
 * the view of a LoyaltyFilterPresenter. onStart hands the presenter currentFilter, and the
 * overridden view methods let it show categories, update the result count and set the reset link's
 * state, while category views toggle through switchCategory. Select-all and reset check or uncheck
 * the views here before calling presenter.selectAll. The done button runs the presenter, then the
 * caller's listener, then dismissal, and currentFilter survives recreation through the saved-state
 * bundle.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.MaskTransformation
import kotlinx.android.synthetic.main.dialog_point_filter.*
import ru.privitro.mega.R
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponCategoryModel
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.di.scopes.LoyaltyScope
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.loyalty.model.LoyaltyFilterStyleUiModel
import ru.privitro.mega.ui.views.TopCropImageView
import ru.privitro.mega.utils.getColor

/**
 * The sheet the system makes again (after a rotation) takes currentFilter from its saved state, but
 * not the caller's listener, so its done button just closes it.
 */
@LoyaltyScope
class FilterBenefitDialog(
  private var currentFilter: BenefitFilter = BenefitFilter(),
  private val listener: () -> Unit = {}
) : MvpBaseBottomSheetFragment(), LoyaltyFilterView, FilterScreen {

  override fun getTheme(): Int {
    return R.style.FilterBottomSheetDialog
  }

  @InjectPresenter
  lateinit var presenter: LoyaltyFilterPresenter

  // Handed to category views through getStyle; nothing in this class assigns another style, so it
  // stays the default.
  private var styleUiModel: LoyaltyFilterStyleUiModel =
    LoyaltyFilterStyleUiModel.defaultStyleUiModel

  @ProvidePresenter
  fun providePresenter(): LoyaltyFilterPresenter = LoyaltyProvider.get().loyaltyFilterPresenter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Replaces the constructor's filter with the one onSaveInstanceState wrote, so a recreated
    // sheet keeps the selection; the cast relies on that key only ever holding a BenefitFilter.
    savedInstanceState?.getSerializable(FILTER_KEY)?.let { currentFilter = it as BenefitFilter }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putSerializable(FILTER_KEY, currentFilter)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.dialog_point_filter, container, false)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    val contentView = View.inflate(context, R.layout.dialog_point_filter, null)
    dialog.setContentView(contentView)
    return dialog
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Секции HfsSupport, Megafriends и TaxFree скрыты
    filterHfsSupportLL.visibility = View.GONE
    filterMegafriendsLL.visibility = View.GONE
    filterTaxFreeLL.visibility = View.GONE

    Glide.with(backgroundIV)
      .load(R.drawable.ic_filter_background)
      .apply(RequestOptions.bitmapTransform(MaskTransformation(R.drawable.mask_bottom_sheet_shape)))
      .into(backgroundIV)

    // The reset handler set here is replaced right below by one that also unchecks the views, and
    // later by changeTransparencyFilterReset(Boolean). The done handler is likewise replaced by
    // setFilteredBenefitsCount.
    setListener()

    filterResetTV?.setOnClickListener {
      selectAll(false)
    }

    filterShowAllBN?.setOnClickListener {
      selectAllClick()
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, after the views exist, so the presenter always receives the current,
    // possibly restored, filter.
    presenter.init(currentFilter)
  }

  private fun changeTransparencyFilterReset() {
    filterResetTV.alpha = if (!currentFilter.categorySet.isEmpty()) 1.0f else 0.2f
    filterResetTV.setOnClickListener(
      if (!currentFilter.categorySet.isEmpty()) View.OnClickListener { onResetClicked() } else null
    )
  }

  private fun setListener() {
    filterResetTV.setOnClickListener {
      onResetClicked()
    }
    filterDoneBN.setOnClickListener {
      onDoneClicked()
    }
  }

  private fun onResetClicked() {
    presenter.selectAll(false)
  }

  // The presenter handles done before the caller's listener runs, and the sheet closes last.
  fun onDoneClicked() {
    presenter.clickDone()
    listener()
    dismiss()
  }

  private fun selectAllClick() {
    // The button's current text decides the action: when it reads the select-all string every
    // category is checked, and any other text clears them all.
    if (filterShowAllBN.text == getText(R.string.filter_categories_select_all)) {
      selectAll(true)
    } else {
      selectAll(false)
    }

  }

  // Container children are either rows, meaning LinearLayouts with children whose children are all
  // cast to category views, or category views placed directly. Each is checked or unchecked before
  // the presenter is told, so the views and the presenter agree.
  private fun selectAll(select: Boolean) {

    if (select) {

      if (filterCategoriesContainerLL.childCount > 0) {
        for (j in 0 until filterCategoriesContainerLL.childCount) {
          val childCategory = filterCategoriesContainerLL.getChildAt(j)
          if (childCategory is LinearLayout && childCategory.childCount > 0) {
            for (i in 0 until childCategory.childCount) {
              val view = childCategory.getChildAt(i) as LoyaltyFilterCategoryView
              view.setChecked(true)
            }
          } else if (childCategory is LoyaltyFilterCategoryView) {
            childCategory.setChecked(true)
          }
        }
      }
      presenter.selectAll(true)

    } else {

      if (filterCategoriesContainerLL.childCount > 0) {
        for (j in 0 until filterCategoriesContainerLL.childCount) {
          val childCategory = filterCategoriesContainerLL.getChildAt(j)
          if (childCategory is LinearLayout && childCategory.childCount > 0) {
            for (i in 0 until childCategory.childCount) {
              val view = childCategory.getChildAt(i) as LoyaltyFilterCategoryView
              view.setChecked(false)
            }
          } else if (childCategory is LoyaltyFilterCategoryView) {
            childCategory.setChecked(false)
          }
        }
      }
      presenter.selectAll(false)
    }
  }

  override fun showCategories(list: List<LoyaltyCouponCategoryModel>) {
    // Builds the category views into the container from the given list, handing them this screen
    // and the current filter.
    LoyaltyFilterCategoryView.generateCategories(filterCategoriesContainerLL, list.toMutableList(), this, currentFilter)
  }

  // For example, count 0 shows the nothing-found text in disabled colours and a tap does nothing,
  // while count 5 shows the show text with "5" and a tap runs onDoneClicked.
  override fun setFilteredBenefitsCount(count: Int) {
    filterDoneBN?.text =  if (count>0) getString(R.string.filter_show, count.toString()) else  getString(R.string.search_nothing_found)

    filterDoneBN?.setTextColor(getColor(filterDoneBN, if (count>0) R.color.main_dark else R.color.loyalty_main_dark_disabled))
    filterDoneBN?.setBackgroundResource(if (count>0) R.drawable.yellow_button_enabled else R.drawable.yellow_button_disabled )
    filterDoneBN?.setOnClickListener {
      if (count>0) onDoneClicked()
    }
  }

  // When the filter is empty, the reset link is dimmed to 0.2 and has no click handler. Otherwise
  // it is fully opaque and clears every category through selectAll(false).
  override fun changeTransparencyFilterReset(isFilterEmpty: Boolean) {
    filterResetTV.alpha = if (isFilterEmpty) 0.2f else 1.0f
    filterResetTV.setOnClickListener(
      if (isFilterEmpty) null else View.OnClickListener { selectAll(false) }
    )
  }

  override fun switchCategory(category: LoyaltyCouponCategoryModel): Boolean {
    return presenter.switchCategory(category)
  }

  override fun getStyle(): LoyaltyFilterStyleUiModel = styleUiModel

  // Returns the held instance itself rather than a copy.
  override fun getFilter(): BenefitFilter {
    return currentFilter
  }

  companion object {

    @JvmStatic
    val TAG: String = "FilterBenefitDialog"
    /**
     * Bundle key shared by onSaveInstanceState and onCreate.
     */
    private const val FILTER_KEY = "FILTER_KEY"
  }
}
