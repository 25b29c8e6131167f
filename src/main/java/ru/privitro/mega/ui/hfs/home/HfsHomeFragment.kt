/*
 * Hosts the home screen of the HFS section: it sends the user's taps and the results of other
 * activities to HfsHomePresenter, and the presenter updates the screen by calling the HfsHomeView
 * methods below. The factory functions put flags into the arguments. onCreateView reads those
 * flags and calls the presenter's init. onViewCreated loads the fonts and wires the click
 * listeners. The scan flow goes like this: the presenter calls startAddingPurchase, the camera
 * permission is checked, the scanner is launched, and a result that comes back through
 * onActivityResult is passed to addPurchaseToServer. The two typefaces loaded in onViewCreated are
 * kept as fields because setLabel reads them.
 */
package ru.privitro.mega.ui.hfs.home

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.data.hfs.parseHfsErrorCodeToMessage
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.dialog.PhonesDialog
import ru.privitro.mega.ui.dialog.TwoButtonsDefaultBottomSheetDialog
import ru.privitro.mega.ui.hfs.HfsBaseFragment
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsAddPurchaseActivity
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsScannerActivity
import ru.privitro.mega.utils.CustomTypefaceSpan
import ru.privitro.mega.utils.PhonesUtils
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

class HfsHomeFragment : HfsBaseFragment(), HfsHomeView {

    /**
     * The presenter instance comes from providePresenter rather than from a constructor.
     */
    @InjectPresenter
    lateinit var hfsHomePresenter: HfsHomePresenter

    /**
     * Assigned by the inject call in onCreate; it is only read in onLoginNeeded.
     */
    @Inject
    lateinit var navigator: Navigator

    companion object {
        /**
         * Argument keys: onCreateView and onViewCreated read them, and setHintLabel also resets
         * IS_USER_NEW.
         */
        const val IS_USER_NEW = "IS_USER_NEW"
        const val PROMO_MODE = "PROMO_MODE"

        @JvmStatic
        fun newInstance(): HfsHomeFragment {
            return HfsHomeFragment()
        }

        /**
         * Sets only IS_USER_NEW, so PROMO_MODE is missing and reads as false. None of these
         * factories sets both flags.
         */
        @JvmStatic
        fun newInstanceForNewUser(): HfsHomeFragment {
            return newInstance().also {
                val args = Bundle()
                args.putBoolean(IS_USER_NEW, true)
                it.arguments = args
            }
        }

        @JvmStatic
        fun newInstancePromo(): HfsHomeFragment {
            return newInstance().also {
                val args = Bundle()
                args.putBoolean(PROMO_MODE, true)
                it.arguments = args
            }
        }
    }

    /**
     * The presenter is taken from the same HFS scope that onCreate opens and injects from.
     */
    @ProvidePresenter
    fun providePresenter(): HfsHomePresenter {
        return HfsScopeProvider.get().hfsHomePresenter()
    }

    /**
     * Both typefaces stay null until onViewCreated loads them, and setLabel passes them into its
     * spans.
     */
    private var regularTypeface: Typeface? = null
    private var mediumTypeface: Typeface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is opened and injection runs before super.onCreate, so navigator is already
        // set when the base class's onCreate and every later callback run.
        HfsScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Left empty: this screen registers no scrolling element.
     */
    override fun setScrollingElementOfThisScreen() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_hfs_home, container, false)
        // A fragment made with plain newInstance has no arguments, so both flags fall back to
        // false.
        val isUserFirst = arguments?.getBoolean(IS_USER_NEW, false) ?: false
        val isPromo = arguments?.getBoolean(PROMO_MODE, false) ?: false
        // init runs each time the view is created, and it gets the saved state along with both
        // flags.
        hfsHomePresenter.init(savedInstanceState, isUserFirst, isPromo)
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for request codes that do not belong to the scanner, so
        // the first branch only handles scan results.
        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // The branches are checked in order. A scan that returns RESULT_OK sends its scanned
        // contents to the server. The purchase-added code passes the shop id extra on for an
        // animation. A result code of 401 leads to onLogoutDetected.
        if (resultCode == Activity.RESULT_OK && result != null) {
            hfsHomePresenter.addPurchaseToServer(result.contents)
        } else if (resultCode == HfsAddPurchaseActivity.RESULT_CODE_PURCHASE_ADDED) {
            hfsHomePresenter.onPurchaseAdded( data!!.getStringExtra("SHOP_ID_FOR_ANIMATION"))
        } else if (resultCode == 401) {
            onLogoutDetected()
        }
        // super is called after every branch, so other result handlers still get each result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        regularTypeface = ResourcesCompat.getFont(view.context, R.font.sans_web_regular)
        mediumTypeface = ResourcesCompat.getFont(view.context, R.font.scada_regular)
        // Promo mode relabels the scan button and hides the drop-points, phone and info views. The
        // listeners below are still attached to them.
        if (arguments?.getBoolean(PROMO_MODE, false) == true) {
            requireView().findViewById<AppCompatButton>(R.id.scanBT).text = getString(R.string.hfs_learn_more)
            requireView().findViewById<TextView>(R.id.dropPointsTV).gone()
            requireView().findViewById<ImageView>(R.id.phoneIV).gone()
            requireView().findViewById<ImageView>(R.id.infoIV).gone()
        }
        requireView().findViewById<TextView>(R.id.archivePurchasesTV).setOnClickListener { hfsHomePresenter.hfsPurchasesListClicked() }
        requireView().findViewById<TextView>(R.id.dropPointsTV).setOnClickListener { hfsHomePresenter.onDropClicked() }
        requireView().findViewById<AppCompatButton>(R.id.scanBT).setOnClickListener { hfsHomePresenter.onAddPurchaseClicked() }
        // The phone icon's alpha works as its enabled state: enableCallSupport sets it to 1 or
        // 0.5, and taps at 0.5 are ignored.
        requireView().findViewById<ImageView>(R.id.phoneIV).setOnClickListener { if (it.alpha == 1f) hfsHomePresenter.onSupportCallClicked() }
        requireView().findViewById<ImageView>(R.id.infoIV).setOnClickListener { hfsHomePresenter.onInfoClicked() }
        requireView().findViewById<TextView>(R.id.hintTv).setOnClickListener { hfsHomePresenter.onHintClicked() }
    }

    /**
     * The camera permission is checked first. If it is granted, a scan starts from the host
     * activity with the custom capture activity, a locked orientation, no beep, an empty prompt
     * and a purchase extra.
     */
    override fun startAddingPurchase() {
        try {
            Dexter.withActivity(activity).withPermission(Manifest.permission.CAMERA).withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    activity?.let { act ->
                        IntentIntegrator(act)
                                .setOrientationLocked(true)
                                .addExtra("purchase", true)
                                .setCaptureActivity(HfsScannerActivity::class.java)
                                .setBeepEnabled(false)
                                .setPrompt("")
                                .initiateScan()
                    }
                }

                // On denial, a bottom sheet offers to open the app's settings screen. The positive
                // button opens app info and marks the sheet to close, and the negative button does
                // nothing.
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    activity?.let { act ->
                        val message = getString(R.string.hfs_camera_permission)
                        val positiveText = getString(R.string.action_yes)
                        val negativeText = getString(R.string.action_no)
                        TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(message, positiveBtnText = positiveText, negativeBtnText = negativeText).also {
                            it.actionPositiveClickListener = {
                                PhonesUtils.showAppInfo(act)
                                it.shouldClose = true
                            }
                            it.actionNegativeClickListener = { }
                        }.show(act.supportFragmentManager, "PermissionDeniedDialog")
                    }
                }

                // No rationale is shown; the request just continues, so the system prompt appears
                // again.
                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).withErrorListener { activity?.let { act ->
                IntentIntegrator(act)
                        .setOrientationLocked(true)
                        .addExtra("purchase", true)
                        .setCaptureActivity(HfsScannerActivity::class.java)
                        .setBeepEnabled(false)
                        .setPrompt("")
                        .initiateScan()
            } ?: Unit }.check()
        } catch (e: Exception){}
    }

    override fun showArchivePurchasesButton(shouldShow: Boolean) {
        requireView().findViewById<TextView>(R.id.archivePurchasesTV).visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * Maps the flag onto the base class's progress dialog show and hide calls.
     */
    override fun showProgress(needShow: Boolean) {
        if (needShow)
            showProgressDialog()
        else
            hideProgressDialog()
    }

    override fun showAlert(messageResId: Int) {
        showAlert(getString(messageResId))
    }

    /**
     * The HFS error code is turned into readable text before it is shown. The button and a cancel
     * both just dismiss the dialog.
     */
    override fun showAddPurchaseError(hfsErrorCode: Int) {
        activity?.let { activity ->
            showAlertDialogWithTitle(activity, parseHfsErrorCodeToMessage(activity, hfsErrorCode),
                    getString(R.string.hfs_error_title),
                    MaterialDialog.SingleButtonCallback { dialog, _ -> dialog.cancel() },
                    DialogInterface.OnCancelListener { dialog -> dialog.cancel() })
        }
    }

    override fun showAlertWithTitle(messageResId: Int, titleResId: Int) {
        activity?.let { activity ->
            showAlertDialogWithTitle(activity, getString(messageResId),
                    getString(titleResId),
                    MaterialDialog.SingleButtonCallback { dialog, _ -> dialog.cancel() },
                    DialogInterface.OnCancelListener { dialog -> dialog.cancel() })
        }
    }

    /**
     * action runs only when the button is pressed. Because the dialog is made non-cancelable, back
     * or an outside tap cannot close it without running the action.
     */
    override fun showPurchaseAddedAlert(messageResId: Int, titleResId: Int, action: Runnable) {
        activity?.let { activity ->
            showAlertDialogWithTitle(activity, getString(messageResId),
                    getString(titleResId),
                    MaterialDialog.SingleButtonCallback { dialog, _ ->
                        dialog.cancel()
                        action.run()
                    },
                    DialogInterface.OnCancelListener { dialog -> dialog.cancel() }
            ).also {
                it.setCancelable(false)
            }
        }
    }

    override fun enableCallSupport(enabled: Boolean) {
        // Sets 1 when enabled and 0.5 otherwise; the phone icon's click listener checks for
        // exactly 1f.
        requireView().findViewById<ImageView>(R.id.phoneIV).alpha = if (enabled) 1F else .5F
    }

    override fun showNoSupportPhones() {
        showAlert(R.string.call_no_phones)
    }

    /**
     * An empty list shows nothing at all.
     */
    override fun showCallSupportDialog(phones: List<String>) {
        activity?.let { activity ->
            if (phones.isNotEmpty())
                PhonesDialog(activity).setFormattedHfsPhones(phones).show()
        }
    }

    override fun callSupport(phone: String) {
        // The number is formatted before it is handed to the call helper.
        activity?.let { activity -> PhonesUtils.call(activity, PhonesUtils.formatPhone(activity, phone)) }
    }

    /**
     * Asks the user to sign in. The positive button opens the login screen through navigator, and
     * the negative button only closes the sheet.
     */
    override fun onLoginNeeded() {
        activity?.let { activity ->
            val message = getString(R.string.hfs_checks_auth_needed)
            val positiveText = getString(R.string.action_enter)
            val negativeText = getString(R.string.action_cancel)
            TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(message, positiveBtnText = positiveText, negativeBtnText = negativeText).also {
                it.actionPositiveClickListener = {
                    try {
                        navigator.showLogin()
                    } catch (e: Exception) {  } }
                it.actionNegativeClickListener = { } }
                .show(activity.supportFragmentManager, "LoginNeededDialog")
        }
    }

    /**
     * A resource id of 0 means there is no hint: the label is hidden and IS_USER_NEW is set to
     * false in the arguments, so a later onCreateView passes false to init.
     */
    override fun setHintLabel(stringRes: Int) {
        val hint = requireView().findViewById<TextView>(R.id.hintTv)
        if (stringRes == 0) {
            arguments?.putBoolean(IS_USER_NEW, false)
            hint.gone()
        } else {
            hint.show()
            hint.text = getString(stringRes)
        }
        // The color and underline are set even when the id is 0. Auth and confirm hints are shown
        // in tomato and everything else in main_dark.
        hint.setTextColor(ContextCompat.getColor(hint.context, when (stringRes) {
            R.string.hfs_service_needs_auth, R.string.hfs_service_needs_confirm -> R.color.tomato
            else -> R.color.main_dark
        }))
        // The underline flag is cleared explicitly in the else branch because paintFlags carries
        // over from the previous call. For example, an auth hint followed by any other hint would
        // otherwise stay underlined.
        hint.paintFlags = when (stringRes) {
            R.string.hfs_service_mall_support_hfs,
            R.string.hfs_service_needs_auth,
            R.string.hfs_service_needs_confirm -> hint.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            else -> hint.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    /**
     * The request is tied to the image view, and the placeholder is shown while the url loads.
     */
    override fun setHfsHomeImg(url: String) {
        Glide.with(requireView().findViewById<ImageView>(R.id.backgroundIV))
                .load(url)
                .placeholder(R.drawable.img_hfs_mom_child_with_shadow)
                .into(requireView().findViewById<ImageView>(R.id.backgroundIV))
    }

    /**
     * Toggles the same hintTv that setHintLabel controls, so whichever of the two is called last
     * decides whether it is visible.
     */
    override fun setMallsButtonVisible(isVisible: Boolean) {
        requireView().findViewById<TextView>(R.id.hintTv).visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A disabled view does not call its click listener, so a blocked hint ignores taps.
     */
    override fun blockHint(block: Boolean) {
        requireView().findViewById<TextView>(R.id.hintTv).isEnabled = !block
    }

    /**
     * Example: label "Hi" and subLabel "abc" give "Hi\n\nabc", 7 characters long. The medium face
     * and 24dp size cover 0 to 2, the two newlines at 2 to 4 get 8dp to shrink the gap, and 4 to 7
     * gets 16dp. The regular face covers 2 to 7.
     */
    override fun setLabel(label: String, subLabel: String) {
        val totalText = "$label\n\n$subLabel"
        val spanAll = SpannableString(totalText)
        spanAll.setSpan(CustomTypefaceSpan("", mediumTypeface), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanAll.setSpan(CustomTypefaceSpan("", regularTypeface), label.length, totalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val eightDpAsPx = resources.getDimensionPixelSize(R.dimen.dp_8)
        val sixteenDpAsPx = resources.getDimensionPixelSize(R.dimen.dp_16)
        val twentyFourDpAsPx = resources.getDimensionPixelSize(R.dimen.dp_24)
        spanAll.setSpan(AbsoluteSizeSpan(twentyFourDpAsPx), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanAll.setSpan(AbsoluteSizeSpan(eightDpAsPx), label.length, label.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanAll.setSpan(AbsoluteSizeSpan(sixteenDpAsPx), label.length + 2, totalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.labelTv).text = spanAll
    }
}
