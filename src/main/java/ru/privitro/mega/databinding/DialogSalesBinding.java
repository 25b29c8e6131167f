/*
 * Wraps the dialog_sales layout, whose root is a CardView, with references to a LinearLayout
 * container and a ScrollView. Inflation goes through bind, which resolves both views by id and
 * throws, naming the first one that is absent.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogSalesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout salesContainer;

    @NonNull
    public final ScrollView salesParent;

    private DialogSalesBinding(@NonNull CardView rootView, @NonNull LinearLayout salesContainer,
            @NonNull ScrollView salesParent) {
        this.rootView = rootView;
        this.salesContainer = salesContainer;
        this.salesParent = salesParent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent, so the inflated CardView is left detached and without parent
     * layout params.
     */
    @NonNull
    public static DialogSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSalesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. Attaching is done by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_sales, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSalesBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // sales_container is checked before sales_parent, so if both are absent the error
            // names sales_container.
            id = R.id.sales_container;
            LinearLayout salesContainer = ViewBindings.findChildViewById(rootView, id);
            if (salesContainer == null) {
                break missingId;
            }

            id = R.id.sales_parent;
            ScrollView salesParent = ViewBindings.findChildViewById(rootView, id);
            if (salesParent == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CardView. Any other root type fails here
            // with ClassCastException, after both children were found.
            return new DialogSalesBinding((CardView) rootView, salesContainer, salesParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
