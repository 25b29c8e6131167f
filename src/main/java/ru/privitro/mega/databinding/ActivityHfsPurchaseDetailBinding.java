/*
 * Connects the views of the purchase-detail layout to typed public fields, so callers reach them
 * without looking each one up by id. Callers either use inflate, which loads the layout and hands
 * its root to bind, or call bind directly on a view that already contains the layout. bind
 * resolves all 31 child views in a fixed order and stops at the first one that is absent, throwing
 * an exception that names its id. Only when every lookup succeeds does it build the object, so no
 * public field of a finished binding is ever null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/**
 * Every field is final and assigned once in the constructor, so a binding always points at the
 * same view objects as the root it was built from.
 */
public final class ActivityHfsPurchaseDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming view to RelativeLayout, so a
   * layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView admissionTv;

  @NonNull
  public final ImageView barcodeIv;

  @NonNull
  public final RelativeLayout barcodeLl;

  @NonNull
  public final ImageView cartArrowIv;

  @NonNull
  public final ImageView cartIv;

  @NonNull
  public final RelativeLayout cartRl;

  @NonNull
  public final TextView cartTv;

  /**
   * Typed as plain View, so bind accepts whatever widget carries this id and callers get only the
   * base View methods on it.
   */
  @NonNull
  public final View center;

  @NonNull
  public final TextView codeTextTv;

  @NonNull
  public final HorizontalScrollView deliveryPointHsv;

  @NonNull
  public final TextView deliveryPointTv;

  @NonNull
  public final HorizontalScrollView deliveryStateHsv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ImageView oversizeArrowIv;

  @NonNull
  public final ImageView oversizeIv;

  @NonNull
  public final RelativeLayout oversizeRl;

  @NonNull
  public final TextView oversizeTv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final TextView photoTv;

  @NonNull
  public final AppCompatButton readyBt;

  @NonNull
  public final HorizontalScrollView shopNameHsv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final RelativeLayout stateRl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView updatedTimeTv;

  /**
   * Private so that instances come only from bind, after every lookup has already succeeded; it
   * stores the references and does no checking of its own.
   */
  private ActivityHfsPurchaseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView admissionTv, @NonNull ImageView barcodeIv, @NonNull RelativeLayout barcodeLl,
      @NonNull ImageView cartArrowIv, @NonNull ImageView cartIv, @NonNull RelativeLayout cartRl,
      @NonNull TextView cartTv, @NonNull View center, @NonNull TextView codeTextTv,
      @NonNull HorizontalScrollView deliveryPointHsv, @NonNull TextView deliveryPointTv,
      @NonNull HorizontalScrollView deliveryStateHsv, @NonNull ImageView locationIv,
      @NonNull LinearLayout locationLl, @NonNull TextView locationTv,
      @NonNull ImageView oversizeArrowIv, @NonNull ImageView oversizeIv,
      @NonNull RelativeLayout oversizeRl, @NonNull TextView oversizeTv, @NonNull ImageView photoIv,
      @NonNull LinearLayout photoLl, @NonNull TextView photoTv, @NonNull AppCompatButton readyBt,
      @NonNull HorizontalScrollView shopNameHsv, @NonNull TextView shopNameTv,
      @NonNull RelativeLayout stateRl, @NonNull TextView stateTv,
      @NonNull LinearLayout statusLl, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull TextView updatedTimeTv) {
    this.rootView = rootView;
    this.admissionTv = admissionTv;
    this.barcodeIv = barcodeIv;
    this.barcodeLl = barcodeLl;
    this.cartArrowIv = cartArrowIv;
    this.cartIv = cartIv;
    this.cartRl = cartRl;
    this.cartTv = cartTv;
    this.center = center;
    this.codeTextTv = codeTextTv;
    this.deliveryPointHsv = deliveryPointHsv;
    this.deliveryPointTv = deliveryPointTv;
    this.deliveryStateHsv = deliveryStateHsv;
    this.locationIv = locationIv;
    this.locationLl = locationLl;
    this.locationTv = locationTv;
    this.oversizeArrowIv = oversizeArrowIv;
    this.oversizeIv = oversizeIv;
    this.oversizeRl = oversizeRl;
    this.oversizeTv = oversizeTv;
    this.photoIv = photoIv;
    this.photoLl = photoLl;
    this.photoTv = photoTv;
    this.readyBt = readyBt;
    this.shopNameHsv = shopNameHsv;
    this.shopNameTv = shopNameTv;
    this.stateRl = stateRl;
    this.stateTv = stateTv;
    this.statusLl = statusLl;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.updatedTimeTv = updatedTimeTv;
  }

  /**
   * Returns exactly the view bind received, whether or not it has been attached to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container until the caller
   * attaches it somewhere.
   */
  @NonNull
  public static ActivityHfsPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityHfsPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attachToRoot
    // stays false so inflate returns the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_hfs_purchase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids; once one id is missing, the ids after it
   * in the list are never checked.
   */
  @NonNull
  public static ActivityHfsPurchaseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the failing value,
    // which the code after the block reports; a successful pass always leaves through the return
    // at its end.
    missingId: {
      id = R.id.admission_tv;
      // findChildViewById searches only the views below rootView, so the root's own id never
      // matches; if rootView is not a ViewGroup, this first lookup fails and admission_tv is
      // reported.
      TextView admissionTv = ViewBindings.findChildViewById(rootView, id);
      if (admissionTv == null) {
        break missingId;
      }

      id = R.id.barcode_iv;
      ImageView barcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIv == null) {
        break missingId;
      }

      id = R.id.barcode_ll;
      RelativeLayout barcodeLl = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLl == null) {
        break missingId;
      }

      id = R.id.cart_arrow_iv;
      ImageView cartArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (cartArrowIv == null) {
        break missingId;
      }

      // This id is read from a different R class than the imported one, as are the other fully
      // qualified ids below; the lookup matches the view whose id equals that class's value.
      id = ru.megamall.android.R.id.cart_iv;
      ImageView cartIv = ViewBindings.findChildViewById(rootView, id);
      if (cartIv == null) {
        break missingId;
      }

      id = R.id.cart_rl;
      RelativeLayout cartRl = ViewBindings.findChildViewById(rootView, id);
      if (cartRl == null) {
        break missingId;
      }

      id = R.id.cart_tv;
      TextView cartTv = ViewBindings.findChildViewById(rootView, id);
      if (cartTv == null) {
        break missingId;
      }

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.code_text_tv;
      TextView codeTextTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTextTv == null) {
        break missingId;
      }

      id = R.id.delivery_point_hsv;
      HorizontalScrollView deliveryPointHsv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPointHsv == null) {
        break missingId;
      }

      id = R.id.delivery_point_tv;
      TextView deliveryPointTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPointTv == null) {
        break missingId;
      }

      id = R.id.delivery_state_hsv;
      HorizontalScrollView deliveryStateHsv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStateHsv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.location_iv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.location_ll;
      LinearLayout locationLl = ViewBindings.findChildViewById(rootView, id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.oversize_arrow_iv;
      ImageView oversizeArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (oversizeArrowIv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.oversize_iv;
      ImageView oversizeIv = ViewBindings.findChildViewById(rootView, id);
      if (oversizeIv == null) {
        break missingId;
      }

      id = R.id.oversize_rl;
      RelativeLayout oversizeRl = ViewBindings.findChildViewById(rootView, id);
      if (oversizeRl == null) {
        break missingId;
      }

      id = R.id.oversize_tv;
      TextView oversizeTv = ViewBindings.findChildViewById(rootView, id);
      if (oversizeTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_ll;
      LinearLayout photoLl = ViewBindings.findChildViewById(rootView, id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.photo_tv;
      TextView photoTv = ViewBindings.findChildViewById(rootView, id);
      if (photoTv == null) {
        break missingId;
      }

      id = R.id.ready_bt;
      AppCompatButton readyBt = ViewBindings.findChildViewById(rootView, id);
      if (readyBt == null) {
        break missingId;
      }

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

      id = R.id.state_rl;
      RelativeLayout stateRl = ViewBindings.findChildViewById(rootView, id);
      if (stateRl == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updated_time_tv;
      TextView updatedTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeTv == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded, so every argument is non-null and the
      // constructor's @NonNull annotations hold.
      return new ActivityHfsPurchaseDetailBinding((RelativeLayout) rootView, admissionTv, barcodeIv,
          barcodeLl, cartArrowIv, cartIv, cartRl, cartTv, center, codeTextTv, deliveryPointHsv,
          deliveryPointTv, deliveryStateHsv, locationIv, locationLl, locationTv, oversizeArrowIv,
          oversizeIv, oversizeRl, oversizeTv, photoIv, photoLl, photoTv, readyBt, shopNameHsv,
          shopNameTv, stateRl, stateTv, statusLl, titleTv, toolbar, updatedTimeTv);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing cart_tv is
    // reported as a name ending in id/cart_tv rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially filled binding can ever reach a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
