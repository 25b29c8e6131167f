/*
 * Gives typed access to the city chooser layout: a LinearLayout root holding a ListView, a search
 * EditText and a Toolbar. Either inflate overload ends in bind, which finds the three children in
 * list, search, toolbar order and passes them to the private constructor, or throws a
 * NullPointerException naming the first one absent. The binding only holds references; list
 * contents and search handling are left to the caller.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ActivityChooseCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView list;

    @NonNull
    public final EditText search;

    @NonNull
    public final Toolbar toolbar;

    private ActivityChooseCityBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
            @NonNull EditText search, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.search = search;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns the layout root rather than parent; addView then
        // attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_choose_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseCityBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            // All three ids here come from the ru.megamall.android R class, not the app's own R
            // imported above, and match only if they equal the layout's ids.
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

            id = ru.megamall.android.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityChooseCityBinding((LinearLayout) rootView, list, search, toolbar);
        }
        // With list and search found but no toolbar, id holds the toolbar id when the block exits,
        // so that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
