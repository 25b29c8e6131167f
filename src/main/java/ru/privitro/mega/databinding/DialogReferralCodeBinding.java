/*
 * Wraps the dialog_referral_code layout in an object that holds typed references to its root and
 * nine named views, so callers use fields instead of repeated lookups. Both inflate overloads end
 * in bind, which looks up each required view by id in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts it to that type both for the root field and for referralCodeCL.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogReferralCodeBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns the same object under the
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidline;

    @NonNull
    public final ImageView referralArrowIV;

    /**
     * Not looked up by id: bind passes the root view itself here, so this field and getRoot return
     * the same object.
     */
    @NonNull
    public final ConstraintLayout referralCodeCL;

    @NonNull
    public final ImageView referralCodeIV;

    @NonNull
    public final TextView referralFriendLabelTV;

    @NonNull
    public final TextView referralLabelTV;

    @NonNull
    public final ConstraintLayout referralOverlayCL;

    @NonNull
    public final AppCompatButton referralShareBTN;

    @NonNull
    public final TextView referralTitleTV;

    private DialogReferralCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidline,
            @NonNull ImageView referralArrowIV, @NonNull ConstraintLayout referralCodeCL,
            @NonNull ImageView referralCodeIV, @NonNull TextView referralFriendLabelTV,
            @NonNull TextView referralLabelTV, @NonNull ConstraintLayout referralOverlayCL,
            @NonNull AppCompatButton referralShareBTN, @NonNull TextView referralTitleTV) {
        this.rootView = rootView;
        this.guidline = guidline;
        this.referralArrowIV = referralArrowIV;
        this.referralCodeCL = referralCodeCL;
        this.referralCodeIV = referralCodeIV;
        this.referralFriendLabelTV = referralFriendLabelTV;
        this.referralLabelTV = referralLabelTV;
        this.referralOverlayCL = referralOverlayCL;
        this.referralShareBTN = referralShareBTN;
        this.referralTitleTV = referralTitleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root's layout_ attributes are not
     * turned into layout params until some container adds it.
     */
    @NonNull
    public static DialogReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater build layout params from
        // the parent, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_referral_code, parent, false);
        // With attachToParent true, parent must be non-null, or addView fails before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReferralCodeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Views are checked in field order, and the first miss ends the block, so later views are
        // never looked up. For example, if guidline is found but referralArrowIV is not, the
        // second break leaves id set to R.id.referralArrowIV, and the message names that view.
        missingId: {
            id = R.id.guidline;
            Guideline guidline = ViewBindings.findChildViewById(rootView, id);
            if (guidline == null) {
                break missingId;
            }

            id = R.id.referralArrowIV;
            ImageView referralArrowIV = ViewBindings.findChildViewById(rootView, id);
            if (referralArrowIV == null) {
                break missingId;
            }

            // Uses the root itself, so this step has no lookup and no break. A root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            ConstraintLayout referralCodeCL = (ConstraintLayout) rootView;

            id = R.id.referralCodeIV;
            ImageView referralCodeIV = ViewBindings.findChildViewById(rootView, id);
            if (referralCodeIV == null) {
                break missingId;
            }

            id = R.id.referralFriendLabelTV;
            TextView referralFriendLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (referralFriendLabelTV == null) {
                break missingId;
            }

            id = R.id.referralLabelTV;
            TextView referralLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (referralLabelTV == null) {
                break missingId;
            }

            // This id and the next come from a different R class than the others. Each is used
            // only as an int to search the tree, so the view is found whenever the inflated layout
            // holds a view with that value.
            id = ru.megamall.android.R.id.referralOverlayCL;
            ConstraintLayout referralOverlayCL = ViewBindings.findChildViewById(rootView, id);
            if (referralOverlayCL == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.referralShareBTN;
            AppCompatButton referralShareBTN = ViewBindings.findChildViewById(rootView, id);
            if (referralShareBTN == null) {
                break missingId;
            }

            id = R.id.referralTitleTV;
            TextView referralTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (referralTitleTV == null) {
                break missingId;
            }

            return new DialogReferralCodeBinding((ConstraintLayout) rootView, guidline,
                    referralArrowIV, referralCodeCL, referralCodeIV, referralFriendLabelTV,
                    referralLabelTV, referralOverlayCL, referralShareBTN, referralTitleTV);
        }
        // Reached only through a break. getResourceName turns the int id into its full
        // package:type/entry name, so the error is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
