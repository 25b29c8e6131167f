/*
 * Shared base of the HFS fragments. It holds the injected prefs, router and navigator, wraps the
 * inherited progress and alert dialogs in calls that a view interface can declare, and reacts to a
 * lost session or a changed account. A subclass must inject itself so these fields are set;
 * onLogoutDetected needs both the navigator and an attached activity.
 */
package ru.privitro.mega.ui.hfs;

import android.view.View;

import javax.inject.Inject;

import kotlin.Unit;
import ru.privitro.mega.R;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.base.BaseFragment;
import ru.privitro.mega.ui.dialog.TwoButtonsDefaultBottomSheetDialog;

/**
 * Base of the HFS screens: the injected prefs and navigation, and what every HFS view shows when
 * the session ends or the account changes.
 */
public abstract class HfsBaseFragment extends BaseFragment<Object> {

    /**
     * Filled by the subclass's injection and null before it.
     */
    @Inject
    protected MegaPref megaPref;

    @Inject
    protected Router router;

    @Inject
    protected Navigator navigator;

    /**
     * The view whose scrolling hides the bottom navigation; read in onStart. Takes any object so
     * that the HFS screens written in Kotlin can call it by name next to the inherited setter.
     */
    public void setScroll(Object scroll) {
        // Any argument that is not a View throws ClassCastException here.
        super.setScroll((View) scroll);
    }

    public void showProgress(boolean needShow) {
        if (needShow) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    public void showAlert(String message) {
        // The callback only returns Unit, so closing the alert does nothing more.
        showAlertDialog(message, () -> Unit.INSTANCE);
    }

    /**
     * The server no longer accepts the session: offer to sign in again, else go back to HFS.
     */
    public void onLogoutDetected() {
        // A dialog fragment may not be shown after state is saved, so the prompt is skipped in
        // that case and also when the fragment is detached.
        if (getActivity() == null || isStateSaved()) return;
        TwoButtonsDefaultBottomSheetDialog dialog = TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(
                "", getString(R.string.hfs_checks_auth_needed), getString(R.string.action_enter), getString(R.string.action_cancel));
        dialog.setActionPositiveClickListener(() -> {
            navigator.showLogin();
            return Unit.INSTANCE;
        });
        dialog.setActionNegativeClickListener(() -> {
            navigator.showHfs();
            return Unit.INSTANCE;
        });
        // Hands the dialog to the base class before showing it.
        setOnLogoutDialog(dialog);
        dialog.show(getParentFragmentManager(), "LogoutDialog");
    }

    /**
     * Another user signed in while the screen was open: HFS starts again for that user.
     */
    public void onAccountChanged() {
        navigator.showHfs();
    }
}
