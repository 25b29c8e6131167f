/*
 * Binds the item_benefit_and_offer_header layout: a ConstraintLayout root with a header text, a
 * "more" text, an arrow image and a go-to button. Either inflate overload creates the tree and
 * delegates to bind, which can also wrap a view that is already inflated. bind fetches the four
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find,
 * so a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemBenefitAndOfferHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowIV;

    @NonNull
    public final AppCompatButton goToBT;

    @NonNull
    public final TextView headerTV;

    @NonNull
    public final TextView moreTV;

    private ItemBenefitAndOfferHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIV,
            @NonNull AppCompatButton goToBT, @NonNull TextView headerTV, @NonNull TextView moreTV) {
        this.rootView = rootView;
        this.arrowIV = arrowIV;
        this.goToBT = goToBT;
        this.headerTV = headerTV;
        this.moreTV = moreTV;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBenefitAndOfferHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBenefitAndOfferHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the header root is returned with the parent's layout params.
        // Attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_benefit_and_offer_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBenefitAndOfferHeaderBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // arrowIV, headerTV and moreTV take their ids from a different R class than goToBT and
            // the layout itself. A child is found only when its id value matches the one used in
            // the inflated layout.
            id = ru.megamall.android.R.id.arrowIV;
            ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
            if (arrowIV == null) {
                break missingId;
            }

            id = R.id.goToBT;
            AppCompatButton goToBT = ViewBindings.findChildViewById(rootView, id);
            if (goToBT == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.headerTV;
            TextView headerTV = ViewBindings.findChildViewById(rootView, id);
            if (headerTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.moreTV;
            TextView moreTV = ViewBindings.findChildViewById(rootView, id);
            if (moreTV == null) {
                break missingId;
            }

            return new ItemBenefitAndOfferHeaderBinding((ConstraintLayout) rootView, arrowIV, goToBT,
                    headerTV, moreTV);
        }
        // id still holds the value of the last failed lookup. For example, if arrowIV and goToBT
        // exist but headerTV does not, the exception text ends with the resource name of headerTV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
