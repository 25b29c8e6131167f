/*
 * Wraps a layout whose root ConstraintLayout must contain a `helloLabelTV` text view. `inflate`
 * builds the tree and passes it to `bind`, which does the one lookup and stores the root twice, as
 * the private root and as `homeLoyaltyBlockCL`. If the label is absent, `bind` throws a
 * NullPointerException naming its ID.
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

public final class ViewHomeLoyaltyWithoutLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helloLabelTV;

  @NonNull
  public final ConstraintLayout homeLoyaltyBlockCL;

  private ViewHomeLoyaltyWithoutLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView helloLabelTV, @NonNull ConstraintLayout homeLoyaltyBlockCL) {
    this.rootView = rootView;
    this.helloLabelTV = helloLabelTV;
    this.homeLoyaltyBlockCL = homeLoyaltyBlockCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLoyaltyWithoutLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLoyaltyWithoutLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent supplies layout params and receives the
    // view through `addView` only when `attachToParent` is true.
    View root = inflater.inflate(R.layout.view_home_loyalty_without_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeLoyaltyWithoutLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can break out of this block, so a thrown message always names
    // `helloLabelTV`.
    missingId: {
      id = R.id.helloLabelTV;
      TextView helloLabelTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helloLabelTV == null) {
        break missingId;
      }

      // This casts the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout homeLoyaltyBlockCL = (ConstraintLayout) rootView;

      return new ViewHomeLoyaltyWithoutLoyaltyBinding((ConstraintLayout) rootView, helloLabelTV,
          homeLoyaltyBlockCL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
