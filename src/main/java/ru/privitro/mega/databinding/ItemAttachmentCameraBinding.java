/*
 * Binds the item_attachment_camera layout: a CardView root that holds a FrameLayout with the id
 * previewFL. inflate creates the view tree and passes it to bind, which checks for the required
 * child and builds the holder. mainCV and the private root field both refer to the same CardView.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemAttachmentCameraBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView mainCV;

    @NonNull
    public final FrameLayout previewFL;

    private ItemAttachmentCameraBinding(@NonNull CardView rootView, @NonNull CardView mainCV,
            @NonNull FrameLayout previewFL) {
        this.rootView = rootView;
        this.mainCV = mainCV;
        this.previewFL = previewFL;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttachmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttachmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the returned view is the card itself with the parent's layout
        // params. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_attachment_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttachmentCameraBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The root is the card itself, so it is cast rather than looked up among the children.
            // A root of another type fails here with a ClassCastException.
            CardView mainCV = (CardView) rootView;

            id = R.id.previewFL;
            FrameLayout previewFL = ViewBindings.findChildViewById(rootView, id);
            if (previewFL == null) {
                break missingId;
            }

            return new ItemAttachmentCameraBinding((CardView) rootView, mainCV, previewFL);
        }
        // This is reached only through break, with id holding the id whose lookup returned null;
        // in this layout that can only be previewFL.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
