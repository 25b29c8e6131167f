/*
 * Wraps the feedback list screen: an empty-state text, a list inside a swipe-to-refresh container,
 * a title and a toolbar under a CoordinatorLayout root. inflate() creates
 * R.layout.activity_feedback_list and hands the root to bind(), which resolves the five children
 * by id in order. The binding holds only final references and cannot be rebound to another tree.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Required like the other views, so the layout must always contain the empty-state text even
   * when the list has items.
   */
  @NonNull
  public final TextView feedbackEmpty;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final SwipeRefreshLayout feedbackSwipe;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final Toolbar feedbackToolbar;

  /**
   * Private so instances only come from bind() once all five children were found.
   */
  private ActivityFeedbackListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView feedbackEmpty, @NonNull RecyclerView feedbackList,
      @NonNull SwipeRefreshLayout feedbackSwipe, @NonNull TextView feedbackTitle,
      @NonNull Toolbar feedbackToolbar) {
    this.rootView = rootView;
    this.feedbackEmpty = feedbackEmpty;
    this.feedbackList = feedbackList;
    this.feedbackSwipe = feedbackSwipe;
    this.feedbackTitle = feedbackTitle;
    this.feedbackToolbar = feedbackToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater give the root matching layout params without attaching
    // it; attaching is left to addView so that binding always runs on the returned root, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each lookup; with feedback_swipe missing, for instance, the
    // break leaves R.id.feedback_swipe and the already found feedbackEmpty and feedbackList are
    // discarded.
    missingId: {
      id = R.id.feedback_empty;
      TextView feedbackEmpty = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmpty == null) {
        break missingId;
      }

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

      // A root that is not a CoordinatorLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new ActivityFeedbackListBinding((CoordinatorLayout) rootView, feedbackEmpty,
          feedbackList, feedbackSwipe, feedbackTitle, feedbackToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
