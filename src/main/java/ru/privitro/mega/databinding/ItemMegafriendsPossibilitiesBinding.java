/*
 * Binds the item_megafriends_possibilities layout, whose CardView root holds one image and one
 * text view. Callers either inflate the layout, which passes the new root to bind, or hand an
 * existing root to bind directly. bind looks up each child by id and builds the holder only when
 * both are found; otherwise it throws.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemMegafriendsPossibilitiesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView megaFriendsPossibilitiesIV;

  @NonNull
  public final TextView megaFriendsPossibilitiesTV;

  private ItemMegafriendsPossibilitiesBinding(@NonNull CardView rootView,
      @NonNull ImageView megaFriendsPossibilitiesIV,
      @NonNull TextView megaFriendsPossibilitiesTV) {
    this.rootView = rootView;
    this.megaFriendsPossibilitiesIV = megaFriendsPossibilitiesIV;
    this.megaFriendsPossibilitiesTV = megaFriendsPossibilitiesTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMegafriendsPossibilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMegafriendsPossibilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params for the root and does not
    // receive it. The root is added below only on request, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_megafriends_possibilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMegafriendsPossibilitiesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.megaFriendsPossibilitiesIV;
      // Lookups run in field order. If the image is absent, the text view is never searched and
      // the error names megaFriendsPossibilitiesIV.
      ImageView megaFriendsPossibilitiesIV = ViewBindings.findChildViewById(rootView, id);
      if (megaFriendsPossibilitiesIV == null) {
        break missingId;
      }

      id = R.id.megaFriendsPossibilitiesTV;
      TextView megaFriendsPossibilitiesTV = ViewBindings.findChildViewById(rootView, id);
      if (megaFriendsPossibilitiesTV == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView. Any other root type fails here with
      // ClassCastException, after both children were already found.
      return new ItemMegafriendsPossibilitiesBinding((CardView) rootView,
          megaFriendsPossibilitiesIV, megaFriendsPossibilitiesTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
