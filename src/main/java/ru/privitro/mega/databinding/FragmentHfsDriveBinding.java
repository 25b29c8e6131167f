/*
 * Holds typed references to the views of the fragment_hfs_drive layout. inflate builds the tree
 * and passes its root to bind. bind looks up all 16 required children by ID and either constructs
 * an immutable binding holding them or throws, naming the first ID not found.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/**
 * Every public field is final and non-null once an instance exists, since only bind creates one,
 * and only after all lookups succeed.
 */
public final class FragmentHfsDriveBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView carNumberErrorTv;

    @NonNull
    public final EditText carNumberEt;

    @NonNull
    public final ScrollView contentSV;

    @NonNull
    public final TextView counterTv;

    @NonNull
    public final TextView deliveryDriveStep2Tv;

    @NonNull
    public final TextView deliveryDriveStep3Tv;

    @NonNull
    public final TextView deliveryDriveStep4Tv;

    @NonNull
    public final TextView hintCommentTv;

    @NonNull
    public final ImageView numberFullFill;

    @NonNull
    public final LinearLayout numberLayout;

    @NonNull
    public final ImageView numberNoFill;

    @NonNull
    public final TextView orderTv;

    @NonNull
    public final LinearLayout stepsLl;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView validationHintTv;

    /**
     * Private, so bind is the sole entry point. The arguments are positional, so adding a view
     * means changing the field list, this parameter list, the lookup sequence and the call in bind
     * together.
     */
    private FragmentHfsDriveBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView carNumberErrorTv, @NonNull EditText carNumberEt,
            @NonNull ScrollView contentSV, @NonNull TextView counterTv,
            @NonNull TextView deliveryDriveStep2Tv, @NonNull TextView deliveryDriveStep3Tv,
            @NonNull TextView deliveryDriveStep4Tv, @NonNull TextView hintCommentTv,
            @NonNull ImageView numberFullFill, @NonNull LinearLayout numberLayout,
            @NonNull ImageView numberNoFill, @NonNull TextView orderTv,
            @NonNull LinearLayout stepsLl, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
            @NonNull TextView validationHintTv) {
        this.rootView = rootView;
        this.carNumberErrorTv = carNumberErrorTv;
        this.carNumberEt = carNumberEt;
        this.contentSV = contentSV;
        this.counterTv = counterTv;
        this.deliveryDriveStep2Tv = deliveryDriveStep2Tv;
        this.deliveryDriveStep3Tv = deliveryDriveStep3Tv;
        this.deliveryDriveStep4Tv = deliveryDriveStep4Tv;
        this.hintCommentTv = hintCommentTv;
        this.numberFullFill = numberFullFill;
        this.numberLayout = numberLayout;
        this.numberNoFill = numberNoFill;
        this.orderTv = orderTv;
        this.stepsLl = stepsLl;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.validationHintTv = validationHintTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent-derived LayoutParams and is
     * not added to any container.
     */
    @NonNull
    public static FragmentHfsDriveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true, since parent.addView is called
     * on it.
     */
    @NonNull
    public static FragmentHfsDriveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value as the layout root, which bind casts
        // to RelativeLayout. Inflating with attach true would return parent instead.
        View root = inflater.inflate(R.layout.fragment_hfs_drive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses the same single-exit pattern: id tracks the lookup in progress, and any null breaks out
     * of missingId to the throw. Success returns from within the block.
     */
    @NonNull
    public static FragmentHfsDriveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // IDs here mix the local R class and ru.megamall.android.R (contentSV, counter_tv,
            // title_tv, toolbar). Each constant must exist in the class named on its line.
            id = R.id.car_number_error_tv;
            TextView carNumberErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (carNumberErrorTv == null) {
                break missingId;
            }

            id = R.id.car_number_et;
            // Typed as EditText, so the view with car_number_et must be an EditText or a subclass
            // such as AppCompatEditText. Any other class throws ClassCastException on assignment
            // rather than the missing-ID error.
            EditText carNumberEt = ViewBindings.findChildViewById(rootView, id);
            if (carNumberEt == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.contentSV;
            ScrollView contentSV = ViewBindings.findChildViewById(rootView, id);
            if (contentSV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.counter_tv;
            TextView counterTv = ViewBindings.findChildViewById(rootView, id);
            if (counterTv == null) {
                break missingId;
            }

            // The step lookups start at step 2. Check order fixes which ID is reported when
            // several are missing: with both delivery_drive_step_3_tv and validation_hint_tv
            // absent, the message names the step 3 view.
            id = R.id.delivery_drive_step_2_tv;
            TextView deliveryDriveStep2Tv = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDriveStep2Tv == null) {
                break missingId;
            }

            id = R.id.delivery_drive_step_3_tv;
            TextView deliveryDriveStep3Tv = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDriveStep3Tv == null) {
                break missingId;
            }

            id = R.id.delivery_drive_step_4_tv;
            TextView deliveryDriveStep4Tv = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDriveStep4Tv == null) {
                break missingId;
            }

            id = R.id.hint_comment_tv;
            TextView hintCommentTv = ViewBindings.findChildViewById(rootView, id);
            if (hintCommentTv == null) {
                break missingId;
            }

            id = R.id.number_full_fill;
            ImageView numberFullFill = ViewBindings.findChildViewById(rootView, id);
            if (numberFullFill == null) {
                break missingId;
            }

            id = R.id.number_layout;
            LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
            if (numberLayout == null) {
                break missingId;
            }

            id = R.id.number_no_fill;
            ImageView numberNoFill = ViewBindings.findChildViewById(rootView, id);
            if (numberNoFill == null) {
                break missingId;
            }

            id = R.id.order_tv;
            TextView orderTv = ViewBindings.findChildViewById(rootView, id);
            if (orderTv == null) {
                break missingId;
            }

            id = R.id.steps_ll;
            LinearLayout stepsLl = ViewBindings.findChildViewById(rootView, id);
            if (stepsLl == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.validation_hint_tv;
            TextView validationHintTv = ViewBindings.findChildViewById(rootView, id);
            if (validationHintTv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. Otherwise
            // ClassCastException is thrown here even though every child was found.
            return new FragmentHfsDriveBinding((RelativeLayout) rootView, carNumberErrorTv,
                    carNumberEt, contentSV, counterTv, deliveryDriveStep2Tv, deliveryDriveStep3Tv,
                    deliveryDriveStep4Tv, hintCommentTv, numberFullFill, numberLayout, numberNoFill,
                    orderTv, stepsLl, titleTv, toolbar, validationHintTv);
        }
        // id still holds the failing constant, turned into its package:type/entry name for the
        // message. An ID with no resource makes getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
