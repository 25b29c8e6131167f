/*
 * Binds the views of the dialog_loyalty_transaction_card_new_scan_no_bank_card layout to typed
 * final fields, so callers can reach each view without their own lookups. A caller either inflates
 * the layout through one of the two inflate methods, which end in bind, or passes an already
 * inflated root straight to bind. bind looks up each required child by id in a fixed order. On the
 * first one not found, it throws with that id's resource name instead of returning a partly filled
 * object. The root must be a ConstraintLayout, and the same object is also stored as receiptCL.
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

public final class DialogLoyaltyTransactionCardNewScanNoBankCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and receiptCL holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView billBgIconIV;

  @NonNull
  public final ConstraintLayout billContainer;

  @NonNull
  public final ImageView billIcon;

  @NonNull
  public final TextView bonusPointsCashTypeTV;

  @NonNull
  public final TextView bonusPointsTV;

  @NonNull
  public final View bottomSeparateV;

  @NonNull
  public final ImageView brandIconIV;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView cardTitleTV;

  @NonNull
  public final TextView costTV;

  @NonNull
  public final TextView countPointsTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView mallTV;

  @NonNull
  public final TextView operationNameTV;

  /**
   * Same object as rootView: bind assigns the root itself rather than a looked-up child, so this
   * field can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout receiptCL;

  @NonNull
  public final ImageView rightArrowIcon;

  @NonNull
  public final View separateV;

  @NonNull
  public final TextView shopTitleTV;

  @NonNull
  public final TextView workToTV;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself stores them without checks.
   */
  private DialogLoyaltyTransactionCardNewScanNoBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView billBgIconIV, @NonNull ConstraintLayout billContainer,
      @NonNull ImageView billIcon, @NonNull TextView bonusPointsCashTypeTV,
      @NonNull TextView bonusPointsTV, @NonNull View bottomSeparateV,
      @NonNull ImageView brandIconIV, @NonNull ConstraintLayout cardContainer,
      @NonNull TextView cardTitleTV, @NonNull TextView costTV, @NonNull TextView countPointsTV,
      @NonNull TextView dateTV, @NonNull TextView mallTV, @NonNull TextView operationNameTV,
      @NonNull ConstraintLayout receiptCL, @NonNull ImageView rightArrowIcon,
      @NonNull View separateV, @NonNull TextView shopTitleTV, @NonNull TextView workToTV) {
    this.rootView = rootView;
    this.billBgIconIV = billBgIconIV;
    this.billContainer = billContainer;
    this.billIcon = billIcon;
    this.bonusPointsCashTypeTV = bonusPointsCashTypeTV;
    this.bonusPointsTV = bonusPointsTV;
    this.bottomSeparateV = bottomSeparateV;
    this.brandIconIV = brandIconIV;
    this.cardContainer = cardContainer;
    this.cardTitleTV = cardTitleTV;
    this.costTV = costTV;
    this.countPointsTV = countPointsTV;
    this.dateTV = dateTV;
    this.mallTV = mallTV;
    this.operationNameTV = operationNameTV;
    this.receiptCL = receiptCL;
    this.rightArrowIcon = rightArrowIcon;
    this.separateV = separateV;
    this.shopTitleTV = shopTitleTV;
    this.workToTV = workToTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static DialogLoyaltyTransactionCardNewScanNoBankCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoyaltyTransactionCardNewScanNoBankCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it never attaches; parent only supplies the root's
    // layout params, and any attach happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_loyalty_transaction_card_new_scan_no_bank_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoyaltyTransactionCardNewScanNoBankCardBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after any break it still holds the id whose lookup
    // failed, which the error message below names.
    int id;
    // Labeled block: each step sets id first and then breaks out on a null result, so reaching the
    // return means every required view was found.
    missingId: {
      id = R.id.billBgIconIV;
      ImageView billBgIconIV = ViewBindings.findChildViewById(rootView, id);
      if (billBgIconIV == null) {
        break missingId;
      }

      id = R.id.billContainer;
      ConstraintLayout billContainer = ViewBindings.findChildViewById(rootView, id);
      if (billContainer == null) {
        break missingId;
      }

      id = R.id.billIcon;
      ImageView billIcon = ViewBindings.findChildViewById(rootView, id);
      if (billIcon == null) {
        break missingId;
      }

      id = R.id.bonusPointsCashTypeTV;
      TextView bonusPointsCashTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointsCashTypeTV == null) {
        break missingId;
      }

      id = R.id.bonusPointsTV;
      TextView bonusPointsTV = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointsTV == null) {
        break missingId;
      }

      id = R.id.bottomSeparateV;
      View bottomSeparateV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparateV == null) {
        break missingId;
      }

      id = R.id.brandIconIV;
      ImageView brandIconIV = ViewBindings.findChildViewById(rootView, id);
      if (brandIconIV == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardTitleTV;
      TextView cardTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTV == null) {
        break missingId;
      }

      id = R.id.costTV;
      TextView costTV = ViewBindings.findChildViewById(rootView, id);
      if (costTV == null) {
        break missingId;
      }

      id = R.id.countPointsTV;
      TextView countPointsTV = ViewBindings.findChildViewById(rootView, id);
      if (countPointsTV == null) {
        break missingId;
      }

      // The dateTV and mallTV ids are read from ru.megamall.android.R rather than the imported R;
      // the lookup and null check are otherwise the same.
      id = ru.megamall.android.R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.mallTV;
      TextView mallTV = ViewBindings.findChildViewById(rootView, id);
      if (mallTV == null) {
        break missingId;
      }

      id = R.id.operationNameTV;
      TextView operationNameTV = ViewBindings.findChildViewById(rootView, id);
      if (operationNameTV == null) {
        break missingId;
      }

      // No lookup here: receiptCL is the root cast to ConstraintLayout, so this step has no null
      // check, and a root of another type fails with ClassCastException.
      ConstraintLayout receiptCL = (ConstraintLayout) rootView;

      id = R.id.rightArrowIcon;
      ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      id = R.id.separateV;
      View separateV = ViewBindings.findChildViewById(rootView, id);
      if (separateV == null) {
        break missingId;
      }

      id = R.id.shopTitleTV;
      TextView shopTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleTV == null) {
        break missingId;
      }

      id = R.id.workToTV;
      TextView workToTV = ViewBindings.findChildViewById(rootView, id);
      if (workToTV == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the root is cast again for the rootView field.
      return new DialogLoyaltyTransactionCardNewScanNoBankCardBinding((ConstraintLayout) rootView,
          billBgIconIV, billContainer, billIcon, bonusPointsCashTypeTV, bonusPointsTV,
          bottomSeparateV, brandIconIV, cardContainer, cardTitleTV, costTV, countPointsTV, dateTV,
          mallTV, operationNameTV, receiptCL, rightArrowIcon, separateV, shopTitleTV, workToTV);
    }
    // Example: if the layout has no billIcon, id is still R.id.billIcon here, getResourceName
    // yields its package:id/billIcon name, and the message names that id. Only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
