/*
 * Binds the item_loyalty_tier layout, exposing its tier view and tierName text as fields. inflate
 * builds the tree and hands the root to bind. bind looks up both children in order, throws if
 * either is absent, and casts the root to ConstraintLayout.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemLoyaltyTierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed only as View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View tier;

  @NonNull
  public final TextView tierName;

  private ItemLoyaltyTierBinding(@NonNull ConstraintLayout rootView, @NonNull View tier,
      @NonNull TextView tierName) {
    this.rootView = rootView;
    this.tier = tier;
    this.tierName = tierName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyTierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loyalty_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyTierBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tier first, then tierName. Only the first missing one is reported, since the
    // block is left at that point.
    missingId: {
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

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after both
      // children have been found.
      return new ItemLoyaltyTierBinding((ConstraintLayout) rootView, tier, tierName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
