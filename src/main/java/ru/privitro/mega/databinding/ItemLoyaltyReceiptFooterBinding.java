/*
 * Binds the item_loyalty_receipt_footer layout, whose root is a FrameLayout holding a
 * ConstraintLayout container and a ProgressBar. inflate creates the layout and passes its root to
 * bind. bind finds both children by ID and builds the binding only when both exist. Callers toggle
 * or fill these views; the binding keeps no other state.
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

public final class ItemLoyaltyReceiptFooterBinding implements ViewBinding {
  /**
   * Root is a FrameLayout here, unlike the ConstraintLayout roots of the other item bindings, so
   * getRoot returns FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final ProgressBar progressBar;

  private ItemLoyaltyReceiptFooterBinding(@NonNull FrameLayout rootView,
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
  public static ItemLoyaltyReceiptFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it without a
   * check.
   */
  @NonNull
  public static ItemLoyaltyReceiptFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the FrameLayout root itself, with params matching parent when a parent
    // is supplied.
    View root = inflater.inflate(R.layout.item_loyalty_receipt_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing child instead of building a partial binding.
   */
  @NonNull
  public static ItemLoyaltyReceiptFooterBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Both IDs in this binding come from ru.megamall.android.R.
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

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new ItemLoyaltyReceiptFooterBinding((FrameLayout) rootView, footerContainer,
          progressBar);
    }
    // id names the failed lookup; a missing progressBar, for example, gives a name ending in
    // id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
