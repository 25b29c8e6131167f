/*
 * Wraps the sales page layout so callers get its refresh container, list and empty-state label as
 * typed final fields instead of repeated lookups. Both inflate methods build the layout and pass
 * its root to bind. bind either returns a filled holder or throws, naming the first required child
 * it could not find.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentSalesPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView salesList;

  @NonNull
  public final TextView salesNothingToShow;

  private FragmentSalesPageBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView salesList,
      @NonNull TextView salesNothingToShow) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.salesList = salesList;
    this.salesNothingToShow = salesNothingToShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true. Passing parent only lets
    // it build layout parameters from it, and the addView below does the attaching. A true flag
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_sales_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sales_list;
      RecyclerView salesList = ViewBindings.findChildViewById(rootView, id);
      if (salesList == null) {
        break missingId;
      }

      id = R.id.sales_nothing_to_show;
      TextView salesNothingToShow = ViewBindings.findChildViewById(rootView, id);
      if (salesNothingToShow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new FragmentSalesPageBinding((RelativeLayout) rootView, refresh, salesList,
          salesNothingToShow);
    }
    // id still holds the failed lookup. If refresh is found but sales_list is not, the message
    // names the sales_list resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
