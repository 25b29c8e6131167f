/*
 * Builds and shows the confirmation dialogs of the loyalty screens. Most are MaterialDialog boxes
 * built on the given activity, where only the positive button runs something: either the caller's
 * lambda or a navigation through the injected Router. The session-expired prompt is a bottom sheet
 * shown on the fragment's parent manager. The no-bank prompt goes through Router itself and needs
 * no activity. The two account-changed prompts share one non-cancelable dialog whose OK replaces
 * the current screen.
 */
package ru.privitro.mega.ui.loyalty.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.auth.LoginActivity
import ru.privitro.mega.ui.dialog.TwoButtonsDefaultBottomSheetDialog
import ru.privitro.mega.ui.loyalty.CouponTypes
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogFragment
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsFragment

/**
 * The dialogs shared by the loyalty screens. Each call builds a new dialog; nothing is shown once
 * the screen has no activity.
 */
class LoyaltyDialogs @Inject constructor(private val router: Router) {

    /**
     * The session ended on the server: offers to sign in again.
     */
    fun onLogoutDialog(activity: FragmentActivity?, fragment: Fragment) {
        // Both checks are needed. The strings come from the activity, and parentFragmentManager
        // throws when the fragment is not added.
        if (activity == null || !fragment.isAdded) return
        TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(
            title = activity.getString(R.string.profile_crm_session_expired),
            positiveBtnText = activity.getString(R.string.action_enter),
            negativeBtnText = activity.getString(R.string.action_cancel)
        ).apply {
            // Only the positive button is given an action. It opens the login screen for a result.
            actionPositiveClickListener = { showLogin() }
        }.show(fragment.parentFragmentManager, "LoyaltyLogoutDialog")
    }

    /**
     * Asks a signed-out user to sign in. positiveAction runs only on the positive button, and
     * nothing is shown without an activity.
     */
    fun onLoginNeedDialog(activity: FragmentActivity?, positiveAction: () -> Unit) {
        activity ?: return
        MaterialDialog.Builder(activity)
            .content(R.string.app_dialog_info_unauth_content)
            .positiveText(R.string.action_enter)
            .negativeText(R.string.action_cancel)
            .onPositive { _, _ -> positiveAction() }
            .show()
    }

    /**
     * Another user signed in while the catalogue was open: it is built again for the new user.
     */
    fun onAccountChangedDialogForCatalog(activity: FragmentActivity?, tracker: MegaTracker) {
        showAccountChanged(activity) {
            // The discount coupon type is tracked before the catalogue is replaced.
            tracker.trackCouponTypes(CouponTypes.DISCOUNT.type)
            // A fresh catalogue fragment replaces the current screen, so it loads again for the
            // new account.
            router.replaceFragment(LoyaltyCatalogFragment.newInstance())
        }
    }

    fun onAccountChangedDialogForMyCoupons(activity: FragmentActivity?) {
        // A fresh coupons fragment replaces the current screen, so it loads for the new account.
        showAccountChanged(activity) { router.replaceFragment(LoyaltyMyCouponsFragment.newInstance()) }
    }

    /**
     * A blocked account cannot buy; the positive button leads to how to unblock it.
     */
    fun onBuyBlockedDialog(activity: FragmentActivity?, howToUnblockAction: () -> Unit) {
        // Without an activity nothing is shown and the action never runs.
        activity ?: return
        MaterialDialog.Builder(activity)
            .content(R.string.loyalty_dialog_buy_blocked)
            .positiveText(R.string.loyalty_dialog_how_to_unblock)
            .negativeText(R.string.action_close)
            .onPositive { _, _ -> howToUnblockAction() }
            .show()
    }

    /**
     * The positive button gets the call centre phone number.
     */
    fun onBlockedDialog(activity: FragmentActivity?, callAction: (String) -> Unit) {
        activity ?: return
        MaterialDialog.Builder(activity)
            .content(R.string.loyalty_account_is_blocked)
            .positiveText(R.string.loyalty_dialog_call)
            .negativeText(R.string.action_close)
            .onPositive { _, _ -> callAction(activity.getString(R.string.call_center_phone)) }
            .show()
    }

    /**
     * The current mall has no bank card programme; the positive button runs selectMallAction.
     */
    fun onNoBankLoyaltyDialog(selectMallAction: () -> Unit) {
        // Router shows this one, so unlike the others it takes no activity.
        router.showDialog(
            R.string.loyalty_collect_bank_title, R.string.loyalty_dialog_no_bank_loyalty,
            R.string.action_yes, R.string.action_no, 0,
            { selectMallAction() }, null, null
        )
    }

    /**
     * Shared by both account-changed prompts. With cancelable(false), back and outside taps do not
     * close it, so it only closes through OK, which runs action.
     */
    private fun showAccountChanged(activity: FragmentActivity?, action: () -> Unit) {
        activity ?: return
        MaterialDialog.Builder(activity)
            .content(R.string.loyalty_dialog_account_changed)
            .positiveText(R.string.action_ok)
            .cancelable(false)
            .onPositive { _, _ -> action() }
            .show()
    }

    private fun showLogin() {
        // Opens LoginActivity for a result with an empty bundle.
        router.showActivityForResult(Bundle.EMPTY, LOGIN_REQUEST_CODE, LoginActivity::class.java)
    }

    companion object {
        // The request code Navigator.showLogin uses, so the same result handler serves this login.
        private const val LOGIN_REQUEST_CODE = 436
    }
}
