/*
 * Runs the search screen: text typed into the search field starts a SearchTask through
 * runOperation, and onOperationFinished shows the outcome as a results list, an empty label or the
 * pre-search panel of shortcut tiles. Each text change goes through onTextChanged into
 * onSearchQuery, which drops excluded words and starts the task. The text is also kept in a
 * companion-level weak reference, so a new instance can restore it. Query history is written to
 * DBHelper both when a submitted search finishes and in onPause, and onPause then runs
 * sendSearchQueries. EventBus registration spans onResume to onPause, and its events re-run the
 * current text once the virtual tables are filled.
 */
package ru.privitro.mega.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import de.greenrobot.event.EventBus

import java.lang.ref.WeakReference

import javax.inject.Inject

import jp.wasabeef.glide.transformations.MaskTransformation

import kotlinx.android.synthetic.main.fragment_search.*

import ru.privitro.mega.R
import ru.privitro.mega.base.BaseFragment
import ru.privitro.mega.dao.MarkEmptyQueries
import ru.privitro.mega.dao.PopulateVirtual
import ru.privitro.mega.dao.SendSearchQueries
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.preferences.AppPreferences
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Category
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.tables.SearchQuery
import ru.privitro.mega.data.visialglobe.VisioglobePref
import ru.privitro.mega.events.HideKeyboardEvent
import ru.privitro.mega.events.VirtualTablesPopulatedEvent
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.utils.KeyboardUtils
import ru.privitro.mega.utils.ScreenUtils
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.getToPx
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.addAnimationTypeOne
import ru.privitro.mega.utils.screen.KeyboardStateObserver
import ru.privitro.mega.widget.MegaEditText

/**
 * Acts as the TextWatcher for its own search field and as the result adapter's listener, so row
 * taps come back through goToItem and goToMap.
 */
class SearchFragment : BaseFragment(), SearchResultsAdapterNew.Listener, TextWatcher {

    /**
     * Rebuilt on every successful non-empty result, so it stays null until the first search
     * returns rows.
     */
    private var resultsAdapter: SearchResultsAdapterNew? = null
    private var created: Boolean = false
    private var section: Section? = null
    /**
     * Set by onSearchQueryClicked together with searchQueryId, then read and reset by the next
     * finished search; -1 means no query id is pending.
     */
    private var isSearchByPopularQuery: Boolean = false
    private var searchQueryId: Long = -1

    @Inject lateinit var fullSearch: SearchTask
    @Inject lateinit var sendSearchQueries: SendSearchQueries
    @Inject lateinit var markEmptyQueries: MarkEmptyQueries
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var router: Router
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var pointsRepository: PointsRepository
    @Inject lateinit var pref: MegaPref
    @Inject lateinit var vgPref: VisioglobePref
    @Inject lateinit var dbHelper: DBHelper

    private var keyboardStateObserver: KeyboardStateObserver? = null
    /**
     * Saved list scroll state and the number of remaining attempts to apply it; each non-empty
     * result uses one attempt, and state is cleared when the count reaches zero.
     */
    private var stateCount: Int = 0
    private var state: Parcelable? = null
    /**
     * Filled from preferences in onViewCreated; onSearchQuery dereferences it with !!, so it must
     * be loaded before any query of three or more characters is searched.
     */
    private var excludeWords: List<String>? = null
    private var queryWithResultsFound: String? = null
    /**
     * Initial query of the last search that was submitted rather than typed; onPause writes it to
     * history when it differs from the field text.
     */
    private var anyQuery: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        component.inject(this)
        tracker.startScreen(getString(R.string.analytics_screen_search))

        setupNavigationImages()

        excludeWords = pref.searchExcludes
        created = true

        // The search key runs onSearchQuery with whileTyping false, so when results arrive the
        // query is saved to history and the keyboard is hidden.
        searchEditText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // По клавише Enter поиск осуществляем принудительно.
                val query = searchEditText.text.toString().trim { it <= ' ' }
                onSearchQuery(query)
                return@OnEditorActionListener true
            }

            // Other editor actions return false, which leaves them to the default handling.
            false
        })

        // The watcher is attached before the saved query is restored below, so that setText also
        // starts a search.
        searchEditText.addTextChangedListener(this@SearchFragment)

        // Section.values() indexed by None's ordinal is Section.None, and this value goes with
        // every search run from this screen.
        section = Section.values()[Section.None.ordinal]

        // Восстанавливаем последний поисковый запрос.
        if (searchQuery.get() != null) {
            searchEditText.setText(searchQuery.get())
            searchEditText.requestFocus()
        }

        keyboardStateObserver = KeyboardStateObserver(requireActivity())
        //метод для отслеживания появляения и скрытия клавиатуры
        keyboardStateObserver!!.addKeyboardStateListener(object : KeyboardStateObserver.KeyboardStateListener {
            // Raises the content's bottom margin by the keyboard height minus the nav-bar padding
            // and 56dp; for example an 800px keyboard, zero padding and 168px for 56dp add 632px.
            override fun onKeyboardShown(keyboardHeight: Int) {
                // navbar padding plus 56dp
                val height = ScreenUtils.getNavBarBottomPaddingImmersive(activity) + getToPx(56)
                val marginLayoutParams = contentCL.layoutParams as RelativeLayout.LayoutParams
                marginLayoutParams.bottomMargin += keyboardHeight - height
                contentCL.layoutParams = marginLayoutParams
            }

            override fun onChangeKeyboardType(changekeyboardHeight: Int) {}

            // Subtracts the same difference that onKeyboardShown added, so the margin only returns
            // to its start when both callbacks report the same height.
            override fun onKeyboardHidden(keyboardHeight: Int) {
                // navbar padding plus 56dp
                val height = ScreenUtils.getNavBarBottomPaddingImmersive(activity) + getToPx(56)
                val marginLayoutParams = contentCL.layoutParams as RelativeLayout.LayoutParams
                marginLayoutParams.bottomMargin -= keyboardHeight - height
                contentCL.layoutParams = marginLayoutParams
            }
        })

        cancelIV.setOnClickListener { clearSearch() }

        cancelTV.setOnClickListener { clearSearch() }

        addAnimationTypeOne(howToGetIV) {
            navigator.showRoutes()
        }

        addAnimationTypeOne(searchClockIV) {
            navigator.showWorkingHours()
        }

        // показываем значок Tax Free
        val pointName = "М.Видео"
        val pointDao = dbHelper.pointDao
        val point = pointDao._getByName(pointName, pref.mallId)
        // When no point matches the name, the tax-free badge keeps its visibility from the layout.
        if (point != null) {
            val taxFreeIV = mvideoIV.findViewById<ImageView>(ru.megamall.android.R.id.taxFreeIV)
            if (point.taxFree) {
                show(taxFreeIV)
            } else {
                gone(taxFreeIV)
            }
        }

        // The point is looked up again on each tap; if none matches, the tile opens a points list
        // instead of a point card.
        addAnimationTypeOne(mvideoIV) {

            // нужно открыть карточку точки...
            val pointName = "М.Видео"
            val point = pointDao._getByName(pointName, pref.mallId)
            if (point != null) {
                navigator.showPointsCards(point, null)
            } else {
                navigator.showPointsList(2L, null)
            }
        }

        // Setting the text goes through the watcher, so these tiles start a search just like
        // typing would.
        addAnimationTypeOne(clothBgIV) {
            searchEditText.setText("Одежда")
        }

        addAnimationTypeOne(hoursBgIV) {
            searchEditText.setText("Часы")
        }

        addAnimationTypeOne(parkingBgIV) {
            searchEditText.setText("Парковка")
        }

        // точка гардероба (категория 54)
        var wardrobePoint = pointDao._getByCategory(54.toString(), pref.mallId)

        if (wardrobePoint == null) {
            wardrobePoint = pointDao._getByCategory("%, 54,%", pref.mallId)
            if (wardrobePoint == null) {
                wardrobePoint = pointDao._getByCategory("54,%", pref.mallId)
                if (wardrobePoint == null) {
                    wardrobePoint = pointDao._getByCategory("%, 54", pref.mallId)
                }
            }
        }

        // точка проката колясок (категория 98, затем 5598)
        var strollerPoint = pointDao._getByCategory(98.toString(), pref.mallId)

        if (strollerPoint == null) {
            strollerPoint = pointDao._getByCategory("%, 98,%", pref.mallId)
            if (strollerPoint == null) {
                strollerPoint = pointDao._getByCategory("98,%", pref.mallId)
                if (strollerPoint == null) {
                    strollerPoint = pointDao._getByCategory("%, 98", pref.mallId)
                    if (strollerPoint == null) {
                        strollerPoint = pointDao._getByCategory(5598.toString(), pref.mallId)
                        if (strollerPoint == null) {
                            strollerPoint = pointDao._getByCategory("%, 5598,%", pref.mallId)
                            if (strollerPoint == null) {
                                strollerPoint = pointDao._getByCategory("5598,%", pref.mallId)
                                if (strollerPoint == null) {
                                    strollerPoint = pointDao._getByCategory("%, 5598", pref.mallId)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Copies the result into vals, so the click lambdas use the point found here; if none was
        // found, the page address ends without an id.
        val wardrobePointFinal = wardrobePoint
        addAnimationTypeOne(wardrobeIV) {
            navigator.startWebview(null, "https://mall.example/hospitality/wardrobe/" + (wardrobePointFinal?.id?:""))
        }

        val strollerPointFinal = strollerPoint
        addAnimationTypeOne(strollersIV) {
            navigator.startWebview(null, "https://mall.example/hospitality/stroller/" + (strollerPointFinal?.id?:""))
        }

        // Shows the pre-search panel when no restored text is in the field.
        updateScreen()
    }

    /**
     * Crops both tile images to fill their views, then masks them with the background_parking_edit
     * drawable.
     */
    private fun setupNavigationImages() {
        Glide.with(requireContext()).load(R.drawable.working_hours_image).apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.background_parking_edit)))).into(requireView().findViewById<ImageView>(R.id.searchClockIV))
        Glide.with(requireContext()).load(R.drawable.how_to_get_image).apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.background_parking_edit)))).into(requireView().findViewById<ImageView>(R.id.howToGetIV))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is tied to this view, and its listener changes contentCL, so it is released
        // together with the view.
        keyboardStateObserver?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister at the end of onPause, which keeps at most one registration
        // per resume.
        EventBus.getDefault().register(this)
        // Rebinds any existing result rows when the screen comes back.
        if (resultsAdapter != null) {
            resultsAdapter?.notifyDataSetChanged()
        }

        if (searchEditText != null) {
            // The back key on the field moves focus to the root layout, so the field loses focus.
            searchEditText.setOnKeyBackListener { editText, value ->
                requireView().findViewById<RelativeLayout>(R.id.root).requestFocus()
            }
        }
    }

    /**
     * Saves the field text to history and, if it differs, the last submitted query too. With field
     * "обувь" and anyQuery "обу" both are stored, but with equal values only one is.
     */
    override fun onPause() {

        var anyQueryNULLtoESC = searchEditText.text.toString()

        // тут запишем в историю поиск запрос.
        if(!TextUtils.isEmpty(anyQueryNULLtoESC)) {
            dbHelper.addSearchQueryOut(searchEditText.text.toString())
        } else {
            anyQueryNULLtoESC = ""
        }

        // записываем последний выполненный запрос, если он отличается от текста поля ввода.
        if(!TextUtils.isEmpty(anyQuery)) {
            if(anyQueryNULLtoESC != anyQuery) {
                dbHelper.addSearchQueryOut(anyQuery)
            }
        }

        searchEditText.clearFocus()
        ScreenUtils.hideKeyboard(searchEditText)
        searchEditText.clearFocus()
        // Runs after the history writes above, so the operation starts with them already in the
        // database.
        runOperation(sendSearchQueries)

        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        KeyboardUtils.removeAllKeyboardToggleListeners()
        super.onDestroy()
    }

    /**
     * The layout manager is only set after the first non-empty result, so the !! can throw before
     * that. The exception is swallowed, and no state key is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            val listState = resultsList.layoutManager!!.onSaveInstanceState()
            outState.putParcelable(RECYCLE_STATE, listState)
        } catch (ignored: Exception) {
        }

        super.onSaveInstanceState(outState)
    }

    /**
     * The state is not applied here; onOperationFinished applies it once results exist.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(RECYCLE_STATE)) {
                state = savedInstanceState.getParcelable(RECYCLE_STATE)
                //Устанавливаем кор-во рестора стейта на списке 2, по крайней мере чтобы попытаться 2 раза поставить стейт списку
                stateCount = 2
            }
        }
    }

    /**
     * Every edit calls onSearchQuery while typing, which itself ignores queries shorter than three
     * characters. Text longer than two characters also reveals the content area.
     */
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        if (charSequence.length > 2) {
            try {
                contentCL.visibility = View.VISIBLE
            } catch (e: Exception) {
            }
        }
        onSearchQuery(charSequence.toString().trim { it <= ' ' }, true)

        if (charSequence.isEmpty()) {
            updateScreen()
        }

        // The icon becomes INVISIBLE and keeps its space, while the text label becomes GONE and
        // frees its space.
        requireView().findViewById<ImageView>(R.id.cancelIV).visibility = if (charSequence.isEmpty()) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.cancelTV).visibility = if (charSequence.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Whitespace-only input is reset to empty; that setText re-enters onTextChanged with an empty
     * sequence, which restores the pre-search panel.
     */
    override fun afterTextChanged(editable: Editable) {
        if (editable.toString().isNotEmpty()) {
            if (editable.toString().trim { it <= ' ' }.isEmpty()) {
                searchEditText.setText("")
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    /**
     * The item is destructured with its first component as the id and its fourth as the query
     * text. setText starts the search through the watcher, and the cursor is moved to the end of
     * the text.
     */
    fun onSearchQueryClicked(position: Int) {
        isSearchByPopularQuery = true
        val item = searchQueriesAdapter?.getItem(position)
        if (item != null) {
            val (id, _, _, query) = item
            searchQueryId = id
            searchEditText.setText(query)
            if (!TextUtils.isEmpty(query)) {
                searchEditText.setSelection(query.length)
                // Queries under three characters only reach the line in onSearchQuery that stores
                // the weak query; the length gate there skips the task.
                if (query.length < 3) {
                    onSearchQuery(query, true)
                }
            }
        }
    }

    /**
     * Emptying the field shows the pre-search panel through the watcher; dropping the weak
     * reference stops the next instance from restoring the text.
     */
    fun clearSearch() {
        searchEditText.setText("")
        if (searchQuery.get() != null) {
            searchQuery = WeakReference<String>(null)
        }
        tracker.sendEventCategoryAction(getString(R.string.analytics_actions_category_search),
                getString(R.string.analytics_action_search_clear_search))

        showKeyboard()
    }

    private var searchQueriesAdapter: ArrayAdapter<SearchQuery>? = null

    /**
     * Skips searching while PopulateVirtual runs, because the handlers for its completion re-run
     * the current text afterward.
     */
    private fun onSearchQuery(query: String, whileTyping: Boolean = false) {

        if(isOperationRunning("PopulateVirtual")) {
            return
        }

        // Keeps the words that are not excluded, joined by single spaces. With "в" excluded, "кафе
        // в центре" gives "кафе центре". Words are lowercased before the check, so only lowercase
        // exclusions match, and both the raw and the filtered query are passed to the task.
        if (!TextUtils.isEmpty(query) && query.length > 2) {
            var filtered = ""
            val query_split = query.split(" ").toTypedArray()
            for (word in query_split) {
                val trimmed = word.trim { it <= ' ' }
                if (!TextUtils.isEmpty(trimmed)) {
                    if (!excludeWords!!.contains(trimmed.toLowerCase())) {
                        filtered += (if (filtered.isEmpty()) "" else " ") + trimmed
                    }
                }
            }

            runOperation(fullSearch.with(query, filtered, section, whileTyping))

            // The progress animation is rewound and shown here; onOperationFinished hides it
            // first, even for failed runs.
            requireView().findViewById<LottieAnimationView>(R.id.progressLAV).progress = 0f
            show(requireView().findViewById<LottieAnimationView>(R.id.progressLAV))
        }

        // Stored for every query, short ones included, so the last text can be restored later.
        val uppercaseQuery = query.trim { it <= ' ' }
        searchQuery = WeakReference<String>(uppercaseQuery)
    }

    /**
     * Reads the field as it is now rather than the task's query. Results are ignored unless the
     * field holds at least three characters.
     */
    fun onOperationFinished(result: SearchTask.Result) {
        gone(requireView().findViewById<LottieAnimationView>(R.id.progressLAV))
        if (!result.isSuccessful) return

        val query = requireView().findViewById<MegaEditText>(R.id.searchEditText).text.toString()

        if (!TextUtils.isEmpty(query)) {
            if (query.length >= 3) {

                // Only submitted searches update anyQuery and history, so partial words typed
                // along the way are not saved here.
                if(!fullSearch.isWhileTyping()) {
                    anyQuery = fullSearch.initialQuery
                    dbHelper.addSearchQueryOut(anyQuery)
                }

                // A popular query that found nothing has its id saved in preferences and marked
                // through markEmptyQueries; the flag and id are reset either way.
                if (isSearchByPopularQuery) {
                    if(result.output.isEmpty() && searchQueryId > -1) {
                        pref.updateEmptySearchQueryIds(searchQueryId.toString())
                        runOperation(markEmptyQueries)
                    }
                    isSearchByPopularQuery = false
                    searchQueryId = -1
                }

                // The empty label is shown only while the field has text, and both the list and
                // the pre-search panel are hidden.
                if (result.output.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.emptyLabel).visibility = if (TextUtils.isEmpty(requireView().findViewById<MegaEditText>(R.id.searchEditText).text)) View.GONE else View.VISIBLE
                    gone(requireView().findViewById(R.id.resultsList))
                    gone(requireView().findViewById<ScrollView>(R.id.beforeSearchSV))
                } else {
                    if(!fullSearch.isWhileTyping()) {
                        hideKeyboard()
                    }

                    queryWithResultsFound = fullSearch.query
                    gone(requireView().findViewById<ScrollView>(R.id.beforeSearchSV))
                    show(requireView().findViewById(R.id.resultsList))
                    gone(requireView().findViewById<TextView>(R.id.emptyLabel))
                    // A new adapter is made for each result set with the lowercased query that
                    // found it, and the layout manager is replaced too, which is why saved scroll
                    // state is applied afterward.
                    resultsAdapter = SearchResultsAdapterNew(queryWithResultsFound?.toLowerCase() ?: "", pointsRepository, navigator, pref, dbHelper)
                    requireView().findViewById<RecyclerView>(R.id.resultsList).layoutManager = LinearLayoutManager(activity)
                    requireView().findViewById<RecyclerView>(R.id.resultsList).adapter = resultsAdapter
                    resultsAdapter!!.setListener(this)
                    resultsAdapter!!.updateResults(result.output)

                    try {
                        // For example, after a restore with stateCount 2, the first two non-empty
                        // results both reapply the saved scroll and the second clears it.
                        if (state != null) {
                            val listState = requireView().findViewById<RecyclerView>(R.id.resultsList).layoutManager!!
                            listState.onRestoreInstanceState(state)

                            stateCount--
                            if (stateCount <= 0) {
                                state = null
                            }
                        }
                    } catch (ignored: Exception) {
                    }

                }

            }
        }
    }

    /**
     * Does nothing while the field has text, so results from a search are never hidden here.
     */
    private fun updateScreen() {
        if (!searchEditText.text.isNullOrEmpty()) {
            return
        } else {
            show(requireView().findViewById<ScrollView>(R.id.beforeSearchSV))

            gone(requireView().findViewById<TextView>(R.id.emptyLabel))

            gone(resultsList)
        }
    }

    /**
     * Uses the window token of whichever view has focus; with nothing focused, the keyboard is
     * left as it is.
     */
    override fun hideKeyboard() {
        val inputManager = activity?.currentFocus
        if (inputManager != null) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(inputManager.windowToken, 0)
        }
    }

    private fun showKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(requireView().findViewById(R.id.searchEditText), 0)
    }

    /**
     * Packs the item id and the first link, when present and non-empty, into an Intent, then
     * passes the section by ordinal to the navigator.
     */
    override fun goToItem(section: Section, itemId: Long, vararg optionalLink: String?) {
        val data = Intent().also {

            it.putExtra(SearchFragment.EXTRA_OBJECT_ID, itemId)
            if (optionalLink.isNotEmpty() && !TextUtils.isEmpty(optionalLink[0])) {
                it.putExtra(SearchFragment.EXTRA_LINK, optionalLink[0])
            }
        }

        navigator.resolveSearch(activity, section.ordinal, data)
    }

    /**
     * The map is filtered by the tapped point's type after the analytics event is sent.
     */
    override fun goToMap(point: Point) {
        trackTransferToPointOnMapEvent(point)
        navigator.showMap(point, MegaFilter(point.pointType))
    }

    override fun goToMap(serviceCategoryId: Long) {

        val category = dbHelper.categoryDao.getCategoryWithId(serviceCategoryId)

        // These four categories open the HFS map; all others open the category map. In both cases
        // the event label is the category name, or empty when the category or its name is missing.
        if (serviceCategoryId == Category.HFS_DROP_OFF
                || serviceCategoryId == Category.HFS_PICK_UP
                || serviceCategoryId == Category.HFS_COLLECTION_POINT
                || serviceCategoryId == Category.HFS_DRIVE_POINT) {

            tracker.sendEvent(getString(
                    R.string.analytics_actions_category_search),
                    getString(R.string.analytics_action_search_go_category_hfs),
                    if (category != null && category!!.name != null) category!!.name else "")

            navigator.showMapWithHfs(serviceCategoryId)
        } else {

            tracker.sendEvent(getString(
                    R.string.analytics_actions_category_search),
                    getString(R.string.analytics_action_search_go_category),
                    if (category != null && category.name != null) category.name else "")

            navigator.showMap(serviceCategoryId)
        }
    }

    /**
     * Hides the keyboard only when this preference check returns false.
     */
    fun onEventMainThread(event: HideKeyboardEvent) {
        if(!pref.accountMessageShownForFeedback()) {
            ScreenUtils.hideKeyboard(searchEditText)
        }
    }

    /**
     * Re-runs the current text at once and again after 0.5, 1, 1.5 and 2 seconds, because
     * onSearchQuery returns early while PopulateVirtual is still running. Each delayed run checks
     * that the view still exists before using it.
     */
    fun onBroadcastOperationFinished(result: PopulateVirtual.Result) {
        var query = requireView().findViewById<MegaEditText>(R.id.searchEditText).text.toString()
        onTextChanged(
            query,
            0,
            0,
            0
        )
        val listOfTimeouts = longArrayOf(500, 1000L, 1500L, 2000L)
        for (timeout in listOfTimeouts) {
            requireView().findViewById<MegaEditText>(R.id.searchEditText).postDelayed({
                if (view?.findViewById<MegaEditText>(R.id.searchEditText) != null) {
                    onTextChanged(
                        requireView().findViewById<MegaEditText>(R.id.searchEditText).text.toString(),
                        0,
                        0,
                        0
                    )
                }
            }, timeout)
        }
    }


    /**
     * Repeats the same immediate and delayed re-runs as the PopulateVirtual handler, with each
     * delayed run checking that the view still exists.
     */
    fun onEventMainThread(event: VirtualTablesPopulatedEvent) {
        var query = requireView().findViewById<MegaEditText>(R.id.searchEditText).text.toString()
        onTextChanged(
            query,
            0,
            0,
            0
        )
        val listOfTimeouts = longArrayOf(500, 1000L, 1500L, 2000L)
        for (timeout in listOfTimeouts) {
            requireView().findViewById<MegaEditText>(R.id.searchEditText).postDelayed({
                if (view?.findViewById<MegaEditText>(R.id.searchEditText) != null) {
                    onTextChanged(
                        requireView().findViewById<MegaEditText>(R.id.searchEditText).text.toString(),
                        0,
                        0,
                        0
                    )
                }
            }, timeout)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SearchFragment.VOICE_REQUEST_CODE) {
            // The no-argument Handler posts to this thread's looper, so the keyboard is requested
            // 50ms after returning from the voice request.
            Handler().postDelayed({ showKeyboard() }, 50)
        }
    }

    private fun trackSearchGroupClickEvent(resultCode: Int) {
        // The code is used as an index into Section.values(), so it must be a valid ordinal, or
        // the lookup throws.
        val label = when (Section.values()[resultCode]) {
            Section.App -> getString(R.string.analytics_action_labels_search_app_sections)
            Section.HFS -> getString(R.string.analytics_action_labels_search_hfs)
            Section.Category -> getString(R.string.analytics_action_labels_search_category)
            Section.Shop -> getString(R.string.analytics_action_labels_search_shop)
            Section.Food -> getString(R.string.analytics_action_labels_search_food)
            Section.Entertainment -> getString(R.string.analytics_action_labels_search_entertainment)
            Section.Service -> getString(R.string.analytics_action_labels_search_service)
            Section.Offer -> getString(R.string.analytics_action_labels_search_offers)
            Section.Event -> getString(R.string.analytics_action_labels_search_events)
            Section.None -> ""
        }
        tracker.sendEvent(getString(R.string.analytics_actions_category_search),
                getString(R.string.analytics_action_search_go_group), label)
    }

    private fun trackTransferToPointOnMapEvent(point: Point) {
        // Point types 2, 3, 5 and 6 map to analytics labels, and any other type gives an empty
        // label in the action text.
        val action = getString(R.string.analytics_action_search_go_point_on_map, when (point.pointType.toInt()) {
            2 -> getString(R.string.analytics_map_point_types_shop)
            3 -> getString(R.string.analytics_map_point_types_food)
            5 -> getString(R.string.analytics_map_point_types_service)
            6 -> getString(R.string.analytics_map_point_types_entertainment)
            else -> ""
        })
        tracker.sendEvent(getString(R.string.analytics_actions_category_search), action, point.name)
    }

    override fun setScrollingElementOfThisScreen() {
        // Gives the base class the pre-search panel as this screen's scrolling view.
        scroll = requireView().findViewById(R.id.beforeSearchSV)
    }

    companion object {

        const val RESULT_CODE_MAP_VISITED = 401
        const val VOICE_REQUEST_CODE = 507
        const val EXTRA_OBJECT_ID = "search_object_id"
        const val EXTRA_SECTION_CODE = "search_section_code"
        const val EXTRA_LINK = "search_link"
        const val EXTRA_SEARCH_PHRASE = "search_phrase"
        /**
         * Shared by all instances and kept past the fragment's own lifetime; being weak, the
         * string can be collected, so get() may return null.
         */
        private var searchQuery = WeakReference<String>(null)

        @JvmStatic fun newInstance(): SearchFragment {
            return SearchFragment().also {
                // Gives each new instance an empty arguments bundle.
                it.arguments = Bundle()
            }
        }

        /**
         * Bundle key for the results list's layout-manager state.
         */
        private const val RECYCLE_STATE = "recycler_state"
    }
}
