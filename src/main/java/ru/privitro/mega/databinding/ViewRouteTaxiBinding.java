/*
 * Holds the view tree of the view_route_taxi layout: a ConstraintLayout root with twelve named
 * children, namely eight text views, a button, two image views and a progress bar. The inflate
 * overloads create the tree and pass it to bind. bind resolves the children one by one in a fixed
 * order, stops at the first one that is absent, and otherwise builds the binding through the
 * private constructor. Callers read the public fields directly, and because every field is final,
 * a binding keeps referring to the views it was built with.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/** View binding for {@code R.layout.view_route_taxi}. */
public final class ViewRouteTaxiBinding implements ViewBinding {
  /**
   * The layout's outer ConstraintLayout, returned by getRoot; it is not one of the looked-up
   * children.
   */
  @NonNull private final ConstraintLayout rootView;

  /** {@code @+id/taxiCardActionRefreshTV}. */
  @NonNull public final TextView taxiCardActionRefreshTV;

  /** {@code @+id/taxiCardActionTV}. */
  @NonNull public final TextView taxiCardActionTV;

  /** {@code @+id/taxiCardButtonRedirectBN}. */
  @NonNull public final Button taxiCardButtonRedirectBN;

  /** {@code @+id/taxiCardCostLabelTV}. */
  @NonNull public final TextView taxiCardCostLabelTV;

  /** {@code @+id/taxiCardCostValueTV}. */
  @NonNull public final TextView taxiCardCostValueTV;

  /** {@code @+id/taxiCardDelayLabelTV}. */
  @NonNull public final TextView taxiCardDelayLabelTV;

  /** {@code @+id/taxiCardDelayValueTV}. */
  @NonNull public final TextView taxiCardDelayValueTV;

  /** {@code @+id/taxiCardHeadLabelTV}. */
  @NonNull public final TextView taxiCardHeadLabelTV;

  /** {@code @+id/taxiCardInfoIV}. */
  @NonNull public final ImageView taxiCardInfoIV;

  /** {@code @+id/taxiCardMessageTV}. */
  @NonNull public final TextView taxiCardMessageTV;

  /** {@code @+id/taxiCardNavigationIV}. */
  @NonNull public final ImageView taxiCardNavigationIV;

  /** {@code @+id/taxiCardPB}. */
  @NonNull public final ProgressBar taxiCardPB;

  /**
   * Private, so instances come only from bind, which has already checked that none of the twelve
   * views is null.
   */
  private ViewRouteTaxiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taxiCardActionRefreshTV, @NonNull TextView taxiCardActionTV,
      @NonNull Button taxiCardButtonRedirectBN, @NonNull TextView taxiCardCostLabelTV,
      @NonNull TextView taxiCardCostValueTV, @NonNull TextView taxiCardDelayLabelTV,
      @NonNull TextView taxiCardDelayValueTV, @NonNull TextView taxiCardHeadLabelTV,
      @NonNull ImageView taxiCardInfoIV, @NonNull TextView taxiCardMessageTV,
      @NonNull ImageView taxiCardNavigationIV, @NonNull ProgressBar taxiCardPB) {
    this.rootView = rootView;
    this.taxiCardActionRefreshTV = taxiCardActionRefreshTV;
    this.taxiCardActionTV = taxiCardActionTV;
    this.taxiCardButtonRedirectBN = taxiCardButtonRedirectBN;
    this.taxiCardCostLabelTV = taxiCardCostLabelTV;
    this.taxiCardCostValueTV = taxiCardCostValueTV;
    this.taxiCardDelayLabelTV = taxiCardDelayLabelTV;
    this.taxiCardDelayValueTV = taxiCardDelayValueTV;
    this.taxiCardHeadLabelTV = taxiCardHeadLabelTV;
    this.taxiCardInfoIV = taxiCardInfoIV;
    this.taxiCardMessageTV = taxiCardMessageTV;
    this.taxiCardNavigationIV = taxiCardNavigationIV;
    this.taxiCardPB = taxiCardPB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: without a parent the root's layout_ attributes yield no params, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can create layout params; attaching is done separately so
    // that inflate returns the layout root rather than the parent. attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_route_taxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteTaxiBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, skipping the
    // constructor call; id always holds the ID of the most recent lookup.
    missingId: {
      // Every ID in this method comes from a fully qualified R class in another package, not the R
      // imported above that supplies the layout. These values must equal the IDs the inflated
      // layout assigns, otherwise the first lookup already returns null and bind throws.
      id = ru.megamall.android.R.id.taxiCardActionRefreshTV;
      TextView taxiCardActionRefreshTV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardActionRefreshTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardActionTV;
      TextView taxiCardActionTV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardActionTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardButtonRedirectBN;
      Button taxiCardButtonRedirectBN = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardButtonRedirectBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardCostLabelTV;
      TextView taxiCardCostLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardCostLabelTV == null) {
        break missingId;
      }

      // Example: if the cost value view is absent, the first four lookups succeed and id is left
      // at this view's ID. The exception then names this resource, and the seven later lookups
      // never run.
      id = ru.megamall.android.R.id.taxiCardCostValueTV;
      TextView taxiCardCostValueTV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardCostValueTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardDelayLabelTV;
      TextView taxiCardDelayLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardDelayLabelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardDelayValueTV;
      TextView taxiCardDelayValueTV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardDelayValueTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardHeadLabelTV;
      TextView taxiCardHeadLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardHeadLabelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardInfoIV;
      ImageView taxiCardInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardInfoIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardMessageTV;
      TextView taxiCardMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardMessageTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardNavigationIV;
      ImageView taxiCardNavigationIV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardNavigationIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardPB;
      ProgressBar taxiCardPB = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardPB == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all twelve lookups have passed.
      return new ViewRouteTaxiBinding((ConstraintLayout) rootView, taxiCardActionRefreshTV,
          taxiCardActionTV, taxiCardButtonRedirectBN, taxiCardCostLabelTV, taxiCardCostValueTV,
          taxiCardDelayLabelTV, taxiCardDelayValueTV, taxiCardHeadLabelTV, taxiCardInfoIV,
          taxiCardMessageTV, taxiCardNavigationIV, taxiCardPB);
    }
    // Reached only through a break. getResourceName turns the numeric ID of the failed lookup into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
