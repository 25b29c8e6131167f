/*
 * Wraps the notification_rich_push_audio layout in a holder with typed references to its close
 * icon, play/pause icon, title and message views. Both inflate overloads end in bind, which can
 * also be called on a root inflated elsewhere. bind resolves every child by id and builds the
 * holder only when all four exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class NotificationRichPushAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationClose;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final ImageView notificationPlayPause;

  @NonNull
  public final TextView notificationTitle;

  private NotificationRichPushAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationClose, @NonNull TextView notificationMessage,
      @NonNull ImageView notificationPlayPause, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationClose = notificationClose;
    this.notificationMessage = notificationMessage;
    this.notificationPlayPause = notificationPlayPause;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRichPushAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false, so the parent only supplies layout params, and
   * is then attached with addView when asked. Passing attachToParent true therefore requires a
   * non-null parent.
   */
  @NonNull
  public static NotificationRichPushAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_rich_push_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields and stop at the first absent view, so later ids are
   * never checked. The root must be a RelativeLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static NotificationRichPushAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notification_close;
      ImageView notificationClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationClose == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_play_pause;
      ImageView notificationPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (notificationPlayPause == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationRichPushAudioBinding((RelativeLayout) rootView, notificationClose,
          notificationMessage, notificationPlayPause, notificationTitle);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if the
    // play/pause view is absent, the message ends with the resource name whose entry is
    // notification_play_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
