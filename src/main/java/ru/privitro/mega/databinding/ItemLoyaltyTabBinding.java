/*
 * Holds typed references to the views of the item_loyalty_tab layout, so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child and builds the holder, whose fields are final and never reassigned. bind can
 * also be called directly on a tree inflated elsewhere. The root, exposed through getRoot, must be
 * a ConstraintLayout.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemLoyaltyTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root rather than searching for it
   * by id.
   */
  @NonNull
  public final ConstraintLayout loyaltyTabCL;

  @NonNull
  public final View tier;

  @NonNull
  public final TextView tierName;

  @NonNull
  public final ImageView twinkle;

  private ItemLoyaltyTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loyaltyTabCL, @NonNull View tier, @NonNull TextView tierName,
      @NonNull ImageView twinkle) {
    this.rootView = rootView;
    this.loyaltyTabCL = loyaltyTabCL;
    this.tier = tier;
    this.tierName = tierName;
    this.twinkle = twinkle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params.
    // Attaching is done separately below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_loyalty_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the first
    // missing view. For example, a layout that has tier but lacks tierName reaches the throw with
    // id equal to R.id.tierName.
    missingId: {
      ConstraintLayout loyaltyTabCL = (ConstraintLayout) rootView;

      id = R.id.tier;
      View tier = ViewBindings.findChildViewById(rootView, id);
      if (tier == null) {
        break missingId;
      }

      id = R.id.tierName;
      TextView tierName = ViewBindings.findChildViewById(rootView, id);
      if (tierName == null) {
        break missingId;
      }

      id = R.id.twinkle;
      ImageView twinkle = ViewBindings.findChildViewById(rootView, id);
      if (twinkle == null) {
        break missingId;
      }

      return new ItemLoyaltyTabBinding((ConstraintLayout) rootView, loyaltyTabCL, tier, tierName,
          twinkle);
    }
    // The numeric id is turned into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
