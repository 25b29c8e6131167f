/*
 * Binds the user's image-message chat item, whose four required views sit under a ConstraintLayout
 * root. Every path, inflate included, ends in bind, which resolves the views in a fixed order and
 * throws NullPointerException naming the first id it cannot find.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemChatImageMessageUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView photoIV;

  @NonNull
  public final ImageView downloadIV;

  @NonNull
  public final ProgressBar downloadPB;

  /**
   * Private; bind is the only caller, after all lookups succeed.
   */
  private ItemChatImageMessageUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTV, @NonNull ImageView photoIV, @NonNull ImageView downloadIV, @NonNull ProgressBar downloadPB) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.photoIV = photoIV;
    this.downloadIV = downloadIV;
    this.downloadPB = downloadPB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so nothing is attached.
   */
  @NonNull
  public static ItemChatImageMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageMessageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated item rather than the parent; attaching
    // is done afterwards by hand.
    View root = inflater.inflate(R.layout.item_chat_image_message_user, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageMessageUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left on that view; a layout lacking only downloadIV
    // gets an error naming downloadIV.
    missingId: {
      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.photoIV;
      ImageView photoIV = ViewBindings.findChildViewById(rootView, id);
      if (photoIV == null) {
        break missingId;
      }

      id = R.id.downloadIV;
      ImageView downloadIV = ViewBindings.findChildViewById(rootView, id);
      if (downloadIV == null) {
        break missingId;
      }

      id = R.id.downloadPB;
      ProgressBar downloadPB = ViewBindings.findChildViewById(rootView, id);
      if (downloadPB == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemChatImageMessageUserBinding((ConstraintLayout) rootView, dateTV, photoIV, downloadIV, downloadPB);
    }
    // Only a break reaches here, so every binding returned above is complete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
