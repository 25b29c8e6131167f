/*
 * Binds the chat item for an audio message sent by the user: eight required views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the views by id one
 * after another and either returns a binding holding all of them or throws NullPointerException
 * with the name of the first missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemChatAudioMessageUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playStopIV;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ProgressBar downloadPB;

  @NonNull
  public final TextView loadingTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView downloadIV;

  @NonNull
  public final TextView downloadAudioTV;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemChatAudioMessageUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView playStopIV, @NonNull SeekBar progress, @NonNull ProgressBar downloadPB, @NonNull TextView loadingTV, @NonNull TextView timeTV, @NonNull TextView dateTV, @NonNull ImageView downloadIV, @NonNull TextView downloadAudioTV) {
    this.rootView = rootView;
    this.playStopIV = playStopIV;
    this.progress = progress;
    this.downloadPB = downloadPB;
    this.loadingTV = loadingTV;
    this.timeTV = timeTV;
    this.dateTV = dateTV;
    this.downloadIV = downloadIV;
    this.downloadAudioTV = downloadAudioTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching.
   */
  @NonNull
  public static ItemChatAudioMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAudioMessageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the item view itself; attaching, if asked for,
    // happens just below.
    View root = inflater.inflate(R.layout.item_chat_audio_message_user, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAudioMessageUserBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block replaces nested ifs: any failed lookup breaks out with id still set to that
    // view, so a layout missing only dateTV yields a message naming dateTV.
    missingId: {
      id = R.id.playStopIV;
      ImageView playStopIV = ViewBindings.findChildViewById(rootView, id);
      if (playStopIV == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: progress is checked
      // before timeTV, so it wins.
      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.downloadPB;
      ProgressBar downloadPB = ViewBindings.findChildViewById(rootView, id);
      if (downloadPB == null) {
        break missingId;
      }

      id = R.id.loadingTV;
      TextView loadingTV = ViewBindings.findChildViewById(rootView, id);
      if (loadingTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.downloadIV;
      ImageView downloadIV = ViewBindings.findChildViewById(rootView, id);
      if (downloadIV == null) {
        break missingId;
      }

      id = R.id.downloadAudioTV;
      TextView downloadAudioTV = ViewBindings.findChildViewById(rootView, id);
      if (downloadAudioTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new ItemChatAudioMessageUserBinding((ConstraintLayout) rootView, playStopIV, progress, downloadPB, loadingTV, timeTV, dateTV, downloadIV, downloadAudioTV);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
