/*
 * Binds the item_loyalty_home_menu layout, a ConstraintLayout root with a Guideline, an icon and a
 * menu label. bind looks up guideline2, iconIV and menuNameTV in that order and builds the binding
 * only when all three are found. The first absent view ends bind with a NullPointerException
 * carrying its resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemLoyaltyHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required like any other child, so removing it from the layout makes bind fail
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView menuNameTV;

  private ItemLoyaltyHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ImageView iconIV, @NonNull TextView menuNameTV) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.iconIV = iconIV;
    this.menuNameTV = menuNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only lends layout params. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyHomeMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // This id is read from the fully qualified R class of another package, while the other two
      // lookups use the imported R.
      id = ru.megamall.android.R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.menuNameTV;
      TextView menuNameTV = ViewBindings.findChildViewById(rootView, id);
      if (menuNameTV == null) {
        break missingId;
      }

      return new ItemLoyaltyHomeMenuBinding((ConstraintLayout) rootView, guideline2, iconIV,
          menuNameTV);
    }
    // If guideline2 and iconIV are found but menuNameTV is not, id equals R.id.menuNameTV and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
