/*
 * Holds typed references to the children of the view_in_delivery_purchase_parent layout, so
 * callers reach each view without their own lookups. The inflate overloads build the view tree
 * from the layout and pass its root to bind. bind finds every required child by id under that
 * root. It then either returns a binding holding all of them or throws an exception naming the
 * first one absent. The constructor is private, so instances come only from bind, called directly
 * or through inflate, and every field is assigned once and never changed afterwards.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/**
 * Implements ViewBinding so generic code can ask for getRoot(); the public final fields are the
 * children bind found and stay tied to the single root they were looked up under.
 */
public final class ViewInDeliveryPurchaseParentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; it is the layout's top view
   * rather than a looked-up child, so it is kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final ImageView cartIV;

  @NonNull
  public final TextView counterTV;

  @NonNull
  public final ImageView deliveryInProgressLocationIV;

  @NonNull
  public final ImageView deliveryInProgressPhotoIV;

  @NonNull
  public final LinearLayout deliveryLocationAndPhotoLL;

  @NonNull
  public final HorizontalScrollView deliveryPointNameHSV;

  @NonNull
  public final TextView deliveryPointNameTV;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLL;

  @NonNull
  public final ImageView oversizeIV;

  @NonNull
  public final AppCompatButton personalNumberBT;

  @NonNull
  public final AppCompatImageView phoneIV;

  @NonNull
  public final TextView purchaseOrderNumTV;

  @NonNull
  public final HorizontalScrollView shopNameHSV;

  @NonNull
  public final TextView shopNameTV;

  @NonNull
  public final HorizontalScrollView stateNameHSV;

  @NonNull
  public final TextView stateNameTV;

  @NonNull
  public final TextView supportCallLabelTV;

  @NonNull
  public final RelativeLayout supportCallRL;

  @NonNull
  public final TextView timerCancelTV;

  @NonNull
  public final TextView timerFullBottomMsgTV;

  @NonNull
  public final LinearLayout timerFullLL;

  @NonNull
  public final TextView timerFullMsgTV;

  @NonNull
  public final LinearLayout timerFullRl;

  @NonNull
  public final TextView timerFullTV;

  @NonNull
  public final ImageView timerIV;

  @NonNull
  public final TextView timerIncorrectTV;

  @NonNull
  public final ProgressBar timerPB;

  @NonNull
  public final RelativeLayout timerRL;

  @NonNull
  public final TextView timerTV;

  private ViewInDeliveryPurchaseParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIV, @NonNull ImageView cartIV, @NonNull TextView counterTV,
      @NonNull ImageView deliveryInProgressLocationIV,
      @NonNull ImageView deliveryInProgressPhotoIV,
      @NonNull LinearLayout deliveryLocationAndPhotoLL,
      @NonNull HorizontalScrollView deliveryPointNameHSV, @NonNull TextView deliveryPointNameTV,
      @NonNull View divider, @NonNull RelativeLayout headerLL, @NonNull ImageView oversizeIV,
      @NonNull AppCompatButton personalNumberBT, @NonNull AppCompatImageView phoneIV,
      @NonNull TextView purchaseOrderNumTV, @NonNull HorizontalScrollView shopNameHSV,
      @NonNull TextView shopNameTV, @NonNull HorizontalScrollView stateNameHSV,
      @NonNull TextView stateNameTV, @NonNull TextView supportCallLabelTV,
      @NonNull RelativeLayout supportCallRL, @NonNull TextView timerCancelTV,
      @NonNull TextView timerFullBottomMsgTV, @NonNull LinearLayout timerFullLL,
      @NonNull TextView timerFullMsgTV, @NonNull LinearLayout timerFullRl,
      @NonNull TextView timerFullTV, @NonNull ImageView timerIV,
      @NonNull TextView timerIncorrectTV, @NonNull ProgressBar timerPB,
      @NonNull RelativeLayout timerRL, @NonNull TextView timerTV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.cartIV = cartIV;
    this.counterTV = counterTV;
    this.deliveryInProgressLocationIV = deliveryInProgressLocationIV;
    this.deliveryInProgressPhotoIV = deliveryInProgressPhotoIV;
    this.deliveryLocationAndPhotoLL = deliveryLocationAndPhotoLL;
    this.deliveryPointNameHSV = deliveryPointNameHSV;
    this.deliveryPointNameTV = deliveryPointNameTV;
    this.divider = divider;
    this.headerLL = headerLL;
    this.oversizeIV = oversizeIV;
    this.personalNumberBT = personalNumberBT;
    this.phoneIV = phoneIV;
    this.purchaseOrderNumTV = purchaseOrderNumTV;
    this.shopNameHSV = shopNameHSV;
    this.shopNameTV = shopNameTV;
    this.stateNameHSV = stateNameHSV;
    this.stateNameTV = stateNameTV;
    this.supportCallLabelTV = supportCallLabelTV;
    this.supportCallRL = supportCallRL;
    this.timerCancelTV = timerCancelTV;
    this.timerFullBottomMsgTV = timerFullBottomMsgTV;
    this.timerFullLL = timerFullLL;
    this.timerFullMsgTV = timerFullMsgTV;
    this.timerFullRl = timerFullRl;
    this.timerFullTV = timerFullTV;
    this.timerIV = timerIV;
    this.timerIncorrectTV = timerIncorrectTV;
    this.timerPB = timerPB;
    this.timerRL = timerRL;
    this.timerTV = timerTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInDeliveryPurchaseParentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, and false keeps
    // the attach branch from running, so this overload can never reach addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInDeliveryPurchaseParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so the
    // returned view is the layout's own root rather than parent. A non-null parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.view_in_delivery_purchase_parent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException. Attaching happens before bind, so if bind then throws, the
      // view has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is already inflated, not only one produced by inflate; the required
   * children may sit at any depth below it.
   */
  @NonNull
  public static ViewInDeliveryPurchaseParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that failed.
    // The checks run in constructor order. For example, if arrowIV exists but cartIV does not, id
    // ends holding the cartIV id and no later view is searched.
    missingId: {
      id = ru.megamall.android.R.id.arrowIV;
      // findChildViewById searches the descendants of rootView. The generic result is cast to the
      // declared type at assignment, so a view that has this id but another class throws
      // ClassCastException instead of breaking out.
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.cartIV;
      ImageView cartIV = ViewBindings.findChildViewById(rootView, id);
      if (cartIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.counterTV;
      TextView counterTV = ViewBindings.findChildViewById(rootView, id);
      if (counterTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.deliveryInProgressLocationIV;
      ImageView deliveryInProgressLocationIV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInProgressLocationIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.deliveryInProgressPhotoIV;
      ImageView deliveryInProgressPhotoIV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInProgressPhotoIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.deliveryLocationAndPhotoLL;
      LinearLayout deliveryLocationAndPhotoLL = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationAndPhotoLL == null) {
        break missingId;
      }

      // This id, like a few others here, comes from the imported R rather than
      // ru.megamall.android.R; either way it is an int compared against the ids of views under
      // rootView.
      id = R.id.deliveryPointNameHSV;
      HorizontalScrollView deliveryPointNameHSV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPointNameHSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.deliveryPointNameTV;
      TextView deliveryPointNameTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPointNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.headerLL;
      RelativeLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.oversizeIV;
      ImageView oversizeIV = ViewBindings.findChildViewById(rootView, id);
      if (oversizeIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.personalNumberBT;
      AppCompatButton personalNumberBT = ViewBindings.findChildViewById(rootView, id);
      if (personalNumberBT == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.phoneIV;
      AppCompatImageView phoneIV = ViewBindings.findChildViewById(rootView, id);
      if (phoneIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.purchaseOrderNumTV;
      TextView purchaseOrderNumTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderNumTV == null) {
        break missingId;
      }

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

      id = R.id.stateNameHSV;
      HorizontalScrollView stateNameHSV = ViewBindings.findChildViewById(rootView, id);
      if (stateNameHSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.stateNameTV;
      TextView stateNameTV = ViewBindings.findChildViewById(rootView, id);
      if (stateNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.supportCallLabelTV;
      TextView supportCallLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (supportCallLabelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.supportCallRL;
      RelativeLayout supportCallRL = ViewBindings.findChildViewById(rootView, id);
      if (supportCallRL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerCancelTV;
      TextView timerCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (timerCancelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerFullBottomMsgTV;
      TextView timerFullBottomMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (timerFullBottomMsgTV == null) {
        break missingId;
      }

      id = R.id.timerFullLL;
      LinearLayout timerFullLL = ViewBindings.findChildViewById(rootView, id);
      if (timerFullLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerFullMsgTV;
      TextView timerFullMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (timerFullMsgTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerFullRl;
      LinearLayout timerFullRl = ViewBindings.findChildViewById(rootView, id);
      if (timerFullRl == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerFullTV;
      TextView timerFullTV = ViewBindings.findChildViewById(rootView, id);
      if (timerFullTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerIV;
      ImageView timerIV = ViewBindings.findChildViewById(rootView, id);
      if (timerIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerIncorrectTV;
      TextView timerIncorrectTV = ViewBindings.findChildViewById(rootView, id);
      if (timerIncorrectTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerPB;
      ProgressBar timerPB = ViewBindings.findChildViewById(rootView, id);
      if (timerPB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerRL;
      RelativeLayout timerRL = ViewBindings.findChildViewById(rootView, id);
      if (timerRL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerTV;
      TextView timerTV = ViewBindings.findChildViewById(rootView, id);
      if (timerTV == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if rootView is not a RelativeLayout, even though all children were found.
      return new ViewInDeliveryPurchaseParentBinding((RelativeLayout) rootView, arrowIV, cartIV,
          counterTV, deliveryInProgressLocationIV, deliveryInProgressPhotoIV,
          deliveryLocationAndPhotoLL, deliveryPointNameHSV, deliveryPointNameTV, divider, headerLL,
          oversizeIV, personalNumberBT, phoneIV, purchaseOrderNumTV, shopNameHSV, shopNameTV,
          stateNameHSV, stateNameTV, supportCallLabelTV, supportCallRL, timerCancelTV,
          timerFullBottomMsgTV, timerFullLL, timerFullMsgTV, timerFullRl, timerFullTV, timerIV,
          timerIncorrectTV, timerPB, timerRL, timerTV);
    }
    // getResourceName returns the package:type/entry form, so a missing cartIV is reported as that
    // package followed by id/cartIV. It throws Resources.NotFoundException if the id is not known
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means a caller never holds a binding with an absent
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
