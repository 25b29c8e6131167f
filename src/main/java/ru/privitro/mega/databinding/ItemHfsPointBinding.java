/*
 * Binds the item_hfs_point layout, rooted at a RelativeLayout, to eight typed child-view fields.
 * inflate builds the tree and passes its root to bind, which resolves each child by ID in the
 * order the fields are declared. bind throws on the first absent child, so a returned binding
 * never holds a null view. The fields are final and assigned once, which ties each binding to a
 * single inflated tree.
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

public final class ItemHfsPointBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cartIndicatorIv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final ImageView oversizeCartIndicatorIv;

  @NonNull
  public final ImageView oversizeIndicatorIv;

  @NonNull
  public final ImageView photoIv;

  /**
   * Looked up and held separately from pointTv; the binding only exposes it and sets nothing on
   * it.
   */
  @NonNull
  public final HorizontalScrollView pointHsv;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final ImageView typeIv;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemHfsPointBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cartIndicatorIv,
      @NonNull ImageView locationIv, @NonNull ImageView oversizeCartIndicatorIv,
      @NonNull ImageView oversizeIndicatorIv, @NonNull ImageView photoIv,
      @NonNull HorizontalScrollView pointHsv, @NonNull TextView pointTv,
      @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.cartIndicatorIv = cartIndicatorIv;
    this.locationIv = locationIv;
    this.oversizeCartIndicatorIv = oversizeCartIndicatorIv;
    this.oversizeIndicatorIv = oversizeIndicatorIv;
    this.photoIv = photoIv;
    this.pointHsv = pointHsv;
    this.pointTv = pointTv;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ItemHfsPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHfsPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that root stays the item's own RelativeLayout and not the
    // parent that LayoutInflater would return with attachToRoot true. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_hfs_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return statement throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ItemHfsPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // IDs here also mix the two R classes; the order of the checks, not the package, decides
      // which resource name reaches the error message.
      id = R.id.cart_indicator_iv;
      ImageView cartIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (cartIndicatorIv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.location_iv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.oversize_cart_indicator_iv;
      ImageView oversizeCartIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (oversizeCartIndicatorIv == null) {
        break missingId;
      }

      id = R.id.oversize_indicator_iv;
      ImageView oversizeIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (oversizeIndicatorIv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.point_hsv;
      HorizontalScrollView pointHsv = ViewBindings.findChildViewById(rootView, id);
      if (pointHsv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.point_tv;
      TextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.type_iv;
      ImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ItemHfsPointBinding((RelativeLayout) rootView, cartIndicatorIv, locationIv,
          oversizeCartIndicatorIv, oversizeIndicatorIv, photoIv, pointHsv, pointTv, typeIv);
    }
    // Example: if cart_indicator_iv is found but location_iv is not, id still holds location_iv's
    // ID and the message ends with a name of the form package:id/location_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
