/*
 * Binds the item_loyalty_transaction layout to four TextView fields: balanceTV, mallNameTV,
 * reasonTextTV and transactionDateTV. Both inflate overloads end in bind, which resolves the four
 * children in a fixed order. If any child is absent, bind throws a NullPointerException naming the
 * first one missing. Otherwise it returns a holder whose fields never change, with getRoot
 * returning the ConstraintLayout root.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemLoyaltyTransactionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTV;

  @NonNull
  public final TextView mallNameTV;

  @NonNull
  public final TextView reasonTextTV;

  @NonNull
  public final TextView transactionDateTV;

  private ItemLoyaltyTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTV, @NonNull TextView mallNameTV, @NonNull TextView reasonTextTV,
      @NonNull TextView transactionDateTV) {
    this.rootView = rootView;
    this.balanceTV = balanceTV;
    this.mallNameTV = mallNameTV;
    this.reasonTextTV = reasonTextTV;
    this.transactionDateTV = transactionDateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, is used only for layout params. The addView call below is what
    // attaches the inflated root.
    View root = inflater.inflate(R.layout.item_loyalty_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyTransactionBinding bind(@NonNull View rootView) {
    int id;
    // On the failure path, id is updated before each findChildViewById call. So if balanceTV and
    // mallNameTV are found but reasonTextTV is not, the break leaves id at reasonTextTV, and that
    // resource name goes into the exception.
    missingId: {
      id = ru.megamall.android.R.id.balanceTV;
      TextView balanceTV = ViewBindings.findChildViewById(rootView, id);
      if (balanceTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.mallNameTV;
      TextView mallNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mallNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.reasonTextTV;
      TextView reasonTextTV = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.transactionDateTV;
      TextView transactionDateTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTV == null) {
        break missingId;
      }

      return new ItemLoyaltyTransactionBinding((ConstraintLayout) rootView, balanceTV, mallNameTV,
          reasonTextTV, transactionDateTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
