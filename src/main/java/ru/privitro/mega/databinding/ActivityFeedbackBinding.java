/*
 * Wraps the feedback screen with its list, swipe-to-refresh container, title, toolbar and
 * send-new-review button. inflate() creates R.layout.activity_feedback and then calls bind(),
 * which resolves the five child views by id and passes them with the LinearLayout root to the
 * private constructor. The binding owns no state beyond these final references, so it is valid
 * only for the tree it was bound to.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final SwipeRefreshLayout feedbackSwipe;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final Toolbar feedbackToolbar;

  @NonNull
  public final TextView sendNewReviewButton;

  /**
   * Private, so an instance exists only after bind() has found every required view.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView feedbackList, @NonNull SwipeRefreshLayout feedbackSwipe,
      @NonNull TextView feedbackTitle, @NonNull Toolbar feedbackToolbar,
      @NonNull TextView sendNewReviewButton) {
    this.rootView = rootView;
    this.feedbackList = feedbackList;
    this.feedbackSwipe = feedbackSwipe;
    this.feedbackTitle = feedbackTitle;
    this.feedbackToolbar = feedbackToolbar;
    this.sendNewReviewButton = sendNewReviewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately so
    // that the same root is then bound; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order and each sets id before searching, so with feedback_toolbar
    // missing the exception names that id even though the list, swipe and title were found.
    missingId: {
      id = R.id.feedback_list;
      RecyclerView feedbackList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.feedback_swipe;
      SwipeRefreshLayout feedbackSwipe = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSwipe == null) {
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

      id = R.id.send_new_review_button;
      TextView sendNewReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (sendNewReviewButton == null) {
        break missingId;
      }

      // The cast means this layout's root must be a LinearLayout, otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackList, feedbackSwipe,
          feedbackTitle, feedbackToolbar, sendNewReviewButton);
    }
    // Only reached through a break, so id always refers to a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
