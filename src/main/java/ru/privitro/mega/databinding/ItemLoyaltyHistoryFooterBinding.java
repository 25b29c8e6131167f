/*
 * Binds the item_loyalty_history_footer layout, a FrameLayout root holding a ConstraintLayout
 * container and a ProgressBar. bind looks up the container first, then the progress bar, and
 * builds the binding only when both exist. Otherwise it throws a NullPointerException naming the
 * id that was not found.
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

public final class ItemLoyaltyHistoryFooterBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to FrameLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final ProgressBar progressBar;

  private ItemLoyaltyHistoryFooterBinding(@NonNull FrameLayout rootView,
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
  public static ItemLoyaltyHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps its layout params and leaves
    // attachment to the addView call below.
    View root = inflater.inflate(R.layout.item_loyalty_history_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyHistoryFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and reaches the error path with id set
    // to the failed lookup.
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

      return new ItemLoyaltyHistoryFooterBinding((FrameLayout) rootView, footerContainer,
          progressBar);
    }
    // For a tree that has footerContainer but lacks progressBar, id equals the progressBar id and
    // the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
