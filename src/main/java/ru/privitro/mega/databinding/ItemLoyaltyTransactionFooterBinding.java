/*
 * Binds the item_loyalty_transaction_footer layout: a FrameLayout root holding a ConstraintLayout
 * container and a ProgressBar. inflate hands the new tree to bind. bind resolves footerContainer,
 * then progressBar, and only then casts the root. Any missing child stops binding with an
 * exception carrying that child's resource name.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemLoyaltyTransactionFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This container is found by id among the root's children, so it is a separate view from the
   * FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final ProgressBar progressBar;

  private ItemLoyaltyTransactionFooterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout footerContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.footerContainer = footerContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyTransactionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyTransactionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent-derived layout params
    // while leaving attachment to the caller's flag.
    View root = inflater.inflate(R.layout.item_loyalty_transaction_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyTransactionFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ru.megamall.android.R.id.footerContainer;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root of the wrong type therefore surfaces
      // as a ClassCastException rather than a missing-id error.
      return new ItemLoyaltyTransactionFooterBinding((FrameLayout) rootView, footerContainer,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
