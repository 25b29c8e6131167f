/*
 * Holds typed references to the views of the fragment_loyalty_collect layout so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate the layout and hand the new
 * root to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one absent, throwing a NullPointerException that names it; otherwise it passes every view to the
 * private constructor. The root must be a ConstraintLayout because bind casts it, and that one
 * object is exposed through both getRoot and the public root field. All fields are final and set
 * once in the constructor.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/**
 * Every public field is non-null on any instance, because bind builds an instance only after every
 * lookup has returned a view.
 */
public final class FragmentLoyaltyCollectBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy, returned by getRoot; bind passes the same cast rootView to both
   * this and the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectArrowIV;

  /**
   * ConstraintLayout helper widgets used for positioning, like the Guideline below, are looked up
   * like any other view, so their absence from the layout also makes bind fail.
   */
  @NonNull
  public final Barrier collectBallsBarrier;

  /**
   * Declared as TextView despite the IV suffix; bind assigns the lookup result to this type, so
   * any other view class under this id would raise ClassCastException there.
   */
  @NonNull
  public final TextView collectBankPercentBallsIV;

  @NonNull
  public final TextView collectBankPercentTV;

  @NonNull
  public final ImageView collectBankTwinkleFirstIV;

  @NonNull
  public final ImageView collectBankTwinkleSecondIV;

  @NonNull
  public final Guideline collectBottomGuideline;

  @NonNull
  public final TextView collectFivePercentDescTV;

  @NonNull
  public final TextView collectFivePercentExceptionTV;

  @NonNull
  public final TextView collectHalfPercentDescTV;

  @NonNull
  public final TextView collectHalfPercentExceptionTV;

  @NonNull
  public final ImageView collectHfsStarIV;

  @NonNull
  public final TextView collectHfsTV;

  @NonNull
  public final TextView collectHundredBallTV;

  @NonNull
  public final TextView collectHundredEarnDescTV;

  @NonNull
  public final TextView collectLabelFirstTV;

  @NonNull
  public final TextView collectLabelSecondTV;

  @NonNull
  public final TextView collectOnePercentLabelTV;

  /**
   * Also a TextView despite its IV suffix, with the same ClassCastException risk in bind as
   * collectBankPercentBallsIV.
   */
  @NonNull
  public final TextView collectPercentBallsIV;

  @NonNull
  public final TextView collectPercentTV;

  @NonNull
  public final AppCompatButton collectScanBTN;

  @NonNull
  public final TextView collectScanLabelTV;

  @NonNull
  public final ScrollView collectScrollContainer;

  @NonNull
  public final TextView collectTwentyDoTV;

  @NonNull
  public final TextView collectTwentyPercentBallsTV;

  @NonNull
  public final TextView collectTwentyPercentEarnDescTV;

  @NonNull
  public final TextView collectTwentyPercentTV;

  @NonNull
  public final ImageView collectTwinkleFirstIV;

  @NonNull
  public final ImageView collectTwinkleHfsIV;

  @NonNull
  public final ImageView collectTwinkleThirdIV;

  /**
   * The same instance as rootView, obtained by casting rather than by a child lookup, so it can
   * never be reported as a missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton wantCardBN;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found; the
   * constructor only stores each reference and does no checks of its own.
   */
  private FragmentLoyaltyCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collectArrowIV, @NonNull Barrier collectBallsBarrier,
      @NonNull TextView collectBankPercentBallsIV, @NonNull TextView collectBankPercentTV,
      @NonNull ImageView collectBankTwinkleFirstIV, @NonNull ImageView collectBankTwinkleSecondIV,
      @NonNull Guideline collectBottomGuideline, @NonNull TextView collectFivePercentDescTV,
      @NonNull TextView collectFivePercentExceptionTV, @NonNull TextView collectHalfPercentDescTV,
      @NonNull TextView collectHalfPercentExceptionTV, @NonNull ImageView collectHfsStarIV,
      @NonNull TextView collectHfsTV, @NonNull TextView collectHundredBallTV,
      @NonNull TextView collectHundredEarnDescTV, @NonNull TextView collectLabelFirstTV,
      @NonNull TextView collectLabelSecondTV, @NonNull TextView collectOnePercentLabelTV,
      @NonNull TextView collectPercentBallsIV, @NonNull TextView collectPercentTV,
      @NonNull AppCompatButton collectScanBTN, @NonNull TextView collectScanLabelTV,
      @NonNull ScrollView collectScrollContainer, @NonNull TextView collectTwentyDoTV,
      @NonNull TextView collectTwentyPercentBallsTV,
      @NonNull TextView collectTwentyPercentEarnDescTV, @NonNull TextView collectTwentyPercentTV,
      @NonNull ImageView collectTwinkleFirstIV, @NonNull ImageView collectTwinkleHfsIV,
      @NonNull ImageView collectTwinkleThirdIV, @NonNull ConstraintLayout root,
      @NonNull Toolbar toolbar, @NonNull AppCompatButton wantCardBN) {
    this.rootView = rootView;
    this.collectArrowIV = collectArrowIV;
    this.collectBallsBarrier = collectBallsBarrier;
    this.collectBankPercentBallsIV = collectBankPercentBallsIV;
    this.collectBankPercentTV = collectBankPercentTV;
    this.collectBankTwinkleFirstIV = collectBankTwinkleFirstIV;
    this.collectBankTwinkleSecondIV = collectBankTwinkleSecondIV;
    this.collectBottomGuideline = collectBottomGuideline;
    this.collectFivePercentDescTV = collectFivePercentDescTV;
    this.collectFivePercentExceptionTV = collectFivePercentExceptionTV;
    this.collectHalfPercentDescTV = collectHalfPercentDescTV;
    this.collectHalfPercentExceptionTV = collectHalfPercentExceptionTV;
    this.collectHfsStarIV = collectHfsStarIV;
    this.collectHfsTV = collectHfsTV;
    this.collectHundredBallTV = collectHundredBallTV;
    this.collectHundredEarnDescTV = collectHundredEarnDescTV;
    this.collectLabelFirstTV = collectLabelFirstTV;
    this.collectLabelSecondTV = collectLabelSecondTV;
    this.collectOnePercentLabelTV = collectOnePercentLabelTV;
    this.collectPercentBallsIV = collectPercentBallsIV;
    this.collectPercentTV = collectPercentTV;
    this.collectScanBTN = collectScanBTN;
    this.collectScanLabelTV = collectScanLabelTV;
    this.collectScrollContainer = collectScrollContainer;
    this.collectTwentyDoTV = collectTwentyDoTV;
    this.collectTwentyPercentBallsTV = collectTwentyPercentBallsTV;
    this.collectTwentyPercentEarnDescTV = collectTwentyPercentEarnDescTV;
    this.collectTwentyPercentTV = collectTwentyPercentTV;
    this.collectTwinkleFirstIV = collectTwinkleFirstIV;
    this.collectTwinkleHfsIV = collectTwinkleHfsIV;
    this.collectTwinkleThirdIV = collectTwinkleThirdIV;
    this.root = root;
    this.toolbar = toolbar;
    this.wantCardBN = wantCardBN;
  }

  /**
   * Returns the ConstraintLayout stored at construction, the view that callers attach or use as
   * the content of the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller must attach it.
   */
  @NonNull
  public static FragmentLoyaltyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false so that parent can supply LayoutParams, then
   * adds the root itself only when attachToParent is true; that path needs a non-null parent,
   * since addView is called on it directly. Binding runs after the optional attach, so a missing
   * child throws only once the root is already inside parent.
   */
  @NonNull
  public static FragmentLoyaltyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loyalty_collect, parent, false);
    if (attachToParent) {
      // addView with no explicit params keeps the LayoutParams the inflate call above derived from
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns id before each lookup, so a break leaves id holding the first missing view. Example:
   * if collectArrowIV and collectBallsBarrier are found but collectBankPercentBallsIV is not, the
   * block exits with id equal to R.id.collectBankPercentBallsIV, and that name appears in the
   * exception even if later views are also absent.
   */
  @NonNull
  public static FragmentLoyaltyCollectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The label shares its name with the String declared after the block; Java keeps labels in a
    // separate namespace, so both coexist. The block ends in a return, so code after it runs only
    // after a break.
    missingId: {
      // Setting id before the lookup, not after, is what makes the reported id match the failed
      // lookup.
      id = R.id.collectArrowIV;
      ImageView collectArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (collectArrowIV == null) {
        break missingId;
      }

      id = R.id.collectBallsBarrier;
      Barrier collectBallsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (collectBallsBarrier == null) {
        break missingId;
      }

      id = R.id.collectBankPercentBallsIV;
      TextView collectBankPercentBallsIV = ViewBindings.findChildViewById(rootView, id);
      if (collectBankPercentBallsIV == null) {
        break missingId;
      }

      id = R.id.collectBankPercentTV;
      TextView collectBankPercentTV = ViewBindings.findChildViewById(rootView, id);
      if (collectBankPercentTV == null) {
        break missingId;
      }

      id = R.id.collectBankTwinkleFirstIV;
      ImageView collectBankTwinkleFirstIV = ViewBindings.findChildViewById(rootView, id);
      if (collectBankTwinkleFirstIV == null) {
        break missingId;
      }

      id = R.id.collectBankTwinkleSecondIV;
      ImageView collectBankTwinkleSecondIV = ViewBindings.findChildViewById(rootView, id);
      if (collectBankTwinkleSecondIV == null) {
        break missingId;
      }

      id = R.id.collectBottomGuideline;
      Guideline collectBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (collectBottomGuideline == null) {
        break missingId;
      }

      id = R.id.collectFivePercentDescTV;
      TextView collectFivePercentDescTV = ViewBindings.findChildViewById(rootView, id);
      if (collectFivePercentDescTV == null) {
        break missingId;
      }

      id = R.id.collectFivePercentExceptionTV;
      TextView collectFivePercentExceptionTV = ViewBindings.findChildViewById(rootView, id);
      if (collectFivePercentExceptionTV == null) {
        break missingId;
      }

      id = R.id.collectHalfPercentDescTV;
      TextView collectHalfPercentDescTV = ViewBindings.findChildViewById(rootView, id);
      if (collectHalfPercentDescTV == null) {
        break missingId;
      }

      id = R.id.collectHalfPercentExceptionTV;
      TextView collectHalfPercentExceptionTV = ViewBindings.findChildViewById(rootView, id);
      if (collectHalfPercentExceptionTV == null) {
        break missingId;
      }

      id = R.id.collectHfsStarIV;
      ImageView collectHfsStarIV = ViewBindings.findChildViewById(rootView, id);
      if (collectHfsStarIV == null) {
        break missingId;
      }

      id = R.id.collectHfsTV;
      TextView collectHfsTV = ViewBindings.findChildViewById(rootView, id);
      if (collectHfsTV == null) {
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

      id = R.id.collectLabelFirstTV;
      TextView collectLabelFirstTV = ViewBindings.findChildViewById(rootView, id);
      if (collectLabelFirstTV == null) {
        break missingId;
      }

      id = R.id.collectLabelSecondTV;
      TextView collectLabelSecondTV = ViewBindings.findChildViewById(rootView, id);
      if (collectLabelSecondTV == null) {
        break missingId;
      }

      id = R.id.collectOnePercentLabelTV;
      TextView collectOnePercentLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (collectOnePercentLabelTV == null) {
        break missingId;
      }

      id = R.id.collectPercentBallsIV;
      TextView collectPercentBallsIV = ViewBindings.findChildViewById(rootView, id);
      if (collectPercentBallsIV == null) {
        break missingId;
      }

      id = R.id.collectPercentTV;
      TextView collectPercentTV = ViewBindings.findChildViewById(rootView, id);
      if (collectPercentTV == null) {
        break missingId;
      }

      id = R.id.collectScanBTN;
      AppCompatButton collectScanBTN = ViewBindings.findChildViewById(rootView, id);
      if (collectScanBTN == null) {
        break missingId;
      }

      id = R.id.collectScanLabelTV;
      TextView collectScanLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (collectScanLabelTV == null) {
        break missingId;
      }

      id = R.id.collectScrollContainer;
      ScrollView collectScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectScrollContainer == null) {
        break missingId;
      }

      id = R.id.collectTwentyDoTV;
      TextView collectTwentyDoTV = ViewBindings.findChildViewById(rootView, id);
      if (collectTwentyDoTV == null) {
        break missingId;
      }

      id = R.id.collectTwentyPercentBallsTV;
      TextView collectTwentyPercentBallsTV = ViewBindings.findChildViewById(rootView, id);
      if (collectTwentyPercentBallsTV == null) {
        break missingId;
      }

      id = R.id.collectTwentyPercentEarnDescTV;
      TextView collectTwentyPercentEarnDescTV = ViewBindings.findChildViewById(rootView, id);
      if (collectTwentyPercentEarnDescTV == null) {
        break missingId;
      }

      id = R.id.collectTwentyPercentTV;
      TextView collectTwentyPercentTV = ViewBindings.findChildViewById(rootView, id);
      if (collectTwentyPercentTV == null) {
        break missingId;
      }

      id = R.id.collectTwinkleFirstIV;
      ImageView collectTwinkleFirstIV = ViewBindings.findChildViewById(rootView, id);
      if (collectTwinkleFirstIV == null) {
        break missingId;
      }

      id = R.id.collectTwinkleHfsIV;
      ImageView collectTwinkleHfsIV = ViewBindings.findChildViewById(rootView, id);
      if (collectTwinkleHfsIV == null) {
        break missingId;
      }

      id = R.id.collectTwinkleThirdIV;
      ImageView collectTwinkleThirdIV = ViewBindings.findChildViewById(rootView, id);
      if (collectTwinkleThirdIV == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it never takes the missing-view path; a root of
      // another type throws ClassCastException here, but only after every earlier lookup has
      // succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The toolbar id comes from ru.megamall.android.R, while the other ids in this method come
      // from ru.privitro.mega.R. Both are searched under the same rootView.
      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup in the sequence; the binding is built only if this one also succeeds.
      id = R.id.wantCardBN;
      AppCompatButton wantCardBN = ViewBindings.findChildViewById(rootView, id);
      if (wantCardBN == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView parameter, yielding the same object
      // already passed as root.
      return new FragmentLoyaltyCollectBinding((ConstraintLayout) rootView, collectArrowIV,
          collectBallsBarrier, collectBankPercentBallsIV, collectBankPercentTV,
          collectBankTwinkleFirstIV, collectBankTwinkleSecondIV, collectBottomGuideline,
          collectFivePercentDescTV, collectFivePercentExceptionTV, collectHalfPercentDescTV,
          collectHalfPercentExceptionTV, collectHfsStarIV, collectHfsTV, collectHundredBallTV,
          collectHundredEarnDescTV, collectLabelFirstTV, collectLabelSecondTV,
          collectOnePercentLabelTV, collectPercentBallsIV, collectPercentTV, collectScanBTN,
          collectScanLabelTV, collectScrollContainer, collectTwentyDoTV,
          collectTwentyPercentBallsTV, collectTwentyPercentEarnDescTV, collectTwentyPercentTV,
          collectTwinkleFirstIV, collectTwinkleHfsIV, collectTwinkleThirdIV, root, toolbar,
          wantCardBN);
    }
    // getResourceName resolves the numeric id through rootView's Resources into its full
    // package:type/name form, so the message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means bind and both inflate overloads
    // never hand out a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
