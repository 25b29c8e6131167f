/*
 * Binds the views of the view_home_loyalty_block layout to typed, non-null fields: a
 * ConstraintLayout root with two RecyclerViews, a Barrier and several text and image views. Both
 * inflate methods inflate the layout and hand the root to bind. bind looks up the nine children in
 * a fixed order, and the first missing one aborts the search with a NullPointerException naming
 * its resource. The root is cast rather than looked up and is stored both as rootView and as
 * homeLoyaltyBlockCL.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewHomeLoyaltyBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a layout helper, not a drawn view, yet bind treats it as required like the
   * others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier balanceBarrier;

  @NonNull
  public final TextView helloLabelTV;

  /**
   * The same object as rootView and getRoot: bind assigns it the cast root instead of looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout homeLoyaltyBlockCL;

  @NonNull
  public final RecyclerView homeLoyaltyControlRV;

  @NonNull
  public final ImageView loyaltyBalancePlaceholderIV;

  @NonNull
  public final TextView loyaltyBalanceValue2TV;

  @NonNull
  public final TextView loyaltyBalanceValueTV;

  @NonNull
  public final TextView loyaltyExpirationTV;

  @NonNull
  public final ImageView megafriendsIV;

  @NonNull
  public final RecyclerView tierRV;

  private ViewHomeLoyaltyBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier balanceBarrier, @NonNull TextView helloLabelTV,
      @NonNull ConstraintLayout homeLoyaltyBlockCL, @NonNull RecyclerView homeLoyaltyControlRV,
      @NonNull ImageView loyaltyBalancePlaceholderIV, @NonNull TextView loyaltyBalanceValue2TV,
      @NonNull TextView loyaltyBalanceValueTV, @NonNull TextView loyaltyExpirationTV,
      @NonNull ImageView megafriendsIV, @NonNull RecyclerView tierRV) {
    this.rootView = rootView;
    this.balanceBarrier = balanceBarrier;
    this.helloLabelTV = helloLabelTV;
    this.homeLoyaltyBlockCL = homeLoyaltyBlockCL;
    this.homeLoyaltyControlRV = homeLoyaltyControlRV;
    this.loyaltyBalancePlaceholderIV = loyaltyBalancePlaceholderIV;
    this.loyaltyBalanceValue2TV = loyaltyBalanceValue2TV;
    this.loyaltyBalanceValueTV = loyaltyBalanceValueTV;
    this.loyaltyExpirationTV = loyaltyExpirationTV;
    this.megafriendsIV = megafriendsIV;
    this.tierRV = tierRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLoyaltyBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLoyaltyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and the returned view
    // is the layout root; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_home_loyalty_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeLoyaltyBlockBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found,
    // which the code after the block reports.
    int id;
    missingId: {
      id = R.id.balanceBarrier;
      Barrier balanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (balanceBarrier == null) {
        break missingId;
      }

      id = R.id.helloLabelTV;
      TextView helloLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (helloLabelTV == null) {
        break missingId;
      }

      // Taken from the root by a cast; a root that is not a ConstraintLayout throws
      // ClassCastException here, and only once the first two lookups have passed.
      ConstraintLayout homeLoyaltyBlockCL = (ConstraintLayout) rootView;

      id = R.id.homeLoyaltyControlRV;
      RecyclerView homeLoyaltyControlRV = ViewBindings.findChildViewById(rootView, id);
      if (homeLoyaltyControlRV == null) {
        break missingId;
      }

      id = R.id.loyaltyBalancePlaceholderIV;
      ImageView loyaltyBalancePlaceholderIV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBalancePlaceholderIV == null) {
        break missingId;
      }

      id = R.id.loyaltyBalanceValue2TV;
      TextView loyaltyBalanceValue2TV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBalanceValue2TV == null) {
        break missingId;
      }

      id = R.id.loyaltyBalanceValueTV;
      TextView loyaltyBalanceValueTV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBalanceValueTV == null) {
        break missingId;
      }

      id = R.id.loyaltyExpirationTV;
      TextView loyaltyExpirationTV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyExpirationTV == null) {
        break missingId;
      }

      // This id is read from another package's R class; the lookup only compares the int value, so
      // the view in the layout must carry that exact id.
      id = ru.megamall.android.R.id.megafriendsIV;
      ImageView megafriendsIV = ViewBindings.findChildViewById(rootView, id);
      if (megafriendsIV == null) {
        break missingId;
      }

      id = R.id.tierRV;
      RecyclerView tierRV = ViewBindings.findChildViewById(rootView, id);
      if (tierRV == null) {
        break missingId;
      }

      return new ViewHomeLoyaltyBlockBinding((ConstraintLayout) rootView, balanceBarrier,
          helloLabelTV, homeLoyaltyBlockCL, homeLoyaltyControlRV, loyaltyBalancePlaceholderIV,
          loyaltyBalanceValue2TV, loyaltyBalanceValueTV, loyaltyExpirationTV, megafriendsIV,
          tierRV);
    }
    // Reached only through a break; the failed id is turned into its resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
