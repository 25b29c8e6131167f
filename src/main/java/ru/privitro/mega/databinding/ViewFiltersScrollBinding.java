/*
 * Binds the views of the view_filters_scroll layout to typed fields. inflate builds the view tree
 * from that layout and hands its top view to bind. bind looks up fifteen required children by id
 * in a fixed order and passes them, with the root, to the private constructor. It does so only
 * when every lookup succeeds; otherwise it stops at the first absent id and throws a
 * NullPointerException naming it. Callers then reach each child through the public final fields
 * and the top view through getRoot.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewFiltersScrollBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts whatever view it is given to
   * ScrollView, so the layout's top element has to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout filterActions;

  @NonNull
  public final View filterActionsLine;

  @NonNull
  public final AppCompatCheckBox filterBankCardHolder;

  @NonNull
  public final LinearLayout filterBankCardHolderLayout;

  @NonNull
  public final LinearLayout filterCategoriesContainer;

  @NonNull
  public final AppCompatCheckBox filterHfsSupport;

  @NonNull
  public final LinearLayout filterMainLayout;

  @NonNull
  public final AppCompatCheckBox filterMegafriendsPercents;

  @NonNull
  public final TextView filterMegafriendsPercentsLabel;

  @NonNull
  public final AppCompatCheckBox filterMegafriendsPoints;

  @NonNull
  public final TextView filterMegafriendsPointsLabel;

  @NonNull
  public final TextView filterNoData;

  @NonNull
  public final AppCompatCheckBox filterSales;

  @NonNull
  public final TextView filterShowAllButton;

  @NonNull
  public final LinearLayout filterShowAllLayout;

  /**
   * Holds the same ScrollView object as rootView, because bind passes one cast view for both
   * arguments; it makes the root reachable as a public field as well as through getRoot.
   */
  @NonNull
  public final ScrollView root;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores the references and does no lookups of its own.
   */
  private ViewFiltersScrollBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout filterActions, @NonNull View filterActionsLine,
      @NonNull AppCompatCheckBox filterBankCardHolder,
      @NonNull LinearLayout filterBankCardHolderLayout,
      @NonNull LinearLayout filterCategoriesContainer, @NonNull AppCompatCheckBox filterHfsSupport,
      @NonNull LinearLayout filterMainLayout, @NonNull AppCompatCheckBox filterMegafriendsPercents,
      @NonNull TextView filterMegafriendsPercentsLabel,
      @NonNull AppCompatCheckBox filterMegafriendsPoints,
      @NonNull TextView filterMegafriendsPointsLabel, @NonNull TextView filterNoData,
      @NonNull AppCompatCheckBox filterSales, @NonNull TextView filterShowAllButton,
      @NonNull LinearLayout filterShowAllLayout, @NonNull ScrollView root) {
    this.rootView = rootView;
    this.filterActions = filterActions;
    this.filterActionsLine = filterActionsLine;
    this.filterBankCardHolder = filterBankCardHolder;
    this.filterBankCardHolderLayout = filterBankCardHolderLayout;
    this.filterCategoriesContainer = filterCategoriesContainer;
    this.filterHfsSupport = filterHfsSupport;
    this.filterMainLayout = filterMainLayout;
    this.filterMegafriendsPercents = filterMegafriendsPercents;
    this.filterMegafriendsPercentsLabel = filterMegafriendsPercentsLabel;
    this.filterMegafriendsPoints = filterMegafriendsPoints;
    this.filterMegafriendsPointsLabel = filterMegafriendsPointsLabel;
    this.filterNoData = filterNoData;
    this.filterSales = filterSales;
    this.filterShowAllButton = filterShowAllButton;
    this.filterShowAllLayout = filterShowAllLayout;
    this.root = root;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower ScrollView return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFiltersScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build the top view's layout params from,
    // so its layout_ attributes are not applied and the caller sets params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFiltersScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent is still passed
    // so the top view's layout params match the parent's type. The call then returns the layout's
    // own top view, not the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.view_filters_scroll, parent, false);
    // Attaching is done by hand after inflation, and addView is called on parent directly, so a
    // true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the view has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewFiltersScrollBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the code after the block reports.
    int id;
    // Each break leaves this labeled block, skipping all later lookups and the return; the lines
    // after the block are reached only through a break.
    missingId: {
      id = R.id.filter_actions;
      // findChildViewById searches the views inside rootView and returns null when none has this
      // id. A view of a different class at this id would raise ClassCastException on assignment to
      // the typed local.
      LinearLayout filterActions = ViewBindings.findChildViewById(rootView, id);
      if (filterActions == null) {
        break missingId;
      }

      id = R.id.filter_actions_line;
      // Typed as plain View, so any view class at this id is accepted.
      View filterActionsLine = ViewBindings.findChildViewById(rootView, id);
      if (filterActionsLine == null) {
        break missingId;
      }

      id = R.id.filter_bank_card_holder;
      AppCompatCheckBox filterBankCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (filterBankCardHolder == null) {
        break missingId;
      }

      id = R.id.filter_bank_card_holder_layout;
      LinearLayout filterBankCardHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterBankCardHolderLayout == null) {
        break missingId;
      }

      id = R.id.filter_categories_container;
      LinearLayout filterCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoriesContainer == null) {
        break missingId; 
      }               

      id = R.id.filter_hfs_support;
      AppCompatCheckBox filterHfsSupport = ViewBindings.findChildViewById(rootView, id);
      if (filterHfsSupport == null) {
        break missingId;
      }

      id = R.id.filter_main_layout;
      LinearLayout filterMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterMainLayout == null) {
        break missingId;
      }

      id = R.id.filter_megafriends_percents;
      AppCompatCheckBox filterMegafriendsPercents = ViewBindings.findChildViewById(rootView, id);
      if (filterMegafriendsPercents == null) {
        break missingId;
      }

      id = R.id.filter_megafriends_percents_label;
      TextView filterMegafriendsPercentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterMegafriendsPercentsLabel == null) {
        break missingId;
      }

      id = R.id.filter_megafriends_points;
      AppCompatCheckBox filterMegafriendsPoints = ViewBindings.findChildViewById(rootView, id);
      if (filterMegafriendsPoints == null) {
        break missingId;
      }

      id = R.id.filter_megafriends_points_label;
      TextView filterMegafriendsPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterMegafriendsPointsLabel == null) {
        break missingId;
      }

      id = R.id.filter_no_data;
      TextView filterNoData = ViewBindings.findChildViewById(rootView, id);
      if (filterNoData == null) {
        break missingId;
      }

      id = R.id.filter_sales;
      AppCompatCheckBox filterSales = ViewBindings.findChildViewById(rootView, id);
      if (filterSales == null) {
        break missingId;
      }

      id = R.id.filter_show_all_button;
      TextView filterShowAllButton = ViewBindings.findChildViewById(rootView, id);
      if (filterShowAllButton == null) {
        break missingId;
      }

      id = R.id.filter_show_all_layout;
      LinearLayout filterShowAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterShowAllLayout == null) {
        break missingId;
      }

      // This local and the first constructor argument are the same cast of rootView. A rootView
      // that is not a ScrollView throws ClassCastException here, only after all fifteen lookups
      // have passed.
      ScrollView root = (ScrollView) rootView;

      return new ViewFiltersScrollBinding((ScrollView) rootView, filterActions, filterActionsLine,
          filterBankCardHolder, filterBankCardHolderLayout, filterCategoriesContainer,
          filterHfsSupport, filterMainLayout, filterMegafriendsPercents,
          filterMegafriendsPercentsLabel, filterMegafriendsPoints,
          filterMegafriendsPointsLabel, filterNoData, filterSales,
          filterShowAllButton, filterShowAllLayout, root);
    }
    // Example: if filter_actions is found but filter_actions_line is not, id still holds
    // R.id.filter_actions_line. getResourceName turns it into the package:type/entry form ending
    // in id/filter_actions_line, and the message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
