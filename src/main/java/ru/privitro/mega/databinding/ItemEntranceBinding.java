/*
 * Wraps the item_entrance layout: a LinearLayout root with a divider view, a done image and a text
 * view, all required. bind searches for them in that order and returns the holder only when all
 * three are found. Otherwise it throws a NullPointerException naming the first absent ID.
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

public final class ItemEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get no subtype-specific methods without casting.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView done;

  @NonNull
  public final TextView text;

  private ItemEntranceBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView done, @NonNull TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.done = done;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false and calling addView separately means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntranceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. For a layout lacking only text, divider and done resolve, then
    // the break leaves id at R.id.text.
    missingId: {
      id = ru.megamall.android.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so it only matters once all three children exist.
      return new ItemEntranceBinding((LinearLayout) rootView, divider, done, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
