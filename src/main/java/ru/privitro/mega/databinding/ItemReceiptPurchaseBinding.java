/*
 * Gives typed access to the views of the item_receipt_purchase layout, whose root is a
 * ConstraintLayout holding three text views and two guidelines. Both inflate methods end in bind,
 * and a view that was inflated elsewhere can be passed to bind directly. bind looks up every child
 * by id and calls the private constructor only after all five are found, so a returned binding
 * never holds a null field. If any child is absent, bind throws instead of returning a partial
 * binding.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/** A view binding for the view 'R.layout.item_receipt_purchase'. */
public final class ItemReceiptPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountOfPurchasesTV;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final Guideline guideline68;

  @NonNull
  public final TextView numberOfPurchasesTV;

  @NonNull
  public final TextView titlePurchaseTV;

  private ItemReceiptPurchaseBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView amountOfPurchasesTV, @NonNull final Guideline guideline47,
      @NonNull final Guideline guideline68, @NonNull final TextView numberOfPurchasesTV,
      @NonNull final TextView titlePurchaseTV) {
    this.rootView = rootView;
    this.amountOfPurchasesTV = amountOfPurchasesTV;
    this.guideline47 = guideline47;
    this.guideline68 = guideline68;
    this.numberOfPurchasesTV = numberOfPurchasesTV;
    this.titlePurchaseTV = titlePurchaseTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptPurchaseBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptPurchaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent but always false here lets the inflater build layout params from the parent
    // while the attach, if wanted, happens separately through addView below.
    final View root = inflater.inflate(R.layout.item_receipt_purchase, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptPurchaseBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in a fixed order, and id keeps the value of the first one that fails: if both
    // guideline47 and titlePurchaseTV are absent, the break happens at guideline47 and that is the
    // name reported.
    missingId: {
      id = R.id.amountOfPurchasesTV;
      @Nullable
      final TextView amountOfPurchasesTV = ViewBindings.findChildViewById(rootView, id);
      if (amountOfPurchasesTV == null) {
        break missingId;
      }

      id = R.id.guideline47;
      @Nullable
      final Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.guideline68;
      @Nullable
      final Guideline guideline68 = ViewBindings.findChildViewById(rootView, id);
      if (guideline68 == null) {
        break missingId;
      }

      id = R.id.numberOfPurchasesTV;
      @Nullable
      final TextView numberOfPurchasesTV = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPurchasesTV == null) {
        break missingId;
      }

      id = R.id.titlePurchaseTV;
      @Nullable
      final TextView titlePurchaseTV = ViewBindings.findChildViewById(rootView, id);
      if (titlePurchaseTV == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemReceiptPurchaseBinding((ConstraintLayout) rootView, amountOfPurchasesTV,
          guideline47, guideline68, numberOfPurchasesTV, titlePurchaseTV);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view that was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
