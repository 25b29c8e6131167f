/*
 * Holds typed references to the views of the event-list layout, so a fragment can reach them
 * without repeated lookups. Callers either call inflate, which builds the layout and hands its
 * root to bind, or call bind directly on a view tree already built from that layout. bind looks up
 * seven child views by id and returns an instance only when every one is found; otherwise it
 * throws, naming the first id it could not find. All fields are final and are set once by the
 * private constructor.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentEventListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout, so the layout's top element
   * must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final FrameLayout reviewContainer;

  @NonNull
  public final RecyclerView salesList;

  @NonNull
  public final TextView salesNothingToShow;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView topNsv;

  private FragmentEventListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull FrameLayout reviewContainer,
      @NonNull RecyclerView salesList, @NonNull TextView salesNothingToShow,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull NestedScrollView topNsv) {
    this.rootView = rootView;
    // Each view field here is non-null because the constructor is reached only after every lookup
    // in bind has succeeded.
    this.refresh = refresh;
    this.reviewContainer = reviewContainer;
    this.salesList = salesList;
    this.salesNothingToShow = salesNothingToShow;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topNsv = topNsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when given, only supplies layout params.
    // Attaching happens below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the throw;
    // reaching the return means all seven views were found.
    missingId: {
      id = ru.megamall.android.R.id.refresh;
      // The lookups run in a fixed order and stop at the first null, so later ids are not searched
      // once one is missing.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.review_container;
      FrameLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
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

      id = R.id.top_nsv;
      NestedScrollView topNsv = ViewBindings.findChildViewById(rootView, id);
      if (topNsv == null) {
        break missingId;
      }

      return new FragmentEventListBinding((LinearLayout) rootView, refresh, reviewContainer,
          salesList, salesNothingToShow, titleTv, toolbar, topNsv);
    }
    // id still holds the id whose lookup failed. For example, if refresh and review_container are
    // found but sales_list is not, the message names sales_list's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
