/*
 * Binds the item_menu_text layout, a FrameLayout root with a single name text view. inflate
 * creates the tree and hands its root to bind. bind looks up the text by id and throws, naming
 * that id, when it is absent.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemMenuTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final FrameLayout parent;

  private ItemMenuTextBinding(@NonNull FrameLayout rootView, @NonNull TextView nameTV,
      @NonNull FrameLayout parent) {
    this.rootView = rootView;
    this.nameTV = nameTV;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater resolves no layout params for the root. A container it is later
    // added to therefore falls back to its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // parent is not looked up: it is rootView itself. The cast therefore needs a FrameLayout
      // root, and parent and rootView refer to one object.
      FrameLayout parent = (FrameLayout) rootView;

      return new ItemMenuTextBinding((FrameLayout) rootView, nameTV, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
