/*
 * Wraps the item_attachement_camera_new layout, whose FrameLayout root has no child views exposed,
 * so the binding only hands back that root. Both inflate overloads end in bind, and bind can also
 * wrap a view inflated elsewhere by casting it to FrameLayout.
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

public final class ItemAttachementCameraNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemAttachementCameraNewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttachementCameraNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttachementCameraNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params while still
        // returning the item root, not the parent. Attaching is done separately below, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_attachement_camera_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttachementCameraNewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemAttachementCameraNewBinding((FrameLayout)rootView);
    }
}
