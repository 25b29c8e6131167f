/*
 * Provides typed access to the item_sale layout, a FrameLayout root with seven children: two
 * images for alarm and star, a picture, three text views and a generic content view. inflate
 * creates the root and hands it to bind, which finds alarm, alarmText, content, description, name,
 * picture and star in that order. The binding is built only after all seven are found; otherwise
 * the first missing one is reported in a NullPointerException.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/** A view binding for the view 'R.layout.item_sale'. */
public final class ItemSaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final TextView alarmText;

  @NonNull
  public final View content;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView star;

  private ItemSaleBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView alarm,
      @NonNull final TextView alarmText, @NonNull final View content,
      @NonNull final TextView description, @NonNull final TextView name,
      @NonNull final ImageView picture, @NonNull final ImageView star) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.alarmText = alarmText;
    this.content = content;
    this.description = description;
    this.name = name;
    this.picture = picture;
    this.star = star;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params to the inflater while attaching is left to the branch
    // below.
    final View root = inflater.inflate(R.layout.item_sale, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // id tracks the child currently being sought; a null lookup breaks out with id unchanged. If
    // description and star are both missing, the loop stops at description, so that is the name in
    // the message.
    missingId: {
      id = R.id.alarm;
      @Nullable
      final ImageView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.alarmText;
      @Nullable
      final TextView alarmText = ViewBindings.findChildViewById(rootView, id);
      if (alarmText == null) {
        break missingId;
      }

      // Because content is typed as View, this lookup fails only when no view with the id exists,
      // never because of its class.
      id = R.id.content;
      @Nullable
      final View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      @Nullable
      final TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      @Nullable
      final TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      @Nullable
      final ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.star;
      @Nullable
      final ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // Reached only with all seven children present; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new ItemSaleBinding((FrameLayout) rootView, alarm, alarmText, content, description,
          name, picture, star);
    }
    // Resolves the id of the first missing child to its resource name before throwing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
