/*
 * Ties the views of the fragment_loyalty_receipt_list layout to typed fields. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by ID and either
 * returns a binding holding all of them or throws. The children are a TextView, a ProgressBar, a
 * RecyclerView and a view that is wrapped in its own ViewNoNeedScanBinding. Fields are final and
 * set once in the private constructor, so a binding always refers to the tree it was built from.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentLoyaltyReceiptListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nothingToShowTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding made from the viewNoNeedScan child rather than the raw view, so that
   * child's inner views are reached through it.
   */
  @NonNull
  public final ViewNoNeedScanBinding viewNoNeedScan;

  private FragmentLoyaltyReceiptListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nothingToShowTV, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ViewNoNeedScanBinding viewNoNeedScan) {
    this.rootView = rootView;
    this.nothingToShowTV = nothingToShowTV;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.viewNoNeedScan = viewNoNeedScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and attaching is done separately below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_loyalty_receipt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyReceiptListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and only a complete set of
    // views reaches the return. Lookups run in this order, so if progressBar and recyclerView are
    // both absent the message names progressBar.
    missingId: {
      id = ru.megamall.android.R.id.nothingToShowTV;
      TextView nothingToShowTV = ViewBindings.findChildViewById(rootView, id);
      if (nothingToShowTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewNoNeedScan;
      View viewNoNeedScan = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNeedScan == null) {
        break missingId;
      }
      // Any exception from ViewNoNeedScanBinding.bind passes straight through, because it lies
      // outside the null-check and break chain.
      ViewNoNeedScanBinding binding_viewNoNeedScan = ViewNoNeedScanBinding.bind(viewNoNeedScan);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLoyaltyReceiptListBinding((ConstraintLayout) rootView, nothingToShowTV,
          progressBar, recyclerView, binding_viewNoNeedScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
