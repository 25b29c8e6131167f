/*
 * Shows one loyalty benefit type as a card: the type id and filter come from the fragment
 * arguments, and the presenter then fills the screen through the view methods overridden here.
 * Those methods set the header image, the expandable mall list, the HTML name, description and
 * terms, the validity date, the purchase and login buttons, the point logo and list, and the
 * dialogs. LoyaltyProvider is opened and injected in onCreate and closed in onDestroy.
 * onViewCreated hands the filter to the presenter and builds the list adapter before onStart asks
 * the presenter to load the type. Later callbacks rely on binding and pointAdapter being set by
 * then.
 */
package ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import ru.privitro.mega.R
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.databinding.FragmentLoyaltyBenefitCardBinding
import ru.privitro.mega.di.scopes.LoyaltyComponent
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.extentions.formatDayMonthRussian
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.dialog.PointsDialog
import ru.privitro.mega.ui.dialog.TwoButtonsDefaultBottomSheetDialog
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.BenefitFilter
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyPointUiModel
import ru.privitro.mega.ui.loyalty.utils.LoyaltyUiUtils
import ru.privitro.mega.ui.offer_or_event.card.offer.PointsListener
import ru.privitro.mega.ui.points.cards.benefit_and_offer.TransitionToCard
import ru.privitro.mega.ui.points.list.PointsListAdapterCard
import ru.privitro.mega.utils.PhonesUtils
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo

class BenefitCardsFragment : BaseFragment<LoyaltyComponent>(), BenefitCardsView, PointsListener, TransitionToCard {

    @InjectPresenter
    lateinit var presenter: BenefitCardsPresenter

    /**
     * Moxy calls this instead of a constructor, so the presenter comes from the loyalty component
     * held by LoyaltyProvider.
     */
    @ProvidePresenter
    fun providePresenter(): BenefitCardsPresenter = LoyaltyProvider.get().benefitCardsPresenter()

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var loyaltyDialogs: LoyaltyDialogs

    private var enablePurchase = false

    /**
     * Holds a default filter until onViewCreated replaces it with the one from the arguments.
     */
    private var currentFilter = BenefitFilter()

    /**
     * Built once, from the first non-empty points list, and reused by later calls to
     * showPointsDialog.
     */
    private var pointDialog: PointsDialog? = null

    /**
     * Set in initList during onViewCreated, so showBenefitPoint must not be called before the view
     * exists.
     */
    private lateinit var pointAdapter: PointsListAdapterCard

    private lateinit var binding: FragmentLoyaltyBenefitCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // providePresenter reads LoyaltyProvider.get(), so the provider is opened and the fields
        // are injected before the superclass's onCreate runs.
        LoyaltyProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_loyalty_benefit_card, container, false)
        // Every view method below reaches the widgets through this binding.
        binding = FragmentLoyaltyBenefitCardBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavListenerWithAnimTypeTwo { presenter.clickBack() }
        // The safe cast falls back to a fresh BenefitFilter when the argument is missing or has
        // another type.
        currentFilter = arguments?.getSerializable(LOYALTY_BENEFIT_FILTER) as? BenefitFilter ?: BenefitFilter()
        // The presenter gets the filter here, before onStart starts loading.
        presenter.currentFilter = currentFilter
        initAppBar()
        initList()
    }

    override fun onStart() {
        super.onStart()
        // A missing type argument falls back to "0".
        val benefitType = arguments?.getString(LOYALTY_BENEFIT_TYPE) ?: "0"
        // This runs on every onStart, so the benefit type is requested again each time the
        // fragment comes back to the foreground.
        presenter.initBenefitType(benefitType)
    }

    private fun initList() {
        val reader = dbHelper.categoryDao
        // Glide requests are tied to the list view; the adapter also gets the category DAO,
        // navigator, this fragment as PointsListener, and the preferences.
        val glide = Glide.with(requireView().findViewById<RecyclerView>(R.id.pointsRV))
        pointAdapter = PointsListAdapterCard(reader, navigator, glide, this, dbHelper, megaPref)
        binding.pointsRV.adapter = pointAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the open() in onCreate.
        LoyaltyProvider.close()
    }

    override fun enablePurchase(isEnabled: Boolean, action: (() -> Unit)) {
        enablePurchase = isEnabled
        binding.buyBenefitBT.isEnabled = isEnabled
        // Each call replaces the listener, so only the most recent action runs on a tap.
        binding.buyBenefitBT.setOnClickListener { action() }
    }

    /**
     * Toggles the mall text, using the activated state of showMoreIV as "expanded". For example,
     * with names [A, B, C] and mallName B, expanding gives pattern(B), a newline, then pattern(A),
     * a comma and newline, then pattern(C). Collapsing restores pattern(B) alone.
     */
    private fun clickShowMore(mallsName: List<String>, mallName: String) {
        if (binding.showMoreIV.isActivated) {
            binding.mallTV.text = getString(R.string.mega_pattern, mallName)
            binding.showMoreIV.isActivated = false
        } else if (mallsName.any { it != mallName }) {
            binding.mallTV.text =
                getString(R.string.mega_pattern, mallName) + '\n' + mallsName.filter { it != mallName }
                    .map { getString(R.string.mega_pattern, it) }
                    .reduce { acc, s -> "$acc,\n$s" }
            binding.showMoreIV.isActivated = true

        }
    }

    override fun showBenefitType(
        benefitType: LoyaltyBenefitTypeUiModel,
        malls: List<Mall>?,
        mallName: String
    ) {
        // Mall ids are strings matched against Mall.id. Ids that are not numbers, or that have no
        // matching mall, are dropped, and the names are sorted. For example, ids ["1", "x", "5"]
        // with only mall 1 known leave a single name.
        val mallNames = benefitType.malls
            .mapNotNull { mall -> malls?.firstOrNull { it.id == mall.toLongOrNull() }?.name }
            .sorted()
        binding.mallTV.text = getString(R.string.mega_pattern, mallName)
        binding.showMoreIV.apply {
            // lastIndex > 0 means at least two names, so the expand arrow appears only when there
            // is more than one mall.
            visibility = if (mallNames.lastIndex > 0) View.VISIBLE else View.GONE
            setOnClickListener { clickShowMore(mallNames, mallName) }
        }
        binding.mallTV.setOnClickListener { clickShowMore(mallNames, mallName) }
        benefitType.name?.run {
            // API 24 and up use the flagged fromHtml; older devices use the deprecated
            // single-argument form. The same split repeats for the description and the terms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.benefitNameTV.text = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                binding.benefitNameTV.text = Html.fromHtml(this)
            }
        }
        // The let block yields Unit, so the elvis branch hides the description only when it is
        // null.
        benefitType.description?.let { desc ->
            requireView().findViewById<TextView>(R.id.benefitDescTV).show()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.benefitDescTV.text = Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                binding.benefitDescTV.text = Html.fromHtml(desc)
            }
        } ?: binding.benefitDescTV.gone()
        // When validToString is null, the validity text is left unchanged.
        benefitType.validToString?.let { validTime ->
            binding.validityDateTV.text = getString(
                R.string.loyalty_benefit_card_period, formatDayMonthRussian(
                    requireContext(), validTime
                )
            )
        }
        // The header image is loaded from imageURL over the style's background resource, with a
        // no-op completion callback.
        LoyaltyUiUtils.setCouponBackgroundToImageView(
            Glide.with(this),
            benefitType.imageURL,
            binding.headerCouponImageIV,
            benefitType.couponUiStyle.benefitHeaderBackgroundRes,
            {}
        )
        benefitType.termsOfUse?.let { terms ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.benefitTermsTV.text = Html.fromHtml(terms, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                binding.benefitTermsTV.text = Html.fromHtml(terms)
            }
        }
        // Point validation is requested only when the benefit has points.
        benefitType.points?.let { presenter.validatePoints(it) }
        binding.authBT.setOnClickListener { presenter.buyBenefitNotAuthorized() }
        binding.readConditionsBT.apply {
            // The button is visible only for non-empty externalUrlText. Its click listener is
            // still set in every case.
            benefitType.externalUrlText?.let { externalUrlName ->
                if (externalUrlName.isNotEmpty()) {
                    visibility = View.VISIBLE
                    text = benefitType.externalUrlText
                } else {
                    visibility = View.GONE
                }
            } ?: run { visibility = View.GONE }
            setOnClickListener { presenter.goToLink(benefitType.externalUrlLink) }
        }
    }

    override fun enabledBuyBenefit(isEnabled: Boolean) {
        // authBT and onlyFriendsTV are shown together when buying is disabled and hidden together
        // when it is enabled.
        binding.authBT.visibility = if (!isEnabled) View.VISIBLE else View.GONE
        binding.onlyFriendsTV.visibility = if (isEnabled) View.GONE else View.VISIBLE
    }

    override fun showNoObjectDialog() {
        // When the fragment is detached, context is null and no dialog is shown.
        context?.let {
            MaterialDialog.Builder(it)
                .content(R.string.no_object)
                .positiveText(R.string.action_ok)
                .show()
        }
    }

    override fun showPointsDialog(points: List<Point>) {
        // Nothing is shown when the fragment has no manager or when the list is empty.
        @Suppress("DEPRECATION")
        fragmentManager?.let { manager ->
            if (points.isNotEmpty()) {
                pointDialog = (pointDialog ?: PointsDialog(
                    presenter.navigator,
                    presenter.pointsRepository,
                    this,
                    points
                )).apply {
                    // This keeps a repeated request from showing the same dialog twice: showNow
                    // adds it at once, so a second tap before it is drawn finds it added.
                    if (!isAdded) showNow(manager, PointsDialog.TAG)
                }
            }
        }
    }

    /**
     * PointsListener callback, forwarded to the presenter.
     */
    override fun showPointCards(point: Point) {
        presenter.showPointCard(point)
    }

    override fun showBenefitBoughtDialog() {
        if (context != null) {
            val bottomSheetDialog = TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(
                getString(R.string.loyalty_benefit_bought_dialog_title),
                getString(R.string.loyalty_benefit_bought_dialog),
                getString(R.string.loyalty_benefit_buy_action_continue),
                getString(R.string.loyalty_benefit_buy_action_transition)
            )
            // The positive button only closes the dialog; the negative button calls the
            // presenter's onThxForPurchasePositiveClick.
            bottomSheetDialog.actionPositiveClickListener = { }
            bottomSheetDialog.actionNegativeClickListener = { presenter.onThxForPurchasePositiveClick() }
            bottomSheetDialog.show(parentFragmentManager, "BenefitBoughtDialog")
        }
    }

    override fun areYouSureToBuyBenefitDialog(id: String) {
        if (context != null) {
            val bottomSheetDialog = TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(
                getString(R.string.loyalty_benefit_bought_are_u_sure),
                positiveBtnText = getString(R.string.loyalty_benefit_buy_dialog)
            )
            // Confirming passes the benefit id with true to buyBenefit; cancelling is reported to
            // the presenter for tracking.
            bottomSheetDialog.actionPositiveClickListener = { presenter.buyBenefit(id, true) }
            bottomSheetDialog.cancelClickListener = { presenter.trackCancelBuyBenefit() }
            bottomSheetDialog.show(parentFragmentManager, "AreYouSureToBuyBenefitDialog")
        }
    }

    override fun showProgress(isShow: Boolean) {
        if (isShow) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    /**
     * A null message shows no dialog. The activity check only skips the dialog when the fragment
     * is detached.
     */
    override fun onReceiveError(message: String?) {
        //show error
        if (message != null) {
            activity?.run {
                TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(message)
                    .show(parentFragmentManager, "ErrorDialog")
            }
        }
    }

    override fun onReceiveErrorWithTitle(title: String?, message: String?) {
        activity?.run {
            MaterialDialog.Builder(this)
                .run {
                    // Title and content are set only when they are non-null; both the OK button
                    // and a cancel close the dialog.
                    if (title != null) title(title)
                    if (message != null) content(message)
                    positiveText(R.string.action_ok)
                    onPositive { dialog, _ ->
                        dialog.cancel()
                    }
                    cancelListener { di ->
                        di.cancel()
                    }
                    build()
                }
                .show()
        }
    }

    override fun onReceiveErrorWithTitleAndAcions(
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
    ) {
        activity?.run {
            MaterialDialog.Builder(this)
                .run {
                    cancelListener { di ->
                        di.cancel()
                    }
                    if (positiveText != null) positiveText(positiveText)
                    if (negativeText != null) negativeText(negativeText)
                    // Each button cancels the dialog first and then runs its action.
                    onPositive { dialog, _ ->
                        dialog.cancel()
                        positiveAction()
                    }
                    onNegative { dialog, _ ->
                        dialog.cancel()
                        negativeAction()
                    }
                    if (title != null) title(title)
                    if (message != null) content(message)
                    build()
                }
                .show()
        }
    }

    override fun onLogoutDetected() {
        loyaltyDialogs.onLogoutDialog(activity = activity, fragment = this)
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) {
        loyaltyDialogs.onLoginNeedDialog(activity, positiveAction)
    }

    override fun showBlockedAccountDialog() {
        // Opens the blocked-purchase dialog; its callback opens the blocked-account dialog, which
        // can lead to callSupport.
        loyaltyDialogs.onBuyBlockedDialog(activity) {
            loyaltyDialogs.onBlockedDialog(activity, ::callSupport)
        }
    }

    override fun callSupport(phone: String) {
        (PhonesUtils.formatPhone(activity, phone)).run {
            PhonesUtils.call(activity, this)
        }
    }

    override fun hideError() {
        super.hideError()
    }

    private fun initAppBar() {
        // The app bar reports its vertical offset, which is 0 when expanded and grows more
        // negative while collapsing; the header image width is adjusted from that value.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
                LoyaltyUiUtils.adjustImageViewWidthWhileScrolling(i, binding.headerCouponImageIV)
            })
    }

    override fun showBenefitPoint(point: List<Point>) {
        // The second argument to updateContent is passed as null.
        pointAdapter.updateContent(point, null)
    }

    override fun setCompanyLogoListener(validPoint: List<LoyaltyPointUiModel>) {
        // Only the first valid point supplies the logo, but a click sends the whole list to the
        // presenter.
        if (validPoint.isNotEmpty()) {
            val validPointModel = validPoint.first()
            LoyaltyUiUtils.setPointLogoToImageView(
                validPointModel,
                binding.pointLogoIV
            )
            binding.pointLogoIV.setOnClickListener {
                presenter.showPointCard(validPoint)
            }
        } else {
            // A no-op listener replaces any earlier one, so a stale point list cannot be opened.
            binding.pointLogoIV.setOnClickListener { }
        }
    }

    override fun setScrollingElementOfThisScreen() {
        // Stores the screen's scroll view in the scroll field.
        scroll = requireView().findViewById<NestedScrollView>(R.id.pointScrollSSV)
    }

    override fun onGoToItemClick(item: Any) {
        // Items that are not a Point are ignored.
        if (item is Point) {
            presenter.onPointClicked(item)
        }
    }

    companion object {

        /**
         * Argument keys, written by newInstanceBenefitType and read in onViewCreated and onStart.
         */
        const val LOYALTY_BENEFIT_TYPE = "LOYALTY_BENEFIT_TYPE"
        const val LOYALTY_BENEFIT_FILTER = "LOYALTY_BENEFIT_FILTER"

        /**
         * putSerializable requires BenefitFilter to be Serializable; the type string is read back
         * with a "0" fallback.
         */
        @JvmStatic
        fun newInstanceBenefitType(type: String, filter: BenefitFilter): Fragment = BenefitCardsFragment()
            .also { fragment ->
                fragment.arguments = Bundle().apply {
                    putString(LOYALTY_BENEFIT_TYPE, type)
                    putSerializable(LOYALTY_BENEFIT_FILTER, filter)
                }
            }
    }
}
