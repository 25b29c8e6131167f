/*
 * Binds a ScrollView-rooted filter layout that holds two LinearLayouts and two TextViews.
 * Inflation ends in bind, which searches for four children by id and takes rootSV from the root
 * itself, so rootSV and getRoot() are the same object. A missing child makes bind throw a
 * NullPointerException naming the first absent id in search order.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewFilterLoyaltyScrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout filterCategoriesContainerLL;

  @NonNull
  public final TextView filterNoDataTV;

  @NonNull
  public final TextView filterShowAllBN;

  @NonNull
  public final LinearLayout filterShowAllLL;

  /**
   * Holds the root itself, obtained by casting rather than searching, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final ScrollView rootSV;

  private ViewFilterLoyaltyScrollBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout filterCategoriesContainerLL, @NonNull TextView filterNoDataTV,
      @NonNull TextView filterShowAllBN, @NonNull LinearLayout filterShowAllLL,
      @NonNull ScrollView rootSV) {
    this.rootView = rootView;
    this.filterCategoriesContainerLL = filterCategoriesContainerLL;
    this.filterNoDataTV = filterNoDataTV;
    this.filterShowAllBN = filterShowAllBN;
    this.filterShowAllLL = filterShowAllLL;
    this.rootSV = rootSV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterLoyaltyScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterLoyaltyScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attaching is deferred to addView; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.view_filter_loyalty_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterLoyaltyScrollBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding its resource id.
    int id;
    // The ids come from two R classes: filterCategoriesContainerLL and filterShowAllBN from one,
    // filterNoDataTV and filterShowAllLL from the app's own. In each step the searched id and the
    // recorded id are the same constant. If several children are missing, the first in this order
    // is reported; for example, with filterNoDataTV and filterShowAllLL both absent, the message
    // names filterNoDataTV.
    missingId: {
      id = ru.megamall.android.R.id.filterCategoriesContainerLL;
      LinearLayout filterCategoriesContainerLL = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.filterCategoriesContainerLL);
      if (filterCategoriesContainerLL == null) {
        break missingId;
      }

      id = R.id.filterNoDataTV;
      TextView filterNoDataTV = ViewBindings.findChildViewById(rootView, R.id.filterNoDataTV);
      if (filterNoDataTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterShowAllBN;
      TextView filterShowAllBN = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.filterShowAllBN);
      if (filterShowAllBN == null) {
        break missingId;
      }

      id = R.id.filterShowAllLL;
      LinearLayout filterShowAllLL = ViewBindings.findChildViewById(rootView, R.id.filterShowAllLL);
      if (filterShowAllLL == null) {
        break missingId;
      }

      // This cast runs after all four lookups, so a missing child is reported before a wrong root
      // type could throw ClassCastException; the cast itself never breaks out of the block.
      ScrollView rootSV = (ScrollView) rootView;

      // The first and last constructor arguments are the same ScrollView object.
      return new ViewFilterLoyaltyScrollBinding((ScrollView) rootView,
          filterCategoriesContainerLL, filterNoDataTV, filterShowAllBN, filterShowAllLL, rootSV);
    }
    // Reached only through a break, so id holds one of the four searched ids, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
