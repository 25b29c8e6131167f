/*
 * Binds a delivery-purchase item layout to typed fields. inflate builds the
 * item_purchase_in_delivery tree and calls bind. bind finds five child views by id in order and
 * casts the root to RelativeLayout after the third lookup. It constructs the binding only when all
 * views are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemPurchaseInDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView counterTV;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logoIV;

  /**
   * Same object as rootView, obtained by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rootRL;

  @NonNull
  public final HorizontalScrollView shopNameHSV;

  @NonNull
  public final TextView shopNameTV;

  /**
   * Private, so instances come only from bind after all views were found.
   */
  private ItemPurchaseInDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView counterTV, @NonNull View divider, @NonNull ImageView logoIV,
      @NonNull RelativeLayout rootRL, @NonNull HorizontalScrollView shopNameHSV,
      @NonNull TextView shopNameTV) {
    this.rootView = rootView;
    this.counterTV = counterTV;
    this.divider = divider;
    this.logoIV = logoIV;
    this.rootRL = rootRL;
    this.shopNameHSV = shopNameHSV;
    this.shopNameTV = shopNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseInDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseInDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.item_purchase_in_delivery, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The lookups below are checked in the order counterTV,
   * divider, logoIV, shopNameHSV, shopNameTV.
   */
  @NonNull
  public static ItemPurchaseInDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.counterTV;
      TextView counterTV = ViewBindings.findChildViewById(rootView, id);
      if (counterTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      // A ClassCastException from this cast is reached only when counterTV, divider and logoIV
      // were all found.
      RelativeLayout rootRL = (RelativeLayout) rootView;

      id = ru.megamall.android.R.id.shopNameHSV;
      HorizontalScrollView shopNameHSV = ViewBindings.findChildViewById(rootView, id);
      if (shopNameHSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shopNameTV;
      TextView shopNameTV = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTV == null) {
        break missingId;
      }

      return new ItemPurchaseInDeliveryBinding((RelativeLayout) rootView, counterTV, divider,
          logoIV, rootRL, shopNameHSV, shopNameTV);
    }
    // id holds the failed lookup's id. For example, if only shopNameTV is missing, the message
    // names shopNameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
