/*
 * Binds the item_favorite_group layout, a FrameLayout root with an add button, divider, icon and
 * text view, to final fields. inflate creates the layout and calls bind. bind finds each child by
 * id and either returns the filled object or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ItemFavoriteGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * This field refers to the root itself, the same object getRoot returns, not a separate child
   * view.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView textView;

  private ItemFavoriteGroupBinding(@NonNull FrameLayout rootView, @NonNull ImageView addButton,
      @NonNull View divider, @NonNull ImageView icon, @NonNull FrameLayout parent,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.divider = divider;
    this.icon = icon;
    this.parent = parent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the item root is returned. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorite_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteGroupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // divider and textView use ids from ru.megamall.android.R, the rest from the app's R. Each
      // lookup matches only a view with that exact integer id.
      id = ru.megamall.android.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This is the root, so no lookup or null check is needed. The cast still throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout parent = (FrameLayout) rootView;

      id = ru.megamall.android.R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemFavoriteGroupBinding((FrameLayout) rootView, addButton, divider, icon, parent,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
