/*
 * Shows one purchased loyalty benefit. It reads the benefit id from the fragment arguments and
 * passes it to the presenter. It then draws whatever the presenter sends back through the view
 * callbacks: the benefit details, its malls, its points and any dialogs. The fragment injects
 * itself from LoyaltyProvider in onCreate and closes the provider in onDestroy, so the two calls
 * bracket its whole life. The benefit code is drawn as a 2D code, a 1D barcode or plain text,
 * chosen by the normalized format name. A PIN code can be copied with an animated button. User
 * actions such as use, recover, feedback, back and point taps go to the presenter, which answers
 * with dialogs and results.
 */
package ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.animation.ValueAnimator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import io.reactivex.Completable
import java.util.Locale
import javax.inject.Inject
import net.glxn.qrgen.android.MatrixToImageConfig
import net.glxn.qrgen.android.MatrixToImageWriter
import ru.privitro.mega.R
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.loyalty.extra.QRData
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.databinding.FragmentLoyaltyBenefitBoughtCardBinding
import ru.privitro.mega.di.scopes.LoyaltyComponent
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.di.scopes.LoyaltyScope
import ru.privitro.mega.extentions.formatDayMonthRussian
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.dialog.PointsDialog
import ru.privitro.mega.ui.dialog.TwoButtonsDefaultBottomSheetDialog
import ru.privitro.mega.ui.loyalty.dialog.BenefitQRDialog
import ru.privitro.mega.ui.loyalty.dialog.BenefitResultFeedbackDialog
import ru.privitro.mega.ui.loyalty.dialog.BenefitUser
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyFeedbackDialog
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyPointUiModel
import ru.privitro.mega.ui.loyalty.utils.LoyaltyUiUtils
import ru.privitro.mega.ui.offer_or_event.card.offer.PointsListener
import ru.privitro.mega.ui.points.cards.benefit_and_offer.TransitionToCard
import ru.privitro.mega.ui.points.cards.feedback.BenefitFeedBack
import ru.privitro.mega.ui.points.list.PointsListAdapterCard
import ru.privitro.mega.utils.copyToClipboard
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo

/**
 * The presenter calls back into this class as BenefitBoughtCardsView. It is also passed as `this`
 * to presenter.useBenefit (as BenefitUser), to PointsDialog and to PointsListAdapterCard, so all
 * of those can reach it.
 */
@LoyaltyScope
class BenefitBoughtCardsFragment :  BaseFragment<LoyaltyComponent>(),
    BenefitBoughtCardsView, BenefitUser, PointsListener, TransitionToCard {
    companion object {
        /**
         * The bundle key for the benefit id. It is written only by newInstanceBenefitBought and
         * read in onViewCreated.
         */
        private const val LOYALTY_BENEFIT_BOUGHT_ID = "LOYALTY_BENEFIT_BOUGHT_ID"
        private const val ZERO_STRING = "0"
        /**
         * These format names are compared with the normalized barcodeFormat in showQRCodeViews.
         * For example, "ean-13" becomes "EAN13" and matches, but "qr code" becomes "QRCODE", does
         * not equal "QR", and falls back to text.
         */
        private const val QR ="QR"
        private const val DATA_MATRIX = "DATAMATRIX"
        private const val AZTEC = "AZTEC"
        private const val MAXICODE = "MAXICODE"
        private const val PDF417 = "PDF417"
        private const val CODE128 = "CODE128"
        private const val CODE39 = "CODE39"
        private const val CODE93 = "CODE93"
        private const val CODABAR = "CODABAR"
        private const val UPCA = "UPCA"
        private const val UPCE = "UPCE"
        private const val EAN13 = "EAN13"
        private const val EAN8 = "EAN8"
        private const val TEXT = "TEXT"
        @JvmStatic
        fun newInstanceBenefitBought(id: String): Fragment {
            val fragment = BenefitBoughtCardsFragment()
            val args = Bundle()
            args.putString(LOYALTY_BENEFIT_BOUGHT_ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One PointsDialog is cached here. It is built with the points list of the first
     * showPointsDialog call and reused after that.
     */
    private var pointDialog: PointsDialog? = null
    /**
     * Set in onCreateView. Any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLoyaltyBenefitBoughtCardBinding

    @Inject
    lateinit var loyaltyDialogs: LoyaltyDialogs

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var navigator: Navigator

    /**
     * Created in initList during onViewCreated. showBenefitPoint assumes it already exists.
     */
    private lateinit var pointAdapter: PointsListAdapterCard

    @Inject
    lateinit var router: Router

    @InjectPresenter
    lateinit var presenter: BenefitBoughtCardsPresenter

    /**
     * The presenter comes from LoyaltyProvider.get(). That works only after onCreate has called
     * LoyaltyProvider.open().
     */
    @ProvidePresenter
    fun providePresenter(): BenefitBoughtCardsPresenter {
        return LoyaltyProvider.get().benefitBoughtCardsPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // class does its own setup.
        LoyaltyProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_loyalty_benefit_bought_card, container, false)
        binding = FragmentLoyaltyBenefitBoughtCardBinding.bind(view)
        return binding.root
    }

    /**
     * The steps run in this order: back handling, loading the benefit, then app bar and list
     * setup. When the argument is missing, initBenefitBought is never called and the screen stays
     * empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavListenerWithAnimTypeTwo { presenter.clickBack() }
        val benefitId = arguments?.getString(LOYALTY_BENEFIT_BOUGHT_ID)
        benefitId?.let { presenter.initBenefitBought(it) }
        initAppBar()
        initList()
        // Copies the PIN currently shown, then switches the button into its "copied" state.
        binding.copyCodeACBtn.setOnClickListener {
            requireContext().copyToClipboard(binding.pinCodeTextTV.text ?: "")
            animatePushButton()
        }
    }

    /**
     * Disables the button so it can fire only once, turns it green and clears its text. It then
     * widens the button to the container's inner width and hides the PIN, its title and the
     * barcode text. Finally it changes the description and fades in the copied label.
     */
    private fun animatePushButton() {
        val button = binding.copyCodeACBtn
        button.context.copyToClipboard(binding.pinCodeTextTV.text ?: "")
        button.isEnabled = false
        button.background = ContextCompat.getDrawable(
            button.context,
            R.drawable.bg_btn_primary_green
        )
        button.setTextColor(
            ContextCompat.getColor(
                button.context,
                R.color.design_system_sticker_green
            )
        )
        button.text = ""


        // The target width is the container's width minus its horizontal padding. For example, a
        // 360 px container with 16 px padding on each side gives 328 px.
        val parentContainer = requireView().findViewById<ConstraintLayout>(R.id.copyCodeContainer)

        val newWidth =
            parentContainer.width - parentContainer.paddingStart - parentContainer.paddingEnd


        animateCopyButton(button, newWidth)

        binding.pinCodeTextTV.visibility = View.GONE
        binding.pinCodeTitleTV.visibility = View.GONE

        binding.barcodeTV.visibility = View.GONE

        binding.qrDescriptionTV.setText(R.string.loyalty_benefit_qr_tap_copied)


        animateCopyButtonText()
    }

    /**
     * Animates from the button's current width to newWidth over 300 ms, slowing down toward the
     * end. On each frame it writes the width into layoutParams and requests a layout. A smaller
     * newWidth shrinks the button instead.
     */
    private fun animateCopyButton(button: View, newWidth: Int) {
        val animator = ValueAnimator.ofInt(button.width, newWidth)
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()

        animator.addUpdateListener { animation ->
            val layoutParams = button.layoutParams
            layoutParams.width = animation.animatedValue as Int
            button.requestLayout()
        }

        animator.start()
    }

    /**
     * The fade_in animation is attached to the button together with the new "copied" text.
     */
    private fun animateCopyButtonText() {
        val fadeIn: Animation = AnimationUtils.loadAnimation(
            requireContext(),
            android.R.anim.fade_in
        )
        binding.copyCodeACBtn.run {
            animation = fadeIn
            text = getString(R.string.pin_code_copied_btn_text)
        }
    }

    /**
     * Needs the created view, because requireView is used. The Glide request manager is bound to
     * the points RecyclerView, so image loads follow that view's lifecycle.
     */
    private fun initList() {
        pointAdapter = PointsListAdapterCard(
            dbHelper.categoryDao,
            navigator,
            Glide.with(requireView().findViewById<RecyclerView>(R.id.pointsRV)),
            this,
            dbHelper,
            megaPref
        )
        binding.pointsRV.adapter = pointAdapter
    }

    /**
     * On first creation savedInstanceState is null, so checkUser receives null. After a restore it
     * receives the user id saved in onSaveInstanceState, which may be "".
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        presenter.checkUser(savedInstanceState?.getString("ARG_HFS_BUNDLE_ID"))
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A missing user id is saved as "", so a restore passes "" rather than null to checkUser.
        outState.putString("ARG_HFS_BUNDLE_ID", presenter.getUserId() ?: "")
        super.onSaveInstanceState(outState)
    }

    /**
     * Closes the LoyaltyProvider that onCreate opened. Each fragment instance does one open and
     * one close.
     */
    override fun onDestroy() {
        super.onDestroy()
        LoyaltyProvider.close()
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) {
        // Uses activity, which is null when the fragment is detached. The dialog helper receives
        // it as is.
        loyaltyDialogs.onLoginNeedDialog(activity, positiveAction)
    }

    override fun onAccountChanged() {
        loyaltyDialogs.onAccountChangedDialogForMyCoupons(activity)
    }

    /**
     * Toggles between two states using showMoreIV.isActivated. Collapsed shows only mallName.
     * Expanded shows mallName, then a newline, then every other mall joined by a comma and
     * newline. For example, [A, B, C] with B gives B, then A, then C.
     */
    private fun clickShowMore(mallsName: List<String>, mallName: String) {
        if (binding.showMoreIV.isActivated) {
            binding.mallTV.text = getString(R.string.mega_pattern, mallName)
            binding.showMoreIV.isActivated = false
        } else {
            binding.mallTV.text = buildString {
                append(getString(R.string.mega_pattern, mallName))
                append('\n')
                append(mallsName
                    .filter { it != mallName }
                    .run {
                        map { getString(R.string.mega_pattern, it) }
                            .joinToString(",\n")
                    })
            }
            binding.showMoreIV.isActivated = true
        }
    }

    /**
     * Fills the whole screen from the benefit. A hidden benefit (already used) gets the "used"
     * text and loses its problem link, copy container, code views and use button.
     */
    override fun showBenefitBought(
        benefit: LoyaltyBenefitUiModel,
        malls: List<Mall>,
        currentMallName: String
    ) {
        // Name, description and terms are parsed as HTML. Android N and later use
        // FROM_HTML_MODE_LEGACY; older versions use the deprecated one-argument call. A null name
        // or terms leaves that text view unchanged.
        benefit.name?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.benefitNameTV.text =
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                binding.benefitNameTV.text = Html.fromHtml(it)
            }
        }

        // The description view is shown only when a description exists and is hidden otherwise.
        benefit.description?.let {
            binding.benefitDescTV.show()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.benefitDescTV.text =
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                binding.benefitDescTV.text = Html.fromHtml(it)
            }
        } ?: binding.benefitDescTV.gone()


        // A hidden benefit shows the "used" text instead of a date. A visible one with a null
        // validToString keeps whatever text the view already had.
        if (benefit.hidden) {
            binding.validityDateTV.text = getString(R.string.loyalty_benefit_used)
        } else {
            benefit.validToString?.let {
                binding.validityDateTV.text = getString(
                    R.string.loyalty_benefit_card_period,
                    requireContext().formatDayMonthRussian(it)
                )
            }
        }

        // Loads the coupon image over the style's header background. The completion callback does
        // nothing.
        LoyaltyUiUtils.setCouponBackgroundToImageView(
            Glide.with(this),
            benefit.imageURL,
            binding.headerCouponImageIV,
            benefit.couponUiStyle.benefitHeaderBackgroundRes,
            { }
        )

        // Points are passed to the presenter for checking only when the benefit has any.
        benefit.points?.let { points ->
            presenter.validatePoints(points)
        }

        benefit.termsOfUse?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.benefitTermsTV.text =
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                binding.benefitTermsTV.text = Html.fromHtml(it)
            }
        }

        binding.run {
            problemInfoTV.visibility = if (benefit.hidden) View.GONE else View.VISIBLE
            pinCodeTextTV.text = benefit.pincode ?: ""
            // The copy container appears only for a benefit that is not hidden and has a non-empty
            // PIN.
            copyCodeContainer.visibility =
                if (benefit.pincode.isNullOrEmpty() || benefit.hidden) View.GONE else View.VISIBLE

            if (!benefit.hidden) {
                showQRCodeViews(benefit)
            }

            // Opening the recovery dialog also closes the explanatory hint.
            recoveryBenefitBtn.setOnClickListener {
                showRecoveryBenefitDialog(benefit)
                binding.hintDescRecoveryBenefitTV.gone()
            }
            // The info button toggles the recovery hint between shown and hidden.
            binding.showDescIB.setOnClickListener {
                if (binding.hintDescRecoveryBenefitTV.isVisible) binding.hintDescRecoveryBenefitTV.gone() else binding.hintDescRecoveryBenefitTV.show()
            }
            problemInfoTV.setOnClickListener {
                LoyaltyFeedbackDialog(presenter, benefit)
                    .show(childFragmentManager, this@BenefitBoughtCardsFragment.javaClass.simpleName)
            }
        }

        // Each benefit mall id is a string. It is parsed to Long and matched against Mall.id.
        // Unknown or non-numeric ids drop out, and the remaining names are sorted alphabetically.
        val mallsName = benefit.malls
            .mapNotNull { malls?.find { mall -> mall.id == it.toLongOrNull() }?.name }
            .sorted()

        // INVISIBLE, not GONE, keeps the icon's space, so the mall text does not shift when the
        // current mall is absent.
        binding.locationIV.visibility = if (mallsName.contains(currentMallName)) View.VISIBLE else View.INVISIBLE
        // Prefers the current mall, then the first name in sorted order, then "" when no mall
        // matched.
        val mallName = if (mallsName.contains(currentMallName)) {
            currentMallName
        } else {
            mallsName.firstOrNull() ?: ""
        }
        binding.mallTV.text = getString(R.string.mega_pattern, mallName)
        binding.showMoreIV.apply {
            // lastIndex > 0 means at least two malls. One mall (lastIndex 0) or none (lastIndex
            // -1) hides the expand arrow.
            visibility = if (mallsName.lastIndex > 0) View.VISIBLE else View.GONE
            // The arrow and the mall text both toggle the list, using the mallsName and mallName
            // computed here.
            setOnClickListener { clickShowMore(mallsName, mallName) }
        }

        binding.mallTV.setOnClickListener { clickShowMore(mallsName, mallName) }

        binding.useBenefitBT.visibility = if (benefit.hidden) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.useBenefitBT.setOnClickListener { presenter.onUseBenefitButtonClick(benefit) }
    }

    /**
     * Confirming records the tap and calls the presenter's useBenefit with this fragment as
     * BenefitUser. Declining does nothing.
     */
    private fun showRecoveryBenefitDialog(benefit: LoyaltyBenefitUiModel) {
        TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(
            title = getString(R.string.loyalty_benefit_recovery_coupon_title),
            description = getString(R.string.loyalty_benefit_recovery_coupon_description),
            positiveBtnText = getString(R.string.loyalty_benefit_use_coupon_positive_btn),
            negativeBtnText = getString(R.string.loyalty_benefit_use_coupon_negative_btn),
        ).apply {
            actionPositiveClickListener = {
                presenter.trackOnIHaventUsedBenefitButtonClick(benefit.name)
                presenter.useBenefit(this@BenefitBoughtCardsFragment, benefit, benefit.hidden)
            }
            actionNegativeClickListener = { }
        }.show(parentFragmentManager, this::class.simpleName)
    }

    /**
     * Shows the use button again. The "continue" action does nothing, while the "transition"
     * action calls onThxForPurchasePositiveClick.
     */
    override fun showAccessRecoveryDialog() {
        binding.useBenefitBT.show()
        TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(
            title = getString(R.string.loyalty_benefit_recovery_access_title),
            positiveBtnText = getString(R.string.loyalty_benefit_buy_action_continue),
            negativeBtnText = getString(R.string.loyalty_benefit_buy_action_transition)
        ).apply {
            actionPositiveClickListener = { }
            actionNegativeClickListener = {
                presenter.onThxForPurchasePositiveClick()
            }
        }.show(parentFragmentManager, this::class.simpleName)
    }

    override fun showNoObjectDialog() {
        // Shown only while the fragment has a context.
        context?.let { context ->
            MaterialDialog.Builder(context)
                .content(R.string.no_object)
                .positiveText(R.string.action_ok)
                .show()
        }
    }

    override fun showPointsDialog(points: List<Point>) {
        // Nothing is shown when the fragment is detached or there are no points. One dialog
        // instance is kept and reused, and it is not shown again while it is already added
        // (showNow adds it at once, so a second tap before it is drawn finds it added).
        val fm = fragmentManager ?: return
        if (points.isEmpty()) return
        // The first call's points stay in the dialog. Later calls with a different list reopen the
        // same instance with the old list.
        val pointsDialog = pointDialog ?: PointsDialog(
            presenter.getNavigator(),
            presenter.getPointsRepository(),
            this,
            points
        ).also { pointDialog = it }
        if (!pointsDialog.isAdded) {
            pointsDialog.showNow(fm, PointsDialog.TAG)
        }
    }

    override fun showPointCards(point: Point) {
        presenter.showPointCard(point)
    }

    override fun showProgress(needShow: Boolean) {
        if(needShow) showProgressDialog() else hideProgressDialog()
    }

    /**
     * Shown only while attached to an activity. The message may be null, and the dismiss callback
     * is empty.
     */
    override fun onReceiveError(message: String?) {
        activity?.let { activity ->
            showAlertDialog(message) { }
        }
    }

    override fun showDialogToUseBenefit(benefit: LoyaltyBenefitUiModel) {
        TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(
            title = getString(R.string.loyalty_benefit_use_coupon_title),
            description = getString(R.string.loyalty_benefit_use_coupon_description),
            positiveBtnText = getString(R.string.loyalty_benefit_use_coupon_positive_btn),
            negativeBtnText = getString(R.string.loyalty_benefit_use_coupon_negative_btn),
        ).apply {
            // The click is tracked while the dialog is built, before the user picks either button.
            presenter.trackOnUseBenefitButtonClick(benefit.name)
            actionPositiveClickListener = {
                presenter.useBenefit(this@BenefitBoughtCardsFragment, benefit, benefit.hidden)
            }
            actionNegativeClickListener = { }
        }.show(parentFragmentManager, this::class.simpleName)
    }

    /**
     * These are the BenefitUser callbacks. Both forward to presenter overloads that take the
     * benefit id and the hidden flag.
     */
    override fun useBenefit(id: String, hiddenCoupon: Boolean): Completable = presenter.useBenefit(id, hiddenCoupon)

    override fun setBenefitUsed(id: String, hiddenCoupon: Boolean) = presenter.setBenefitUsed(id, hiddenCoupon)

    /**
     * Each change in the app bar's vertical offset resizes the header coupon image as the screen
     * scrolls.
     */
    private fun initAppBar() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
            LoyaltyUiUtils.adjustImageViewWidthWhileScrolling(
                verticalOffset,
                binding.headerCouponImageIV
            )
        })
    }

    override fun showBenefitPoint(point: List<Point>) {
        // Replaces the whole adapter content with the given points. The second argument is null.
        pointAdapter.updateContent(point, null)
    }

    /**
     * The logo comes from the first valid point, and a tap opens the card for the whole list. An
     * empty list installs an empty listener, replacing any earlier one.
     */
    override fun setCompanyLogoListener(validPoint: List<LoyaltyPointUiModel>) {
        if (validPoint.isNotEmpty()) {
            LoyaltyUiUtils.setPointLogoToImageView(validPoint.first(), binding.pointLogoIV)
            binding.pointLogoIV.setOnClickListener {
                presenter.showPointCard(validPoint)
            }
        } else {
            binding.pointLogoIV.setOnClickListener { }
        }
    }

    override fun setScrollingElementOfThisScreen() {
        // Hands the scrolling view to the base class through its scroll property.
        scroll = binding.pointScrollSSV
    }

    override fun onGoToItemClick(item: Any) {
        // Only Point items lead anywhere. Any other item type is ignored.
        when (item) {
            is Point -> {
                presenter.showPointCard(item)
            }
        }
    }

    /**
     * A null barcode changes nothing. PDF417 goes through set1DBarcode and so is drawn in
     * barcodeIV, not qrIV. An unknown or null format shows the raw text.
     */
    private fun showQRCodeViews(loyaltyBenefit: LoyaltyBenefitUiModel) {
        loyaltyBenefit.barcode?.let {
            // Normalize the format name: upper case, letters and digits only
            val format = loyaltyBenefit.barcodeFormat?.uppercase(Locale.getDefault())?.replace(Regex("[^0-9a-zA-Z]"), "")
            when (format) {
                QR -> setQRcode(it, BarcodeFormat.QR_CODE)
                DATA_MATRIX -> setQRcode(it, BarcodeFormat.DATA_MATRIX)
                AZTEC -> setQRcode(it, BarcodeFormat.AZTEC)
                PDF417 -> set1DBarcode(it, BarcodeFormat.PDF_417)
                CODE128 -> set1DBarcode(it, BarcodeFormat.CODE_128)
                CODE39 -> set1DBarcode(it, BarcodeFormat.CODE_39)
                CODE93 -> set1DBarcode(it, BarcodeFormat.CODE_93)
                EAN13 -> set1DBarcode(it, BarcodeFormat.EAN_13)
                EAN8 -> set1DBarcode(it, BarcodeFormat.EAN_8)
                CODABAR -> set1DBarcode(it, BarcodeFormat.CODABAR)
                TEXT -> setTextCode(it)
                else -> setTextCode(it)
            }
        }
    }

    /**
     * Hides both images, the barcode text and the QR description, and shows the text code block
     * with its copy button.
     */
    private fun setTextCode(barcode: String) {
        binding.qrIV.gone()
        binding.barcodeIV.gone()
        binding.textCodeTV.text = barcode
        binding.barcodeTV.gone()
        binding.qrDescriptionTV.gone()
        binding.textCodeLL.show()
        // After copying, the button switches to the short "copied" label and is marked activated.
        // It stays that way while the view lives.
        binding.copyTextCodeBtn.setOnClickListener { clickButton ->
            requireContext().copyToClipboard(binding.textCodeTV.text ?: "")
            val button = clickButton as TextView
            button.text = getString(R.string.number_copied_btn_text_short)
            button.isActivated = true
        }
    }

    /**
     * Encodes at the current pixel size of qrIV and draws black modules on a transparent
     * background. If anything throws, the views are left as they were, unlike set1DBarcode, which
     * falls back to text.
     */
    private fun setQRcode(barcode: String, format: BarcodeFormat) {
        try {
            val writer = MultiFormatWriter()
            val bitMatrix = writer.encode(barcode, format, binding.qrIV.width, binding.qrIV.height)
            val matrixToImageConfig = MatrixToImageConfig(Color.BLACK, Color.TRANSPARENT)
            val bitmap = MatrixToImageWriter.toBitmap(bitMatrix,matrixToImageConfig)
            Glide.with(requireContext()).load(bitmap).into(binding.qrIV)
            binding.qrIV.show()
            binding.textCodeLL.gone()
            binding.barcodeIV.gone()
            binding.barcodeTV.text=barcode
            binding.barcodeTV.show()
            binding.qrDescriptionTV.show()
            // A tap opens a dialog with the same barcode and bitmap.
            binding.qrIV.setOnClickListener {
                if (bitmap != null) {
                    BenefitQRDialog.newInstance(QRData(barcode, bitmap))
                        .show(childFragmentManager, this::class.simpleName)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Encodes at the size of barcodeIV. Input the format rejects, such as an EAN13 value with the
     * wrong length or check digit, throws and falls back to setTextCode. The barcode text is set
     * but kept hidden.
     */
    private fun set1DBarcode(barcode: String, format: BarcodeFormat) {
        try {
            val writer =  MultiFormatWriter()
            val bitMatrix: BitMatrix = writer.encode(barcode, format, binding.barcodeIV.width, binding.barcodeIV.height)
            val matrixToImageConfig = MatrixToImageConfig(Color.BLACK, Color.TRANSPARENT)
            val bitmap = MatrixToImageWriter.toBitmap(bitMatrix,matrixToImageConfig)
            Glide.with(requireContext()).load(bitmap).into(binding.barcodeIV)
            binding.qrIV.gone()
            binding.textCodeLL.gone()
            binding.barcodeIV.show()
            binding.barcodeTV.text=barcode
            binding.barcodeTV.gone()
            binding.qrDescriptionTV.gone()
        } catch (e: Exception) {
            setTextCode(barcode)
         }
    }

    override fun setSuccessResult() {
        // The use button is removed once the benefit has been used, and a dialog with only a
        // congratulation title is shown.
        binding.useBenefitBT.gone()
        TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(
            title = getString(R.string.loyalty_benefit_use_coupone_congratulation)
        ).show(parentFragmentManager, this::class.simpleName)
    }

    /**
     * The dialog shows a fixed title whatever the throwable is. Its positive action runs an empty
     * listener.
     */
    override fun showError(error: Throwable) {
        TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(
            title = getString(R.string.point_benefit_feedback_error_title),
            positiveBtnText = getString(R.string.action_try_again_new)
        ).apply {
            actionPositiveClickListener = { }
        }.show(parentFragmentManager, this::class.simpleName)
    }

    override fun setResultReview(success: Boolean, benefitFeedBack: BenefitFeedBack, benefitName: String) {
        // Shows the feedback outcome for the benefit, passing the presenter so the dialog can
        // reach it.
        BenefitResultFeedbackDialog(presenter, benefitFeedBack, benefitName, success).show(parentFragmentManager, "ModifyResultDialog")
    }

}
