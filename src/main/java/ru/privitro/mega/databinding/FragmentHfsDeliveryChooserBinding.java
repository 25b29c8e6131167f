/*
 * Binds the fragment_hfs_delivery_chooser layout: a RelativeLayout root whose toolbar, texts,
 * three buttons, image views and a LinearLayout are each held in a final field. Both inflate
 * overloads create the layout and pass it to bind. bind looks up each view by id, throws naming
 * the first absent one, and otherwise builds the holder through the private constructor.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHfsDeliveryChooserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertTv;

  @NonNull
  public final ImageView cartIv;

  @NonNull
  public final TextView deliverySelectTv;

  /**
   * The three buttons are exposed as plain fields; this class attaches no listeners, so click
   * handling is set by whoever holds the binding.
   */
  @NonNull
  public final Button getMyselfBt;

  @NonNull
  public final Button getToDriveBt;

  @NonNull
  public final Button getToParkingBt;

  @NonNull
  public final ImageView oversizeIv;

  @NonNull
  public final LinearLayout oversizeLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance exists only after bind has found all ten child views.
   */
  private FragmentHfsDeliveryChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertTv, @NonNull ImageView cartIv, @NonNull TextView deliverySelectTv,
      @NonNull Button getMyselfBt, @NonNull Button getToDriveBt, @NonNull Button getToParkingBt,
      @NonNull ImageView oversizeIv, @NonNull LinearLayout oversizeLl, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alertTv = alertTv;
    this.cartIv = cartIv;
    this.deliverySelectTv = deliverySelectTv;
    this.getMyselfBt = getMyselfBt;
    this.getToDriveBt = getToDriveBt;
    this.getToParkingBt = getToParkingBt;
    this.oversizeIv = oversizeIv;
    this.oversizeLl = oversizeLl;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentHfsDeliveryChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attach, so the parent only provides layout params;
   * attachToParent true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static FragmentHfsDeliveryChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hfs_delivery_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in declaration order among rootView's descendants; the first one not found
   * decides which name the error reports.
   */
  @NonNull
  public static FragmentHfsDeliveryChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Any break leaves the block with id still set to the lookup that failed, skipping the
    // constructor.
    missingId: {
      id = ru.megamall.android.R.id.alert_tv;
      TextView alertTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.cart_iv;
      ImageView cartIv = ViewBindings.findChildViewById(rootView, id);
      if (cartIv == null) {
        break missingId;
      }

      id = R.id.delivery_select_tv;
      TextView deliverySelectTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverySelectTv == null) {
        break missingId;
      }

      id = R.id.get_myself_bt;
      Button getMyselfBt = ViewBindings.findChildViewById(rootView, id);
      if (getMyselfBt == null) {
        break missingId;
      }

      id = R.id.get_to_drive_bt;
      Button getToDriveBt = ViewBindings.findChildViewById(rootView, id);
      if (getToDriveBt == null) {
        break missingId;
      }

      id = R.id.get_to_parking_bt;
      Button getToParkingBt = ViewBindings.findChildViewById(rootView, id);
      if (getToParkingBt == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.oversize_iv;
      ImageView oversizeIv = ViewBindings.findChildViewById(rootView, id);
      if (oversizeIv == null) {
        break missingId;
      }

      id = R.id.oversize_ll;
      LinearLayout oversizeLl = ViewBindings.findChildViewById(rootView, id);
      if (oversizeLl == null) {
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

      // Reached only if all lookups succeeded; the cast requires rootView to be a RelativeLayout,
      // otherwise ClassCastException is thrown.
      return new FragmentHfsDeliveryChooserBinding((RelativeLayout) rootView, alertTv, cartIv,
          deliverySelectTv, getMyselfBt, getToDriveBt, getToParkingBt, oversizeIv, oversizeLl,
          titleTv, toolbar);
    }
    // Converts the failing id to its resource name, e.g. if cart_iv is absent the message names
    // cart_iv even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
