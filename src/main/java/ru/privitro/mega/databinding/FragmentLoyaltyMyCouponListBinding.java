/*
 * Binds the views of the fragment_loyalty_my_coupon_list layout to typed fields: two buttons, a
 * RecyclerView and three TextViews, plus the root. inflate builds the tree and hands its root to
 * bind. bind resolves the six children in a fixed order and throws on the first id it cannot find,
 * so a returned binding never has an empty field. The public root field and the private rootView
 * refer to the same ConstraintLayout.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentLoyaltyMyCouponListBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton catalogBT;

  @NonNull
  public final RecyclerView couponsRV;

  @NonNull
  public final AppCompatButton loginBT;

  @NonNull
  public final TextView myCouponsActiveEmptyTV;

  @NonNull
  public final TextView myCouponsLoginTV;

  @NonNull
  public final TextView myCouponsNoActiveEmptyTV;

  /**
   * bind takes this from rootView by a cast, so it is identical to the object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only bind constructs instances, and only once every child lookup has found a view.
   */
  private FragmentLoyaltyMyCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton catalogBT, @NonNull RecyclerView couponsRV,
      @NonNull AppCompatButton loginBT, @NonNull TextView myCouponsActiveEmptyTV,
      @NonNull TextView myCouponsLoginTV, @NonNull TextView myCouponsNoActiveEmptyTV,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.catalogBT = catalogBT;
    this.couponsRV = couponsRV;
    this.loginBT = loginBT;
    this.myCouponsActiveEmptyTV = myCouponsActiveEmptyTV;
    this.myCouponsLoginTV = myCouponsLoginTV;
    this.myCouponsNoActiveEmptyTV = myCouponsNoActiveEmptyTV;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the result is the layout's own root, which bind needs.
    // When attachToParent is true, the root is added to parent afterwards, and a null parent then
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_loyalty_my_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyMyCouponListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Every break leaves this block and lands on the exception below, and only a full pass reaches
    // the return.
    missingId: {
      // All six child ids in this method come from the second resource class, not from this
      // module's R.
      id = ru.megamall.android.R.id.catalogBT;
      AppCompatButton catalogBT = ViewBindings.findChildViewById(rootView, id);
      if (catalogBT == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.couponsRV;
      RecyclerView couponsRV = ViewBindings.findChildViewById(rootView, id);
      if (couponsRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.loginBT;
      AppCompatButton loginBT = ViewBindings.findChildViewById(rootView, id);
      if (loginBT == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myCouponsActiveEmptyTV;
      TextView myCouponsActiveEmptyTV = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsActiveEmptyTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myCouponsLoginTV;
      TextView myCouponsLoginTV = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsLoginTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myCouponsNoActiveEmptyTV;
      TextView myCouponsNoActiveEmptyTV = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsNoActiveEmptyTV == null) {
        break missingId;
      }

      // Cast without a check. A root that is not a ConstraintLayout throws ClassCastException
      // here, after all six children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootView and root are passed as the same object, so the two fields alias one another.
      return new FragmentLoyaltyMyCouponListBinding((ConstraintLayout) rootView, catalogBT,
          couponsRV, loginBT, myCouponsActiveEmptyTV, myCouponsLoginTV, myCouponsNoActiveEmptyTV,
          root);
    }
    // Resolves the failed id to a name such as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
