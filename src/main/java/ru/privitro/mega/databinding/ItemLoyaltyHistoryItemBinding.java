/*
 * Binds the item_loyalty_history_item layout, a ConstraintLayout root with an icon and four text
 * views. bind resolves errorTV, iconIV, nameTV, subNameTV and valueTV by id, in that order.
 * historyItemContainerCL is not looked up; it is the root view itself. The binding is built only
 * when every lookup succeeds, and the first missing view ends bind with a NullPointerException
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemLoyaltyHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTV;

  /**
   * Same object as rootView, cast to ConstraintLayout, so changing its properties changes the
   * root.
   */
  @NonNull
  public final ConstraintLayout historyItemContainerCL;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView subNameTV;

  @NonNull
  public final TextView valueTV;

  private ItemLoyaltyHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTV, @NonNull ConstraintLayout historyItemContainerCL,
      @NonNull ImageView iconIV, @NonNull TextView nameTV, @NonNull TextView subNameTV,
      @NonNull TextView valueTV) {
    this.rootView = rootView;
    this.errorTV = errorTV;
    this.historyItemContainerCL = historyItemContainerCL;
    this.iconIV = iconIV;
    this.nameTV = nameTV;
    this.subNameTV = subNameTV;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_loyalty_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the return and lands on the error lines below, where id names the lookup
    // that failed.
    missingId: {
      id = ru.megamall.android.R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      // No id is assigned for this step because the root is used directly. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout historyItemContainerCL = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // From here on the ids come from the imported R, while the three earlier ones use the fully
      // qualified R class of another package.
      id = R.id.subNameTV;
      TextView subNameTV = ViewBindings.findChildViewById(rootView, id);
      if (subNameTV == null) {
        break missingId;
      }

      id = R.id.valueTV;
      TextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      return new ItemLoyaltyHistoryItemBinding((ConstraintLayout) rootView, errorTV,
          historyItemContainerCL, iconIV, nameTV, subNameTV, valueTV);
    }
    // For example, if iconIV is missing, id holds the iconIV id set just before, not the earlier
    // errorTV id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
