/*
 * Binds item_home_megafriends_block, a RelativeLayout root with an image view and a text view, to
 * typed fields. inflate produces the view tree, and bind resolves the children by ID, throwing
 * with the resource name of the first one missing. The itemRL field is not looked up but taken
 * from the root itself, so itemRL and getRoot() return the same RelativeLayout.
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

public final class ItemHomeMegafriendsBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIV;

  /**
   * Same object as rootView, so changes made through itemRL apply to the whole item root.
   */
  @NonNull
  public final RelativeLayout itemRL;

  @NonNull
  public final TextView itemTV;

  private ItemHomeMegafriendsBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemIV, @NonNull RelativeLayout itemRL, @NonNull TextView itemTV) {
    this.rootView = rootView;
    this.itemIV = itemIV;
    this.itemRL = itemRL;
    this.itemTV = itemTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMegafriendsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMegafriendsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_megafriends_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMegafriendsBlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.itemIV;
      ImageView itemIV = ViewBindings.findChildViewById(rootView, id);
      if (itemIV == null) {
        break missingId;
      }

      // No lookup or null check here: the root is used directly, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemRL = (RelativeLayout) rootView;

      id = R.id.itemTV;
      TextView itemTV = ViewBindings.findChildViewById(rootView, id);
      if (itemTV == null) {
        break missingId;
      }

      return new ItemHomeMegafriendsBlockBinding((RelativeLayout) rootView, itemIV, itemRL, itemTV);
    }
    // Only the first missing ID in lookup order, itemIV and then itemTV, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
