/*
 * Wraps the item_attachment_gallery layout, whose FrameLayout root exposes no children, so getRoot
 * is all the binding offers. inflate builds the view and delegates to bind, which only casts the
 * root.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.privitro.mega.R;

public final class ItemAttachmentGalleryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemAttachmentGalleryBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttachmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttachmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, so the item root is returned.
        // Attaching is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_attachment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttachmentGalleryBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemAttachmentGalleryBinding((FrameLayout)rootView);
    }
}
