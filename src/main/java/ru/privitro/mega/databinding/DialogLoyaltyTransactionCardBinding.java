/*
 * Gives typed access to the views of the dialog_loyalty_transaction_card layout: a button, an icon
 * and text views for balance, dates, names, reason and status. inflate builds the tree and passes
 * it to bind. bind checks the eleven required children one by one and builds the immutable binding
 * only if every one is found. The first absent child aborts the process with an exception naming
 * its id, and getRoot then exposes the root ConstraintLayout for the dialog.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogLoyaltyTransactionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTV;

  @NonNull
  public final TextView benefitNameTV;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView expireTV;

  @NonNull
  public final ImageView iconViewIV;

  @NonNull
  public final TextView mallNameTV;

  @NonNull
  public final TextView pointNameTV;

  @NonNull
  public final TextView pointsLabelTV;

  @NonNull
  public final TextView reasonTV;

  @NonNull
  public final TextView receiptTypeStatusTV;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private DialogLoyaltyTransactionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTV, @NonNull TextView benefitNameTV, @NonNull Button completeBtn,
      @NonNull TextView dateTV, @NonNull TextView expireTV, @NonNull ImageView iconViewIV,
      @NonNull TextView mallNameTV, @NonNull TextView pointNameTV, @NonNull TextView pointsLabelTV,
      @NonNull TextView reasonTV, @NonNull TextView receiptTypeStatusTV) {
    this.rootView = rootView;
    this.balanceTV = balanceTV;
    this.benefitNameTV = benefitNameTV;
    this.completeBtn = completeBtn;
    this.dateTV = dateTV;
    this.expireTV = expireTV;
    this.iconViewIV = iconViewIV;
    this.mallNameTV = mallNameTV;
    this.pointNameTV = pointNameTV;
    this.pointsLabelTV = pointsLabelTV;
    this.reasonTV = reasonTV;
    this.receiptTypeStatusTV = receiptTypeStatusTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoyaltyTransactionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the caller decides later where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoyaltyTransactionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value rather than parent, while parent
    // still supplies layout params. Attaching happens by hand below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loyalty_transaction_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoyaltyTransactionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup's failure breaks to the throw after this block, so reaching the return proves
    // all eleven views exist.
    missingId: {
      // Every id in this method comes from ru.megamall.android.R rather than the imported R. Each
      // lookup matches only if that integer equals the id the inflated
      // dialog_loyalty_transaction_card layout assigns to the view.
      id = ru.megamall.android.R.id.balanceTV;
      TextView balanceTV = ViewBindings.findChildViewById(rootView, id);
      if (balanceTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.benefitNameTV;
      TextView benefitNameTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.completeBtn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.expireTV;
      TextView expireTV = ViewBindings.findChildViewById(rootView, id);
      if (expireTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.iconViewIV;
      ImageView iconViewIV = ViewBindings.findChildViewById(rootView, id);
      if (iconViewIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.mallNameTV;
      TextView mallNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mallNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointNameTV;
      TextView pointNameTV = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointsLabelTV;
      TextView pointsLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.reasonTV;
      TextView reasonTV = ViewBindings.findChildViewById(rootView, id);
      if (reasonTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.receiptTypeStatusTV;
      TextView receiptTypeStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (receiptTypeStatusTV == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even though all
      // child lookups succeeded.
      return new DialogLoyaltyTransactionCardBinding((ConstraintLayout) rootView, balanceTV,
          benefitNameTV, completeBtn, dateTV, expireTV, iconViewIV, mallNameTV, pointNameTV,
          pointsLabelTV, reasonTV, receiptTypeStatusTV);
    }
    // Because id holds the last assigned value, this names the specific view whose lookup failed,
    // for example completeBtn when balanceTV and benefitNameTV were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
