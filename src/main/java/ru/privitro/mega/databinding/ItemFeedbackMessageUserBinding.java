/*
 * Binds the user feedback row, which carries a mall name, a date, message text and a row of five
 * star images inside a star container. inflate builds item_feedback_message_user and passes the
 * root to bind. bind resolves all ten child views by id in a fixed order and stops at the first
 * one it cannot find. The resulting object keeps the LinearLayout root and every child as public
 * final fields, so code that shows a rating can set each star through star1 to star5 directly.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemFeedbackMessageUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackMallName;

  @NonNull
  public final LinearLayout feedbackUser;

  @NonNull
  public final TextView feedbackUserDate;

  @NonNull
  public final TextView feedbackUserText;

  /**
   * star1 to star5 are separate fields, not an array, so code that fills a rating has to address
   * each one by name.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout starContainer;

  private ItemFeedbackMessageUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackMallName, @NonNull LinearLayout feedbackUser,
      @NonNull TextView feedbackUserDate, @NonNull TextView feedbackUserText,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull LinearLayout starContainer) {
    this.rootView = rootView;
    this.feedbackMallName = feedbackMallName;
    this.feedbackUser = feedbackUser;
    this.feedbackUserDate = feedbackUserDate;
    this.feedbackUserText = feedbackUserText;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starContainer = starContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackMessageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and the root is added by hand below.
    // That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_message_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackMessageUserBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its id before searching, so on a break id names the failing view.
    // If star_1 and star_2 resolve but star_3 does not, the checks end with id equal to
    // R.id.star_3 and the message reports that name.
    missingId: {
      id = R.id.feedback_mall_name;
      TextView feedbackMallName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMallName == null) {
        break missingId;
      }

      id = R.id.feedback_user;
      LinearLayout feedbackUser = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUser == null) {
        break missingId;
      }

      id = R.id.feedback_user_date;
      TextView feedbackUserDate = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUserDate == null) {
        break missingId;
      }

      id = R.id.feedback_user_text;
      TextView feedbackUserText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUserText == null) {
        break missingId;
      }

      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.star_container;
      LinearLayout starContainer = ViewBindings.findChildViewById(rootView, id);
      if (starContainer == null) {
        break missingId;
      }

      // This line is only reached when all ten lookups succeed. Casting the root to LinearLayout
      // throws ClassCastException if the layout's top view is another type.
      return new ItemFeedbackMessageUserBinding((LinearLayout) rootView, feedbackMallName,
          feedbackUser, feedbackUserDate, feedbackUserText, star1, star2, star3, star4, star5,
          starContainer);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
