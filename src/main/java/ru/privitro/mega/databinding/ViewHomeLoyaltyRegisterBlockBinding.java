/*
 * Wraps the register-block layout in typed fields. `inflate` builds the view tree from a layout
 * resource and hands it to `bind`, which finds five required child views by ID. `bind` keeps those
 * views in final fields along with the root. The block container is the root itself, so
 * `homeLoyaltyBlockCL` and `getRoot` return the same ConstraintLayout. A binding is built only
 * when every lookup succeeds; otherwise `bind` throws a NullPointerException naming the first
 * missing ID.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewHomeLoyaltyRegisterBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helloLabelTV;

  @NonNull
  public final ConstraintLayout homeLoyaltyBlockCL;

  @NonNull
  public final AppCompatButton loyaltyRegisterBTN;

  @NonNull
  public final ImageView megafriendsIV;

  @NonNull
  public final TextView megafriendsLabelTV;

  @NonNull
  public final TextView megafriendsSublabelTV;

  private ViewHomeLoyaltyRegisterBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView helloLabelTV, @NonNull ConstraintLayout homeLoyaltyBlockCL,
      @NonNull AppCompatButton loyaltyRegisterBTN, @NonNull ImageView megafriendsIV,
      @NonNull TextView megafriendsLabelTV, @NonNull TextView megafriendsSublabelTV) {
    this.rootView = rootView;
    this.helloLabelTV = helloLabelTV;
    this.homeLoyaltyBlockCL = homeLoyaltyBlockCL;
    this.loyaltyRegisterBTN = loyaltyRegisterBTN;
    this.megafriendsIV = megafriendsIV;
    this.megafriendsLabelTV = megafriendsLabelTV;
    this.megafriendsSublabelTV = megafriendsSublabelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLoyaltyRegisterBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLoyaltyRegisterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater never adds the view itself and the
    // parent only lends layout params. With `attachToParent` true and a null parent, `addView`
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.view_home_loyalty_register_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeLoyaltyRegisterBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into `id` before searching, so a break leaves `id` naming the
    // absent view. For example, if `helloLabelTV` is found but `loyaltyRegisterBTN` is not, `id`
    // holds `R.id.loyaltyRegisterBTN` and the message names it.
    missingId: {
      id = R.id.helloLabelTV;
      TextView helloLabelTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helloLabelTV == null) {
        break missingId;
      }

      // The block container is the root cast, not a child lookup; a root of another type throws
      // ClassCastException here.
      ConstraintLayout homeLoyaltyBlockCL = (ConstraintLayout) rootView;

      id = R.id.loyaltyRegisterBTN;
      AppCompatButton loyaltyRegisterBTN = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRegisterBTN == null) {
        break missingId;
      }

      // This ID comes from a different R class than the imported one.
      id = ru.megamall.android.R.id.megafriendsIV;
      ImageView megafriendsIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (megafriendsIV == null) {
        break missingId;
      }

      id = R.id.megafriendsLabelTV;
      TextView megafriendsLabelTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (megafriendsLabelTV == null) {
        break missingId;
      }

      id = R.id.megafriendsSublabelTV;
      TextView megafriendsSublabelTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (megafriendsSublabelTV == null) {
        break missingId;
      }

      return new ViewHomeLoyaltyRegisterBlockBinding((ConstraintLayout) rootView, helloLabelTV,
          homeLoyaltyBlockCL, loyaltyRegisterBTN, megafriendsIV, megafriendsLabelTV,
          megafriendsSublabelTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
