/*
 * Gives typed access to the views of the dialog_loyalty_receipt layout so callers avoid repeated
 * id lookups. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * required child, wraps the included header in its own binding, and returns an instance only when
 * all of them are present. Otherwise it throws, naming the first id it could not find.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogLoyaltyReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTV;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final View divider2;

  @NonNull
  public final Group group;

  /**
   * This is a nested binding rather than a View, so the header's own children are reached through
   * this field.
   */
  @NonNull
  public final ItemLoyaltyReceiptDetailsHeaderBinding itemHeaderLayout;

  @NonNull
  public final TextView itemsNotExistTV;

  @NonNull
  public final RecyclerView itemsRV;

  @NonNull
  public final TextView receiptStatusTV;

  @NonNull
  public final TextView totalSumTV;

  private DialogLoyaltyReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTV, @NonNull Button completeBtn, @NonNull View divider2,
      @NonNull Group group, @NonNull ItemLoyaltyReceiptDetailsHeaderBinding itemHeaderLayout,
      @NonNull TextView itemsNotExistTV, @NonNull RecyclerView itemsRV,
      @NonNull TextView receiptStatusTV, @NonNull TextView totalSumTV) {
    this.rootView = rootView;
    this.balanceTV = balanceTV;
    this.completeBtn = completeBtn;
    this.divider2 = divider2;
    this.group = group;
    this.itemHeaderLayout = itemHeaderLayout;
    this.itemsNotExistTV = itemsNotExistTV;
    this.itemsRV = itemsRV;
    this.receiptStatusTV = receiptStatusTV;
    this.totalSumTV = totalSumTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoyaltyReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoyaltyReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated view itself rather than parent,
    // which bind needs. Passing parent still lets the root's layout params be built from it. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loyalty_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoyaltyReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and only the return
    // skips it. Because lookups run in order, only the first absent view is reported.
    missingId: {
      // This id comes from ru.megamall.android.R, not the imported R. The lookup matches on the
      // integer value, so it must equal the id the inflated layout gives this view.
      id = ru.megamall.android.R.id.balanceTV;
      TextView balanceTV = ViewBindings.findChildViewById(rootView, id);
      if (balanceTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.completeBtn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.itemHeaderLayout;
      View itemHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderLayout == null) {
        break missingId;
      }
      // The included view is found as a plain View, then wrapped by the header binding's bind
      // before the remaining lookups run.
      ItemLoyaltyReceiptDetailsHeaderBinding binditemHeaderLayout = ItemLoyaltyReceiptDetailsHeaderBinding.bind(itemHeaderLayout);

      id = R.id.itemsNotExistTV;
      TextView itemsNotExistTV = ViewBindings.findChildViewById(rootView, id);
      if (itemsNotExistTV == null) {
        break missingId;
      }

      id = R.id.itemsRV;
      RecyclerView itemsRV = ViewBindings.findChildViewById(rootView, id);
      if (itemsRV == null) {
        break missingId;
      }

      id = R.id.receiptStatusTV;
      TextView receiptStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (receiptStatusTV == null) {
        break missingId;
      }

      id = R.id.totalSumTV;
      TextView totalSumTV = ViewBindings.findChildViewById(rootView, id);
      if (totalSumTV == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogLoyaltyReceiptBinding((ConstraintLayout) rootView, balanceTV, completeBtn,
          divider2, group, binditemHeaderLayout, itemsNotExistTV, itemsRV, receiptStatusTV,
          totalSumTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
