/*
 * Binds the empty-shopping-list layout, whose FrameLayout root holds an add-item text, an image
 * and two labels. Both inflate overloads end in bind, which finds four children by id and takes
 * emptyView from the root itself. It builds the binding only when every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class ViewEmptyShoppingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addItemEmptyView;

  /**
   * Holds the root itself rather than a searched child, so it is always the same object getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  private ViewEmptyShoppingListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addItemEmptyView, @NonNull FrameLayout emptyView, @NonNull ImageView image,
      @NonNull TextView label1, @NonNull TextView label2) {
    this.rootView = rootView;
    this.addItemEmptyView = addItemEmptyView;
    this.emptyView = emptyView;
    this.image = image;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is left to addView; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.view_empty_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyShoppingListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding its resource id.
    int id;
    // The order of lookups decides which id is reported: if label1 and label2 are both absent, the
    // message names label1.
    missingId: {
      id = R.id.add_item_empty_view;
      TextView addItemEmptyView = ViewBindings.findChildViewById(rootView, R.id.add_item_empty_view);
      if (addItemEmptyView == null) {
        break missingId;
      }

      // There is no lookup here; the root is cast directly, so this step cannot break out. A root
      // that is not a FrameLayout throws ClassCastException before the image is searched.
      FrameLayout emptyView = (FrameLayout) rootView;

      // The image id comes from a library's R class rather than the app's. The recorded id uses
      // the same constant, so a failure message names that library resource.
      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, com.facebook.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, R.id.label1);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, R.id.label2);
      if (label2 == null) {
        break missingId;
      }

      return new ViewEmptyShoppingListBinding((FrameLayout) rootView, addItemEmptyView, emptyView,
          image, label1, label2);
    }
    // id is always the constant whose lookup just returned null, because each assignment comes
    // right before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
