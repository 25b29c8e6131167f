/*
 * Wraps the item_shopping layout, whose root is a SwipeLayout holding an ImageView named delete
 * and a checkbox named text. The inflate methods load the layout and pass it to bind. bind looks
 * up delete and then text, and throws a NullPointerException naming the first one missing. Once
 * both are found, it casts the root to SwipeLayout and builds the binding.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemShoppingBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView delete;

  /**
   * Although named text, this is a checkbox, so a caller reads both its label and its checked
   * state from it.
   */
  @NonNull
  public final AppCompatCheckBox text;

  private ItemShoppingBinding(@NonNull SwipeLayout rootView, @NonNull ImageView delete,
      @NonNull AppCompatCheckBox text) {
    this.rootView = rootView;
    this.delete = delete;
    this.text = text;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens by hand below, so bind always gets the
    // SwipeLayout root.
    View root = inflater.inflate(R.layout.item_shopping, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked before text, so if both are absent the message names the delete id.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatCheckBox text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A layout whose root is not a SwipeLayout throws ClassCastException here, after both
      // lookups have passed.
      return new ItemShoppingBinding((SwipeLayout) rootView, delete, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
