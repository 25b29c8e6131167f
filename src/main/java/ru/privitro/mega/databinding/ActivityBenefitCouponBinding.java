/*
 * Gives typed access to the views of the coupon layout: a RelativeLayout root holding a zoomable
 * PhotoView image, a title TextView, a Toolbar and a LinearLayout container. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each child once and only
 * then calls the private constructor, so every instance holds all four views; bind also accepts a
 * root inflated elsewhere.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

import uk.co.senab.photoview.PhotoView;

public final class ActivityBenefitCouponBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the incoming view to RelativeLayout, so any other root type
     * throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PhotoView couponIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout toolbarContainerLl;

    private ActivityBenefitCouponBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView couponIv,
            @NonNull TextView titleTv, @NonNull Toolbar toolbar,
            @NonNull LinearLayout toolbarContainerLl) {
        this.rootView = rootView;
        this.couponIv = couponIv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.toolbarContainerLl = toolbarContainerLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBenefitCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBenefitCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, not parent; parent
        // only supplies layout params, and addView below attaches. Passing true with a null parent
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_benefit_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBenefitCouponBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            id = R.id.coupon_iv;
            PhotoView couponIv = ViewBindings.findChildViewById(rootView, id);
            if (couponIv == null) {
                break missingId;
            }

            // The title and toolbar ids come from the ru.megamall.android R class rather than the
            // app's own R, and are found only if their values match the ids in the inflated
            // layout.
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

            id = R.id.toolbar_container_ll;
            LinearLayout toolbarContainerLl = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainerLl == null) {
                break missingId;
            }

            return new ActivityBenefitCouponBinding((RelativeLayout) rootView, couponIv, titleTv,
                    toolbar, toolbarContainerLl);
        }
        // If, say, the toolbar is absent, id still holds the toolbar id here and the message gives
        // its full name; lookups stop at the first gap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
