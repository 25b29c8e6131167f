/*
 * Binds the item_attachment_image layout: a CardView root containing two ImageViews, checkIV and
 * photoIV. Both inflate overloads funnel into bind, which finds the children in declaration order
 * and stops at the first absent one. mainCV is the root view itself, exposed under a second name.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemAttachmentImageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView checkIV;

    @NonNull
    public final CardView mainCV;

    @NonNull
    public final ImageView photoIV;

    private ItemAttachmentImageBinding(@NonNull CardView rootView, @NonNull ImageView checkIV,
            @NonNull CardView mainCV, @NonNull ImageView photoIV) {
        this.rootView = rootView;
        this.checkIV = checkIV;
        this.mainCV = mainCV;
        this.photoIV = photoIV;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the card, not the parent, comes back with the parent's layout params.
        // Attaching afterwards requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_attachment_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttachmentImageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is set before every lookup so that, after a break, it names the view that was not
        // found. For example, if checkIV is present but photoIV is not, the message carries the
        // resource name of photoIV.
        missingId: {
            id = R.id.checkIV;
            ImageView checkIV = ViewBindings.findChildViewById(rootView, id);
            if (checkIV == null) {
                break missingId;
            }

            // mainCV is the card root, cast instead of searched for, so it can never be the view
            // reported as missing.
            CardView mainCV = (CardView) rootView;

            id = R.id.photoIV;
            ImageView photoIV = ViewBindings.findChildViewById(rootView, id);
            if (photoIV == null) {
                break missingId;
            }

            return new ItemAttachmentImageBinding((CardView) rootView, checkIV, mainCV, photoIV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
