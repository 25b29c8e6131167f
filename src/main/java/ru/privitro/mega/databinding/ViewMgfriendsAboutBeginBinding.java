/*
 * Inflates or wraps the view_mgfriends_about_begin layout and exposes sixteen of its child views,
 * plus the root, as final fields. Among them are two ConstraintLayout Group helpers, a nested
 * ConstraintLayout, a Space, image views, text views and a register button. The inflate overloads
 * pass the new root to bind. bind resolves the children by id one after another and stops at the
 * first one not found. The constraintLayout field is the root itself, so it and getRoot return the
 * same object.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewMgfriendsAboutBeginBinding implements ViewBinding {
  /**
   * rootView is what getRoot returns and is set to the same view as the constraintLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView beginAuthBackgroundIV;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, so one
   * call shows or hides a whole set.
   */
  @NonNull
  public final Group beginAuthUserGroup;

  /**
   * A nested ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout beginAuthZoneCL;

  @NonNull
  public final ImageView beginBackgroundIV;

  @NonNull
  public final TextView beginFriendsTV;

  @NonNull
  public final ImageView beginMegaFriendsLogoIV;

  @NonNull
  public final AppCompatTextView beginNewUserTV;

  @NonNull
  public final AppCompatButton beginRegisterBTN;

  /**
   * Declared as ImageView despite its TV suffix, as are beginUserPlaceholderTV, so only ImageView
   * methods are available on these fields.
   */
  @NonNull
  public final ImageView beginTwinkleTV;

  /**
   * A second Group, bound by its own id, for toggling a different set of views.
   */
  @NonNull
  public final Group beginUnauthUserGroup;

  @NonNull
  public final TextView beginUserBalanceLabelTV;

  @NonNull
  public final TextView beginUserBalanceValueTV;

  @NonNull
  public final ImageView beginUserPlaceholderTV;

  /**
   * A Space takes up layout room but draws nothing, so other views can be positioned against it.
   */
  @NonNull
  public final Space beginUserSpace;

  @NonNull
  public final TextView beginUserTierLabelTV;

  @NonNull
  public final TextView beginUserTierTV;

  /**
   * Not looked up by id: bind fills this with the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  private ViewMgfriendsAboutBeginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView beginAuthBackgroundIV, @NonNull Group beginAuthUserGroup,
      @NonNull ConstraintLayout beginAuthZoneCL, @NonNull ImageView beginBackgroundIV,
      @NonNull TextView beginFriendsTV, @NonNull ImageView beginMegaFriendsLogoIV,
      @NonNull AppCompatTextView beginNewUserTV, @NonNull AppCompatButton beginRegisterBTN,
      @NonNull ImageView beginTwinkleTV, @NonNull Group beginUnauthUserGroup,
      @NonNull TextView beginUserBalanceLabelTV, @NonNull TextView beginUserBalanceValueTV,
      @NonNull ImageView beginUserPlaceholderTV, @NonNull Space beginUserSpace,
      @NonNull TextView beginUserTierLabelTV, @NonNull TextView beginUserTierTV,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.beginAuthBackgroundIV = beginAuthBackgroundIV;
    this.beginAuthUserGroup = beginAuthUserGroup;
    this.beginAuthZoneCL = beginAuthZoneCL;
    this.beginBackgroundIV = beginBackgroundIV;
    this.beginFriendsTV = beginFriendsTV;
    this.beginMegaFriendsLogoIV = beginMegaFriendsLogoIV;
    this.beginNewUserTV = beginNewUserTV;
    this.beginRegisterBTN = beginRegisterBTN;
    this.beginTwinkleTV = beginTwinkleTV;
    this.beginUnauthUserGroup = beginUnauthUserGroup;
    this.beginUserBalanceLabelTV = beginUserBalanceLabelTV;
    this.beginUserBalanceValueTV = beginUserBalanceValueTV;
    this.beginUserPlaceholderTV = beginUserPlaceholderTV;
    this.beginUserSpace = beginUserSpace;
    this.beginUserTierLabelTV = beginUserTierLabelTV;
    this.beginUserTierTV = beginUserTierTV;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMgfriendsAboutBeginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from a container; the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMgfriendsAboutBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives matching layout params; false keeps the
    // inflater from adding it.
    View root = inflater.inflate(R.layout.view_mgfriends_about_begin, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMgfriendsAboutBeginBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The sixteen lookups follow field order, so when several views are absent the exception
      // reports the earliest; with both beginAuthBackgroundIV and beginUserTierTV absent it names
      // beginAuthBackgroundIV.
      id = R.id.beginAuthBackgroundIV;
      ImageView beginAuthBackgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (beginAuthBackgroundIV == null) {
        break missingId;
      }

      id = R.id.beginAuthUserGroup;
      // findChildViewById is generic, so the result is assigned straight to Group with no cast
      // here.
      Group beginAuthUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (beginAuthUserGroup == null) {
        break missingId;
      }

      id = R.id.beginAuthZoneCL;
      ConstraintLayout beginAuthZoneCL = ViewBindings.findChildViewById(rootView, id);
      if (beginAuthZoneCL == null) {
        break missingId;
      }

      id = R.id.beginBackgroundIV;
      ImageView beginBackgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (beginBackgroundIV == null) {
        break missingId;
      }

      id = R.id.beginFriendsTV;
      TextView beginFriendsTV = ViewBindings.findChildViewById(rootView, id);
      if (beginFriendsTV == null) {
        break missingId;
      }

      id = R.id.beginMegaFriendsLogoIV;
      ImageView beginMegaFriendsLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (beginMegaFriendsLogoIV == null) {
        break missingId;
      }

      id = R.id.beginNewUserTV;
      // Bound as AppCompatTextView, a TextView subclass, so the field type is narrower than the
      // plain TextView fields.
      AppCompatTextView beginNewUserTV = ViewBindings.findChildViewById(rootView, id);
      if (beginNewUserTV == null) {
        break missingId;
      }

      id = R.id.beginRegisterBTN;
      AppCompatButton beginRegisterBTN = ViewBindings.findChildViewById(rootView, id);
      if (beginRegisterBTN == null) {
        break missingId;
      }

      id = R.id.beginTwinkleTV;
      ImageView beginTwinkleTV = ViewBindings.findChildViewById(rootView, id);
      if (beginTwinkleTV == null) {
        break missingId;
      }

      id = R.id.beginUnauthUserGroup;
      Group beginUnauthUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (beginUnauthUserGroup == null) {
        break missingId;
      }

      id = R.id.beginUserBalanceLabelTV;
      TextView beginUserBalanceLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (beginUserBalanceLabelTV == null) {
        break missingId;
      }

      id = R.id.beginUserBalanceValueTV;
      TextView beginUserBalanceValueTV = ViewBindings.findChildViewById(rootView, id);
      if (beginUserBalanceValueTV == null) {
        break missingId;
      }

      id = R.id.beginUserPlaceholderTV;
      ImageView beginUserPlaceholderTV = ViewBindings.findChildViewById(rootView, id);
      if (beginUserPlaceholderTV == null) {
        break missingId;
      }

      id = R.id.beginUserSpace;
      // A missing Space fails the whole bind just like a missing visible view, because every
      // lookup is required.
      Space beginUserSpace = ViewBindings.findChildViewById(rootView, id);
      if (beginUserSpace == null) {
        break missingId;
      }

      id = R.id.beginUserTierLabelTV;
      TextView beginUserTierLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (beginUserTierLabelTV == null) {
        break missingId;
      }

      id = R.id.beginUserTierTV;
      TextView beginUserTierTV = ViewBindings.findChildViewById(rootView, id);
      if (beginUserTierTV == null) {
        break missingId;
      }

      // No lookup is made for this field; it is the root, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as constraintLayout, so both fields
      // refer to one object.
      return new ViewMgfriendsAboutBeginBinding((ConstraintLayout) rootView, beginAuthBackgroundIV,
          beginAuthUserGroup, beginAuthZoneCL, beginBackgroundIV, beginFriendsTV,
          beginMegaFriendsLogoIV, beginNewUserTV, beginRegisterBTN, beginTwinkleTV,
          beginUnauthUserGroup, beginUserBalanceLabelTV, beginUserBalanceValueTV,
          beginUserPlaceholderTV, beginUserSpace, beginUserTierLabelTV, beginUserTierTV,
          constraintLayout);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
