/*
 * Wraps the item_mega_mall layout: a RelativeLayout root with one ImageView and one TextView, both
 * required. Either inflate overload builds the tree and calls bind, which looks the two views up
 * in turn and throws with the first missing id's name. The returned object keeps direct
 * references, so callers set the image and text without searching the tree again.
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

public final class ItemMegaMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView megaMallChoice;

  @NonNull
  public final TextView megaMallText;

  private ItemMegaMallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView megaMallChoice,
      @NonNull TextView megaMallText) {
    this.rootView = rootView;
    this.megaMallChoice = megaMallChoice;
    this.megaMallText = megaMallText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMegaMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMegaMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so root is the RelativeLayout and not parent;
    // attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mega_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMegaMallBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error at the end.
    int id;
    // Lookup order is mega_mall_choice then mega_mall_text; if both are missing only
    // mega_mall_choice is reported.
    missingId: {
      id = R.id.mega_mall_choice;
      ImageView megaMallChoice = ViewBindings.findChildViewById(rootView, id);
      if (megaMallChoice == null) {
        break missingId;
      }

      id = R.id.mega_mall_text;
      TextView megaMallText = ViewBindings.findChildViewById(rootView, id);
      if (megaMallText == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ItemMegaMallBinding((RelativeLayout) rootView, megaMallChoice, megaMallText);
    }
    // Reached only through a break, with id holding the first id not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
