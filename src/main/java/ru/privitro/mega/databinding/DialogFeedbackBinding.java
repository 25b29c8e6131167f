/*
 * Binds the dialog_feedback layout, a ConstraintLayout root holding a form with two edit texts, an
 * action button, six text labels including a limit label, a nested ConstraintLayout and a nested
 * scroll view. inflate creates the tree and passes the root to bind, which resolves eleven
 * descendants by id in a fixed order and stops at the first one missing. The resulting object only
 * holds final references, so reading or changing the fields' contents is left to the caller. Once
 * construction succeeds, every field is non-null.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedBackContactHintTV;

  @NonNull
  public final TextView feedBackTitleTV;

  @NonNull
  public final AppCompatButton feedbackActionBTN;

  @NonNull
  public final ConstraintLayout feedbackCL;

  @NonNull
  public final AppCompatEditText feedbackContactET;

  @NonNull
  public final TextView feedbackSendTV;

  @NonNull
  public final TextView feedbackSubtitleTV;

  @NonNull
  public final AppCompatEditText feedbackTextET;

  @NonNull
  public final TextView limitTV;

  @NonNull
  public final TextView pointFeedBackTextHintTV;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so instances come only from bind, which supplies references already checked for null.
   */
  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedBackContactHintTV, @NonNull TextView feedBackTitleTV,
      @NonNull AppCompatButton feedbackActionBTN, @NonNull ConstraintLayout feedbackCL,
      @NonNull AppCompatEditText feedbackContactET, @NonNull TextView feedbackSendTV,
      @NonNull TextView feedbackSubtitleTV, @NonNull AppCompatEditText feedbackTextET,
      @NonNull TextView limitTV, @NonNull TextView pointFeedBackTextHintTV,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.feedBackContactHintTV = feedBackContactHintTV;
    this.feedBackTitleTV = feedBackTitleTV;
    this.feedbackActionBTN = feedbackActionBTN;
    this.feedbackCL = feedbackCL;
    this.feedbackContactET = feedbackContactET;
    this.feedbackSendTV = feedbackSendTV;
    this.feedbackSubtitleTV = feedbackSubtitleTV;
    this.feedbackTextET = feedbackTextET;
    this.limitTV = limitTV;
    this.pointFeedBackTextHintTV = pointFeedBackTextHintTV;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate layout params for it, while attaching by hand
    // keeps root as the inflated view rather than the parent. parent must not be null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each of the eleven lookups stores its id in id before searching, so the failure path can
    // name it; a binding exists only after all eleven succeed.
    missingId: {
      id = R.id.feedBackContactHintTV;
      TextView feedBackContactHintTV = ViewBindings.findChildViewById(rootView, id);
      if (feedBackContactHintTV == null) {
        break missingId;
      }

      id = R.id.feedBackTitleTV;
      TextView feedBackTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (feedBackTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.feedbackActionBTN;
      AppCompatButton feedbackActionBTN = ViewBindings.findChildViewById(rootView, id);
      if (feedbackActionBTN == null) {
        break missingId;
      }

      id = R.id.feedbackCL;
      // feedbackCL is a ConstraintLayout nested under the root and found by id like any other
      // child, unlike the roorCL fields of the choice and filter bindings, which are the root
      // itself.
      ConstraintLayout feedbackCL = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.feedbackContactET;
      AppCompatEditText feedbackContactET = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContactET == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.feedbackSendTV;
      TextView feedbackSendTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSendTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.feedbackSubtitleTV;
      TextView feedbackSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubtitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.feedbackTextET;
      AppCompatEditText feedbackTextET = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextET == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.limitTV;
      TextView limitTV = ViewBindings.findChildViewById(rootView, id);
      if (limitTV == null) {
        break missingId;
      }

      id = R.id.pointFeedBackTextHintTV;
      TextView pointFeedBackTextHintTV = ViewBindings.findChildViewById(rootView, id);
      if (pointFeedBackTextHintTV == null) {
        break missingId;
      }

      // scrollView's id constant comes from yet another generated R class. findChildViewById
      // matches on the integer alone, so the view resolves only if that value equals the id used
      // in this layout.
      id = com.facebook.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Swapping two TextViews or
      // the two edit texts here would still compile but bind the wrong widget to a field.
      return new DialogFeedbackBinding((ConstraintLayout) rootView, feedBackContactHintTV,
          feedBackTitleTV, feedbackActionBTN, feedbackCL, feedbackContactET, feedbackSendTV,
          feedbackSubtitleTV, feedbackTextET, limitTV, pointFeedBackTextHintTV, scrollView);
    }
    // If the first ten views are found but scrollView is not, id still holds scrollView's value
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
