/*
 * Holds the ten child views of the item_feedback layout, rooted in a LinearLayout, as final typed
 * fields. There are two parallel groups of ids, feedback_new and feedback_old. Each group has a
 * RelativeLayout plus date, name and last-message text views, and an avatar image and its
 * FrameLayout container sit alongside them. inflate builds the layout and calls bind, which looks
 * up every id and throws a NullPointerException naming the first one missing. Otherwise bind
 * passes all views to the private constructor.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemFeedbackBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackAvatar;

  @NonNull
  public final FrameLayout feedbackAvatarContainer;

  /**
   * Both the new and the old group must be present for bind to succeed. bind itself neither
   * chooses between them nor changes their visibility.
   */
  @NonNull
  public final RelativeLayout feedbackNew;

  @NonNull
  public final TextView feedbackNewDate;

  @NonNull
  public final TextView feedbackNewLastMessage;

  @NonNull
  public final TextView feedbackNewName;

  @NonNull
  public final RelativeLayout feedbackOld;

  @NonNull
  public final TextView feedbackOldDate;

  @NonNull
  public final TextView feedbackOldLastMessage;

  @NonNull
  public final TextView feedbackOldName;

  private ItemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedbackAvatar,
      @NonNull FrameLayout feedbackAvatarContainer, @NonNull RelativeLayout feedbackNew,
      @NonNull TextView feedbackNewDate, @NonNull TextView feedbackNewLastMessage,
      @NonNull TextView feedbackNewName, @NonNull RelativeLayout feedbackOld,
      @NonNull TextView feedbackOldDate, @NonNull TextView feedbackOldLastMessage,
      @NonNull TextView feedbackOldName) {
    this.rootView = rootView;
    this.feedbackAvatar = feedbackAvatar;
    this.feedbackAvatarContainer = feedbackAvatarContainer;
    this.feedbackNew = feedbackNew;
    this.feedbackNewDate = feedbackNewDate;
    this.feedbackNewLastMessage = feedbackNewLastMessage;
    this.feedbackNewName = feedbackNewName;
    this.feedbackOld = feedbackOld;
    this.feedbackOldDate = feedbackOldDate;
    this.feedbackOldLastMessage = feedbackOldLastMessage;
    this.feedbackOldName = feedbackOldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied, since LayoutInflater
    // has no parent to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not parent, is returned. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each id is stored before its lookup. A break leaves the block with id set to the view not
    // found, and the code after the block turns it into a resource name.
    missingId: {
      id = R.id.feedback_avatar;
      ImageView feedbackAvatar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAvatar == null) {
        break missingId;
      }

      id = R.id.feedback_avatar_container;
      FrameLayout feedbackAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAvatarContainer == null) {
        break missingId;
      }

      id = R.id.feedback_new;
      RelativeLayout feedbackNew = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNew == null) {
        break missingId;
      }

      id = R.id.feedback_new_date;
      TextView feedbackNewDate = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNewDate == null) {
        break missingId;
      }

      id = R.id.feedback_new_last_message;
      TextView feedbackNewLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNewLastMessage == null) {
        break missingId;
      }

      id = R.id.feedback_new_name;
      TextView feedbackNewName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNewName == null) {
        break missingId;
      }

      id = R.id.feedback_old;
      RelativeLayout feedbackOld = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOld == null) {
        break missingId;
      }

      id = R.id.feedback_old_date;
      TextView feedbackOldDate = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOldDate == null) {
        break missingId;
      }

      id = R.id.feedback_old_last_message;
      TextView feedbackOldLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOldLastMessage == null) {
        break missingId;
      }

      id = R.id.feedback_old_name;
      TextView feedbackOldName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOldName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all ten lookups. A root of another type
      // that contains all ten views therefore still fails at this point with ClassCastException.
      return new ItemFeedbackBinding((LinearLayout) rootView, feedbackAvatar,
          feedbackAvatarContainer, feedbackNew, feedbackNewDate, feedbackNewLastMessage,
          feedbackNewName, feedbackOld, feedbackOldDate, feedbackOldLastMessage, feedbackOldName);
    }
    // If feedback_new_date and feedback_old_name are both missing, the block is left at the fourth
    // lookup, so the message names R.id.feedback_new_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
