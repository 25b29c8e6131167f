/*
 * Gives typed access to the view_sales layout: a LinearLayout root with a description text view
 * and a title text view. The inflate overloads create the tree and pass it to bind. bind finds
 * both children by ID and either builds the binding or throws with the name of the first one
 * missing.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/** View binding for {@code R.layout.view_sales}. */
public final class ViewSalesBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /** {@code @+id/sale_description}. */
  @NonNull public final TextView saleDescription;

  /** {@code @+id/sale_title}. */
  @NonNull public final TextView saleTitle;

  private ViewSalesBinding(@NonNull LinearLayout rootView, @NonNull TextView saleDescription,
      @NonNull TextView saleTitle) {
    this.rootView = rootView;
    this.saleDescription = saleDescription;
    this.saleTitle = saleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must attach getRoot() and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching separately keeps the inflated root as the returned view; a true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSalesBinding bind(@NonNull View rootView) {
    int id;
    // The description is looked up before the title. If both are absent, id is left at the
    // description's ID, and that is the name the exception reports.
    missingId: {
      id = R.id.sale_description;
      TextView saleDescription = ViewBindings.findChildViewById(rootView, id);
      if (saleDescription == null) {
        break missingId;
      }

      id = R.id.sale_title;
      TextView saleTitle = ViewBindings.findChildViewById(rootView, id);
      if (saleTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewSalesBinding((LinearLayout) rootView, saleDescription, saleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
