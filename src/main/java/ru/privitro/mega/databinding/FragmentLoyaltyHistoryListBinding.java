/*
 * Binds the views of the fragment_loyalty_history_list layout to typed fields along the same path:
 * inflate builds the tree and passes its root to bind. bind resolves five required children in a
 * fixed order and stops at the first one that is missing. The root ConstraintLayout is exposed
 * twice, privately through getRoot and publicly as root, and both refer to one object.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentLoyaltyHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankStubTV;

  @NonNull
  public final AppCompatButton goToBankBT;

  @NonNull
  public final TextView nothingToShowTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshSRL;

  /**
   * bind fills this by casting rootView, not by a child lookup, so it is always the object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Reached only from bind, after all five child lookups have found a view.
   */
  private FragmentLoyaltyHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankStubTV, @NonNull AppCompatButton goToBankBT,
      @NonNull TextView nothingToShowTV, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshSRL, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.bankStubTV = bankStubTV;
    this.goToBankBT = goToBankBT;
    this.nothingToShowTV = nothingToShowTV;
    this.recyclerView = recyclerView;
    this.refreshSRL = refreshSRL;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the layout's own root; when attaching is
    // asked for, the root is added below, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.fragment_loyalty_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyHistoryListBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so that a failed lookup can be reported by name
    // after the block.
    int id;
    missingId: {
      id = R.id.bankStubTV;
      TextView bankStubTV = ViewBindings.findChildViewById(rootView, id);
      if (bankStubTV == null) {
        break missingId;
      }

      id = R.id.goToBankBT;
      AppCompatButton goToBankBT = ViewBindings.findChildViewById(rootView, id);
      if (goToBankBT == null) {
        break missingId;
      }

      // This id and the next two come from the second resource class, while the first two come
      // from this module's R.
      id = ru.megamall.android.R.id.nothingToShowTV;
      TextView nothingToShowTV = ViewBindings.findChildViewById(rootView, id);
      if (nothingToShowTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.refreshSRL;
      SwipeRefreshLayout refreshSRL = ViewBindings.findChildViewById(rootView, id);
      if (refreshSRL == null) {
        break missingId;
      }

      // This step has no null check, because the view is rootView itself. A root of another type
      // throws ClassCastException rather than the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentLoyaltyHistoryListBinding((ConstraintLayout) rootView, bankStubTV,
          goToBankBT, nothingToShowTV, recyclerView, refreshSRL, root);
    }
    // Builds the message from the resource name of the last id tried, which is the first child
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
