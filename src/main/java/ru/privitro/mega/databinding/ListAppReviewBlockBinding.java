/*
 * Binds the list_app_review_block layout under a ConstraintLayout root: a feedback card, a review
 * text view and yes/no buttons, plus two matching sets of item views (First and Second). Each set
 * has a card, title, date, image, logo, three spacers and a barrier. inflate builds the tree and
 * calls bind, which looks up all twenty-two children in a fixed order and passes them by position
 * to the private constructor. The binding is created only when every child exists; the first
 * absent one ends the lookups, and its id's resource name goes into a NullPointerException.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ListAppReviewBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers and Spaces draw nothing, yet bind requires them like any other child. Removing one
   * from the XML makes bind throw even though nothing visible disappears.
   */
  @NonNull
  public final Barrier barrierFirstItem;

  @NonNull
  public final Barrier barrierSecondItem;

  @NonNull
  public final Space bottomSpaceFirstItem;

  @NonNull
  public final Space bottomSpaceSecondItem;

  @NonNull
  public final TextView dateFirstItemTV;

  @NonNull
  public final TextView dateSecondItemTV;

  @NonNull
  public final CardView feedbackCV;

  @NonNull
  public final ImageView imageFirstItemIV;

  @NonNull
  public final ImageView imageSecondItemIV;

  @NonNull
  public final ImageView logoFirstItemIV;

  @NonNull
  public final ImageView logoSecondItemIV;

  /**
   * Declared as AppCompatButton, so the view with this id must be that class or a subclass. The
   * assignment in bind casts the generic lookup result, and any other widget type fails there with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton reviewNoBN;

  @NonNull
  public final TextView reviewTV;

  @NonNull
  public final AppCompatButton reviewYesBN;

  @NonNull
  public final Space rightSpaceFirstItem;

  @NonNull
  public final Space rightSpaceSecondItem;

  @NonNull
  public final CardView rootFirstItemCV;

  @NonNull
  public final CardView rootSecondItemCV;

  @NonNull
  public final Space spaceFirstItem;

  @NonNull
  public final Space spaceSecondItem;

  @NonNull
  public final TextView titleFirstItemTV;

  @NonNull
  public final TextView titleSecondItemTV;

  /**
   * Parameters are positional and many share a type. Swapping two same-typed ones, such as the two
   * date TextViews, still compiles but binds each field to the other view, so keep this order
   * matching the call at the end of bind.
   */
  private ListAppReviewBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierFirstItem, @NonNull Barrier barrierSecondItem,
      @NonNull Space bottomSpaceFirstItem, @NonNull Space bottomSpaceSecondItem,
      @NonNull TextView dateFirstItemTV, @NonNull TextView dateSecondItemTV,
      @NonNull CardView feedbackCV, @NonNull ImageView imageFirstItemIV,
      @NonNull ImageView imageSecondItemIV, @NonNull ImageView logoFirstItemIV,
      @NonNull ImageView logoSecondItemIV, @NonNull AppCompatButton reviewNoBN,
      @NonNull TextView reviewTV, @NonNull AppCompatButton reviewYesBN,
      @NonNull Space rightSpaceFirstItem, @NonNull Space rightSpaceSecondItem,
      @NonNull CardView rootFirstItemCV, @NonNull CardView rootSecondItemCV,
      @NonNull Space spaceFirstItem, @NonNull Space spaceSecondItem,
      @NonNull TextView titleFirstItemTV, @NonNull TextView titleSecondItemTV) {
    this.rootView = rootView;
    this.barrierFirstItem = barrierFirstItem;
    this.barrierSecondItem = barrierSecondItem;
    this.bottomSpaceFirstItem = bottomSpaceFirstItem;
    this.bottomSpaceSecondItem = bottomSpaceSecondItem;
    this.dateFirstItemTV = dateFirstItemTV;
    this.dateSecondItemTV = dateSecondItemTV;
    this.feedbackCV = feedbackCV;
    this.imageFirstItemIV = imageFirstItemIV;
    this.imageSecondItemIV = imageSecondItemIV;
    this.logoFirstItemIV = logoFirstItemIV;
    this.logoSecondItemIV = logoSecondItemIV;
    this.reviewNoBN = reviewNoBN;
    this.reviewTV = reviewTV;
    this.reviewYesBN = reviewYesBN;
    this.rightSpaceFirstItem = rightSpaceFirstItem;
    this.rightSpaceSecondItem = rightSpaceSecondItem;
    this.rootFirstItemCV = rootFirstItemCV;
    this.rootSecondItemCV = rootSecondItemCV;
    this.spaceFirstItem = spaceFirstItem;
    this.spaceSecondItem = spaceSecondItem;
    this.titleFirstItemTV = titleFirstItemTV;
    this.titleSecondItemTV = titleSecondItemTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAppReviewBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that attach the root themselves; with no parent, no layout params are created
    // from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAppReviewBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root. With attachToParent
    // set, the root is added to parent only after inflation, and bind then searches that root.
    View root = inflater.inflate(R.layout.list_app_review_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAppReviewBlockBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The lookups run in the alphabetical order of the field names, and each one writes id first.
    // If reviewTV were missing, the twelve lookups before it would have succeeded, id would hold
    // the reviewTV constant, and the nine after it would never run.
    missingId: {
      id = R.id.barrierFirstItem;
      Barrier barrierFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (barrierFirstItem == null) {
        break missingId;
      }

      id = R.id.barrierSecondItem;
      Barrier barrierSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (barrierSecondItem == null) {
        break missingId;
      }

      id = R.id.bottomSpaceFirstItem;
      Space bottomSpaceFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceFirstItem == null) {
        break missingId;
      }

      id = R.id.bottomSpaceSecondItem;
      Space bottomSpaceSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceSecondItem == null) {
        break missingId;
      }

      // From here on, lookups mix this package's R with a second R class. Each child in the layout
      // must carry the id value held by the class named at its own lookup, or it counts as
      // missing.
      id = ru.megamall.android.R.id.dateFirstItemTV;
      TextView dateFirstItemTV = ViewBindings.findChildViewById(rootView, id);
      if (dateFirstItemTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dateSecondItemTV;
      TextView dateSecondItemTV = ViewBindings.findChildViewById(rootView, id);
      if (dateSecondItemTV == null) {
        break missingId;
      }

      id = R.id.feedbackCV;
      CardView feedbackCV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.imageFirstItemIV;
      ImageView imageFirstItemIV = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstItemIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.imageSecondItemIV;
      ImageView imageSecondItemIV = ViewBindings.findChildViewById(rootView, id);
      if (imageSecondItemIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.logoFirstItemIV;
      ImageView logoFirstItemIV = ViewBindings.findChildViewById(rootView, id);
      if (logoFirstItemIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.logoSecondItemIV;
      ImageView logoSecondItemIV = ViewBindings.findChildViewById(rootView, id);
      if (logoSecondItemIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.reviewNoBN;
      AppCompatButton reviewNoBN = ViewBindings.findChildViewById(rootView, id);
      if (reviewNoBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.reviewTV;
      TextView reviewTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.reviewYesBN;
      AppCompatButton reviewYesBN = ViewBindings.findChildViewById(rootView, id);
      if (reviewYesBN == null) {
        break missingId;
      }

      id = R.id.rightSpaceFirstItem;
      Space rightSpaceFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (rightSpaceFirstItem == null) {
        break missingId;
      }

      id = R.id.rightSpaceSecondItem;
      Space rightSpaceSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (rightSpaceSecondItem == null) {
        break missingId;
      }

      // The two root cards are looked up like the views inside them. bind does not check that a
      // title or image sits inside its card, only that each id exists somewhere below rootView.
      id = ru.megamall.android.R.id.rootFirstItemCV;
      CardView rootFirstItemCV = ViewBindings.findChildViewById(rootView, id);
      if (rootFirstItemCV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.rootSecondItemCV;
      CardView rootSecondItemCV = ViewBindings.findChildViewById(rootView, id);
      if (rootSecondItemCV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.spaceFirstItem;
      Space spaceFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (spaceFirstItem == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.spaceSecondItem;
      Space spaceSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (spaceSecondItem == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleFirstItemTV;
      TextView titleFirstItemTV = ViewBindings.findChildViewById(rootView, id);
      if (titleFirstItemTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleSecondItemTV;
      TextView titleSecondItemTV = ViewBindings.findChildViewById(rootView, id);
      if (titleSecondItemTV == null) {
        break missingId;
      }

      // The argument list follows the constructor's order. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ListAppReviewBlockBinding((ConstraintLayout) rootView, barrierFirstItem,
          barrierSecondItem, bottomSpaceFirstItem, bottomSpaceSecondItem, dateFirstItemTV,
          dateSecondItemTV, feedbackCV, imageFirstItemIV, imageSecondItemIV, logoFirstItemIV,
          logoSecondItemIV, reviewNoBN, reviewTV, reviewYesBN, rightSpaceFirstItem,
          rightSpaceSecondItem, rootFirstItemCV, rootSecondItemCV, spaceFirstItem, spaceSecondItem,
          titleFirstItemTV, titleSecondItemTV);
    }
    // Reached only through a break, with id still set by the failed lookup. getResourceName turns
    // that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
