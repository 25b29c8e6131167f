/*
 * Binds the dialog_yandex_taxi layout: a CardView root whose content sits in a ConstraintLayout
 * named parent, with labels and values for cost and delay, close and info images, a Button and a
 * TextView-typed action. inflate creates the tree and hands it to bind. bind resolves the ten
 * views by id in field order and throws with the first absent id's name. The root must be a
 * CardView, because bind casts it to that type.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogYandexTaxiBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Found by id among the root's descendants. It is not the parent parameter of inflate, which
     * is the optional container the root is added to.
     */
    @NonNull
    public final ConstraintLayout parent;

    /**
     * Typed as the platform Button. An AppCompatButton with this id also fits, because it extends
     * Button.
     */
    @NonNull
    public final Button taxiCardButtonRedirectBN;

    @NonNull
    public final ImageView taxiCardCloseIV;

    @NonNull
    public final TextView taxiCardCostLabelTV;

    @NonNull
    public final TextView taxiCardCostValueTV;

    @NonNull
    public final TextView taxiCardDelayLabelTV;

    @NonNull
    public final TextView taxiCardDelayValueTV;

    /**
     * Typed as TextView, so the view with this id may be a TextView or any subclass of it, a
     * Button included.
     */
    @NonNull
    public final TextView taxiCardDoNotOfferBN;

    @NonNull
    public final TextView taxiCardHeadLabelTV;

    @NonNull
    public final ImageView taxiCardInfoIV;

    private DialogYandexTaxiBinding(@NonNull CardView rootView, @NonNull ConstraintLayout parent,
            @NonNull Button taxiCardButtonRedirectBN, @NonNull ImageView taxiCardCloseIV,
            @NonNull TextView taxiCardCostLabelTV, @NonNull TextView taxiCardCostValueTV,
            @NonNull TextView taxiCardDelayLabelTV, @NonNull TextView taxiCardDelayValueTV,
            @NonNull TextView taxiCardDoNotOfferBN, @NonNull TextView taxiCardHeadLabelTV,
            @NonNull ImageView taxiCardInfoIV) {
        this.rootView = rootView;
        this.parent = parent;
        this.taxiCardButtonRedirectBN = taxiCardButtonRedirectBN;
        this.taxiCardCloseIV = taxiCardCloseIV;
        this.taxiCardCostLabelTV = taxiCardCostLabelTV;
        this.taxiCardCostValueTV = taxiCardCostValueTV;
        this.taxiCardDelayLabelTV = taxiCardDelayLabelTV;
        this.taxiCardDelayValueTV = taxiCardDelayValueTV;
        this.taxiCardDoNotOfferBN = taxiCardDoNotOfferBN;
        this.taxiCardHeadLabelTV = taxiCardHeadLabelTV;
        this.taxiCardInfoIV = taxiCardInfoIV;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent, so the CardView is left detached and without parent layout params.
     */
    @NonNull
    public static DialogYandexTaxiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYandexTaxiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only shapes layout params. Attaching happens in addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_yandex_taxi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYandexTaxiBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Checked first, so if the content container is missing, nothing else is looked up and
            // the message names parent.
            id = R.id.parent;
            ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            // This and the following ids come from a different R class than parent's. Each is used
            // only as an int to search the tree.
            id = ru.megamall.android.R.id.taxiCardButtonRedirectBN;
            Button taxiCardButtonRedirectBN = ViewBindings.findChildViewById(rootView, id);
            if (taxiCardButtonRedirectBN == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.taxiCardCloseIV;
            ImageView taxiCardCloseIV = ViewBindings.findChildViewById(rootView, id);
            if (taxiCardCloseIV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.taxiCardCostLabelTV;
            TextView taxiCardCostLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (taxiCardCostLabelTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.taxiCardCostValueTV;
            TextView taxiCardCostValueTV = ViewBindings.findChildViewById(rootView, id);
            if (taxiCardCostValueTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.taxiCardDelayLabelTV;
            TextView taxiCardDelayLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (taxiCardDelayLabelTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.taxiCardDelayValueTV;
            TextView taxiCardDelayValueTV = ViewBindings.findChildViewById(rootView, id);
            if (taxiCardDelayValueTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.taxiCardDoNotOfferBN;
            TextView taxiCardDoNotOfferBN = ViewBindings.findChildViewById(rootView, id);
            if (taxiCardDoNotOfferBN == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.taxiCardHeadLabelTV;
            TextView taxiCardHeadLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (taxiCardHeadLabelTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.taxiCardInfoIV;
            ImageView taxiCardInfoIV = ViewBindings.findChildViewById(rootView, id);
            if (taxiCardInfoIV == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. Several parameters share the TextView
            // type, so the argument order must match the constructor, or values would land in the
            // wrong fields without a compile error.
            return new DialogYandexTaxiBinding((CardView) rootView, parent, taxiCardButtonRedirectBN,
                    taxiCardCloseIV, taxiCardCostLabelTV, taxiCardCostValueTV, taxiCardDelayLabelTV,
                    taxiCardDelayValueTV, taxiCardDoNotOfferBN, taxiCardHeadLabelTV,
                    taxiCardInfoIV);
        }
        // For example, if taxiCardCostLabelTV is absent while parent and the two views after it
        // were found, id holds that label's id, and the thrown message names its resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
