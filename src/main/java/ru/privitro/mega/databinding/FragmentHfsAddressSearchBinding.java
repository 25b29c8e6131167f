/*
 * Gives typed access to the views of the fragment_hfs_address_search layout, whose root must be a
 * LinearLayout. inflate inflates the layout and passes its root to bind, and bind looks up each
 * required child in a fixed order. It builds the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHfsAddressSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView alertTv;
    @NonNull
    public final ImageView clearSearchIV;
    @NonNull
    public final ProgressBar hfsSearchAddressPB;
    @NonNull
    public final ListView list;
    @NonNull
    public final EditText search;
    @NonNull
    public final TextView titleTV;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, and its only caller is bind, which reaches it only after each lookup has returned a
     * non-null view.
     */
    private FragmentHfsAddressSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTv,
            @NonNull ImageView clearSearchIV, @NonNull ProgressBar hfsSearchAddressPB, @NonNull ListView list,
            @NonNull EditText search, @NonNull TextView titleTV, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.alertTv = alertTv;
        this.clearSearchIV = clearSearchIV;
        this.hfsSearchAddressPB = hfsSearchAddressPB;
        this.list = list;
        this.search = search;
        this.titleTV = titleTV;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHfsAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHfsAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root comes back for bind; parent, if given,
        // only shapes the layout params.
        View root = inflater.inflate(R.layout.fragment_hfs_address_search, parent, false);
        // parent must be non-null here, or addView throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHfsAddressSearchBinding bind(@NonNull View rootView) {
        int id;
        // Every ID in this block comes from ru.megamall.android.R, while the layout ID comes from
        // the imported R. id is set before each lookup, so after a break it names the view that
        // was not found.
        missingId: {
            id = ru.megamall.android.R.id.alert_tv;
            TextView alertTv = ViewBindings.findChildViewById(rootView, id);
            if (alertTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.clearSearchIV;
            ImageView clearSearchIV = ViewBindings.findChildViewById(rootView, id);
            if (clearSearchIV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsSearchAddressPB;
            ProgressBar hfsSearchAddressPB = ViewBindings.findChildViewById(rootView, id);
            if (hfsSearchAddressPB == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.search;
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new FragmentHfsAddressSearchBinding((LinearLayout) rootView, alertTv,
                    clearSearchIV, hfsSearchAddressPB, list, search, titleTV, toolbar);
        }
        // The message uses the resource name, not the raw number, and only the first missing view
        // is reported even if more are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
