/*
 * Binds the item_benefit layout, a ConstraintLayout card showing a name, a cost with its label, an
 * availability text, a point logo, a divider and top and bottom background images. The inflate
 * overloads build the view tree and pass it to bind, which collects eight children in a fixed
 * order and wraps them together with the root. Any absent child makes bind throw instead of
 * returning a partial binding. catalogBenefitFirstCL is not a child at all but the root view, so
 * the object holds that ConstraintLayout twice.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemBenefitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView availabilityFirstTV;

    @NonNull
    public final ImageView bottomBackgroundFirstIV;

    @NonNull
    public final ConstraintLayout catalogBenefitFirstCL;

    @NonNull
    public final AppCompatTextView costFirstTV;

    @NonNull
    public final TextView costLabelFirstTV;

    @NonNull
    public final ImageView dividerFirstIV;

    @NonNull
    public final AppCompatTextView nameFirstTV;

    @NonNull
    public final ImageView pointLogoFirstIV;

    @NonNull
    public final ImageView topBackgroundFirstIV;

    /**
     * The constructor is reached only from bind once every child has been found, so all ten fields
     * are non-null for the life of the object.
     */
    private ItemBenefitBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView availabilityFirstTV,
            @NonNull ImageView bottomBackgroundFirstIV, @NonNull ConstraintLayout catalogBenefitFirstCL,
            @NonNull AppCompatTextView costFirstTV, @NonNull TextView costLabelFirstTV,
            @NonNull ImageView dividerFirstIV, @NonNull AppCompatTextView nameFirstTV,
            @NonNull ImageView pointLogoFirstIV, @NonNull ImageView topBackgroundFirstIV) {
        this.rootView = rootView;
        this.availabilityFirstTV = availabilityFirstTV;
        this.bottomBackgroundFirstIV = bottomBackgroundFirstIV;
        this.catalogBenefitFirstCL = catalogBenefitFirstCL;
        this.costFirstTV = costFirstTV;
        this.costLabelFirstTV = costLabelFirstTV;
        this.dividerFirstIV = dividerFirstIV;
        this.nameFirstTV = nameFirstTV;
        this.pointLogoFirstIV = pointLogoFirstIV;
        this.topBackgroundFirstIV = topBackgroundFirstIV;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without attaching, so the card root itself is returned
        // and passed to bind. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_benefit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBenefitBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in constructor argument order. The ids for availability, bottom
            // background, cost, name and point logo come from a different R class than the layout,
            // while cost label, divider and top background use the layout's own.
            id = ru.megamall.android.R.id.availabilityFirstTV;
            AppCompatTextView availabilityFirstTV = ViewBindings.findChildViewById(rootView, id);
            if (availabilityFirstTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.bottomBackgroundFirstIV;
            ImageView bottomBackgroundFirstIV = ViewBindings.findChildViewById(rootView, id);
            if (bottomBackgroundFirstIV == null) {
                break missingId;
            }

            // catalogBenefitFirstCL is the root itself, so it is cast rather than searched for and
            // leaves id unchanged. A root of another type fails here with a ClassCastException.
            ConstraintLayout catalogBenefitFirstCL = (ConstraintLayout) rootView;

            id = ru.megamall.android.R.id.costFirstTV;
            AppCompatTextView costFirstTV = ViewBindings.findChildViewById(rootView, id);
            if (costFirstTV == null) {
                break missingId;
            }

            id = R.id.costLabelFirstTV;
            TextView costLabelFirstTV = ViewBindings.findChildViewById(rootView, id);
            if (costLabelFirstTV == null) {
                break missingId;
            }

            id = R.id.dividerFirstIV;
            ImageView dividerFirstIV = ViewBindings.findChildViewById(rootView, id);
            if (dividerFirstIV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.nameFirstTV;
            AppCompatTextView nameFirstTV = ViewBindings.findChildViewById(rootView, id);
            if (nameFirstTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.pointLogoFirstIV;
            ImageView pointLogoFirstIV = ViewBindings.findChildViewById(rootView, id);
            if (pointLogoFirstIV == null) {
                break missingId;
            }

            id = R.id.topBackgroundFirstIV;
            ImageView topBackgroundFirstIV = ViewBindings.findChildViewById(rootView, id);
            if (topBackgroundFirstIV == null) {
                break missingId;
            }

            return new ItemBenefitBinding((ConstraintLayout) rootView, availabilityFirstTV,
                    bottomBackgroundFirstIV, catalogBenefitFirstCL, costFirstTV, costLabelFirstTV,
                    dividerFirstIV, nameFirstTV, pointLogoFirstIV, topBackgroundFirstIV);
        }
        // For example, if the first five lookups succeed and dividerFirstIV returns null, id
        // equals R.id.dividerFirstIV and the message names that resource, even if later views are
        // also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
