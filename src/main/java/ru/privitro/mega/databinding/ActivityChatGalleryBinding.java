/*
 * Gives typed access to the chat gallery layout: a RelativeLayout root with a HackyViewPager and a
 * Toolbar. The inflate overloads build the layout and hand its root to bind, which finds both
 * children before calling the private constructor and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.widget.HackyViewPager;

public final class ActivityChatGalleryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HackyViewPager photoPager;

    @NonNull
    public final Toolbar toolbar;

    private ActivityChatGalleryBinding(@NonNull RelativeLayout rootView,
            @NonNull HackyViewPager photoPager, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.photoPager = photoPager;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind always receives the layout root rather than parent; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_chat_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatGalleryBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            // Both lookup ids, for the pager and the toolbar, come from the ru.megamall.android R
            // class, so they must equal the ids in this layout for bind to succeed.
            id = ru.megamall.android.R.id.photo_pager;
            HackyViewPager photoPager = ViewBindings.findChildViewById(rootView, id);
            if (photoPager == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the RelativeLayout cast throws
            // ClassCastException for any other root type.
            return new ActivityChatGalleryBinding((RelativeLayout) rootView, photoPager, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
