/*
 * Lets the user edit a MegaFilter for a points listing and returns the edited filter, plus how
 * many points match it, as the activity result. onCreate reads the filter and an optional loyalty
 * tier from the intent, sets up the flag checkboxes, builds the category views through the
 * injected generator, and colors the screen from the tier. After that, each checkbox click,
 * select-all, reset or FilterEvent changes currentFilter in place and calls changeDone, which
 * recounts the matching points through the repository. onDoneClicked logs any change to analytics,
 * puts the filter and count into the result, and finishes. The activity listens for EventBus
 * events only between onResume and onPause.
 */
package ru.privitro.mega.ui.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import de.greenrobot.event.EventBus

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_filter.*

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.base.BaseActivity
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.events.FilterEvent
import ru.privitro.mega.events.FilterResetEvent
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.utils.CategoriesUtils
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo

class FilterPointsActivity : BaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var repository: PointsRepository

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var generator: FilterCategoriesGeneratorNew

    @Inject
    lateinit var megaTracker: MegaTracker

    /**
     * The filter is changed in place and returned as is. newStartIntent always puts this key, even
     * with a null filter, so the hasExtra check passes and an empty MegaFilter is used instead.
     */
    private val currentFilter: MegaFilter by lazy {
        intent.getSerializableExtra(EXTRA_FILTER) as? MegaFilter ?: MegaFilter()
    }
    /**
     * The key must match the literal in newStartIntent; if it is missing or holds another type,
     * the value is null and setColors uses the default colors.
     */
    private val currentTier: LoyaltyTierModel? by lazy {
        intent.getSerializableExtra("EXTRA_TIER") as? LoyaltyTierModel
    }

    /**
     * While false, changeDone does nothing; onCreate and onResetClicked lower it around bulk
     * updates and raise it before their own changeDone call.
     */
    private var isChangeGranted = true

    /**
     * trackFilters compares against this text to skip analytics when the user ends up with the
     * same categories text.
     */
    private var initialFilterText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_filter)

        // Injection must happen before the lines below, which use dbHelper, megaPref, repository
        // and generator.
        component.inject(this)

        if (!intent.hasExtra(EXTRA_FILTER)) {
            finish()
            return
        }

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationIcon(R.drawable.icn_back)
        toolbar.setNavListenerWithAnimTypeTwo { finish() }

        // A null section list hides both the HFS row and the bank card row, because each check
        // needs an explicit true.
        val appSectionList = dbHelper.getAppSettingSections(megaPref.mallId)

        isChangeGranted = false

        changeSelectedButton()

        filterSalesCB.isChecked = currentFilter.isSales
        filterHfsSupportCB.isChecked = currentFilter.isHfsSupport
        filterTaxFreeCB.isChecked = currentFilter.isTaxFree
        filterMegafriendsPointsCB.isChecked = currentFilter.isMegafriendsTakePoints
        filterHfsSupportLL.visibility = if (appSectionList?.getHfsEnabled() == true) View.VISIBLE else View.GONE
        filterBankCardHolderLL.visibility = if (appSectionList?.getBankLoyalty() == true) View.VISIBLE else View.GONE

        isChangeGranted = true

        // The returned count decides visibility: with 2 or fewer categories, both the container
        // and the select-all label are hidden.
        val categoriesCount = generator.generateCategories(
            filterCategoriesContainerLL,
            repository.getCategories(currentFilter.filterType),
            currentFilter
        )

        filterCategoriesContainerLL.visibility = if (categoriesCount > 2) View.VISIBLE else View.GONE
        filterSelectAllTV.visibility = if (categoriesCount <= 2) View.GONE else View.VISIBLE
        changeDone()
        // Taken after the first count is computed, as the baseline for trackFilters.
        initialFilterText = CategoriesUtils.createCategoriesText(this, repository, currentFilter)

        setColors()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // Registering here means posts from this screen's own buttons also reach
        // onEventMainThread, which filters them out by type.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    private fun setColors() {
        // The shadow gradient uses this color; it changes only when the tier's mainColor parses.
        @ColorInt var tierColorInt =
            ContextCompat.getColor(root.context, R.color.loyalty_good_friend_blue_pale)
        currentTier?.let { tier ->
            try {
                // Color.parseColor throws on a string it cannot read; the catch then picks a
                // background by tier sequence. In that case tierColorInt keeps the default, so for
                // sequence 1 the background is green while the shadow starts from the default
                // color.
                @ColorInt val mainColor = Color.parseColor(tier.mainColor)
                root?.setBackgroundColor(mainColor)
                rootSW?.setBackgroundColor(mainColor)
                tierColorInt = mainColor
            } catch (e: Exception) {
                root?.background = ContextCompat.getDrawable(
                    root.context,
                    when (tier.sequence) {
                        1 -> R.color.loyalty_close_friend_green_pale
                        2 -> R.color.loyalty_close_friend_sand_pale
                        else -> R.color.loyalty_good_friend_blue_pale
                    }
                )
                rootSW?.background = ContextCompat.getDrawable(
                    rootSW.context,
                    when (tier.sequence) {
                        1 -> R.color.loyalty_close_friend_green_pale
                        2 -> R.color.loyalty_close_friend_sand_pale
                        else -> R.color.loyalty_good_friend_blue_pale
                    }
                )
            }
        } ?: run {
            root?.background = ContextCompat.getDrawable(
                root.context,
                R.color.loyalty_good_friend_blue_pale
            )
            rootSW?.background = ContextCompat.getDrawable(
                rootSW.context,
                R.color.loyalty_good_friend_blue_pale
            )
        }
        // The shadow fades from the tier color at the top to transparent at the bottom.
        shadow?.let {
            it.background = GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                colors = intArrayOf(
                    tierColorInt,
                    Color.TRANSPARENT
                )
            }
        }
    }

    private fun setListener() {
        // Each flag has three click targets. The checkbox is already toggled by the framework when
        // its listener runs, while the label and the row pass true so onCheckBoxClick flips it by
        // hand.
        filterHfsSupportCB.setOnClickListener {
            onCheckBoxClick(filterHfsSupportCB)
        }
        filterHfsSupportTV.setOnClickListener {
            onCheckBoxClick(filterHfsSupportCB, true)
        }
        filterHfsSupportLL.setOnClickListener {
            onCheckBoxClick(filterHfsSupportCB, true)
        }
        filterSalesCB.setOnClickListener {
            onCheckBoxClick(filterSalesCB)
        }
        filterSalesTV.setOnClickListener {
            onCheckBoxClick(filterSalesCB, true)
        }
        filterSalesLL.setOnClickListener {
            onCheckBoxClick(filterSalesCB, true)
        }
        filterTaxFreeCB.setOnClickListener {
            onCheckBoxClick(filterTaxFreeCB)
        }
        filterTaxFreeTV.setOnClickListener {
            onCheckBoxClick(filterTaxFreeCB, true)
        }
        filterTaxFreeLL.setOnClickListener {
            onCheckBoxClick(filterTaxFreeCB, true)
        }
        filterMegafriendsPointsCB.setOnClickListener {
            onCheckBoxClick(filterMegafriendsPointsCB)
        }
        filterMegafriendsPointsTV.setOnClickListener {
            onCheckBoxClick(filterMegafriendsPointsCB, true)
        }
        filterMegafriendsPointsLL.setOnClickListener {
            onCheckBoxClick(filterMegafriendsPointsCB, true)
        }
        filterSelectAllTV.setOnClickListener { selectAllClicked() }
        // setListener runs after the first changeDone, so the reset label keeps this listener
        // until the next changeDone reassigns it.
        filterResetTV.setOnClickListener { onResetClicked() }
        filterDoneBN.setOnClickListener { onDoneClicked() }
    }

    private fun changeSelectedButton() {
        // category 5094 is not counted as a user selection
        val allPass = if (currentFilter.categoriesIds.contains(CategoriesUtils.CATEGORY_IKANO_PARTNERS)) {
            currentFilter.categoriesIds.size > 1
        } else {
            currentFilter.categoriesIds.size > 0
        }
        filterSelectAllTV.setText(
            if (allPass) R.string.filter_categories_deselect_all else R.string.filter_categories_select_all
        )
        filterSelectAllTV.setBackgroundResource(
            if (allPass)
                R.drawable.filter_category_checked_new
            else
                R.drawable.filter_category_normal_new
        )
    }

    private fun selectAllClicked() {
        val allPass = if (currentFilter.categoriesIds.contains(CategoriesUtils.CATEGORY_IKANO_PARTNERS)) {
            currentFilter.categoriesIds.size > 1
        } else {
            currentFilter.categoriesIds.size > 0
        }
        // Saved before resetCategories and set back afterwards only when it was true.
        val megafriendsChargeAll = currentFilter.isMegafriendsChargePercents
        currentFilter.resetCategories()

        if (allPass) {
            // TYPE_DESELECT_ALL is posted after clearing and TYPE_SELECT_ALL after selecting all. onEventMainThread
            // ignores both, so this screen does not handle its own broadcast.
            EventBus.getDefault().post(FilterEvent(FilterEvent.TYPE_DESELECT_ALL, currentFilter.filterType))
        } else {
            // The count given to compareAllSelected leaves out the special category: with 10
            // categories including it, 9 is passed.
            repository.getCategories(currentFilter.filterType).forEach { currentFilter.addCategoryId(it.id) }
            currentFilter.compareAllSelected(
                if (repository.getCategories(currentFilter.filterType).any { it.id == CategoriesUtils.CATEGORY_IKANO_PARTNERS }) {
                    repository.getCategories(currentFilter.filterType).size - 1
                } else {
                    repository.getCategories(currentFilter.filterType).size
                }
            )
            EventBus.getDefault().post(FilterEvent(FilterEvent.TYPE_SELECT_ALL, currentFilter.filterType))
        }

        if (megafriendsChargeAll) {
            currentFilter.isMegafriendsChargePercents = true
        }
        changeSelectedButton()
        changeDone()
    }

    private fun onCheckBoxClick(checkBox: AppCompatCheckBox, changeChecked: Boolean = false) {
        if (changeChecked) {
            checkBox.isChecked = !checkBox.isChecked
        }

        // For any other id no field changes, but the count is still refreshed.
        when(checkBox.id) {
            R.id.filterSalesCB -> currentFilter.isSales = checkBox.isChecked
            R.id.filterHfsSupportCB -> currentFilter.isHfsSupport = checkBox.isChecked
            R.id.filterTaxFreeCB -> currentFilter.isTaxFree = checkBox.isChecked
            R.id.filterMegafriendsPointsCB -> currentFilter.isMegafriendsTakePoints = checkBox.isChecked
        }

        changeDone()
    }

    private fun onResetClicked() {
        isChangeGranted = false
        // The event is posted first, so receivers can clear their own category views; the flags
        // are then cleared and the count is refreshed once at the end.
        EventBus.getDefault().post(FilterResetEvent())
        filterSalesCB.isChecked = false
        filterMegafriendsPointsCB.isChecked = false
        filterHfsSupportCB.isChecked = false
        filterTaxFreeCB.isChecked = false
        currentFilter.clear()
        isChangeGranted = true
        changeSelectedButton()
        changeDone()
    }

    /**
     * The count is computed again here rather than read from the button, so the result matches the
     * filter as it is returned.
     */
    fun onDoneClicked() {
        trackFilters()
        val result = Intent()
        result.putExtra(EXTRA_FILTER, currentFilter)
        result.putExtra(EXTRA_COUNT, repository.getFilteredSize(currentFilter, currentFilter.filterType))
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun trackFilters() {
        val filterText = CategoriesUtils.createCategoriesText(this, repository, currentFilter)
        // Nothing is logged when the categories text has not changed since onCreate.
        if (initialFilterText == filterText) return
        // A text equal to the generic filter title is logged as a clear action; any other text is
        // logged as an apply action, with the text as the label.
        val allPass = filterText == getString(R.string.filter_titles)

        // Filter types other than 3, 5, 6 and 7 are logged under the shop screen.
        val event = when (currentFilter.filterType) {
            3 -> R.string.analytics_screen_food_filter
            2 -> R.string.analytics_screen_shop_filter
            5 -> R.string.analytics_screen_service_filter
            6 -> R.string.analytics_screen_entertainment_filter
            7 -> R.string.analytics_screen_partner_filter
            else -> R.string.analytics_screen_shop_filter
        }

        if (allPass) {
            megaTracker.sendEventCategoryAction(
                category = getString(event),
                action = getString(R.string.analytics_action_filters_clear)
            )
        } else {
            megaTracker.sendEvent(
                category = getString(event),
                action = getString(R.string.analytics_action_filters_apply),
                label = filterText
            )
        }
    }

    /**
     * TYPE_HIDE only scrolls to the top. TYPE_SHOW, TYPE_SELECT_ALL and TYPE_DESELECT_ALL are not single-category toggles, so they
     * leave the filter as it is.
     */
    fun onEventMainThread(event: FilterEvent) {
        if(event.getEventType() == FilterEvent.TYPE_HIDE) {
            rootSW.scrollTo(0, 0)
        }

        // Only single-category toggles reach this branch. Here compareAllSelected gets the full
        // category count, while selectAllClicked subtracts one when the special category is
        // present.
        if (event.getEventType() != FilterEvent.TYPE_HIDE &&
            event.getEventType() != FilterEvent.TYPE_SHOW &&
            event.getEventType() != FilterEvent.TYPE_SELECT_ALL &&
            event.getEventType() != FilterEvent.TYPE_DESELECT_ALL) {

            if (event.isChecked) {
                currentFilter.addCategoryId(event.category.id)
            } else {
                currentFilter.removeCategoryId(event.category.id)
            }
            currentFilter.compareAllSelected(repository.getCategories(currentFilter.filterType).size)
            changeSelectedButton()
            changeDone()
        }
    }

    private fun changeDone() {
        // Example: after a toggle, a repository count of 0 hides the active button and shows the
        // inactive one; a count of 7 shows the active button with 7 in its text.
        if (!isChangeGranted) return

        changeTransparencyFilterReset()
        val count = repository.getFilteredSize(currentFilter, currentFilter.filterType)

        if (count > 0) {
            show(filterDoneBN)
            gone(filterDoneInactiveBN)
            filterDoneBN.text = getString(R.string.filter_done, count)
        } else {
            gone(filterDoneBN)
            show(filterDoneInactiveBN)
        }
    }

    private fun changeTransparencyFilterReset() {
        // With no active filters, the reset label is dimmed to 0.2 and loses its click listener;
        // otherwise it is fully opaque and clickable.
        filterResetTV.alpha = if (currentFilter.getFiltersCount() > 0) 1f else 0.2f
        filterResetTV.setOnClickListener(if (currentFilter.getFiltersCount() > 0) {
            View.OnClickListener { onResetClicked() }
        } else {
            null
        })
    }

    companion object {
        const val EXTRA_COUNT = "EXTRA_COUNT"
        const val EXTRA_FILTER = "EXTRA_FILTER"
        /**
         * Request code that callers can use when starting this screen for a result.
         */
        const val REQUEST_CODE = 1616

        @JvmStatic
        fun newStartIntent(context: Context, tier: LoyaltyTierModel?, filter: MegaFilter?): Intent {
            return Intent(context, FilterPointsActivity::class.java).apply {
                // A copy of the tier is put in the extra; with a null tier the key is still added
                // with a null value, and currentTier reads it as null.
                putExtra("EXTRA_TIER", tier?.copy())
                putExtra(EXTRA_FILTER, filter)
            }
        }
    }
}
