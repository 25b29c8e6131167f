/*
 * Binds fragment_loyalty_tier, whose root is a ScrollView. bind resolves a ConstraintLayout, a
 * RecyclerView, two TextViews and one child that it wraps in ItemLoyaltyFrameBinding, and it stops
 * with a NullPointerException at the first missing ID. catalogRootSV is the root itself, so it and
 * getRoot refer to the same ScrollView. Fields are assigned once in the private constructor.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentLoyaltyTierBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout catalogRootCL;

  @NonNull
  public final ScrollView catalogRootSV;

  /**
   * Holds a binding built from the loyaltyFrameCL child rather than the view, so its inner views
   * are reached through it.
   */
  @NonNull
  public final ItemLoyaltyFrameBinding loyaltyFrameCL;

  @NonNull
  public final RecyclerView loyaltyTaskRV;

  @NonNull
  public final TextView loyaltyWantToBeCloserInfoTV;

  @NonNull
  public final TextView loyaltyWantToBeCloserTV;

  private FragmentLoyaltyTierBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout catalogRootCL, @NonNull ScrollView catalogRootSV,
      @NonNull ItemLoyaltyFrameBinding loyaltyFrameCL, @NonNull RecyclerView loyaltyTaskRV,
      @NonNull TextView loyaltyWantToBeCloserInfoTV, @NonNull TextView loyaltyWantToBeCloserTV) {
    this.rootView = rootView;
    this.catalogRootCL = catalogRootCL;
    this.catalogRootSV = catalogRootSV;
    this.loyaltyFrameCL = loyaltyFrameCL;
    this.loyaltyTaskRV = loyaltyTaskRV;
    this.loyaltyWantToBeCloserInfoTV = loyaltyWantToBeCloserInfoTV;
    this.loyaltyWantToBeCloserTV = loyaltyWantToBeCloserTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyTierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and attaching happens below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_loyalty_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyTierBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported.
    int id;
    // Each failed lookup breaks to the throw after this block, and the message names the ID held
    // at that moment. For example, if loyaltyFrameCL is absent, the jump happens before
    // ItemLoyaltyFrameBinding.bind runs, and the message names loyaltyFrameCL.
    missingId: {
      id = R.id.catalogRootCL;
      ConstraintLayout catalogRootCL = ViewBindings.findChildViewById(rootView, id);
      if (catalogRootCL == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because findChildViewById does not match rootView itself. id
      // is left unchanged because this step ends either in a value or in a ClassCastException,
      // never in the missing-view path.
      ScrollView catalogRootSV = (ScrollView) rootView;

      id = R.id.loyaltyFrameCL;
      View loyaltyFrameCL = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFrameCL == null) {
        break missingId;
      }
      // Runs only after the view was found, and any exception from ItemLoyaltyFrameBinding.bind
      // passes straight through, outside the break chain.
      ItemLoyaltyFrameBinding binding_loyaltyFrameCL = ItemLoyaltyFrameBinding.bind(loyaltyFrameCL);

      id = ru.megamall.android.R.id.loyaltyTaskRV;
      RecyclerView loyaltyTaskRV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTaskRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.loyaltyWantToBeCloserInfoTV;
      TextView loyaltyWantToBeCloserInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWantToBeCloserInfoTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.loyaltyWantToBeCloserTV;
      TextView loyaltyWantToBeCloserTV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWantToBeCloserTV == null) {
        break missingId;
      }

      return new FragmentLoyaltyTierBinding((ScrollView) rootView, catalogRootCL, catalogRootSV,
          binding_loyaltyFrameCL, loyaltyTaskRV, loyaltyWantToBeCloserInfoTV,
          loyaltyWantToBeCloserTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
