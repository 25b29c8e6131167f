/*
 * Wraps the feedback creation screen: three heart images inside a hearts container, five star
 * images inside a stars row, an editable text field in its container, titles, a toolbar and a send
 * button. inflate() creates R.layout.activity_feedback_create and calls bind(), which checks every
 * required child by id in field order and builds the binding in one constructor call. The root
 * view is stored twice, as rootView for getRoot() and as feedbackRoot, so both refer to the same
 * RelativeLayout.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.widget.MegaEditText;

public final class ActivityFeedbackCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three heart images are children of feedbackHearts; each must exist for bind() to succeed.
   */
  @NonNull
  public final ImageView feedbackHeartBig;

  @NonNull
  public final ImageView feedbackHeartMedium;

  @NonNull
  public final ImageView feedbackHeartSmall;

  @NonNull
  public final RelativeLayout feedbackHearts;

  /**
   * Same object as rootView, taken from the root rather than looked up, so it can never be the
   * missing view.
   */
  @NonNull
  public final RelativeLayout feedbackRoot;

  @NonNull
  public final TextView feedbackSend;

  /**
   * The stars are held as five separate fields numbered 1 to 5, matching ids feedback_star_1 to
   * feedback_star_5; a caller that treats them as a rating has to index them by hand.
   */
  @NonNull
  public final ImageView feedbackStar1;

  @NonNull
  public final ImageView feedbackStar2;

  @NonNull
  public final ImageView feedbackStar3;

  @NonNull
  public final ImageView feedbackStar4;

  @NonNull
  public final ImageView feedbackStar5;

  @NonNull
  public final LinearLayout feedbackStars;

  /**
   * Typed as MegaEditText, so the view with id feedback_text must be that class or a subclass for
   * the assignment in bind() to hold.
   */
  @NonNull
  public final MegaEditText feedbackText;

  @NonNull
  public final LinearLayout feedbackTextContainer;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final Toolbar feedbackToolbar;

  @NonNull
  public final TextView feedbackYourTitle;

  /**
   * Takes all eighteen references at once; it is private so only bind() creates instances, after
   * all lookups succeeded.
   */
  private ActivityFeedbackCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView feedbackHeartBig, @NonNull ImageView feedbackHeartMedium,
      @NonNull ImageView feedbackHeartSmall, @NonNull RelativeLayout feedbackHearts,
      @NonNull RelativeLayout feedbackRoot, @NonNull TextView feedbackSend,
      @NonNull ImageView feedbackStar1, @NonNull ImageView feedbackStar2,
      @NonNull ImageView feedbackStar3, @NonNull ImageView feedbackStar4,
      @NonNull ImageView feedbackStar5, @NonNull LinearLayout feedbackStars,
      @NonNull MegaEditText feedbackText, @NonNull LinearLayout feedbackTextContainer,
      @NonNull TextView feedbackTitle, @NonNull Toolbar feedbackToolbar,
      @NonNull TextView feedbackYourTitle) {
    this.rootView = rootView;
    this.feedbackHeartBig = feedbackHeartBig;
    this.feedbackHeartMedium = feedbackHeartMedium;
    this.feedbackHeartSmall = feedbackHeartSmall;
    this.feedbackHearts = feedbackHearts;
    this.feedbackRoot = feedbackRoot;
    this.feedbackSend = feedbackSend;
    this.feedbackStar1 = feedbackStar1;
    this.feedbackStar2 = feedbackStar2;
    this.feedbackStar3 = feedbackStar3;
    this.feedbackStar4 = feedbackStar4;
    this.feedbackStar5 = feedbackStar5;
    this.feedbackStars = feedbackStars;
    this.feedbackText = feedbackText;
    this.feedbackTextContainer = feedbackTextContainer;
    this.feedbackTitle = feedbackTitle;
    this.feedbackToolbar = feedbackToolbar;
    this.feedbackYourTitle = feedbackYourTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false takes layout params from parent without adding the root;
    // addView then attaches when asked, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in order and each records its id before searching; for example, if
    // feedback_star_3 is absent, id is R.id.feedback_star_3 at the break, the hearts and first two
    // stars already found are dropped, and the message names feedback_star_3.
    missingId: {
      id = R.id.feedback_heart_big;
      ImageView feedbackHeartBig = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeartBig == null) {
        break missingId;
      }

      id = R.id.feedback_heart_medium;
      ImageView feedbackHeartMedium = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeartMedium == null) {
        break missingId;
      }

      id = R.id.feedback_heart_small;
      ImageView feedbackHeartSmall = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeartSmall == null) {
        break missingId;
      }

      id = R.id.feedback_hearts;
      RelativeLayout feedbackHearts = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHearts == null) {
        break missingId;
      }

      // No lookup and no id update here: the root itself is the feedbackRoot view, so a failure
      // right after still reports the next id, feedback_send.
      RelativeLayout feedbackRoot = (RelativeLayout) rootView;

      id = R.id.feedback_send;
      TextView feedbackSend = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSend == null) {
        break missingId;
      }

      id = R.id.feedback_star_1;
      ImageView feedbackStar1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStar1 == null) {
        break missingId;
      }

      id = R.id.feedback_star_2;
      ImageView feedbackStar2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStar2 == null) {
        break missingId;
      }

      id = R.id.feedback_star_3;
      ImageView feedbackStar3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStar3 == null) {
        break missingId;
      }

      id = R.id.feedback_star_4;
      ImageView feedbackStar4 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStar4 == null) {
        break missingId;
      }

      id = R.id.feedback_star_5;
      ImageView feedbackStar5 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStar5 == null) {
        break missingId;
      }

      id = R.id.feedback_stars;
      LinearLayout feedbackStars = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStars == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      MegaEditText feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.feedback_text_container;
      LinearLayout feedbackTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextContainer == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_toolbar;
      Toolbar feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      id = R.id.feedback_your_title;
      TextView feedbackYourTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackYourTitle == null) {
        break missingId;
      }

      // Casting rootView requires a RelativeLayout root; the same object is passed again as
      // feedbackRoot.
      return new ActivityFeedbackCreateBinding((RelativeLayout) rootView, feedbackHeartBig,
          feedbackHeartMedium, feedbackHeartSmall, feedbackHearts, feedbackRoot, feedbackSend,
          feedbackStar1, feedbackStar2, feedbackStar3, feedbackStar4, feedbackStar5, feedbackStars,
          feedbackText, feedbackTextContainer, feedbackTitle, feedbackToolbar, feedbackYourTitle);
    }
    // getResourceName converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
