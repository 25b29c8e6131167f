/*
 * Binds the views of the view_filters_scroll_new layout, whose top view is a ConstraintLayout, to
 * typed fields. inflate builds the tree from that layout and passes its top view to bind. bind
 * looks up twenty-four required children in a fixed order. It stops at the first id that is not
 * found and reports it as a NullPointerException; otherwise it hands every view, plus the root
 * twice, to the private constructor. The ids come from two R classes, and each must be the id the
 * inflated layout actually assigns, or its lookup fails.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewFiltersScrollNewBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the incoming view to ConstraintLayout,
   * so the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper that other views can be constrained to; bind treats it
   * as required like every other child.
   */
  @NonNull
  public final Barrier categoryBarrier;

  /**
   * Field suffixes follow the declared types: CB fields are AppCompatCheckBox, LL fields
   * LinearLayout, TV fields TextView.
   */
  @NonNull
  public final AppCompatCheckBox filterBankCardHolderCB;

  /**
   * Looked up by its own id, separately from filterBankCardHolderLL below; the two are distinct
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout filterBankCardHolderCheckBoxLL;

  @NonNull
  public final LinearLayout filterBankCardHolderLL;

  @NonNull
  public final TextView filterBankCardHolderTV;

  @NonNull
  public final AppCompatCheckBox filterBirthdayCB;

  @NonNull
  public final LinearLayout filterBirthdayCheckBoxLL;

  @NonNull
  public final TextView filterBirthdayTV;

  @NonNull
  public final LinearLayout filterCategoriesContainerLL;

  @NonNull
  public final AppCompatCheckBox filterHfsSupportCB;

  @NonNull
  public final LinearLayout filterHfsSupportLL;

  @NonNull
  public final TextView filterHfsSupportTV;

  @NonNull
  public final AppCompatCheckBox filterMegafriendsPointsCB;

  @NonNull
  public final LinearLayout filterMegafriendsPointsLL;

  /**
   * A separate TextView from filterMegafriendsPointsTV, found by its own id from the imported R
   * class.
   */
  @NonNull
  public final TextView filterMegafriendsPointsLabelTV;

  @NonNull
  public final TextView filterMegafriendsPointsTV;

  @NonNull
  public final TextView filterNoDataTV;

  @NonNull
  public final AppCompatCheckBox filterSalesCB;

  @NonNull
  public final LinearLayout filterSalesLL;

  @NonNull
  public final TextView filterSalesTV;

  @NonNull
  public final TextView filterSelectAllTV;

  @NonNull
  public final AppCompatCheckBox filterTaxFreeCB;

  @NonNull
  public final LinearLayout filterTaxFreeLL;

  @NonNull
  public final TextView filterTaxFreeTV;

  /**
   * Same ConstraintLayout object as rootView, since bind passes one cast view for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  /**
   * Several parameters share a type, so two LinearLayout or TextView arguments passed in swapped
   * order would still compile. bind's call therefore has to list them in exactly the order of this
   * signature.
   */
  private ViewFiltersScrollNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier categoryBarrier, @NonNull AppCompatCheckBox filterBankCardHolderCB,
      @NonNull LinearLayout filterBankCardHolderCheckBoxLL,
      @NonNull LinearLayout filterBankCardHolderLL, @NonNull TextView filterBankCardHolderTV,
      @NonNull AppCompatCheckBox filterBirthdayCB, @NonNull LinearLayout filterBirthdayCheckBoxLL,
      @NonNull TextView filterBirthdayTV, @NonNull LinearLayout filterCategoriesContainerLL,
      @NonNull AppCompatCheckBox filterHfsSupportCB, @NonNull LinearLayout filterHfsSupportLL,
      @NonNull TextView filterHfsSupportTV, @NonNull AppCompatCheckBox filterMegafriendsPointsCB,
      @NonNull LinearLayout filterMegafriendsPointsLL,
      @NonNull TextView filterMegafriendsPointsLabelTV, @NonNull TextView filterMegafriendsPointsTV,
      @NonNull TextView filterNoDataTV, @NonNull AppCompatCheckBox filterSalesCB,
      @NonNull LinearLayout filterSalesLL, @NonNull TextView filterSalesTV,
      @NonNull TextView filterSelectAllTV, @NonNull AppCompatCheckBox filterTaxFreeCB,
      @NonNull LinearLayout filterTaxFreeLL, @NonNull TextView filterTaxFreeTV,
      @NonNull ConstraintLayout rootCL) {
    this.rootView = rootView;
    this.categoryBarrier = categoryBarrier;
    this.filterBankCardHolderCB = filterBankCardHolderCB;
    this.filterBankCardHolderCheckBoxLL = filterBankCardHolderCheckBoxLL;
    this.filterBankCardHolderLL = filterBankCardHolderLL;
    this.filterBankCardHolderTV = filterBankCardHolderTV;
    this.filterBirthdayCB = filterBirthdayCB;
    this.filterBirthdayCheckBoxLL = filterBirthdayCheckBoxLL;
    this.filterBirthdayTV = filterBirthdayTV;
    this.filterCategoriesContainerLL = filterCategoriesContainerLL;
    this.filterHfsSupportCB = filterHfsSupportCB;
    this.filterHfsSupportLL = filterHfsSupportLL;
    this.filterHfsSupportTV = filterHfsSupportTV;
    this.filterMegafriendsPointsCB = filterMegafriendsPointsCB;
    this.filterMegafriendsPointsLL = filterMegafriendsPointsLL;
    this.filterMegafriendsPointsLabelTV = filterMegafriendsPointsLabelTV;
    this.filterMegafriendsPointsTV = filterMegafriendsPointsTV;
    this.filterNoDataTV = filterNoDataTV;
    this.filterSalesCB = filterSalesCB;
    this.filterSalesLL = filterSalesLL;
    this.filterSalesTV = filterSalesTV;
    this.filterSelectAllTV = filterSelectAllTV;
    this.filterTaxFreeCB = filterTaxFreeCB;
    this.filterTaxFreeLL = filterTaxFreeLL;
    this.filterTaxFreeTV = filterTaxFreeTV;
    this.rootCL = rootCL;
  }

  /**
   * Overrides ViewBinding's getRoot with the ConstraintLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFiltersScrollNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the top view's layout_ attributes are not turned into layout params, so
    // the caller supplies params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFiltersScrollNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent is still passed so the top view's
    // layout params match the parent's type, and the call returns the layout's own top view, which
    // bind needs.
    View root = inflater.inflate(R.layout.view_filters_scroll_new, parent, false);
    // addView is called on parent directly, so a true attachToParent requires a non-null parent;
    // bind runs only after the view is already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFiltersScrollNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each break leaves this labeled block, skipping the remaining lookups and the return.
    missingId: {
      id = R.id.categoryBarrier;
      // findChildViewById searches the views inside rootView and returns null when none has this
      // id. A view of another class at this id would raise ClassCastException on assignment.
      Barrier categoryBarrier = ViewBindings.findChildViewById(rootView, id);
      if (categoryBarrier == null) {
        break missingId;
      }

      // From here on most ids are read from a fully qualified R class rather than the imported
      // one.
      id = ru.megamall.android.R.id.filterBankCardHolderCB;
      AppCompatCheckBox filterBankCardHolderCB = ViewBindings.findChildViewById(rootView, id);
      if (filterBankCardHolderCB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterBankCardHolderCheckBoxLL;
      LinearLayout filterBankCardHolderCheckBoxLL = ViewBindings.findChildViewById(rootView, id);
      if (filterBankCardHolderCheckBoxLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterBankCardHolderLL;
      LinearLayout filterBankCardHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (filterBankCardHolderLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterBankCardHolderTV;
      TextView filterBankCardHolderTV = ViewBindings.findChildViewById(rootView, id);
      if (filterBankCardHolderTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterBirthdayCB;
      AppCompatCheckBox filterBirthdayCB = ViewBindings.findChildViewById(rootView, id);
      if (filterBirthdayCB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterBirthdayCheckBoxLL;
      LinearLayout filterBirthdayCheckBoxLL = ViewBindings.findChildViewById(rootView, id);
      if (filterBirthdayCheckBoxLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterBirthdayTV;
      TextView filterBirthdayTV = ViewBindings.findChildViewById(rootView, id);
      if (filterBirthdayTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterCategoriesContainerLL;
      LinearLayout filterCategoriesContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoriesContainerLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterHfsSupportCB;
      AppCompatCheckBox filterHfsSupportCB = ViewBindings.findChildViewById(rootView, id);
      if (filterHfsSupportCB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterHfsSupportLL;
      LinearLayout filterHfsSupportLL = ViewBindings.findChildViewById(rootView, id);
      if (filterHfsSupportLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterHfsSupportTV;
      TextView filterHfsSupportTV = ViewBindings.findChildViewById(rootView, id);
      if (filterHfsSupportTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterMegafriendsPointsCB;
      AppCompatCheckBox filterMegafriendsPointsCB = ViewBindings.findChildViewById(rootView, id);
      if (filterMegafriendsPointsCB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterMegafriendsPointsLL;
      LinearLayout filterMegafriendsPointsLL = ViewBindings.findChildViewById(rootView, id);
      if (filterMegafriendsPointsLL == null) {
        break missingId;
      }

      // Back to the imported R class for this id, and again for filterNoDataTV below.
      id = R.id.filterMegafriendsPointsLabelTV;
      TextView filterMegafriendsPointsLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (filterMegafriendsPointsLabelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterMegafriendsPointsTV;
      TextView filterMegafriendsPointsTV = ViewBindings.findChildViewById(rootView, id);
      if (filterMegafriendsPointsTV == null) {
        break missingId;
      }

      id = R.id.filterNoDataTV;
      TextView filterNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (filterNoDataTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterSalesCB;
      AppCompatCheckBox filterSalesCB = ViewBindings.findChildViewById(rootView, id);
      if (filterSalesCB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterSalesLL;
      LinearLayout filterSalesLL = ViewBindings.findChildViewById(rootView, id);
      if (filterSalesLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterSalesTV;
      TextView filterSalesTV = ViewBindings.findChildViewById(rootView, id);
      if (filterSalesTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterSelectAllTV;
      TextView filterSelectAllTV = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectAllTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterTaxFreeCB;
      AppCompatCheckBox filterTaxFreeCB = ViewBindings.findChildViewById(rootView, id);
      if (filterTaxFreeCB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterTaxFreeLL;
      LinearLayout filterTaxFreeLL = ViewBindings.findChildViewById(rootView, id);
      if (filterTaxFreeLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterTaxFreeTV;
      TextView filterTaxFreeTV = ViewBindings.findChildViewById(rootView, id);
      if (filterTaxFreeTV == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout throws ClassCastException here, only after all
      // twenty-four lookups have passed; the same cast object fills both rootView and rootCL.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      return new ViewFiltersScrollNewBinding((ConstraintLayout) rootView, categoryBarrier,
          filterBankCardHolderCB, filterBankCardHolderCheckBoxLL, filterBankCardHolderLL,
          filterBankCardHolderTV, filterBirthdayCB, filterBirthdayCheckBoxLL, filterBirthdayTV,
          filterCategoriesContainerLL, filterHfsSupportCB, filterHfsSupportLL, filterHfsSupportTV,
          filterMegafriendsPointsCB, filterMegafriendsPointsLL, filterMegafriendsPointsLabelTV,
          filterMegafriendsPointsTV, filterNoDataTV, filterSalesCB, filterSalesLL, filterSalesTV,
          filterSelectAllTV, filterTaxFreeCB, filterTaxFreeLL, filterTaxFreeTV, rootCL);
    }
    // Example: if the first twenty lookups pass and filterSelectAllTV is absent, id still holds
    // that id. getResourceName renders it in package:type/entry form ending in
    // id/filterSelectAllTV, and that name follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
