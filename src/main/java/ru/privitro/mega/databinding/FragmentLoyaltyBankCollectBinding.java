/*
 * Turns a layout rooted in a ConstraintLayout into typed references for twenty-six child views:
 * guidelines, text views, image views, two buttons, a toolbar and a scroll container. Callers use
 * either inflate overload, which inflates the layout and passes its root to bind, or call bind on
 * a root they already hold. bind resolves the children one by one inside a labelled block. The
 * first missing view aborts the block and leads to a NullPointerException carrying that view's
 * resource name. If every lookup succeeds, the private constructor stores all views in final
 * fields, so a returned binding never has a null reference.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentLoyaltyBankCollectBinding implements ViewBinding {
  /**
   * Backs getRoot; bind stores the same ConstraintLayout here and in the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like any other child and required in the same way; a layout without it makes bind
   * throw.
   */
  @NonNull
  public final Guideline collectBottomGuideline;

  @NonNull
  public final TextView collectExceptionTV;

  @NonNull
  public final TextView collectHalfPercentDescTV;

  @NonNull
  public final TextView collectHundredBallTV;

  @NonNull
  public final TextView collectHundredEarnDescTV;

  @NonNull
  public final TextView collectLabelSecondTV;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView, or the assignment in
   * bind fails with a ClassCastException. The same holds for collectReferralHundredBallLabelTV,
   * collectTwentyPercentBallsTV and collectTwentyPercentTV.
   */
  @NonNull
  public final ImageView collectOnePercentLabelTV;

  @NonNull
  public final ImageView collectPercentBallsIV;

  @NonNull
  public final TextView collectPercentTV;

  @NonNull
  public final ImageView collectReferralHundredBallLabelTV;

  @NonNull
  public final ImageView collectReferralHundredBallTV;

  @NonNull
  public final TextView collectReferralHundredEarnDescTV;

  @NonNull
  public final ImageView collectReferralTwinkleSecondIV;

  @NonNull
  public final ScrollView collectScrollContainer;

  @NonNull
  public final Guideline collectTopGuideline;

  @NonNull
  public final ImageView collectTwentyPercentBallsTV;

  @NonNull
  public final TextView collectTwentyPercentEarnDescTV;

  @NonNull
  public final ImageView collectTwentyPercentTV;

  @NonNull
  public final ImageView collectTwinkleFirstIV;

  @NonNull
  public final ImageView collectTwinkleSecondIV;

  @NonNull
  public final ImageView collectTwinkleThirdIV;

  @NonNull
  public final AppCompatButton loveStockBN;

  /**
   * Filled by bind from the root view itself, not by an id lookup, so it can never be the missing
   * view that bind reports.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton wantCardBN;

  /**
   * Takes all twenty-eight views by position, so the argument order in bind must match this
   * parameter order exactly. Two neighbouring views of the same type swapped there would still
   * compile but land in the wrong fields.
   */
  private FragmentLoyaltyBankCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline collectBottomGuideline, @NonNull TextView collectExceptionTV,
      @NonNull TextView collectHalfPercentDescTV, @NonNull TextView collectHundredBallTV,
      @NonNull TextView collectHundredEarnDescTV, @NonNull TextView collectLabelSecondTV,
      @NonNull ImageView collectOnePercentLabelTV, @NonNull ImageView collectPercentBallsIV,
      @NonNull TextView collectPercentTV,
      @NonNull ImageView collectReferralHundredBallLabelTV,
      @NonNull ImageView collectReferralHundredBallTV,
      @NonNull TextView collectReferralHundredEarnDescTV,
      @NonNull ImageView collectReferralTwinkleSecondIV,
      @NonNull ScrollView collectScrollContainer, @NonNull Guideline collectTopGuideline,
      @NonNull ImageView collectTwentyPercentBallsTV,
      @NonNull TextView collectTwentyPercentEarnDescTV,
      @NonNull ImageView collectTwentyPercentTV, @NonNull ImageView collectTwinkleFirstIV,
      @NonNull ImageView collectTwinkleSecondIV, @NonNull ImageView collectTwinkleThirdIV,
      @NonNull AppCompatButton loveStockBN, @NonNull ConstraintLayout root,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull Toolbar toolbar,
      @NonNull AppCompatButton wantCardBN) {
    this.rootView = rootView;
    this.collectBottomGuideline = collectBottomGuideline;
    this.collectExceptionTV = collectExceptionTV;
    this.collectHalfPercentDescTV = collectHalfPercentDescTV;
    this.collectHundredBallTV = collectHundredBallTV;
    this.collectHundredEarnDescTV = collectHundredEarnDescTV;
    this.collectLabelSecondTV = collectLabelSecondTV;
    this.collectOnePercentLabelTV = collectOnePercentLabelTV;
    this.collectPercentBallsIV = collectPercentBallsIV;
    this.collectPercentTV = collectPercentTV;
    this.collectReferralHundredBallLabelTV = collectReferralHundredBallLabelTV;
    this.collectReferralHundredBallTV = collectReferralHundredBallTV;
    this.collectReferralHundredEarnDescTV = collectReferralHundredEarnDescTV;
    this.collectReferralTwinkleSecondIV = collectReferralTwinkleSecondIV;
    this.collectScrollContainer = collectScrollContainer;
    this.collectTopGuideline = collectTopGuideline;
    this.collectTwentyPercentBallsTV = collectTwentyPercentBallsTV;
    this.collectTwentyPercentEarnDescTV = collectTwentyPercentEarnDescTV;
    this.collectTwentyPercentTV = collectTwentyPercentTV;
    this.collectTwinkleFirstIV = collectTwinkleFirstIV;
    this.collectTwinkleSecondIV = collectTwinkleSecondIV;
    this.collectTwinkleThirdIV = collectTwinkleThirdIV;
    this.loveStockBN = loveStockBN;
    this.root = root;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.wantCardBN = wantCardBN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public root field.
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyBankCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyBankCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach, so it returns the layout's root; with attach true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_loyalty_bank_collect, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent then throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyBankCollectBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, which is the one that failed whenever control
    // leaves the labelled block early.
    int id;
    // Any break jumps past the return to the throw below; only full completion returns a binding
    // from inside the block.
    missingId: {
      // Lookups run in alphabetical order of field name, and the first null ends the search, so
      // only one missing view is reported even when several are absent.
      id = R.id.collectBottomGuideline;
      Guideline collectBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (collectBottomGuideline == null) {
        break missingId;
      }

      id = R.id.collectExceptionTV;
      // ViewBindings.findChildViewById searches below rootView, and its generic result is cast to
      // the declared type at this assignment.
      TextView collectExceptionTV = ViewBindings.findChildViewById(rootView, id);
      if (collectExceptionTV == null) {
        break missingId;
      }

      id = R.id.collectHalfPercentDescTV;
      TextView collectHalfPercentDescTV = ViewBindings.findChildViewById(rootView, id);
      if (collectHalfPercentDescTV == null) {
        break missingId;
      }

      id = R.id.collectHundredBallTV;
      TextView collectHundredBallTV = ViewBindings.findChildViewById(rootView, id);
      if (collectHundredBallTV == null) {
        break missingId;
      }

      id = R.id.collectHundredEarnDescTV;
      TextView collectHundredEarnDescTV = ViewBindings.findChildViewById(rootView, id);
      if (collectHundredEarnDescTV == null) {
        break missingId;
      }

      id = R.id.collectLabelSecondTV;
      TextView collectLabelSecondTV = ViewBindings.findChildViewById(rootView, id);
      if (collectLabelSecondTV == null) {
        break missingId;
      }

      id = R.id.collectOnePercentLabelTV;
      ImageView collectOnePercentLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (collectOnePercentLabelTV == null) {
        break missingId;
      }

      id = R.id.collectPercentBallsIV;
      ImageView collectPercentBallsIV = ViewBindings.findChildViewById(rootView, id);
      if (collectPercentBallsIV == null) {
        break missingId;
      }

      id = R.id.collectPercentTV;
      TextView collectPercentTV = ViewBindings.findChildViewById(rootView, id);
      if (collectPercentTV == null) {
        break missingId;
      }

      id = R.id.collectReferralHundredBallLabelTV;
      ImageView collectReferralHundredBallLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (collectReferralHundredBallLabelTV == null) {
        break missingId;
      }

      id = R.id.collectReferralHundredBallTV;
      ImageView collectReferralHundredBallTV = ViewBindings.findChildViewById(rootView, id);
      if (collectReferralHundredBallTV == null) {
        break missingId;
      }

      id = R.id.collectReferralHundredEarnDescTV;
      TextView collectReferralHundredEarnDescTV = ViewBindings.findChildViewById(rootView, id);
      if (collectReferralHundredEarnDescTV == null) {
        break missingId;
      }

      id = R.id.collectReferralTwinkleSecondIV;
      ImageView collectReferralTwinkleSecondIV = ViewBindings.findChildViewById(rootView, id);
      if (collectReferralTwinkleSecondIV == null) {
        break missingId;
      }

      id = R.id.collectScrollContainer;
      ScrollView collectScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectScrollContainer == null) {
        break missingId;
      }

      id = R.id.collectTopGuideline;
      Guideline collectTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (collectTopGuideline == null) {
        break missingId;
      }

      id = R.id.collectTwentyPercentBallsTV;
      ImageView collectTwentyPercentBallsTV = ViewBindings.findChildViewById(rootView, id);
      if (collectTwentyPercentBallsTV == null) {
        break missingId;
      }

      id = R.id.collectTwentyPercentEarnDescTV;
      TextView collectTwentyPercentEarnDescTV = ViewBindings.findChildViewById(rootView, id);
      if (collectTwentyPercentEarnDescTV == null) {
        break missingId;
      }

      id = R.id.collectTwentyPercentTV;
      ImageView collectTwentyPercentTV = ViewBindings.findChildViewById(rootView, id);
      if (collectTwentyPercentTV == null) {
        break missingId;
      }

      id = R.id.collectTwinkleFirstIV;
      ImageView collectTwinkleFirstIV = ViewBindings.findChildViewById(rootView, id);
      if (collectTwinkleFirstIV == null) {
        break missingId;
      }

      id = R.id.collectTwinkleSecondIV;
      ImageView collectTwinkleSecondIV = ViewBindings.findChildViewById(rootView, id);
      if (collectTwinkleSecondIV == null) {
        break missingId;
      }

      id = R.id.collectTwinkleThirdIV;
      ImageView collectTwinkleThirdIV = ViewBindings.findChildViewById(rootView, id);
      if (collectTwinkleThirdIV == null) {
        break missingId;
      }

      // loveStockBN and wantCardBN are declared as AppCompatButton, so their views must be of that
      // type for these assignments to succeed.
      id = R.id.loveStockBN;
      AppCompatButton loveStockBN = ViewBindings.findChildViewById(rootView, id);
      if (loveStockBN == null) {
        break missingId;
      }

      // Taken from rootView by cast, not looked up; a root that is not a ConstraintLayout throws a
      // ClassCastException here, after the earlier lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The toolbar id is the one id in this method read from ru.megamall.android.R; all the
      // others come from ru.privitro.mega.R.
      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wantCardBN;
      AppCompatButton wantCardBN = ViewBindings.findChildViewById(rootView, id);
      if (wantCardBN == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and root end up as the same
      // object.
      return new FragmentLoyaltyBankCollectBinding((ConstraintLayout) rootView,
          collectBottomGuideline, collectExceptionTV, collectHalfPercentDescTV,
          collectHundredBallTV, collectHundredEarnDescTV, collectLabelSecondTV,
          collectOnePercentLabelTV, collectPercentBallsIV, collectPercentTV,
          collectReferralHundredBallLabelTV, collectReferralHundredBallTV,
          collectReferralHundredEarnDescTV, collectReferralTwinkleSecondIV,
          collectScrollContainer, collectTopGuideline, collectTwentyPercentBallsTV,
          collectTwentyPercentEarnDescTV, collectTwentyPercentTV, collectTwinkleFirstIV,
          collectTwinkleSecondIV, collectTwinkleThirdIV, loveStockBN, root, textView3, textView4,
          toolbar, wantCardBN);
    }
    // getResourceName gives the id's full package:type/entry name; for example, a missing
    // wantCardBN yields a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with that name appended to the fixed prefix, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
