/*
 * Shows one of four tutorial panels picked by an integer key, and closes when its root is tapped
 * after notifying an optional listener. For the timer and new-choose panels it also registers a
 * connectivity receiver between onStart and onStop. On each broadcast the receiver rechecks the
 * network and shows a no-connection space, a debt space or neither in that panel. The key and the
 * showDebt flag are fixed at construction and captured by the receiver, so they cannot change for
 * the dialog's lifetime.
 */
package ru.privitro.mega.ui.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.privitro.mega.R;
import ru.privitro.mega.utils.NetworkUtils;

public class HfsTutorialDialog extends Dialog {

    /**
     * Only equality against these four values is used; any other key shows no panel and never
     * registers the receiver.
     */
    public static final int ARG_HFS_TUTORIAL_HOME = 9932;
    public static final int ARG_HFS_TUTORIAL_PURCHASES_INITIAL = 9934;
    public static final int ARG_HFS_TUTORIAL_PURCHASES_TIMER = 9936;
    public static final int ARG_HFS_TUTORIAL_PURCHASES_NEW_CHOOSE = 9940;

    @BindView(R.id.hfs_home_tutorial_ll) RelativeLayout homeTutorial;
    @BindView(R.id.initial_hint_rl) RelativeLayout purchasesInitialTutorial;
    @BindView(R.id.timer_tutorial_rl) RelativeLayout purchaseTimerTutorial;
    @BindView(R.id.new_choose_tutorial_rl) RelativeLayout newChooseTutorial;
    @BindView(R.id.cancel_arrow_iv) ImageView cancelArrowIV;
    @BindView(R.id.timerTutorialAlertSpaceDebt) Space timerTutorialAlertSpaceDebt;
    @BindView(R.id.timerTutorialAlertSpaceConnection) Space timerTutorialAlertSpaceConnection;
    @BindView(R.id.newChooseTutorialAlertSpaceConnection) Space newChooseTutorialAlertSpaceConnection;
    @BindView(R.id.newChooseTutorialAlertSpaceDebt) Space newChooseTutorialAlertSpaceDebt;

    /**
     * Written by the receiver on each broadcast and read back in the same call; it stays false
     * until the first broadcast arrives.
     */
    private boolean hasConnection = false;
    /**
     * Set once here and read by both onStart and onStop, so registering and unregistering stay
     * paired for the same keys.
     */
    private boolean needBroadcast = false;
    private DialogClickListener dialogClickListener = null;
    private BroadcastReceiver connectivityReceiver;


    public HfsTutorialDialog(Context context, int layoutKey, boolean needBackButton, final boolean showDebt) {
        super(context, R.style.AppTheme_Translucent_Tutorial);
        setContentView(R.layout.dialog_hfs_tutorial);
        // Binding must follow setContentView because the bound views are looked up in that layout,
        // and both the receiver and the switch below use them.
        ButterKnife.bind(this);

        if (layoutKey == ARG_HFS_TUTORIAL_PURCHASES_TIMER || layoutKey == ARG_HFS_TUTORIAL_PURCHASES_NEW_CHOOSE)
            needBroadcast = true;

        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // No connection takes priority over debt: with hasConnection false and showDebt
                // true, the connection space is shown and the debt space hidden. showDebt decides
                // only when there is a connection.
                hasConnection = NetworkUtils.checkConnection(context);
                if (layoutKey == ARG_HFS_TUTORIAL_PURCHASES_TIMER) {
                    if (!hasConnection) {
                        timerTutorialAlertSpaceConnection.setVisibility(View.VISIBLE);
                        timerTutorialAlertSpaceDebt.setVisibility(View.GONE);
                    } else if (showDebt) {
                        timerTutorialAlertSpaceConnection.setVisibility(View.GONE);
                        timerTutorialAlertSpaceDebt.setVisibility(View.VISIBLE);
                    } else {
                        timerTutorialAlertSpaceConnection.setVisibility(View.GONE);
                        timerTutorialAlertSpaceDebt.setVisibility(View.GONE);
                    }
                } else if (layoutKey == ARG_HFS_TUTORIAL_PURCHASES_NEW_CHOOSE) {
                    if (!hasConnection) {
                        newChooseTutorialAlertSpaceConnection.setVisibility(View.VISIBLE);
                        newChooseTutorialAlertSpaceDebt.setVisibility(View.GONE);
                    } else if (showDebt) {
                        newChooseTutorialAlertSpaceConnection.setVisibility(View.GONE);
                        newChooseTutorialAlertSpaceDebt.setVisibility(View.VISIBLE);
                    } else {
                        newChooseTutorialAlertSpaceConnection.setVisibility(View.GONE);
                        newChooseTutorialAlertSpaceDebt.setVisibility(View.GONE);
                    }
                }
            }

        };

        // Only turns the arrow on; when false, the arrow keeps whatever visibility the layout
        // gives it.
        if (needBackButton)
            cancelArrowIV.setVisibility(View.VISIBLE);

        // Each known key makes exactly one panel visible, and the others are left as the layout
        // declares them.
        switch (layoutKey) {
            case ARG_HFS_TUTORIAL_HOME:
                homeTutorial.setVisibility(View.VISIBLE);
                break;
            case ARG_HFS_TUTORIAL_PURCHASES_INITIAL:
                purchasesInitialTutorial.setVisibility(View.VISIBLE);
                break;
            case ARG_HFS_TUTORIAL_PURCHASES_TIMER:
                purchaseTimerTutorial.setVisibility(View.VISIBLE);
                break;
            case ARG_HFS_TUTORIAL_PURCHASES_NEW_CHOOSE:
                newChooseTutorial.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick(R.id.root_rl)
    public void onRootClicked() {
        // The listener runs before cancel; with no listener set, the tap just closes the dialog.
        if (dialogClickListener != null)
            dialogClickListener.showHfsPromoDialog();
        cancel();
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers only for the two keys that have alert spaces, so the other panels never react
        // to network changes.
        if (getContext() != null && needBroadcast) {
            getContext().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uses the same condition as onStart, so only a receiver registered there is unregistered.
        if (getContext() != null && needBroadcast)
            getContext().unregisterReceiver(connectivityReceiver);
    }

    public interface DialogClickListener {
        void showHfsPromoDialog();
    }
}
