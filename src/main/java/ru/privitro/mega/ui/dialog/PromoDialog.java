/*
 * Shows a full-screen promo whose background image comes from the promo's view content, and routes
 * its two buttons. The static showDialog opens it only when Promo.canResolvePromo accepts the
 * promo. The constructor sets the layout, binds views, copies the action's params id into its id
 * param and loads the background. Close and back both send a cancel analytics event before
 * dismissing. "More" sends a transition event, dismisses, then passes the promo's action to the
 * navigator. The promo and navigator fields are set once in the constructor and read by every
 * handler.
 */
package ru.privitro.mega.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.R;
import ru.privitro.mega.data.tables.screen.Promo;
import ru.privitro.mega.navigation.Navigator;

public class PromoDialog extends Dialog {

    public static void showDialog(Context context,
                                  final Promo promo,
                                  Navigator navigator) {
        // A rejected promo is dropped silently and no dialog is created.
        if (Promo.canResolvePromo(promo))
            new PromoDialog(context, promo, navigator).show();
    }

    @BindView(R.id.background)
    ImageView backgroundImage;

    private Promo promo;
    private Navigator navigator;

    public PromoDialog(Context context, Promo promo, Navigator navigator) {
        super(context, R.style.AppTheme_Navigation);
        setContentView(R.layout.dialog_promo);
        // Binding must precede resolvePromo, which draws into backgroundImage.
        ButterKnife.bind(this);

        // Copies the params id into the action's id param before navigation or tracking reads the
        // action. When params is null, the id param is left as it was.
        if (promo.getAction().getParams() != null) {
            promo.getAction().setIdParam(promo.getAction().getParams().getId());
        }

        this.promo = promo;
        this.navigator = navigator;

        resolvePromo();
    }

    @OnClick(R.id.close)
    public void onCloseClicked() {
        trackPromoCanceling();
        // The Dexter permission listener ignores every outcome. cancel() runs only if this call
        // chain returns normally. Any exception, such as one raised from the owner activity
        // lookup, ends the handler silently and leaves the dialog showing.
        try {
            Dexter.withActivity(getOwnerActivity())
                    .withPermission(Manifest.permission.INTERNET)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {

                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {


                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        }
                    }).check();
            this.cancel();
        } catch (Exception e) { }


    }

    @OnClick(R.id.more)
    public void onMoreClicked() {
        trackPromoTransition();
        // The dialog is dismissed before the action runs, so navigation does not start with the
        // promo still on screen.
        cancel();
        navigator.performAction(getContext(), promo.getAction());
    }

    private void resolvePromo() {
        String type = promo.getView().getViewContent().getViewContentContentType();
        String url = promo.getView().getViewContent().getUrl();

        // Only "image" content loads the background. "video" and any other type leave the view as
        // the layout sets it. A null type throws here.
        if (type.equals("image")) {
            ImageLoader.getInstance().displayImage(url, backgroundImage);
        } else if (type.equals("video")) {
        }
    }

    //events' sending
    private void trackPromoTransition() {
        // The transition event is sent only when both promo and its action are present. The cancel
        // tracker below reads the action without this check.
        if (promo != null && promo.getAction() != null) {

            String actionCategory = getContext().getString(R.string.analytics_actions_category_promo);
            String actionName = getContext().getString(R.string.analytics_action_promo_get_more);
            String actionLabel = MegaApplication.getComponent().provideActionLinkParser().parseLinkActionForLabel(promo.getAction());

            MegaApplication.getComponent().provideMegaTracker().sendEvent(actionCategory, actionName, actionLabel);
        }
    }

    private void trackPromoCanceling() {
        String actionCategory = getContext().getString(R.string.analytics_actions_category_promo);
        String actionName = getContext().getString(R.string.analytics_action_promo_cancel);
        String actionLabel = MegaApplication.getComponent().provideActionLinkParser().parseLinkActionForLabel(promo.getAction());

        MegaApplication.getComponent().provideMegaTracker().sendEvent(actionCategory, actionName, actionLabel);
    }

    @Override
    public void onBackPressed() {
        // The event is sent first, because the super call cancels the dialog.
        trackPromoCanceling();
        super.onBackPressed();
    }
}
