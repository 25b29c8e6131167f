/*
 * Builds the detail card for one point: image, logo, opening hours, phones, website, social links,
 * map button, badges with hint bubbles, description, category tags, benefit and offer lists, and a
 * taxi prompt. The newInstance builders put the point id, type and filters into arguments.
 * onCreate opens the taxi scope and injects fields, onViewCreated looks up the point and sets up
 * presenters, filters and lists, and PointCardPresenter later calls showPoint to fill the views.
 * screenType decides whether taps use the single currentFilter or the per-tag currentFilters.
 * Between onStart and onStop the fragment receives location events and runs the taxi dialog timer.
 */
package ru.privitro.mega.ui.points.cards

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import de.greenrobot.event.EventBus
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.wasabeef.glide.transformations.MaskTransformation
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_point.*
import kotlinx.android.synthetic.main.view_hint.view.*
import ru.privitro.design_system.MarginItemDecoration
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.analytics.taxi.TaxiAnalytics
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Category
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.tables.SocialMediaType
import ru.privitro.mega.data.tables.WorkTime
import ru.privitro.mega.data.tables.isPointIkanocard
import ru.privitro.mega.data.taxi.TaxiInfo
import ru.privitro.mega.data.taxi.TaxiPref
import ru.privitro.mega.data.visialglobe.VisioglobePref
import ru.privitro.mega.di.component.FragmentComponent
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.di.scopes.TaxiScopeProvider
import ru.privitro.mega.events.LocationEvent
import ru.privitro.mega.location.LocationService
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.dialog.PhonesDialogNew
import ru.privitro.mega.ui.dialog.requestPermission
import ru.privitro.mega.ui.dialog.showTaxiDialog
import ru.privitro.mega.ui.dialog.showTaxiPermissionsDialog
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.BenefitFilter
import ru.privitro.mega.ui.loyalty.custom.GridSpaceItemDecoration
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.points.cards.benefit_and_offer.BenefitAdapter
import ru.privitro.mega.ui.points.cards.benefit_and_offer.BenefitAndOfferListener
import ru.privitro.mega.ui.points.cards.benefit_and_offer.BenefitAndOfferPresenter
import ru.privitro.mega.ui.points.cards.benefit_and_offer.BenefitAndOfferView
import ru.privitro.mega.ui.points.cards.benefit_and_offer.OfferAdapter
import ru.privitro.mega.ui.points.cards.benefit_and_offer.TransitionToCard
import ru.privitro.mega.ui.points.cards.feedback.FeedbackDialog
import ru.privitro.mega.ui.points.cards.feedback.ResultDialog
import ru.privitro.mega.ui.points.list.TypeOfWorkWithBank
import ru.privitro.mega.ui.routes.LocationListener
import ru.privitro.mega.ui.routes.TaxiListener
import ru.privitro.mega.ui.routes.TaxiPresenter
import ru.privitro.mega.ui.routes.TaxiView
import ru.privitro.mega.utils.CategoriesUtils
import ru.privitro.mega.utils.PhonesUtils
import ru.privitro.mega.utils.PointTypeConsts
import ru.privitro.mega.utils.getColor
import ru.privitro.mega.utils.getHostNameFromUrl
import ru.privitro.mega.utils.getToPx
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.hide
import ru.privitro.mega.utils.inflate
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.addAnimationTypeTwo
import ru.privitro.mega.utils.animation.addAnimationTypeTwoAlt
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo
import ru.privitro.mega.utils.image.LogoDisplay
import ru.privitro.mega.widget.MegaScrollingViewBehavior

/**
 * newInstanceFromHfs writes this value as the screen type. onViewCreated, showPoint and
 * ShowPointMapAction compare against it, mostly as the literal "ARG_HFS", so the literal and this
 * constant must stay equal.
 */
const val ARG_HFS = "ARG_HFS"

/**
 * The fragment implements the view and listener interfaces of its four presenters and two
 * adapters, so each of them calls back into this one screen.
 */
class PointCardFragment : BaseFragment<FragmentComponent>(),
    PointCardView,
    LocationListener,
    FeedbackView,
    BenefitAndOfferView,
    BenefitAndOfferListener,
    TransitionToCard,
    TaxiView,
    TaxiListener {

    /**
     * Written to the saved state under the key "behavior" and replaced from it in
     * onViewStateRestored.
     */
    private var behavior: MegaScrollingViewBehavior? = null
    @InjectPresenter lateinit var benefitAndOfferPresenter: BenefitAndOfferPresenter
    @Inject lateinit var offersRepository: OffersRepository
    @Inject lateinit var navigator: Navigator
    /**
     * onDestroy disposes it if something has assigned it.
     */
    var permissionDisposable: Disposable? = null
    @Inject lateinit var taxiPref: TaxiPref
    @Inject lateinit var vgPref: VisioglobePref
    @Inject lateinit var megaPref: MegaPref
    @Inject lateinit var taxiAnalytics: TaxiAnalytics

    companion object {
        const val POINT_ID = "pointId"
        const val POINT_TYPE = "pointType"
        const val FILTER = "filter"
        /**
         * A work-time name that starts with this text, ignoring case, is handled as an everyday
         * entry in showPoint.
         */
        private const val EVERYDAY_KEY = "Ежедневно"
        const val SCREEN_TYPE = "ARG_SCREEN_TYPE"
        @JvmStatic fun newInstance(point: Point, filter: MegaFilter?):
            PointCardFragment {
            // Passes the point's type and id on to the builder below.
            return newInstance(point.pointType, point.id, filter)
        }
        @JvmStatic fun newInstance(
            pointType: Long,
            pointId: Long,
            filter: MegaFilter?,
        ):
            PointCardFragment {
            // Each card creation logs the type and id at the highest log priority.
            Log.wtf("point newInstance", "$pointType, $pointId")
            return PointCardFragment().apply {
                arguments = Bundle().apply {
                    putLong(POINT_ID, pointId)
                    putLong(POINT_TYPE, pointType)
                    // A null filter is stored as a null entry. onViewCreated then builds a filter
                    // from the point type instead.
                    putSerializable(FILTER, filter)
                }
            }
        }

        /**
         * One filter is stored for each id in PointsRepository.HFS, under MegaFilter.getTag(id). A
         * missing map entry is stored as null. onViewCreated reads these back only when
         * SCREEN_TYPE is "ARG_HFS".
         */
        @JvmStatic fun newInstanceFromHfs(
            point: Point,
            filters: Map<Int, MegaFilter?>,
        ):
            PointCardFragment {

            return PointCardFragment().apply {
                arguments = Bundle().apply {
                    putLong(POINT_ID, point.id)
                    putLong(POINT_TYPE, point.pointType)
                    putString(SCREEN_TYPE, "ARG_HFS")
                    PointsRepository.HFS.forEach {
                        putSerializable(
                            MegaFilter.getTag(it),
                            filters[it],
                        )
                    }
                }
            }
        }

        /**
         * The screen type defaults to "takePoint". Only "takePoint" and "megafriendsPartners"
         * restore the per-tag filters in onViewCreated.
         */
        @JvmStatic fun newInstanceFromBankLoyalty(
            point: Point,
            filters: Map<Int, MegaFilter?>,
            screenType: String = "takePoint",
        ):
            PointCardFragment {

            return PointCardFragment().apply {
                arguments = Bundle().apply {
                    putLong(POINT_ID, point.id)
                    putLong(POINT_TYPE, point.pointType)
                    putString(SCREEN_TYPE, screenType)
                    // Both bank screens write the same BANK_LOYALTY tags, whatever screenType is
                    // given.
                    PointsRepository.BANK_LOYALTY.forEach {
                        putSerializable(
                            MegaFilter.getTag(it),
                            filters[it],
                        )
                    }
                }
            }
        }
    }

    /**
     * This presenter comes from providePresenter, which reads the taxi scope, so it cannot be
     * created before onCreate opens that scope.
     */
    @InjectPresenter lateinit var presenter: PointCardPresenter

    @ProvidePresenter fun provideTaxiPresenter() =
        TaxiScopeProvider.get().presenter()

    @ProvidePresenter fun providePresenter() =
        TaxiScopeProvider.get().pointPresenter()

    @InjectPresenter lateinit var taxiPresenter: TaxiPresenter

    @ProvidePresenter fun provideFeedback() =
        TaxiScopeProvider.get().pointFeedback()

    @ProvidePresenter fun provideBenefitAndOfferPresenter() =
        LoyaltyProvider.get().benefitAndOfferPresenter()

    @InjectPresenter lateinit var feedbackPresenter: FeedbackPresenter

    /**
     * Callers use these to ask whether this card already shows a given point. A null id never
     * matches, because currentPointId is a plain Long.
     */
    fun isContentEquals(pointId: Long?) =
        (currentPointId == pointId)

    fun isContentEquals(point: Point) =
        (currentPointId == point.id)

    // The point type, as ChatScreen asks it with a Long; Java's long ids keep the Long? form.
    @JvmName("isPointTypeEquals")
    fun isContentEquals(pointType: Long) =
        (currentPointType == pointType)

    /**
     * The id is read once from arguments and is 0 when there are none.
     */
    val currentPointId by lazy { arguments?.getLong(POINT_ID) ?: 0L }

    /**
     * An absent screen type is "", which takes the single-filter branches.
     */
    val screenType by lazy { arguments?.getString(SCREEN_TYPE, "") ?: "" }

    /**
     * Read once from arguments and 0 when there are none. It chooses the analytics names and the
     * default filter.
     */
    private val currentPointType
        by lazy { arguments?.getLong(POINT_TYPE) ?: 0L }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is opened and injected before super.onCreate, because the @ProvidePresenter
        // methods read TaxiScopeProvider.get() when presenters are created. It is closed again in
        // onDestroy.
        TaxiScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_point,
            container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // With no point for this id, nothing on the screen is set up, and the presenter hides the
        // card with an alert.
        presenter.getPoint(currentPointId)?.let {
            // The screen name is the HFS card name on HFS screens. On all other screens it comes
            // from ANALYTICS_POINT_CARD, looked up by the point type.
            tracker.startScreen(
                getString(
                    if (screenType == "ARG_HFS") {
                        R.string.analytics_actions_category_hfs_support_card
                    } else {
                        PointTypeConsts.ANALYTICS_POINT_CARD.get(currentPointType.toInt())
                    },
                ),
            )
            // The back arrow runs presenter.clickBack through the type-two navigation animation
            // helper.
            toolbar?.setNavigationIcon(R.drawable.ic_back_with_white_circle)
            toolbar?.setNavListenerWithAnimTypeTwo {
                presenter.clickBack() }

            // Both presenters are started with the same id read from arguments.
            presenter.init(currentPointId)
            benefitAndOfferPresenter.init(currentPointId)
            // This must be assigned before showPoint runs, since showPoint uses this lateinit
            // field.
            descriptionController =
                DescriptionController(pointDescTV, navigator)
            // The screen type decides which filters are restored. It has to match the SCREEN_TYPE
            // written by the newInstance builders. Both bank screens read the BANK_LOYALTY tags.
            when (screenType) {
                "ARG_HFS" -> {
                    // Each HFS tag gets its own entry. A value that is missing or is not a
                    // MegaFilter is stored as null.
                    PointsRepository.HFS.forEach {
                        currentFilters.put(it,
                            arguments?.getSerializable(
                                MegaFilter.getTag(it),
                            ) as? MegaFilter,
                        )
                    }
                }
                "takePoint" -> {
                    PointsRepository.BANK_LOYALTY.forEach {
                        currentFilters.put(it,
                            arguments?.getSerializable(
                                MegaFilter.getTag(it),
                            ) as? MegaFilter,
                        )
                    }
                }
                "megafriendsPartners" -> {
                    PointsRepository.BANK_LOYALTY.forEach {
                        currentFilters.put(it,
                            arguments?.getSerializable(
                                MegaFilter.getTag(it),
                            ) as? MegaFilter,
                        )
                    }
                }
                else -> {
                    // The bank and HFS builders never put FILTER, so those screens would land here
                    // only with an unknown screen type.
                    val filter =
                        arguments?.getSerializable(FILTER) as? MegaFilter
                    // When FILTER is missing or null, a filter is built from the point type
                    // instead.
                    currentFilter =
                        if (arguments?.containsKey(FILTER) == true &&
                            filter != null) {
                            // A new MegaFilter is built from the passed one rather than using that
                            // object directly.
                            MegaFilter(filter)
                        } else {
                            MegaFilter(currentPointType)
                        }
                }
            }
            // Benefits appear in two staggered vertical columns, spaced with the dp_8 and dp_16
            // dimensions.
            benefitsRV.apply {
                layoutManager = StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL)
                // Reading benefitAdapter here is what creates it lazily.
                adapter = benefitAdapter
                addItemDecoration(
                    GridSpaceItemDecoration(
                        R.dimen.dp_8,
                        R.dimen.dp_8,
                        R.dimen.dp_16,
                        R.dimen.dp_16,
                    ),
                )
            }

            offersRV.apply {
                // This manager refuses vertical scrolling, so the enclosing content does the
                // scrolling instead of the offers list.
                layoutManager = NonVerticalScrollLayoutManager(context)
                adapter = offerAdapter
                // Only the first margin argument is non-zero: dp_16 converted to pixels and cut to
                // an Int.
                addItemDecoration(
                    MarginItemDecoration(
                        context.resources.getDimension(R.dimen.dp_16)
                            .toInt(),
                        0,
                        0,
                    ),
                )
            }
            // Taxi analytics get a category only outside the bank loyalty screens.
            if (screenType != "takePoint" && screenType != "megafriendsPartners") {
                // The second argument is true only on HFS screens. Bank loyalty screens never
                // reach this call.
                taxiAnalytics.setCategory(this,
                    screenType == "ARG_HFS",
                    currentPointType.toInt())
            }
            // The window resizes around the soft keyboard, so the content is not covered by it.
            activity?.window
                ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } ?: run {
            presenter.hideWithAlertNoObject()
        }
    }

    /**
     * Only the else branch of onViewCreated sets this. It stays null on HFS and bank screens, and
     * whenever no point was found.
     */
    var currentFilter: MegaFilter? = null
    /**
     * Keyed by the tags from PointsRepository.HFS or BANK_LOYALTY, with values that may be null.
     * presenter.showMap receives it on those screens.
     */
    val currentFilters = SparseArray<MegaFilter>()

    override fun onStart() {
        super.onStart()
        // Registered between onStart and onStop. EventBus delivers LocationEvent to
        // onEventMainThread on the main thread.
        EventBus.getDefault().register(this)
        // Asks for one high-accuracy fix. The result comes back later as a LocationEvent.
        LocationService.start(activity,
            LocationService.MODE_SINGLE,
            LocationService.ACCURACY_HIGH)
        // This timer is cancelled through cancelTask in onStop.
        taxiPresenter.runTaxiDialogTimer("taxi_points", this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null behavior is written as null, and onViewStateRestored then keeps the behavior it
        // already has.
        outState.putSerializable(
            "behavior",
            behavior,
        )
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Only a stored value of the right type replaces the current behavior. A missing or
        // different value keeps the existing one.
        val behavior = savedInstanceState
            ?.getSerializable("behavior")
            as? MegaScrollingViewBehavior
        if (behavior != null) {
            this.behavior = behavior
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the register in onStart, so location events stop while the screen is not
        // started.
        EventBus.getDefault().unregister(this)
        taxiPresenter.cancelTask()
    }

    /**
     * Releases permissionDisposable and the shared disposables, then closes the taxi scope opened
     * in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        permissionDisposable?.dispose()
        disposables.clear()
        TaxiScopeProvider.close()
    }

    /**
     * Fills every view from point. It calls descriptionController near the end, so onViewCreated
     * must have assigned that field first.
     */
    override fun showPoint(
        point: Point,
        categories: List<Category>,
    ) {
        // The image is centre-cropped first, then cut to the mask shape.
        val multi = MultiTransformation(CenterCrop(),
            MaskTransformation(R.drawable.mask_image))

        // The picture and logo load only while the fragment has a context. The text parts below
        // run either way.
        context?.let {
            // All image sizes are cached on disk, the point placeholder shows until loading
            // finishes, and the crop-and-mask transform is applied to the bitmap.
            Glide.with(it).load(point.pictureUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_point_placeholder))
                .apply(RequestOptions.bitmapTransform(multi)).into(imageIV)
            // Without a logo URL, the placeholder is shown with no padding.
            val logoPadding = if (point.logoUrl == null) {
                0
            } else {
                it.resources.getDimensionPixelSize(R.dimen.logo_padding)
            }
            LogoDisplay.display(
                logoIV,
                point.logoUrl,
                R.drawable.ic_logo_placeholder,
                logoPadding,
            )
        }
        // Duplicate entries are dropped through a HashSet, so this depends on WorkTime equality.
        // The rest are sorted by day period using the short day names. Each kept entry adds one
        // line ending in a newline, the last one included, because index never reaches w.size.
        if (point.workTime.isNotEmpty()) {
            timeValueTV.show()
            // The set removes duplicates, and its size is the bound the index is checked against
            // below.
            val w = HashSet(point.workTime)
            var s = ""
            // sortByDayOfWeekPeriod gets fresh lists built from the set and from the localised
            // short day names.
            WorkTime.sortByDayOfWeekPeriod(ArrayList(w), ArrayList(resources.getStringArray(R.array.shortDayNames).asList())).forEachIndexed { index, workTime ->
                val str = String.format(" с %s до %s", workTime.from, workTime.to)

                (workTime.name?.startsWith(EVERYDAY_KEY, true) ?: false).let {
                    // An entry that matches no branch, such as a second everyday entry or a repeat
                    // of a line already present, adds nothing.
                    when {
                        workTime.name.isNullOrEmpty() && !s.contains("") -> { // case without a name
                            s += str
                            if (index <= w.size) { s += "\n" }
                        }
                        // The first entry whose name starts with "Ежедневно" (case ignored) puts
                        // its name on one line and its hours on the next, for example "Ежедневно\n
                        // с 10:00 до 22:00\n". Any later everyday entry is skipped once the key is
                        // in the text.
                        it && !s.contains(str) && !s.contains(EVERYDAY_KEY) -> { // cases with everyday times
                            s += "${workTime.name}\n$str"
                            if (index <= w.size) { s += "\n" }
                        }
                        // A named entry is appended as name, a space, then str, which itself
                        // starts with a space, as in "Пн  с 10:00 до 20:00". An identical line
                        // already in the text is not added again.
                        !it && !s.contains("${workTime.name} $str") -> { // cases not contains everyday working times
                            s += "${workTime.name} $str"
                            if (index <= w.size) { s += "\n" }
                        }
                    }
                }
            }
            // The trailing newline stays in the displayed text.
            timeValueTV.text = s
        } else {
            timeValueTV.gone()
        }
        // Only non-empty numbers are shown, one per line. The non-empty check keeps reduce from
        // throwing on an empty list.
        if (point.phones.filter { it.isNotEmpty() }.isNotEmpty()) {
            // The click listener captures this filtered list, so its size decides between dialling
            // directly and showing the chooser.
            val phones =
                point.phones.filter { it.isNotEmpty() }.toMutableList()
            phoneValueTV.show()
            phoneValueTV.text =
                phones.reduce { acc, s -> "$acc\n$s" }
            phoneValueTV.setOnClickListener {
                if (screenType == "ARG_HFS") {
                    // HFS screens send the call event under the HFS card category. Other screens
                    // use the per-type category. Both use the point name as the label.
                    tracker.sendEvent(
                        phoneValueTV.context
                            .getString(R.string.analytics_actions_category_hfs_support_card),
                        phoneValueTV.context
                            .getString(R.string.analytics_action_hfs_support_to_call),
                        point.name,
                    )
                } else {
                    tracker.sendEvent(
                        phoneValueTV.context
                            .getString(PointTypeConsts.ANALYTICS_POINT_CARD.get(point.pointType.toInt())),
                        phoneValueTV.context
                            .getString(R.string.analytics_action_common_call_card),
                        point.name,
                    )
                }
                // A single number is dialled directly. Several numbers open a chooser built from
                // phonesMap.
                if (phones.size == 1) {
                    PhonesUtils.call(context, phones[0])
                } else {
                    // The chooser opens only while attached to an activity; requireFragmentManager
                    // would throw when the fragment is detached.
                    activity?.let {
                        PhonesDialogNew(
                            point.phonesMap,
                        ).show(requireFragmentManager(),
                            "PhonesDialogNew")
                    }
                }
            }
        } else {
            phoneValueTV.gone()
        }
        // A null siteUrl leaves urlTV untouched here. An empty one hides it.
        point.siteUrl?.let { url ->
            if (url.isNotEmpty()) {
                // The view is made visible only for a non-empty URL.
                urlTV.show()
                // getHostNameFromUrl gets the full url, and only its result is displayed.
                val host = getHostNameFromUrl(url)
                // Only the host is displayed, underlined over its full length. The click still
                // opens the full URL.
                val content = SpannableString(host)
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                urlTV.text = content
                urlTV.setOnClickListener {
                    if (screenType == "ARG_HFS") {
                        tracker.sendEvent(
                            urlTV.context
                                .getString(R.string.analytics_actions_category_hfs_support_card),
                            urlTV.context
                                .getString(R.string.analytics_action_hfs_support_to_url),
                            point.name,
                        )
                    } else {
                        tracker.sendEvent(
                            urlTV.context
                                .getString(PointTypeConsts.ANALYTICS_POINT_CARD.get(point.pointType.toInt())),
                            urlTV.context
                                .getString(R.string.analytics_action_common_go_web),
                            point.name,
                        )
                    }
                    // The full url is opened, not the host shown, with a null first argument.
                    navigator.startWebview(null, url)
                }
            } else {
                urlTV.gone()
            }
        }
        // Titles are matched against SocialMediaType names. Unknown or null titles are ignored,
        // and icons are only ever shown here, never hidden.
        point.socialUrls?.forEach { social ->
            when (social?.title) {
                // Each network has its own icon. A click on it passes that entry's title and url
                // to presenter.openSocial.
                SocialMediaType.vk.name -> {
                    vkIV.show()
                    vkIV.setOnClickListener {
                        presenter.openSocial(
                            social.title,
                            social.url,
                        )
                    }
                }
                SocialMediaType.youtube.name -> {
                    youtubeIV.show()
                    youtubeIV.setOnClickListener {
                        presenter.openSocial(
                            social.title,
                            social.url,
                        )
                    }
                }
                SocialMediaType.tictok.name -> {
                    tiktokIV.show()
                    tiktokIV.setOnClickListener {
                        presenter.openSocial(
                            social.title,
                            social.url,
                        )
                    }
                }
            }
        }
        // The Visioglobe map takes precedence when it is available and a map hash is stored. The
        // icon is shown only for points with a Visioglobe id.
        if (navigator.isVisioglobeMapAvailable() &&
            vgPref.getMapHash().isNotEmpty()) {
            // The tap action is ShowPointMapAction, which checks the id and the screen type again
            // when it runs.
            if (point
                    .hasVisioglobeId()) {
                mapIV.addAnimationTypeTwo(
                    ShowPointMapAction(
                        point, this,
                    ),
                )
            }
            when {
                point.hasVisioglobeId() -> {
                    mapIV.show()
                }
                else -> {
                    mapIV.gone()
                }
            }
        } else if (navigator.isOldMapAvailable()) {
            when {
                // A tap action is attached only for valid coordinates. Without them, the icon is
                // hidden just below.
                point.isValidCoordinates -> {
                    mapIV.addAnimationTypeTwo {
                        // Availability is checked again at tap time. HFS and bank screens pass
                        // currentFilters with an HFS flag, and other screens pass currentFilter.
                        if (navigator.isOldMapAvailable() &&
                            (screenType == "ARG_HFS" || screenType == "takePoint" || screenType == "megafriendsPartners")) {
                            presenter.showMap(currentFilters, screenType == "ARG_HFS") } else {
                            if (navigator.isOldMapAvailable()) {
                                presenter.showMap(currentFilter)
                            }
                        }
                    }
                }
            }
            when {
                point.isValidCoordinates -> {
                    mapIV.show()
                }
                else -> {
                    mapIV.gone()
                }
            }
        } else {
            mapIV.gone()
            // The click listener is replaced with one that does nothing.
            mapIV.setOnClickListener {
            }
        }
        revievBTN.setOnClickListener {
            // The point is fetched again by id when tapped. The analytics event below is sent even
            // when none is found.
            presenter.getPoint(currentPointId)?.let {
                // The dialog is shown in the child fragment manager, tagged with the class's
                // simple name, and shares feedbackPresenter with this fragment.
                FeedbackDialog(
                    feedbackPresenter,
                    it,
                ).show(childFragmentManager, javaClass.simpleName)
            }

            if (screenType == "ARG_HFS") {
                // This path gets the tracker from the application component, not the fragment's
                // tracker field used elsewhere.
                MegaApplication.getComponent().provideMegaTracker()
                    .sendEvent(
                        revievBTN.context.getString(R.string.analytics_actions_category_hfs_support_card),
                        revievBTN.context.getString(R.string.analytics_action_hfs_support_feedback),
                        point.name,
                    )
            } else {
                MegaApplication.getComponent().provideMegaTracker()
                    .sendEvent(
                        revievBTN.context.getString(PointTypeConsts.ANALYTICS_POINT_CARD.get(point.pointType.toInt())),
                        revievBTN.context.getString(R.string.analytics_action_common_do_feedback),
                        point.name,
                    )
            }
        }
        // The tag toggles between "down" and "up". "up" expands the description to MATCH_PARENT ×
        // WRAP_CONTENT. Any other tag, null included, collapses it to 66dp, shows the shadow and
        // scrolls back to the top.
        arrowIV?.setOnClickListener { a ->
            if (a.tag == "down") {
                a.tag = "up"
                pointDescTV.setLayoutParams(LinearLayout.LayoutParams(-1,
                    -2))
                // The tag alone decides the next state, not the rotation. The arrow turns to -90
                // when expanded and to 90 when collapsed.
                arrowIV.rotation = -90f
                shadowIV.gone()
            } else {
                a.tag = "down"
                pointDescTV.setLayoutParams(LinearLayout.LayoutParams(-1,
                    66.getToPx()))
                arrowIV.rotation = 90f
                shadowIV.show()
                contentNSV.scrollTo(0, 0)
            }
        }
        // The bank and HFS badges also need their features enabled in navigator. The tax-free
        // badge depends only on the point.
        val isBank = navigator.isBankLoyaltyEnabled() && point.isPointIkanocard()
        val isTaxFree = point.taxFree
        val isHfs = navigator.isHfsEnabled() && point.hfsSupport
        ikanoIV.visibility = if (isBank) View.VISIBLE else View.GONE
        taxFreeIV.visibility = if (isTaxFree) View.VISIBLE else View.GONE
        hfsSupportIV.visibility =
            if (isHfs) View.VISIBLE else View.GONE
        // Works out which MegaFriends text to show. Compensation together with the partners
        // category gives All. The category alone gives AccruesPercent. Compensation alone gives
        // AcceptsPoint. Neither one falls back to All.
        ikanoIV.setOnClickListener {
            val loc = IntArray(2)
            it.getLocationOnScreen(loc)
            // The anchor is the horizontal centre and the top edge of the icon on screen. Example:
            // an icon at x=100 with width 48 gives (124, top).
            onMegafriendsClick(Pair(loc[0] + it.width / 2, loc[1]),
                it.width,
                if (point.megafriendsCompensation && point.categories.contains(CategoriesUtils.CATEGORY_IKANO_PARTNERS)) {
                    TypeOfWorkWithBank.All
                } else if (point.categories.contains(CategoriesUtils.CATEGORY_IKANO_PARTNERS)) TypeOfWorkWithBank.AccruesPercent else if (point.megafriendsCompensation == true) TypeOfWorkWithBank.AcceptsPoint else TypeOfWorkWithBank.All,
                point.percentsMf)
        }
        // The other badges work the same way: each passes its own centre-top anchor and width, and
        // the hint methods differ only in their text.
        taxFreeIV.setOnClickListener {
            val loc = IntArray(2)
            it.getLocationOnScreen(loc)
            onTaxFreeClick(Pair(loc[0] + it.width / 2, loc[1]),
                it.width)
        }
        couponsIV.setOnClickListener {
            val loc = IntArray(2)
            it.getLocationOnScreen(loc)
            onCouponePointClick(Pair(loc[0] + it.width / 2,
                loc[1]),
                it.width)
        }
        ecopartnersIV.setOnClickListener {
            val loc = IntArray(2)
            it.getLocationOnScreen(loc)
            onEcoparnersClick(Pair(loc[0] + it.width / 2, loc[1]),
                it.width)
        }
        salesIV.setOnClickListener {
            val loc = IntArray(2)
            it.getLocationOnScreen(loc)
            onOfferPointClick(Pair(loc[0] + it.width / 2, loc[1]),
                it.width)
        }
        hfsSupportIV?.setOnClickListener {
            val loc = IntArray(2)
            it.getLocationOnScreen(loc)
            onHfsClick(Pair(loc[0] + it.width / 2, loc[1]),
                it.width)
        }
        // The name is set after all click listeners are attached.
        nameTV.text = point.name

        point.description.let {
            // A null description loads only the stylesheet with an empty body.
            descriptionController.showDescription(it ?: "")
        }
        // Category tags are rebuilt on every call, because generateTags clears the container
        // first.
        generateTags(pointCategoryLL, categories)
    }

    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var descriptionController: DescriptionController

    /**
     * Shows a hint bubble over the tapped badge on dialogFL. Any earlier hint is removed first.
     * Tapping the overlay fades it out over 300 ms and then hides it.
     */
    private fun onHfsClick(position: Pair<Int, Int>, iconWidth: Int) {
        // All badge hints share dialogFL, so opening one hint replaces whichever was showing. The
        // overlay fades in over 300 ms.
        dialogFL.apply {
            show()
            animate().alpha(1f).setDuration(300)
            setOnClickListener {
                animate().alpha(0f).setDuration(300).withEndAction {
                    // Hiding leaves the hint views in place. They are removed only when the next
                    // hint opens.
                    this@apply.hide() }
            }
            // Clears the previous hint and pointer before the new ones are added.
            removeAllViews()

            val tv = inflate(R.layout.view_hint).also { view ->
                view.hintIV.setImageResource(R.drawable.hint)
                // The bubble image is tinted with the design system's secondary green.
                view.hintIV.setColorFilter(view.getColor(R.color.design_system_secondary_green))
                view.hintTV.text = getString(R.string.point_hfs)

                // The hint is placed 100 ms later, after it has been added below, because its y
                // depends on view.height. Example: with the icon top at 500, a hint height of 120
                // and 5dp = 10px, y is 370. x is the anchor minus half the icon width, which is
                // the icon's left edge.
                Handler().postDelayed({
                    view.x = position.first.toFloat() - iconWidth / 2
                    view.y =
                        position.second.toFloat() - view.height - 5.getToPx()
                    view.animate().alpha(1f).setDuration(300)
                    // A second view, inflated from view_point_list_image_item, is placed at the
                    // icon's left edge and top, just below the bubble.
                    inflate(R.layout.view_point_list_image_item).apply {
                        x = position.first.toFloat() - iconWidth / 2
                        y = position.second.toFloat()
                        addView(this)
                    }
                }, 100)
            }
            // The hint is added right away at its default position. The delayed block above moves
            // it once its height is known.
            addView(tv)
        }
    }

    /**
     * Same flow as onHfsClick, with the tax-free text. The x and y arithmetic is identical.
     */
    private fun onTaxFreeClick(position: Pair<Int, Int>, iconWidth: Int) {
        dialogFL.apply {
            show()
            animate().alpha(1f).setDuration(300)
            setOnClickListener {
                animate().alpha(0f).setDuration(300).withEndAction {
                    this@apply.hide() }
            }
            removeAllViews()

            val tv = inflate(R.layout.view_hint).also { view ->
                view.hintIV.setImageResource(R.drawable.hint)
                view.hintIV.setColorFilter(view.getColor(R.color.design_system_secondary_green))
                view.hintTV.text = getString(R.string.point_tax_free)

                Handler().postDelayed({
                    view.x = position.first.toFloat() - iconWidth / 2
                    view.y =
                        position.second.toFloat() - view.height - 5.getToPx()
                    view.animate().alpha(1f).setDuration(300)
                    inflate(R.layout.view_point_list_image_item).apply {
                        x = position.first.toFloat() - iconWidth / 2
                        y = position.second.toFloat()
                        addView(this)
                    }
                }, 100)
            }
            addView(tv)
        }
    }

    /**
     * Same flow as onHfsClick, with the eco-partners text.
     */
    private fun onEcoparnersClick(position: Pair<Int, Int>, iconWidth: Int) {
        dialogFL.apply {
            show()
            animate().alpha(1f).setDuration(300)
            setOnClickListener {
                animate().alpha(0f).setDuration(300).withEndAction {
                    this@apply.hide() }
            }
            removeAllViews()

            val tv = inflate(R.layout.view_hint).also { view ->
                view.hintIV.setImageResource(R.drawable.hint)
                view.hintIV.setColorFilter(view.getColor(R.color.design_system_secondary_green))
                view.hintTV.text = getString(R.string.point_ecoparners)

                Handler().postDelayed({
                    view.x = position.first.toFloat() - iconWidth / 2
                    view.y =
                        position.second.toFloat() - view.height - 5.getToPx()
                    view.animate().alpha(1f).setDuration(300)
                    inflate(R.layout.view_point_list_image_item).apply {
                        x = position.first.toFloat() - iconWidth / 2
                        y = position.second.toFloat()
                        addView(this)
                    }
                }, 100)
            }
            addView(tv)
        }
    }

    /**
     * Same flow as onHfsClick, with the coupons text. The coupons badge itself is shown or hidden
     * by showBenefitTypes.
     */
    private fun onCouponePointClick(
        position: Pair<Int, Int>,
        iconWidth: Int,
    ) {
        dialogFL.apply {
            show()
            animate().alpha(1f).setDuration(300)
            setOnClickListener {
                animate().alpha(0f).setDuration(300).withEndAction {
                    this@apply.hide() }
            }
            removeAllViews()

            val tv = inflate(R.layout.view_hint).also { view ->
                view.hintIV.setImageResource(R.drawable.hint)
                view.hintIV.setColorFilter(view.getColor(R.color.design_system_secondary_green))
                view.hintTV.text = getString(R.string.point_coupones)

                Handler().postDelayed({
                    view.x = position.first.toFloat() - iconWidth / 2
                    view.y =
                        position.second.toFloat() - view.height - 5.getToPx()
                    view.animate().alpha(1f).setDuration(300)
                    inflate(R.layout.view_point_list_image_item).apply {
                        x = position.first.toFloat() - iconWidth / 2
                        y = position.second.toFloat()
                        addView(this)
                    }
                }, 100)
            }
            addView(tv)
        }
    }

    /**
     * Same flow as onHfsClick, with the offer text. The sales badge itself is shown or hidden by
     * showOffers.
     */
    private fun onOfferPointClick(
        position: Pair<Int, Int>,
        iconWidth: Int,
    ) {
        dialogFL.apply {
            show()
            animate().alpha(1f).setDuration(300)
            setOnClickListener {
                animate().alpha(0f).setDuration(300).withEndAction {
                    this@apply.hide() }
            }
            removeAllViews()

            val tv = inflate(R.layout.view_hint).also { view ->
                view.hintIV.setImageResource(R.drawable.hint)
                view.hintIV.setColorFilter(view.getColor(R.color.design_system_secondary_green))
                view.hintTV.text = getString(R.string.point_offer)

                Handler().postDelayed({
                    view.x = position.first.toFloat() - iconWidth / 2
                    view.y =
                        position.second.toFloat() - view.height - 5.getToPx()
                    view.animate().alpha(1f).setDuration(300)

                    inflate(R.layout.view_point_list_image_item).apply {
                        x = position.first.toFloat() - iconWidth / 2
                        y = position.second.toFloat()
                        addView(this)
                    }
                }, 100)
            }
            addView(tv)
        }
    }

    /**
     * Same flow as onHfsClick, but the text depends on typeWork and includes percentsMf.
     */
    private fun onMegafriendsClick(
        position: Pair<Int, Int>,
        iconWidth: Int,
        typeWork: TypeOfWorkWithBank,
        percentsMf: Int,
    ) {
        dialogFL.apply {
            show()
            animate().alpha(1f).setDuration(300)
            setOnClickListener {
                animate().alpha(0f).setDuration(300).withEndAction {
                    this@apply.hide() }
            }
            removeAllViews()

            val tv = inflate(R.layout.view_hint).also { view ->
                view.hintIV.setImageResource(R.drawable.hint)
                view.hintIV.setColorFilter(view.getColor(R.color.design_system_secondary_green))
                // For example, 5 becomes "5%" and is inserted into the hint text.
                val currentPercent = "$percentsMf%"
                // This when has no else, so a new TypeOfWorkWithBank value needs its own branch
                // here.
                view.hintTV.text =
                    when (typeWork) {
                        TypeOfWorkWithBank.All -> getString(R.string.point_megafriends_all,
                            currentPercent)
                        TypeOfWorkWithBank.AcceptsPoint -> getString(R.string.point_megafriends_accepts_point,
                            currentPercent)
                        TypeOfWorkWithBank.AccruesPercent -> getString(R.string.point_megafriends_accrues_percent,
                            currentPercent)
                    }

                Handler().postDelayed({
                    view.x = position.first.toFloat() - iconWidth / 2
                    view.y =
                        position.second.toFloat() - view.height - 5.getToPx()
                    view.animate().alpha(1f).setDuration(300)

                    inflate(R.layout.view_point_list_image_item).apply {
                        x = position.first.toFloat() - iconWidth / 2
                        y = position.second.toFloat()
                        addView(this)
                    }
                }, 100)
            }
            addView(tv)
        }
    }

    override fun requestTaxiInfo() {
        // Starts the taxi task with this fragment as its listener.
        taxiPresenter.runTaxiTask(this)
    }

    override fun requestPermissions() {
        // Nothing happens while the fragment is detached from an activity.
        activity?.let {
            requestPermission(it, taxiPref)
        }
    }

    override fun showFeedbackResult(
        result: Boolean,
        body: Map<String, String>,
    ) {
        // The result dialog shares feedbackPresenter and is shown in the child fragment manager.
        ResultDialog
            .newInstance(feedbackPresenter, result, body)
            .show(childFragmentManager, javaClass.simpleName)
    }

    /**
     * A failure to open the URL, for example when no app handles the intent, is recorded and not
     * rethrown.
     */
    override fun startActivity(url: String) {
        try {
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * This dialog and showValidResponseInfo differ only in the text. The positive button opens the
     * policy URL from resources with ACTION_VIEW.
     */
    override fun showInfo() {
        activity?.let {
            MaterialDialog.Builder(it)
                .content(R.string.taxi_politics_short)
                .positiveText(R.string.action_transition)
                .onPositive { _, _ ->
                    it.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(it.resources.getString(R.string.taxi_politics_url))))
                }
                .negativeText(R.string.action_close).show()
        }
    }

    override fun showValidResponseInfo() {
        activity?.let {
            MaterialDialog.Builder(it)
                .content(R.string.taxi_politics)
                .positiveText(R.string.action_transition)
                .onPositive { _, _ ->
                    it.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(it.resources.getString(R.string.taxi_politics_url))))
                }
                .negativeText(R.string.action_close).show()
        }
    }

    /**
     * Null until the first LocationEvent that is not an error. The taxi dialog receives it.
     */
    private var currentLocation: Location? = null

    override fun getCurrentLocation() = currentLocation

    /**
     * Taken from the presenter each time it is asked for.
     */
    override fun getMallCoordinates() = presenter.getMallCoordinates()

    /**
     * Posted to the UI thread, so the dialog is built there whichever thread calls this.
     */
    override fun showTaxiInfo(info: TaxiInfo?) {
        activity?.let {
            it.runOnUiThread {
                showTaxiDialog(it, taxiPref,
                    info,
                    currentLocation,
                    getMallCoordinates(),
                    taxiAnalytics)
            }
        }
    }

    override fun showTaxiPermissions() {
        activity?.let {
            it.runOnUiThread {
                // The permissions dialog appears only while the stored preference allows it.
                if (taxiPref.isDialogPermissionsCanBeShown()) {
                    showTaxiPermissionsDialog(it, taxiPref, taxiAnalytics) }
            }
        }
    }

    override fun showWrongRegionError() {
        // Reporting is throttled: the error is sent only when the preference allows it, and the
        // send time is then saved.
        if (taxiPref.isErrorCanBeTracking()) {
            taxiAnalytics.showWrongRegionError()
            taxiPref.saveLastErrorTrackingTime()
        }
    }

    /**
     * Error events are ignored and keep the last known location.
     */
    fun onEventMainThread(event: LocationEvent) {
        // Only a successful event replaces the location and may restart the timer.
        if (event.isError) return
        currentLocation = event.location
        if (taxiPref.isShowRightNow()) {
            // The timer runs under the key "taxi_main" here, while onStart uses "taxi_points".
            taxiPresenter.runTaxiDialogTimer("taxi_main", this)
        }
    }

    /**
     * Splits the categories into horizontal rows that fit the screen width minus 36dp. After a tag
     * is added, the next tag's measured width is checked. If it would not fit, the row is closed
     * after the current tag. Example: limit 972px and widths 400, 400, 300 give rows [400, 400]
     * and [300]. The last tag always closes its row. An empty list leaves the container empty.
     */
    private fun generateTags(llTagsContainer: ViewGroup, tags: List<Category>) {
        llTagsContainer.removeAllViews()
        val mScreenWidth = llTagsContainer.resources.displayMetrics.widthPixels
        // The row limit in pixels is the screen width minus 36dp converted with getToPx.
        val mLayoutParams = mScreenWidth - 36.getToPx()
        var tagContainer = inflateContainer()
        var currentWidth = 0
        val inflater = LayoutInflater.from(llTagsContainer.context)
        tags.forEachIndexed { index, name ->
            val item = inflater.inflate(R.layout.item_point_category, llTagsContainer, false)
            val textView = item.findViewById<TextView>(R.id.point_text)
            // A tap sends the category id with currentFilter, which is null on HFS and bank
            // screens.
            textView.addAnimationTypeTwoAlt { presenter.onClickCategory(name.id, currentFilter) }
            textView.text = name.name
            // Only the next tag is measured ahead. The last tag takes the else branch, which adds
            // the open row to the container.
            if (tags.size > index + 1) {
                // The next tag is inflated an extra time only to be measured. Its real view is
                // inflated on its own turn.
                val item2 = inflater.inflate(R.layout.item_point_category, llTagsContainer, false).also { view ->
                    view.findViewById<TextView?>(R.id.point_text)?.text = tags[index + 1].name
                }
                // AT_MOST the screen width caps any single tag at that width, and the height is
                // left unconstrained.
                item2.measure(
                    View.MeasureSpec.makeMeasureSpec(llTagsContainer.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                )
                val item2Width = item2.measuredWidth
                item.measure(
                    View.MeasureSpec.makeMeasureSpec(llTagsContainer.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                )
                currentWidth += item.measuredWidth
                // start a new row when the next tag would not fit
                if (item2Width + currentWidth > mLayoutParams) {
                    // The current tag always joins the open row first, even when it alone is wider
                    // than the limit. Only the following tag starts a new row.
                    tagContainer.addView(item)
                    llTagsContainer.addView(tagContainer)
                    tagContainer = inflateContainer()
                    currentWidth = 0
                } else {
                    tagContainer.addView(item)
                }
            } else {
                tagContainer.addView(item)
                llTagsContainer.addView(tagContainer)
            }
        }
    }

    /**
     * Each row spans the parent width and wraps its height.
     */
    private fun inflateContainer(): LinearLayout {
        val tagContainer = LinearLayout(context)
        tagContainer.orientation = LinearLayout.HORIZONTAL
        tagContainer.layoutParams = LinearLayout.LayoutParams(-1, -2)
        return tagContainer
    }

    /**
     * Benefit and offer clicks go through presenter.navigator, not the injected navigator field.
     */
    override fun onGoToBenefitsClick() {
        presenter.navigator.showLoyaltyCatalog()
    }

    override fun onGoToBenefitClick(benefitId: Long) {
        // The id is turned into a string and opened with a new, empty BenefitFilter, the same call
        // goToBenefitScreenType makes with a type.
        presenter.navigator.showLoyaltyBenefitTypeCardByType(
            benefitId.toString(),
            BenefitFilter(),
        )
    }

    override fun goToBenefitScreenType(benefitType: LoyaltyBenefitTypeUiModel) {
        presenter.navigator.showLoyaltyBenefitTypeCardByType(
            benefitType.type,
            BenefitFilter(),
        )
    }

    /**
     * Items that are not an Offer are ignored. An Offer needs a non-null id here.
     */
    override fun onGoToItemClick(offer: Any) {
        if (offer !is Offer) return
        presenter.navigator.showOffersCards(
            offer.id!!,
            mutableMapOf(),
        )
    }

    override fun onGoToOffersClick() {
        // The offers list opens with a new, empty map.
        presenter.navigator.showOffersAndNewsList(mutableMapOf())
    }

    override fun setScrollingElementOfThisScreen() {
        // Hands contentNSV to the base class as this screen's scrolling view.
        setScroll(contentNSV)
    }

    override fun showRequestInProgress() {
        /* not implemented */
    }

    /**
     * The coupons badge follows whether any benefit types exist. showOffers does the same for the
     * sales badge.
     */
    override fun showBenefitTypes(benefitTypes: List<Any>) {
        // The adapter is refreshed first, then the badge is shown only when the list is non-empty.
        benefitAdapter.setContent(benefitTypes)
        if (benefitTypes.isNotEmpty()) couponsIV.show() else couponsIV.gone()
    }

    override fun showOffers(offers: List<Offer>) {
        offerAdapter.updateContent(offers)
        if (offers.isNotEmpty()) salesIV.show() else salesIV.gone()
    }

    /**
     * The adapters are created on first use, when onViewCreated attaches them.
     */
    private val benefitAdapter by lazy {
        // Glide is tied to this fragment's lifecycle. The adapter also receives
        // presenter.navigator, so the presenter must already exist when the adapter is first read.
        BenefitAdapter(Glide.with(this),
            this,
            presenter.navigator)
    }
    private val offerAdapter by lazy {
        OfferAdapter(Glide.with(this), this)
    }

    override fun showFeedbackResult(
        result: Boolean,
        body: JsonObject,
    ) {
    }
}
