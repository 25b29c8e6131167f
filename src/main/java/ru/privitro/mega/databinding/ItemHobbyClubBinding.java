/*
 * Binds the item_hobby_club layout, a CardView root holding a ConstraintLayout, an image view and
 * two text views, to typed fields. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by ID in a fixed order and constructs the binding only
 * once all four are found. Otherwise it throws with the resource name of the first missing ID. All
 * fields are final and set once in the private constructor, so a binding stays tied to the view
 * tree it was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemHobbyClubBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout hobbyCardContentCL;

  @NonNull
  public final ImageView hobbyCardImageIV;

  @NonNull
  public final TextView hobbyClubDescriptionTV;

  @NonNull
  public final TextView hobbyNameTitleTV;

  private ItemHobbyClubBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout hobbyCardContentCL, @NonNull ImageView hobbyCardImageIV,
      @NonNull TextView hobbyClubDescriptionTV, @NonNull TextView hobbyNameTitleTV) {
    this.rootView = rootView;
    this.hobbyCardContentCL = hobbyCardContentCL;
    this.hobbyCardImageIV = hobbyCardImageIV;
    this.hobbyClubDescriptionTV = hobbyClubDescriptionTV;
    this.hobbyNameTitleTV = hobbyNameTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHobbyClubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and layout attributes on it that need a
    // container's LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHobbyClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with false so that it can build layout params for the root.
    // Attaching is done separately below, so the same root View is passed to bind either way.
    View root = inflater.inflate(R.layout.item_hobby_club, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHobbyClubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookups stop at the first missing view, so when several are absent only the first in this
    // order (content layout, image, description, title) is named in the exception.
    missingId: {
      id = ru.megamall.android.R.id.hobbyCardContentCL;
      ConstraintLayout hobbyCardContentCL = ViewBindings.findChildViewById(rootView, id);
      if (hobbyCardContentCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hobbyCardImageIV;
      ImageView hobbyCardImageIV = ViewBindings.findChildViewById(rootView, id);
      if (hobbyCardImageIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hobbyClubDescriptionTV;
      TextView hobbyClubDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (hobbyClubDescriptionTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hobbyNameTitleTV;
      TextView hobbyNameTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (hobbyNameTitleTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ItemHobbyClubBinding((CardView) rootView, hobbyCardContentCL, hobbyCardImageIV,
          hobbyClubDescriptionTV, hobbyNameTitleTV);
    }
    // getResourceName turns the int ID into a package:id/entry string, so a missing title view
    // yields a message ending in id/hobbyNameTitleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
