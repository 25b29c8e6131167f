/*
 * Wraps the item_mega_friends_error layout, which binds no child views and only exposes its
 * ConstraintLayout root. inflate creates the tree and bind checks the root for null and casts it.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.privitro.mega.R;

public final class ItemMegaFriendsErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMegaFriendsErrorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMegaFriendsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMegaFriendsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout root; addView is called only when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mega_friends_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMegaFriendsErrorBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path, so null input is the only case bind
    // reports itself; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than ConstraintLayout throws ClassCastException.
    return new ItemMegaFriendsErrorBinding((ConstraintLayout) rootView);
  }
}
