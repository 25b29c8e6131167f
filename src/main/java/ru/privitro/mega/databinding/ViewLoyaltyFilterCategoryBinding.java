/*
 * Binds the view_loyalty_filter_category layout, whose root is a LoyaltyFilterCategoryView, to its
 * one required TextView child; inflate builds the tree and bind either returns the binding or
 * throws naming that child.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.LoyaltyFilterCategoryView;

public final class ViewLoyaltyFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final LoyaltyFilterCategoryView rootView;

  @NonNull
  public final TextView filterCategoryNameTV;

  private ViewLoyaltyFilterCategoryBinding(@NonNull LoyaltyFilterCategoryView rootView,
      @NonNull TextView filterCategoryNameTV) {
    this.rootView = rootView;
    this.filterCategoryNameTV = filterCategoryNameTV;
  }

  @Override
  @NonNull
  public LoyaltyFilterCategoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the LoyaltyFilterCategoryView itself; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_loyalty_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyFilterCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.filterCategoryNameTV;
      TextView filterCategoryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryNameTV == null) {
        break missingId;
      }

      // The cast needs the given root to be a LoyaltyFilterCategoryView; any other view throws
      // ClassCastException even when the child was found.
      return new ViewLoyaltyFilterCategoryBinding((LoyaltyFilterCategoryView) rootView,
          filterCategoryNameTV);
    }
    // Only filterCategoryNameTV can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
