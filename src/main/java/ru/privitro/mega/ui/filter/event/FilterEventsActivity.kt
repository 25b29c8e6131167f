/*
 * Edits an EventMegaFilter handed in through the intent and returns it with RESULT_OK when Done is
 * pressed. Changes arrive from three places: the bank-card-holder checkbox listeners, the
 * select-all and reset buttons, and FilterEvent messages on the EventBus from the category toggles
 * the generator builds. Every change goes through the shared currentFilter, then changeDone, which
 * re-runs the repository query to show the match count on the Done button. The activity is
 * subscribed to the bus only between onResume and onPause. isChangeGranted suppresses recounting
 * while several values are set at once.
 */
package ru.privitro.mega.ui.filter.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import de.greenrobot.event.EventBus
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_filter.*
import ru.privitro.mega.R
import ru.privitro.mega.base.BaseActivity
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.EventsRepository
import ru.privitro.mega.data.tables.Category
import ru.privitro.mega.events.FilterEvent
import ru.privitro.mega.events.FilterResetEvent
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator
import ru.privitro.mega.utils.CategoriesUtils
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo

class FilterEventsActivity : BaseActivity() {

    @Inject
    lateinit var repository: EventsRepository

    @Inject
    lateinit var generator: FilterCategoriesGenerator

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var megaPref: MegaPref

    /**
     * Replaced in onCreate by the filter from the intent; every handler mutates this one object
     * and onDoneClicked returns it.
     */
    private var currentFilter: EventMegaFilter = EventMegaFilter()
    /**
     * While false, changeDone returns at once, so no repository query or button update happens;
     * callers lower it around bulk changes and raise it before their own final changeDone.
     */
    private var isChangeGranted = true
    /**
     * Category text of the incoming filter, captured once in onCreate so trackFilters can tell
     * whether anything changed.
     */
    private var initialFilterText = ""

    /**
     * A missing or differently typed extra yields null, which sends setColors to its pale blue
     * fallback.
     */
    private val currentTier: LoyaltyTierModel? by lazy {
        intent?.getSerializableExtra("EXTRA_TIER") as? LoyaltyTierModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)
        component.inject(this)

        // Without a filter there is nothing to edit, so the screen closes before any repository
        // reads.
        if (!intent.hasExtra(EXTRA_FILTER)) {
            finish()
            return
        }

        // These three sections are hidden unconditionally on this screen.
        filterSalesLL.gone()
        filterHfsSupportLL.gone()
        filterBankCardHolderLL.gone()

        // Shown only when the setting is exactly true; false or null hide the row.
        filterBankCardHolderCheckBoxLL.visibility =
            if (dbHelper.getAppSettingSections(megaPref.mallId).getBankLoyalty() == true)
                View.VISIBLE else View.GONE

        // The hard cast relies on the extra being written as an EventMegaFilter, as newStartIntent
        // does.
        currentFilter = intent.getSerializableExtra(EXTRA_FILTER) as EventMegaFilter

        // Held false while the loaded filter is copied into the views, so no recount happens
        // midway.
        isChangeGranted = false
        changeSelectedButton()

        filterBankCardHolderCB.isChecked = currentFilter.isForBankCardHolder

        isChangeGranted = true
        generator.generateCategories(
            filterCategoriesContainerLL,
            getCategories(),
            null,
            false,
            currentFilter
        )
        // getCategories rebuilds its list on every call; an empty list hides both the toggles and
        // the select-all button.
        filterCategoriesContainerLL.visibility = if (getCategories().size == 0) View.GONE else View.VISIBLE
        filterSelectAllTV.visibility = if (getCategories().size == 0) View.GONE else View.VISIBLE

        // First recount with the flag back on, which sets the Done button and the reset link.
        changeDone()

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationIcon(R.drawable.icn_back)
        toolbar.setNavListenerWithAnimTypeTwo { finish() }

        initialFilterText = CategoriesUtils.createCategoriesText(this, currentFilter)

        setColors()
        setListener()
    }

    /**
     * Yields the family and without-category entries only when repository.eventsFamily has at
     * least one item, otherwise an empty list.
     */
    private fun getCategories(): ArrayList<Category> {
        val list = ArrayList<Category>()

        if (repository.eventsFamily.size > 0) {
            list.add(Category.createCategory(Category.EVENT_FOR_FAMILY, getString(R.string.events_category_family)))
            list.add(Category.createCategory(Category.EVENT_WITHOUT_CAT, getString(R.string.events_category_current)))
        }

        return list
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with onPause, so bus events are handled only while the screen is
        // resumed.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    private fun setListener() {
        filterBankCardHolderCB.setOnClickListener { onCheckBoxClick(filterBankCardHolderCB) }
        // Text and row clicks flip the checkbox themselves; a click on the checkbox itself has
        // already been toggled by the widget.
        filterBankCardHolderTV.setOnClickListener { onCheckBoxClick(filterBankCardHolderCB, true) }
        filterBankCardHolderCheckBoxLL.setOnClickListener { onCheckBoxClick(filterBankCardHolderCB, true) }

        filterSelectAllTV.setOnClickListener { selectAllClicked() }
        filterDoneBN.setOnClickListener { onDoneClicked() }
    }

    private fun onCheckBoxClick(checkBox: AppCompatCheckBox, changeChecked: Boolean = false) {
        if (changeChecked) {
            checkBox.isChecked = !checkBox.isChecked
        }

        when (checkBox.id) {
            // Only this checkbox id maps to a filter field; any other id still triggers the
            // recount below.
            ru.megamall.android.R.id.filterBankCardHolderCB -> currentFilter.isForBankCardHolder = checkBox.isChecked
        }

        changeDone()
    }

    private fun setColors() {
        // Stays as the gradient start colour whenever parsing fails, even when the background is
        // taken from the tier sequence.
        var color = ContextCompat.getColor(root.context, R.color.loyalty_good_friend_blue_pale)
        try {
            // With no tier or an unparseable mainColor, parseColor throws and the catch chooses a
            // pale colour by tier sequence.
            color = Color.parseColor(currentTier?.mainColor ?: "")
            root?.setBackgroundColor(color)
        } catch (e: Exception) {
            root?.background = ContextCompat.getDrawable(
                root.context,
                when (currentTier?.sequence) {
                    0 -> R.color.loyalty_good_friend_blue_pale
                    1 -> R.color.loyalty_close_friend_green_pale
                    2 -> R.color.loyalty_close_friend_sand_pale
                    else -> R.color.loyalty_good_friend_blue_pale
                }
            )
        }

        shadow?.let {
            val gradient = GradientDrawable()
            // Fades from the background colour to 0, which is fully transparent, top to bottom.
            gradient.colors = intArrayOf(color, 0)
            gradient.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            it.background = gradient
        }
    }

    private fun changeSelectedButton() {
        // Any selected category turns the button into deselect-all, drawn in the checked style.
        val selectedOnClick = currentFilter.categoriesSize > 0

        filterSelectAllTV.text =
            getString(if (selectedOnClick) R.string.filter_categories_deselect_all else R.string.filter_categories_select_all)
        filterSelectAllTV.setBackgroundResource(if (selectedOnClick) R.drawable.filter_category_checked else R.drawable.filter_category_normal)
        filterSelectAllTV.setTextColor(
            if (selectedOnClick) Color.WHITE else
                ContextCompat.getColor(this, R.color.text_color)
        )
    }

    fun selectAllClicked() {
        // With one category of two selected this clears them and posts TYPE_DESELECT_ALL; with
        // none selected it clears, selects all and posts TYPE_SELECT_ALL.
        val selectedOnClick = currentFilter.categoriesSize > 0

        currentFilter.resetCategories()
        if (!selectedOnClick)
            currentFilter.selectAllCategories()

        // TYPE_SELECT_ALL: all categories selected, TYPE_DESELECT_ALL: all categories deselected
        if (!selectedOnClick)
            EventBus.getDefault().post(FilterEvent(FilterEvent.TYPE_SELECT_ALL, -500))
        else
            EventBus.getDefault().post(FilterEvent(FilterEvent.TYPE_DESELECT_ALL, -500))

        changeSelectedButton()
        changeDone()
    }

    fun onResetClicked() {
        // Keeps changeDone from running if anything reacts to the reset event; a single recount
        // follows at the end.
        isChangeGranted = false

        EventBus.getDefault().post(FilterResetEvent())

        filterBankCardHolderCB.isChecked = false

        currentFilter.clear()

        isChangeGranted = true

        changeSelectedButton()
        changeDone()
    }

    fun onDoneClicked() {
        // Analytics run before the result is set, comparing against the text captured in onCreate.
        trackFilters()

        val intent = Intent()
        intent.putExtra(EXTRA_FILTER, currentFilter)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Also receives the select-all and deselect-all events this activity posts itself; those
     * return early below.
     */
    fun onEventMainThread(event: FilterEvent) {
        if (event.eventType == FilterEvent.TYPE_HIDE) {
            rootSW.scrollTo(0, 0)
        }

        // Only single category toggles change the filter here
        if (event.eventType == FilterEvent.TYPE_HIDE
            || event.eventType == FilterEvent.TYPE_SHOW
            || event.eventType == FilterEvent.TYPE_SELECT_ALL
            || event.eventType == FilterEvent.TYPE_DESELECT_ALL
        ) {
            return
        }

        // Other category ids leave the flags unchanged but still run compareAllSelected and the
        // refresh.
        when (event.category.id) {
            Category.EVENT_WITHOUT_CAT -> currentFilter.isWithoutCategory = event.isChecked
            Category.EVENT_FOR_FAMILY -> currentFilter.isForFamily = event.isChecked
        }

        currentFilter.compareAllSelected()

        changeSelectedButton()
        changeDone()
    }

    private fun changeDone() {
        if (!isChangeGranted)
            return

        // Runs the full repository query on every change; the size alone decides which Done button
        // is visible.
        val count = repository.getEventsForFilter(currentFilter).size

        changeTransparencyFilterReset()

        if (count > 0) {
            filterDoneBN.show()
            filterDoneInactiveBN.gone()
            // The count fills the filter_done format string, for example 12 matching events shows
            // 12 on the button.
            filterDoneBN.text = getString(R.string.filter_done, count)
        } else {
            filterDoneBN.gone()
            filterDoneInactiveBN.show()
        }
    }

    private fun trackFilters() {
        val filterText = CategoriesUtils.createCategoriesText(this, currentFilter)

        // Unchanged category text sends no analytics event.
        if (initialFilterText == filterText)
            return

        // Text equal to filter_titles is reported as a clear action with no label; any other text
        // is sent as the apply action's label.
        if (filterText == getString(R.string.filter_titles)) {
            tracker.sendEventCategoryAction(getString(R.string.analytics_screen_events_filter),
                                            getString(R.string.analytics_action_filters_clear))
        } else {
            tracker.sendEvent(getString(R.string.analytics_screen_events_filter),
                              getString(R.string.analytics_action_filters_apply),
                              filterText)
        }
    }

    private fun changeTransparencyFilterReset() {
        // With no active filters the reset link drops to 0.2 alpha and loses its listener, so it
        // cannot be tapped.
        filterResetTV.alpha = if (currentFilter.filtersCount > 0) 1f else 0.2f
        filterResetTV.setOnClickListener(if (currentFilter.filtersCount > 0) View.OnClickListener { onResetClicked() } else null)
    }

    companion object {
        const val REQUEST_CODE = 1616
        const val EXTRA_FILTER = "ru.privitro.mega.extras.EXTRA_FILTER"

        fun newStartIntent(context: Context, tier: LoyaltyTierModel?, filter: EventMegaFilter): Intent {
            val intent = Intent(context, FilterEventsActivity::class.java)
            // Stores a copy of the tier, or null when none is given, under the key currentTier
            // reads back.
            intent.putExtra("EXTRA_TIER", tier?.copy())
            intent.putExtra(EXTRA_FILTER, filter)
            return intent
        }
    }

}
