/*
 * Gives typed access to the views of the dialog_loyalty_receipt_new layout, a receipt screen with
 * a shopping list, its header row, dividers and status views. inflate builds the tree and
 * delegates to bind, which checks each required child in a fixed order and gives up at the first
 * absent one by throwing with that id's resource name. A complete set produces an immutable
 * instance whose fields stay non-null for its lifetime. receiptCL is not looked up at all; it is
 * the root view itself, so that field and getRoot return the same object.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogLoyaltyReceiptNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addedDateTV;

  @NonNull
  public final TextView amountOfPurchasesTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView emptyTV;

  /**
   * guideline47 and guideline68 are ConstraintLayout Guidelines, which position other views but
   * draw nothing. They are exposed so code can read or move those anchor positions.
   */
  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final Guideline guideline68;

  @NonNull
  public final View listHeaderBottomDividerV;

  @NonNull
  public final View listHeaderTopDividerV;

  @NonNull
  public final TextView mallNameTV;

  @NonNull
  public final TextView numberOfPurchasesTV;

  /**
   * This is a nested ConstraintLayout inside the root, found by id like the plain views. Unlike
   * itemHeaderLayout in the other receipt dialog, it is not wrapped in a binding of its own.
   */
  @NonNull
  public final ConstraintLayout purchaseListHeaderContainer;

  /**
   * This refers to the same object as rootView, so changes made through receiptCL also affect
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout receiptCL;

  @NonNull
  public final TextView shopNameTV;

  @NonNull
  public final LinearLayout shoppingListLL;

  @NonNull
  public final RecyclerView shoppingListRV;

  @NonNull
  public final ImageView statusIconIV;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final View sumDividerV;

  @NonNull
  public final TextView sumTV;

  @NonNull
  public final TextView titlePurchaseTV;

  private DialogLoyaltyReceiptNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addedDateTV, @NonNull TextView amountOfPurchasesTV, @NonNull TextView dateTV,
      @NonNull TextView emptyTV, @NonNull Guideline guideline47, @NonNull Guideline guideline68,
      @NonNull View listHeaderBottomDividerV, @NonNull View listHeaderTopDividerV,
      @NonNull TextView mallNameTV, @NonNull TextView numberOfPurchasesTV,
      @NonNull ConstraintLayout purchaseListHeaderContainer, @NonNull ConstraintLayout receiptCL,
      @NonNull TextView shopNameTV, @NonNull LinearLayout shoppingListLL,
      @NonNull RecyclerView shoppingListRV, @NonNull ImageView statusIconIV,
      @NonNull TextView statusTV, @NonNull View sumDividerV, @NonNull TextView sumTV,
      @NonNull TextView titlePurchaseTV) {
    this.rootView = rootView;
    this.addedDateTV = addedDateTV;
    this.amountOfPurchasesTV = amountOfPurchasesTV;
    this.dateTV = dateTV;
    this.emptyTV = emptyTV;
    this.guideline47 = guideline47;
    this.guideline68 = guideline68;
    this.listHeaderBottomDividerV = listHeaderBottomDividerV;
    this.listHeaderTopDividerV = listHeaderTopDividerV;
    this.mallNameTV = mallNameTV;
    this.numberOfPurchasesTV = numberOfPurchasesTV;
    this.purchaseListHeaderContainer = purchaseListHeaderContainer;
    this.receiptCL = receiptCL;
    this.shopNameTV = shopNameTV;
    this.shoppingListLL = shoppingListLL;
    this.shoppingListRV = shoppingListRV;
    this.statusIconIV = statusIconIV;
    this.statusTV = statusTV;
    this.sumDividerV = sumDividerV;
    this.sumTV = sumTV;
    this.titlePurchaseTV = titlePurchaseTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoyaltyReceiptNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is detached and has no
    // parent-derived layout params until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoyaltyReceiptNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root rather than parent. Attaching is
    // done by hand below, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loyalty_receipt_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoyaltyReceiptNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the error path. Because id was assigned just
    // before that check, it names exactly the view that failed.
    missingId: {
      id = R.id.addedDateTV;
      TextView addedDateTV = ViewBindings.findChildViewById(rootView, id);
      if (addedDateTV == null) {
        break missingId;
      }

      id = R.id.amountOfPurchasesTV;
      TextView amountOfPurchasesTV = ViewBindings.findChildViewById(rootView, id);
      if (amountOfPurchasesTV == null) {
        break missingId;
      }

      // dateTV, emptyTV, mallNameTV, shopNameTV, statusIconIV and statusTV take their ids from
      // ru.megamall.android.R, and the rest come from the imported R. The lookup compares integer
      // ids only, so each value must match the id that view carries in the inflated layout.
      id = ru.megamall.android.R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.emptyTV;
      TextView emptyTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyTV == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.guideline68;
      Guideline guideline68 = ViewBindings.findChildViewById(rootView, id);
      if (guideline68 == null) {
        break missingId;
      }

      id = R.id.listHeaderBottomDividerV;
      View listHeaderBottomDividerV = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderBottomDividerV == null) {
        break missingId;
      }

      id = R.id.listHeaderTopDividerV;
      View listHeaderTopDividerV = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderTopDividerV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.mallNameTV;
      TextView mallNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mallNameTV == null) {
        break missingId;
      }

      id = R.id.numberOfPurchasesTV;
      TextView numberOfPurchasesTV = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPurchasesTV == null) {
        break missingId;
      }

      id = R.id.purchaseListHeaderContainer;
      ConstraintLayout purchaseListHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseListHeaderContainer == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because the root view is itself the receiptCL
      // view. The cast throws ClassCastException if that root is not a ConstraintLayout.
      ConstraintLayout receiptCL = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.shopNameTV;
      TextView shopNameTV = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTV == null) {
        break missingId;
      }

      id = R.id.shoppingListLL;
      LinearLayout shoppingListLL = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListLL == null) {
        break missingId;
      }

      id = R.id.shoppingListRV;
      RecyclerView shoppingListRV = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.statusIconIV;
      ImageView statusIconIV = ViewBindings.findChildViewById(rootView, id);
      if (statusIconIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.sumDividerV;
      View sumDividerV = ViewBindings.findChildViewById(rootView, id);
      if (sumDividerV == null) {
        break missingId;
      }

      id = R.id.sumTV;
      TextView sumTV = ViewBindings.findChildViewById(rootView, id);
      if (sumTV == null) {
        break missingId;
      }

      id = R.id.titlePurchaseTV;
      TextView titlePurchaseTV = ViewBindings.findChildViewById(rootView, id);
      if (titlePurchaseTV == null) {
        break missingId;
      }

      // rootView appears twice here, as the private root and again as receiptCL, so both fields
      // hold one object.
      return new DialogLoyaltyReceiptNewBinding((ConstraintLayout) rootView, addedDateTV,
          amountOfPurchasesTV, dateTV, emptyTV, guideline47, guideline68, listHeaderBottomDividerV,
          listHeaderTopDividerV, mallNameTV, numberOfPurchasesTV, purchaseListHeaderContainer,
          receiptCL, shopNameTV, shoppingListLL, shoppingListRV, statusIconIV, statusTV, sumDividerV,
          sumTV, titlePurchaseTV);
    }
    // getResourceName converts the failed integer id into its resource name, so the message names
    // the layout view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
