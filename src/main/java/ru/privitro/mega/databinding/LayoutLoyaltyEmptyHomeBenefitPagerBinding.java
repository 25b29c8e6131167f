/*
 * Holds typed references to the layout_loyalty_empty_home_benefit_pager layout: three
 * ConstraintLayout item containers (left, middle and right) and a TextView, all under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind resolves the four
 * children in order and builds the binding only when all of them are present; otherwise it throws
 * with the resource name of the missing id.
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

public final class LayoutLoyaltyEmptyHomeBenefitPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout leftItemCl;

  @NonNull
  public final ConstraintLayout middleItemCl;

  @NonNull
  public final ConstraintLayout rightItemCl;

  @NonNull
  public final TextView textTV;

  private LayoutLoyaltyEmptyHomeBenefitPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leftItemCl, @NonNull ConstraintLayout middleItemCl,
      @NonNull ConstraintLayout rightItemCl, @NonNull TextView textTV) {
    this.rootView = rootView;
    this.leftItemCl = leftItemCl;
    this.middleItemCl = middleItemCl;
    this.rightItemCl = rightItemCl;
    this.textTV = textTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoyaltyEmptyHomeBenefitPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltyEmptyHomeBenefitPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind needs. The
    // parent, when given, is used only for layout params.
    View root = inflater.inflate(R.layout.layout_loyalty_empty_home_benefit_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoyaltyEmptyHomeBenefitPagerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is overwritten before each search, so on a break it names the first child not found, and
    // the children after it are not looked up.
    missingId: {
      id = R.id.leftItemCl;
      ConstraintLayout leftItemCl = ViewBindings.findChildViewById(rootView, id);
      if (leftItemCl == null) {
        break missingId;
      }

      id = R.id.middleItemCl;
      ConstraintLayout middleItemCl = ViewBindings.findChildViewById(rootView, id);
      if (middleItemCl == null) {
        break missingId;
      }

      id = R.id.rightItemCl;
      ConstraintLayout rightItemCl = ViewBindings.findChildViewById(rootView, id);
      if (rightItemCl == null) {
        break missingId;
      }

      // This id comes from a second R class, not this package's R. The layout's text view must
      // carry the value held by that class for the lookup to succeed.
      id = ru.megamall.android.R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      // Casting throws ClassCastException when bind receives a view whose class is not
      // ConstraintLayout.
      return new LayoutLoyaltyEmptyHomeBenefitPagerBinding((ConstraintLayout) rootView, leftItemCl,
          middleItemCl, rightItemCl, textTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
