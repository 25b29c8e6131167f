/*
 * Binds the item_base_ui_element layout: a ConstraintLayout root holding a button, an image, an
 * asterisk text, a text and a nested text container. inflate builds the tree and hands it to bind,
 * which resolves the five children one after another and throws on the first one absent. The
 * resulting object only keeps references and adds no listeners or state of its own.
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

public final class ItemBaseUiElementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionBTN;

    @NonNull
    public final TextView asteriskTextTV;

    @NonNull
    public final ImageView imageIV;

    @NonNull
    public final ConstraintLayout textContainerCL;

    @NonNull
    public final TextView textTV;

    private ItemBaseUiElementBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionBTN,
            @NonNull TextView asteriskTextTV, @NonNull ImageView imageIV,
            @NonNull ConstraintLayout textContainerCL, @NonNull TextView textTV) {
        this.rootView = rootView;
        this.actionBTN = actionBTN;
        this.asteriskTextTV = asteriskTextTV;
        this.imageIV = imageIV;
        this.textContainerCL = textContainerCL;
        this.textTV = textTV;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBaseUiElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBaseUiElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the inflated root the parent's layout
        // params while still returning the root rather than the parent. A true attachToParent with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_base_ui_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBaseUiElementBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Four of these ids (actionBTN, asteriskTextTV, imageIV, textTV) come from a different
            // R class than the layout reference, while textContainerCL uses the layout's own. Each
            // lookup finds a view only if that id value matches the one in the inflated layout.
            id = ru.megamall.android.R.id.actionBTN;
            AppCompatButton actionBTN = ViewBindings.findChildViewById(rootView, id);
            if (actionBTN == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.asteriskTextTV;
            TextView asteriskTextTV = ViewBindings.findChildViewById(rootView, id);
            if (asteriskTextTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.imageIV;
            ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
            if (imageIV == null) {
                break missingId;
            }

            id = R.id.textContainerCL;
            ConstraintLayout textContainerCL = ViewBindings.findChildViewById(rootView, id);
            if (textContainerCL == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.textTV;
            TextView textTV = ViewBindings.findChildViewById(rootView, id);
            if (textTV == null) {
                break missingId;
            }

            return new ItemBaseUiElementBinding((ConstraintLayout) rootView, actionBTN, asteriskTextTV,
                    imageIV, textContainerCL, textTV);
        }
        // The order of the checks decides which name is reported when several children are absent.
        // With both imageIV and textTV gone, only imageIV is named, because the block exits at its
        // first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
