/*
 * Binds the views of the fragment_hfs_purchases_archive layout to typed fields so callers reach
 * them without repeated id lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind looks up each required child, fails on the first one that is absent, and only
 * then builds the immutable holder. getRoot returns the RelativeLayout that bind received.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHfsPurchasesArchiveBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final RecyclerView purchasesRV;

  @NonNull
  public final FrameLayout recyclerViewContainer;

  @NonNull
  public final SwipeRefreshLayout refreshSRL;

  @NonNull
  public final LinearLayout statesLL;

  private FragmentHfsPurchasesArchiveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyTV, @NonNull RecyclerView purchasesRV,
      @NonNull FrameLayout recyclerViewContainer, @NonNull SwipeRefreshLayout refreshSRL,
      @NonNull LinearLayout statesLL) {
    this.rootView = rootView;
    this.emptyTV = emptyTV;
    this.purchasesRV = purchasesRV;
    this.recyclerViewContainer = recyclerViewContainer;
    this.refreshSRL = refreshSRL;
    this.statesLL = statesLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsPurchasesArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsPurchasesArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hfs_purchases_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsPurchasesArchiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break, id still names the view that was
    // not found; lookups run in field order and the first miss is the one reported.
    missingId: {
      id = ru.megamall.android.R.id.emptyTV;
      TextView emptyTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.purchasesRV;
      RecyclerView purchasesRV = ViewBindings.findChildViewById(rootView, id);
      if (purchasesRV == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      FrameLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.refreshSRL;
      SwipeRefreshLayout refreshSRL = ViewBindings.findChildViewById(rootView, id);
      if (refreshSRL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.statesLL;
      LinearLayout statesLL = ViewBindings.findChildViewById(rootView, id);
      if (statesLL == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type would fail here
      // with a ClassCastException.
      return new FragmentHfsPurchasesArchiveBinding((RelativeLayout) rootView, emptyTV,
          purchasesRV, recyclerViewContainer, refreshSRL, statesLL);
    }
    // Example: if emptyTV is found but purchasesRV is not, id holds purchasesRV's id and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
