/*
 * Binds the item_hobby_card layout to seven typed fields. The root is a FrameLayout, and the
 * CardView that holds the content is a child found by ID rather than the root itself. inflate
 * builds the tree and hands its root to bind. bind resolves the children in declaration order and
 * throws on the first one it cannot find, so a returned binding holds no null views.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemHobbyCardBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike item_for_point_list, whose root is the CardView itself; here
   * contentCardView is a separate child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final ConstraintLayout hobbyCardContentCL;

  @NonNull
  public final ImageView hobbyCardImageIV;

  @NonNull
  public final TextView hobbyClubDescriptionTV;

  /**
   * Exposed as a Button, so callers can attach the click handling directly to it.
   */
  @NonNull
  public final Button hobbyClubJoinBTN;

  @NonNull
  public final TextView hobbyNameTitleTV;

  /**
   * Private, so instances are created only by bind once every view has been found.
   */
  private ItemHobbyCardBinding(@NonNull FrameLayout rootView, @NonNull Space bottomSpace,
      @NonNull CardView contentCardView, @NonNull ConstraintLayout hobbyCardContentCL,
      @NonNull ImageView hobbyCardImageIV, @NonNull TextView hobbyClubDescriptionTV,
      @NonNull Button hobbyClubJoinBTN, @NonNull TextView hobbyNameTitleTV) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.contentCardView = contentCardView;
    this.hobbyCardContentCL = hobbyCardContentCL;
    this.hobbyCardImageIV = hobbyCardImageIV;
    this.hobbyClubDescriptionTV = hobbyClubDescriptionTV;
    this.hobbyClubJoinBTN = hobbyClubJoinBTN;
    this.hobbyNameTitleTV = hobbyNameTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHobbyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHobbyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps root as the item's own FrameLayout,
    // which bind then casts. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hobby_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHobbyCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // bottomSpace and contentCardView use one R class, and the remaining IDs use the other; each
    // ID is kept in id until its lookup passes.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.contentCardView;
      CardView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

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

      id = ru.megamall.android.R.id.hobbyClubJoinBTN;
      Button hobbyClubJoinBTN = ViewBindings.findChildViewById(rootView, id);
      if (hobbyClubJoinBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hobbyNameTitleTV;
      TextView hobbyNameTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (hobbyNameTitleTV == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new ItemHobbyCardBinding((FrameLayout) rootView, bottomSpace, contentCardView,
          hobbyCardContentCL, hobbyCardImageIV, hobbyClubDescriptionTV, hobbyClubJoinBTN,
          hobbyNameTitleTV);
    }
    // Example: if contentCardView is found but hobbyCardContentCL is not, id holds that ID and the
    // message ends with a name of the form package:id/hobbyCardContentCL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
