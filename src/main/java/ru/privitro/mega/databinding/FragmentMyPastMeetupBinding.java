/*
 * Inflates or wraps the past-meetup layout, rooted at a CoordinatorLayout, and exposes thirty-two
 * child views as public final fields: text views, star images, feedback input, containers, a
 * Lottie progress view and two toolbars. Both inflate overloads create the view tree and then call
 * bind. bind resolves every child by id in declaration order and passes them all to the private
 * constructor. If any lookup finds nothing, no binding is created and a NullPointerException names
 * that id instead. The result is that a binding either has every field set or does not exist.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.privitro.mega.R;

/**
 * Every field is final and set once in the constructor, so callers read views from it but cannot
 * swap them; the root is reached only through getRoot.
 */
public final class FragmentMyPastMeetupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The five aboutStar ImageViews are separate fields, each resolved by its own id, so code that
   * fills them in must address each one individually rather than iterate a collection.
   */
  @NonNull
  public final ImageView aboutStar1IV;

  @NonNull
  public final ImageView aboutStar2IV;

  @NonNull
  public final ImageView aboutStar3IV;

  @NonNull
  public final ImageView aboutStar4IV;

  @NonNull
  public final ImageView aboutStar5IV;

  @NonNull
  public final LinearLayout aboutStarsLL;

  @NonNull
  public final TextView eventNameTV;

  @NonNull
  public final TextView eventPlaceTV;

  @NonNull
  public final TextView eventTimeTV;

  @NonNull
  public final AppCompatButton feedbackActionBTN;

  /**
   * The input field is an AppCompatEditText and the action is an AppCompatButton, so the lookups
   * for them must find views of those types or assigning the result fails.
   */
  @NonNull
  public final AppCompatEditText feedbackTextET;

  @NonNull
  public final TextView feedbackTextHintTV;

  @NonNull
  public final TextView feedbackTitleTV;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView limitTV;

  @NonNull
  public final ConstraintLayout meetUpCV;

  /**
   * The progress indicator is a LottieAnimationView, so the layout must declare that class under
   * this id for the typed lookup to succeed.
   */
  @NonNull
  public final LottieAnimationView progressLAV;

  @NonNull
  public final TextView rateMeContainerTitleTV;

  @NonNull
  public final ConstraintLayout rateMeetUpContainer;

  @NonNull
  public final ConstraintLayout reviewContainer;

  @NonNull
  public final LinearLayout reviewStarsLL;

  @NonNull
  public final TextView reviewTV;

  @NonNull
  public final TextView reviewTitleTV;

  @NonNull
  public final NestedScrollView screenNSV;

  @NonNull
  public final Space space;

  /**
   * star1IV to star5IV form a second, independent set of five star images; like the aboutStar set,
   * each one is required and looked up separately.
   */
  @NonNull
  public final ImageView star1IV;

  @NonNull
  public final ImageView star2IV;

  @NonNull
  public final ImageView star3IV;

  @NonNull
  public final ImageView star4IV;

  @NonNull
  public final ImageView star5IV;

  /**
   * Both toolbars are required. The collapsed one is found under the snake_case id
   * toolbar_collapsed but stored in the camelCase field toolbarCollapsed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarCollapsed;

  private FragmentMyPastMeetupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView aboutStar1IV, @NonNull ImageView aboutStar2IV,
      @NonNull ImageView aboutStar3IV, @NonNull ImageView aboutStar4IV,
      @NonNull ImageView aboutStar5IV, @NonNull LinearLayout aboutStarsLL,
      @NonNull TextView eventNameTV, @NonNull TextView eventPlaceTV, @NonNull TextView eventTimeTV,
      @NonNull AppCompatButton feedbackActionBTN, @NonNull AppCompatEditText feedbackTextET,
      @NonNull TextView feedbackTextHintTV, @NonNull TextView feedbackTitleTV,
      @NonNull FrameLayout frame, @NonNull TextView limitTV, @NonNull ConstraintLayout meetUpCV,
      @NonNull LottieAnimationView progressLAV, @NonNull TextView rateMeContainerTitleTV,
      @NonNull ConstraintLayout rateMeetUpContainer, @NonNull ConstraintLayout reviewContainer,
      @NonNull LinearLayout reviewStarsLL, @NonNull TextView reviewTV,
      @NonNull TextView reviewTitleTV, @NonNull NestedScrollView screenNSV, @NonNull Space space,
      @NonNull ImageView star1IV, @NonNull ImageView star2IV, @NonNull ImageView star3IV,
      @NonNull ImageView star4IV, @NonNull ImageView star5IV, @NonNull Toolbar toolbar,
      @NonNull Toolbar toolbarCollapsed) {
    this.rootView = rootView;
    this.aboutStar1IV = aboutStar1IV;
    this.aboutStar2IV = aboutStar2IV;
    this.aboutStar3IV = aboutStar3IV;
    this.aboutStar4IV = aboutStar4IV;
    this.aboutStar5IV = aboutStar5IV;
    this.aboutStarsLL = aboutStarsLL;
    this.eventNameTV = eventNameTV;
    this.eventPlaceTV = eventPlaceTV;
    this.eventTimeTV = eventTimeTV;
    this.feedbackActionBTN = feedbackActionBTN;
    this.feedbackTextET = feedbackTextET;
    this.feedbackTextHintTV = feedbackTextHintTV;
    this.feedbackTitleTV = feedbackTitleTV;
    this.frame = frame;
    this.limitTV = limitTV;
    this.meetUpCV = meetUpCV;
    this.progressLAV = progressLAV;
    this.rateMeContainerTitleTV = rateMeContainerTitleTV;
    this.rateMeetUpContainer = rateMeetUpContainer;
    this.reviewContainer = reviewContainer;
    this.reviewStarsLL = reviewStarsLL;
    this.reviewTV = reviewTV;
    this.reviewTitleTV = reviewTitleTV;
    this.screenNSV = screenNSV;
    this.space = space;
    this.star1IV = star1IV;
    this.star2IV = star2IV;
    this.star3IV = star3IV;
    this.star4IV = star4IV;
    this.star5IV = star5IV;
    this.toolbar = toolbar;
    this.toolbarCollapsed = toolbarCollapsed;
  }

  /**
   * The return type is narrowed to CoordinatorLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root are not turned into LayoutParams until the
   * returned root is placed in a container.
   */
  @NonNull
  public static FragmentMyPastMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPastMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call so the parent only supplies LayoutParams
    // here; attaching is a separate step so bind always receives the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_past_meetup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPastMeetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup. Control skips
    // the return and reaches the throw, so the error names the first missing view and later
    // lookups never run. For example, if eventNameTV is absent, the message names eventNameTV even
    // if toolbar_collapsed is also missing.
    missingId: {
      id = ru.megamall.android.R.id.aboutStar1IV;
      // ViewBindings.findChildViewById searches the views under rootView rather than rootView
      // itself, so an id given only to the root would come back null here.
      ImageView aboutStar1IV = ViewBindings.findChildViewById(rootView, id);
      if (aboutStar1IV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.aboutStar2IV;
      ImageView aboutStar2IV = ViewBindings.findChildViewById(rootView, id);
      if (aboutStar2IV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.aboutStar3IV;
      ImageView aboutStar3IV = ViewBindings.findChildViewById(rootView, id);
      if (aboutStar3IV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.aboutStar4IV;
      ImageView aboutStar4IV = ViewBindings.findChildViewById(rootView, id);
      if (aboutStar4IV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.aboutStar5IV;
      ImageView aboutStar5IV = ViewBindings.findChildViewById(rootView, id);
      if (aboutStar5IV == null) {
        break missingId;
      }

      // This id, and a few others here, come from ru.privitro.mega.R rather than
      // ru.megamall.android.R. Either way it must be the id the layout assigns, or the lookup
      // returns null and bind throws.
      id = R.id.aboutStarsLL;
      LinearLayout aboutStarsLL = ViewBindings.findChildViewById(rootView, id);
      if (aboutStarsLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventNameTV;
      TextView eventNameTV = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventPlaceTV;
      TextView eventPlaceTV = ViewBindings.findChildViewById(rootView, id);
      if (eventPlaceTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventTimeTV;
      TextView eventTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.feedbackActionBTN;
      AppCompatButton feedbackActionBTN = ViewBindings.findChildViewById(rootView, id);
      if (feedbackActionBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.feedbackTextET;
      AppCompatEditText feedbackTextET = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextET == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.feedbackTextHintTV;
      TextView feedbackTextHintTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextHintTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.feedbackTitleTV;
      TextView feedbackTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleTV == null) {
        break missingId;
      }

      // frame is one of the ids taken from ru.privitro.mega; the others are
      // rateMeContainerTitleTV, reviewStarsLL, reviewTitleTV and aboutStarsLL.
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.limitTV;
      TextView limitTV = ViewBindings.findChildViewById(rootView, id);
      if (limitTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.meetUpCV;
      ConstraintLayout meetUpCV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpCV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.progressLAV;
      LottieAnimationView progressLAV = ViewBindings.findChildViewById(rootView, id);
      if (progressLAV == null) {
        break missingId;
      }

      id = R.id.rateMeContainerTitleTV;
      TextView rateMeContainerTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (rateMeContainerTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.rateMeetUpContainer;
      ConstraintLayout rateMeetUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateMeetUpContainer == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.reviewContainer;
      ConstraintLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.reviewStarsLL;
      LinearLayout reviewStarsLL = ViewBindings.findChildViewById(rootView, id);
      if (reviewStarsLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.reviewTV;
      TextView reviewTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewTV == null) {
        break missingId;
      }

      id = R.id.reviewTitleTV;
      TextView reviewTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.screenNSV;
      NestedScrollView screenNSV = ViewBindings.findChildViewById(rootView, id);
      if (screenNSV == null) {
        break missingId;
      }

      // The Space view is also required; a layout that drops it makes bind throw, even though
      // nothing else here depends on it.
      id = ru.megamall.android.R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.star1IV;
      ImageView star1IV = ViewBindings.findChildViewById(rootView, id);
      if (star1IV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.star2IV;
      ImageView star2IV = ViewBindings.findChildViewById(rootView, id);
      if (star2IV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.star3IV;
      ImageView star3IV = ViewBindings.findChildViewById(rootView, id);
      if (star3IV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.star4IV;
      ImageView star4IV = ViewBindings.findChildViewById(rootView, id);
      if (star4IV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.star5IV;
      ImageView star5IV = ViewBindings.findChildViewById(rootView, id);
      if (star5IV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call below means all thirty-two views
      // were found.
      id = ru.megamall.android.R.id.toolbar_collapsed;
      Toolbar toolbarCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapsed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentMyPastMeetupBinding((CoordinatorLayout) rootView, aboutStar1IV,
          aboutStar2IV, aboutStar3IV, aboutStar4IV, aboutStar5IV, aboutStarsLL, eventNameTV,
          eventPlaceTV, eventTimeTV, feedbackActionBTN, feedbackTextET, feedbackTextHintTV,
          feedbackTitleTV, frame, limitTV, meetUpCV, progressLAV, rateMeContainerTitleTV,
          rateMeetUpContainer, reviewContainer, reviewStarsLL, reviewTV, reviewTitleTV, screenNSV,
          space, star1IV, star2IV, star3IV, star4IV, star5IV, toolbar, toolbarCollapsed);
    }
    // The id is turned back into its full resource name so the message shows which view is missing
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
