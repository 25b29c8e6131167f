package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewProfileLoyaltyBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lineIV;

  @NonNull
  public final TextView loyaltyBalanceLabelTV;

  @NonNull
  public final ImageView loyaltyBalancePlaceholderIV;

  @NonNull
  public final TextView loyaltyBalanceValue2TV;

  @NonNull
  public final TextView loyaltyBalanceValueTV;

  /**
   * Holds the same object as rootView: bind fills it by casting the root rather than searching for
   * a child, so code may use either reference.
   */
  @NonNull
  public final ConstraintLayout loyaltyCardRootCL;

  @NonNull
  public final ImageView loyaltyCatalogIV;

  @NonNull
  public final RelativeLayout loyaltyCatalogRL;

  @NonNull
  public final TextView loyaltyCatalogTV;

  @NonNull
  public final ImageView loyaltyHistoryIV;

  @NonNull
  public final RelativeLayout loyaltyHistoryRL;

  @NonNull
  public final TextView loyaltyHistoryTV;

  @NonNull
  public final ImageView loyaltyScanIV;

  @NonNull
  public final RelativeLayout loyaltyScanRL;

  @NonNull
  public final TextView loyaltyScanTV;

  @NonNull
  public final ImageView stockCatalogIV;

  @NonNull
  public final RelativeLayout stockCatalogRL;

  @NonNull
  public final TextView stockCatalogTV;

  /**
   * Only bind calls this, after every lookup has succeeded, so the arguments are never null here.
   */
  private ViewProfileLoyaltyBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lineIV, @NonNull TextView loyaltyBalanceLabelTV,
      @NonNull ImageView loyaltyBalancePlaceholderIV, @NonNull TextView loyaltyBalanceValue2TV,
      @NonNull TextView loyaltyBalanceValueTV, @NonNull ConstraintLayout loyaltyCardRootCL,
      @NonNull ImageView loyaltyCatalogIV, @NonNull RelativeLayout loyaltyCatalogRL,
      @NonNull TextView loyaltyCatalogTV, @NonNull ImageView loyaltyHistoryIV,
      @NonNull RelativeLayout loyaltyHistoryRL, @NonNull TextView loyaltyHistoryTV,
      @NonNull ImageView loyaltyScanIV, @NonNull RelativeLayout loyaltyScanRL,
      @NonNull TextView loyaltyScanTV, @NonNull ImageView stockCatalogIV,
      @NonNull RelativeLayout stockCatalogRL, @NonNull TextView stockCatalogTV) {
    this.rootView = rootView;
    this.lineIV = lineIV;
    this.loyaltyBalanceLabelTV = loyaltyBalanceLabelTV;
    this.loyaltyBalancePlaceholderIV = loyaltyBalancePlaceholderIV;
    this.loyaltyBalanceValue2TV = loyaltyBalanceValue2TV;
    this.loyaltyBalanceValueTV = loyaltyBalanceValueTV;
    this.loyaltyCardRootCL = loyaltyCardRootCL;
    this.loyaltyCatalogIV = loyaltyCatalogIV;
    this.loyaltyCatalogRL = loyaltyCatalogRL;
    this.loyaltyCatalogTV = loyaltyCatalogTV;
    this.loyaltyHistoryIV = loyaltyHistoryIV;
    this.loyaltyHistoryRL = loyaltyHistoryRL;
    this.loyaltyHistoryTV = loyaltyHistoryTV;
    this.loyaltyScanIV = loyaltyScanIV;
    this.loyaltyScanRL = loyaltyScanRL;
    this.loyaltyScanTV = loyaltyScanTV;
    this.stockCatalogIV = stockCatalogIV;
    this.stockCatalogRL = stockCatalogRL;
    this.stockCatalogTV = stockCatalogTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileLoyaltyBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileLoyaltyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the ConstraintLayout root. When attachToParent is true,
    // the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_profile_loyalty_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileLoyaltyBlockBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in field order and stop at the first absent view, leaving id at that view's id.
    // For example, if loyaltyCatalogRL is absent, lineIV through loyaltyCatalogIV succeed, id is
    // left at R.id.loyaltyCatalogRL, and the message names that resource.
    missingId: {
      // lineIV's id is taken from ru.megamall.android.R while the later ids come from the
      // package's own R. The lookup succeeds only when this value equals the id the inflated
      // layout assigned.
      id = ru.megamall.android.R.id.lineIV;
      ImageView lineIV = ViewBindings.findChildViewById(rootView, id);
      if (lineIV == null) {
        break missingId;
      }

      id = R.id.loyaltyBalanceLabelTV;
      TextView loyaltyBalanceLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBalanceLabelTV == null) {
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

      // This is a cast, not a lookup, so id still holds loyaltyBalanceValueTV's value. If the root
      // is not a ConstraintLayout, a ClassCastException is thrown here before the remaining
      // lookups, instead of the missing-view exception.
      ConstraintLayout loyaltyCardRootCL = (ConstraintLayout) rootView;

      id = R.id.loyaltyCatalogIV;
      ImageView loyaltyCatalogIV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCatalogIV == null) {
        break missingId;
      }

      id = R.id.loyaltyCatalogRL;
      RelativeLayout loyaltyCatalogRL = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCatalogRL == null) {
        break missingId;
      }

      id = R.id.loyaltyCatalogTV;
      TextView loyaltyCatalogTV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCatalogTV == null) {
        break missingId;
      }

      id = R.id.loyaltyHistoryIV;
      ImageView loyaltyHistoryIV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHistoryIV == null) {
        break missingId;
      }

      id = R.id.loyaltyHistoryRL;
      RelativeLayout loyaltyHistoryRL = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHistoryRL == null) {
        break missingId;
      }

      id = R.id.loyaltyHistoryTV;
      TextView loyaltyHistoryTV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHistoryTV == null) {
        break missingId;
      }

      id = R.id.loyaltyScanIV;
      ImageView loyaltyScanIV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyScanIV == null) {
        break missingId;
      }

      id = R.id.loyaltyScanRL;
      RelativeLayout loyaltyScanRL = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyScanRL == null) {
        break missingId;
      }

      id = R.id.loyaltyScanTV;
      TextView loyaltyScanTV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyScanTV == null) {
        break missingId;
      }

      id = R.id.stockCatalogIV;
      ImageView stockCatalogIV = ViewBindings.findChildViewById(rootView, id);
      if (stockCatalogIV == null) {
        break missingId;
      }

      id = R.id.stockCatalogRL;
      RelativeLayout stockCatalogRL = ViewBindings.findChildViewById(rootView, id);
      if (stockCatalogRL == null) {
        break missingId;
      }

      id = R.id.stockCatalogTV;
      TextView stockCatalogTV = ViewBindings.findChildViewById(rootView, id);
      if (stockCatalogTV == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their views. The root is cast again for the
      // rootView field, so rootView and loyaltyCardRootCL end up identical.
      return new ViewProfileLoyaltyBlockBinding((ConstraintLayout) rootView, lineIV,
          loyaltyBalanceLabelTV, loyaltyBalancePlaceholderIV, loyaltyBalanceValue2TV,
          loyaltyBalanceValueTV, loyaltyCardRootCL, loyaltyCatalogIV, loyaltyCatalogRL,
          loyaltyCatalogTV, loyaltyHistoryIV, loyaltyHistoryRL, loyaltyHistoryTV, loyaltyScanIV,
          loyaltyScanRL, loyaltyScanTV, stockCatalogIV, stockCatalogRL, stockCatalogTV);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so the NullPointerException message shows which view the layout lacks, for example one
    // ending in id/loyaltyCatalogRL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
