/*
 * Gives typed access to the views of an archived-purchase list item. inflate builds the tree from
 * the item_purchase_archive layout and passes it to bind. bind looks up ten child views by id in a
 * fixed order, casts the root to RelativeLayout partway through, and hands everything to the
 * private constructor. The first missing view aborts binding with a NullPointerException naming
 * its resource, so a constructed instance always has every field set.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemPurchaseArchiveBinding implements ViewBinding {
  /**
   * This is the inflated RelativeLayout. rootRl refers to this same object, because bind fills it
   * by casting rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cartIv;

  @NonNull
  public final TextView counterTv;

  /**
   * Typed as a plain View, so bind accepts any view class found under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView oversizeIv;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final HorizontalScrollView shopNameHsv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final HorizontalScrollView stateNameHsv;

  @NonNull
  public final LinearLayout stateNameLl;

  @NonNull
  public final TextView stateNameTv;

  /**
   * Only bind calls this, and only after every lookup succeeded.
   */
  private ItemPurchaseArchiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cartIv,
      @NonNull TextView counterTv, @NonNull View divider, @NonNull ImageView logoIv,
      @NonNull ImageView oversizeIv, @NonNull RelativeLayout rootRl,
      @NonNull HorizontalScrollView shopNameHsv, @NonNull TextView shopNameTv,
      @NonNull HorizontalScrollView stateNameHsv, @NonNull LinearLayout stateNameLl,
      @NonNull TextView stateNameTv) {
    this.rootView = rootView;
    this.cartIv = cartIv;
    this.counterTv = counterTv;
    this.divider = divider;
    this.logoIv = logoIv;
    this.oversizeIv = oversizeIv;
    this.rootRl = rootRl;
    this.shopNameHsv = shopNameHsv;
    this.shopNameTv = shopNameTv;
    this.stateNameHsv = stateNameHsv;
    this.stateNameLl = stateNameLl;
    this.stateNameTv = stateNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ItemPurchaseArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item's own root view is returned. Attaching, if requested,
    // happens afterward.
    View root = inflater.inflate(R.layout.item_purchase_archive, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that was inflated elsewhere. The tree must be a RelativeLayout holding views for
   * all ten ids.
   */
  @NonNull
  public static ItemPurchaseArchiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the failure path leaves this block, via break with id set to the lookup that returned
    // null.
    missingId: {
      id = ru.megamall.android.R.id.cart_iv;
      ImageView cartIv = ViewBindings.findChildViewById(rootView, id);
      if (cartIv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.counter_tv;
      TextView counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.oversize_iv;
      ImageView oversizeIv = ViewBindings.findChildViewById(rootView, id);
      if (oversizeIv == null) {
        break missingId;
      }

      // The root cast sits between lookups. A non-RelativeLayout root raises ClassCastException
      // only if the five views above were found; otherwise the missing-view error is raised first.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.shop_name_hsv;
      HorizontalScrollView shopNameHsv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameHsv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shop_name_tv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.state_name_hsv;
      HorizontalScrollView stateNameHsv = ViewBindings.findChildViewById(rootView, id);
      if (stateNameHsv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.state_name_ll;
      LinearLayout stateNameLl = ViewBindings.findChildViewById(rootView, id);
      if (stateNameLl == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.state_name_tv;
      TextView stateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stateNameTv == null) {
        break missingId;
      }

      return new ItemPurchaseArchiveBinding((RelativeLayout) rootView, cartIv, counterTv, divider,
          logoIv, oversizeIv, rootRl, shopNameHsv, shopNameTv, stateNameHsv, stateNameLl,
          stateNameTv);
    }
    // id still holds the last attempted lookup. For example, it holds shop_name_hsv when the five
    // views before it were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
