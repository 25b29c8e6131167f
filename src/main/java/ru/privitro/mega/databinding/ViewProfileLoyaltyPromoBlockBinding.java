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

public final class ViewProfileLoyaltyPromoBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView friendsIV;

  @NonNull
  public final TextView loyaltyPromoBlockLabel1;

  @NonNull
  public final TextView loyaltyPromoBlockLabel2;

  /**
   * Private, so instances only come from bind, which passes in views it has already checked for
   * null.
   */
  private ViewProfileLoyaltyPromoBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView friendsIV, @NonNull TextView loyaltyPromoBlockLabel1,
      @NonNull TextView loyaltyPromoBlockLabel2) {
    this.rootView = rootView;
    this.friendsIV = friendsIV;
    this.loyaltyPromoBlockLabel1 = loyaltyPromoBlockLabel1;
    this.loyaltyPromoBlockLabel2 = loyaltyPromoBlockLabel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileLoyaltyPromoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileLoyaltyPromoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. attachToParent true then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_profile_loyalty_promo_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileLoyaltyPromoBlockBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is set before each search, so a break carries the failed id out. For example, with
    // friendsIV and loyaltyPromoBlockLabel1 present but loyaltyPromoBlockLabel2 absent, the
    // message names loyaltyPromoBlockLabel2.
    missingId: {
      id = R.id.friendsIV;
      ImageView friendsIV = ViewBindings.findChildViewById(rootView, id);
      if (friendsIV == null) {
        break missingId;
      }

      id = R.id.loyaltyPromoBlockLabel1;
      TextView loyaltyPromoBlockLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPromoBlockLabel1 == null) {
        break missingId;
      }

      id = R.id.loyaltyPromoBlockLabel2;
      TextView loyaltyPromoBlockLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPromoBlockLabel2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups succeed.
      return new ViewProfileLoyaltyPromoBlockBinding((ConstraintLayout) rootView, friendsIV,
          loyaltyPromoBlockLabel1, loyaltyPromoBlockLabel2);
    }
    // getResourceName converts the stored int into a readable package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
