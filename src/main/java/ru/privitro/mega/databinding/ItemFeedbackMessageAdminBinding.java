/*
 * Wraps the admin-reply feedback row. The inflate overloads build
 * R.layout.item_feedback_message_admin and both end in bind. bind looks up the container, date and
 * text views by id and keeps them as final fields, so callers reach them without searching the
 * tree again. Every instance therefore holds a LinearLayout root plus three non-null child views.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemFeedbackMessageAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedbackAdmin;

  @NonNull
  public final TextView feedbackAdminDate;

  @NonNull
  public final TextView feedbackAdminText;

  private ItemFeedbackMessageAdminBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedbackAdmin, @NonNull TextView feedbackAdminDate,
      @NonNull TextView feedbackAdminText) {
    this.rootView = rootView;
    this.feedbackAdmin = feedbackAdmin;
    this.feedbackAdminDate = feedbackAdminDate;
    this.feedbackAdminText = feedbackAdminText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackMessageAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackMessageAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params during
    // inflation and attaching happens in the next step. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_feedback_message_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackMessageAdminBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id, so the
    // exception below names the first missing view. For example, if feedback_admin_date is absent,
    // id is R.id.feedback_admin_date when the break happens.
    missingId: {
      id = R.id.feedback_admin;
      LinearLayout feedbackAdmin = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAdmin == null) {
        break missingId;
      }

      id = R.id.feedback_admin_date;
      TextView feedbackAdminDate = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAdminDate == null) {
        break missingId;
      }

      id = R.id.feedback_admin_text;
      TextView feedbackAdminText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAdminText == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemFeedbackMessageAdminBinding((LinearLayout) rootView, feedbackAdmin,
          feedbackAdminDate, feedbackAdminText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
