/*
 * Binds the default offer filter row, a LinearLayout root holding three filter text views, to
 * typed fields. inflate builds the layout and passes its root to bind. bind looks up each text
 * view by id in a fixed order and returns the binding only when all three exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemOfferDefaultFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView birthdayFilterTV;

    @NonNull
    public final TextView hfsFilterTV;

    @NonNull
    public final TextView megafriendsFilterTV;

    private ItemOfferDefaultFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView birthdayFilterTV,
            @NonNull TextView hfsFilterTV, @NonNull TextView megafriendsFilterTV) {
        this.rootView = rootView;
        this.birthdayFilterTV = birthdayFilterTV;
        this.hfsFilterTV = hfsFilterTV;
        this.megafriendsFilterTV = megafriendsFilterTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfferDefaultFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfferDefaultFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. The view is attached by addView below when
        // requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_offer_default_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfferDefaultFilterBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // The ids are checked in the order birthdayFilterTV, hfsFilterTV, megafriendsFilterTV,
        // each set before its lookup. For example, if only megafriendsFilterTV is missing, the
        // first two lookups succeed and the break leaves id at R.id.megafriendsFilterTV.
        missingId: {
            id = R.id.birthdayFilterTV;
            TextView birthdayFilterTV = ViewBindings.findChildViewById(rootView, id);
            if (birthdayFilterTV == null) {
                break missingId;
            }

            id = R.id.hfsFilterTV;
            TextView hfsFilterTV = ViewBindings.findChildViewById(rootView, id);
            if (hfsFilterTV == null) {
                break missingId;
            }

            id = R.id.megafriendsFilterTV;
            TextView megafriendsFilterTV = ViewBindings.findChildViewById(rootView, id);
            if (megafriendsFilterTV == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ItemOfferDefaultFilterBinding((LinearLayout) rootView, birthdayFilterTV, hfsFilterTV,
                    megafriendsFilterTV);
        }
        // Turns the id left by the break into a "package:id/name" string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
