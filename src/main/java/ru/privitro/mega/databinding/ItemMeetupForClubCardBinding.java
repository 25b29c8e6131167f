/*
 * Wraps the item_meetup_for_club_card layout, whose root is a CardView, and exposes nine of its
 * descendants as typed fields. The inflate overloads produce the view tree and pass its root to
 * bind; bind searches for every child in a fixed order and builds the object only when all nine
 * are present. Layout helpers such as the Barrier and the three Space views are looked up like any
 * content view, so the layout must give each of them its id. The first id not found stops the
 * search and is reported by name.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemMeetupForClubCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ageRequirementTV;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final Space rightSpace;

  /**
   * A ConstraintLayout inside the card, held separately from rootView, which is the CardView
   * itself.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleTV;

  private ItemMeetupForClubCardBinding(@NonNull CardView rootView,
      @NonNull TextView ageRequirementTV, @NonNull Barrier barrier, @NonNull Space bottomSpace,
      @NonNull TextView dateTV, @NonNull ImageView imageIV, @NonNull Space rightSpace,
      @NonNull ConstraintLayout rootCL, @NonNull Space space, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.ageRequirementTV = ageRequirementTV;
    this.barrier = barrier;
    this.bottomSpace = bottomSpace;
    this.dateTV = dateTV;
    this.imageIV = imageIV;
    this.rightSpace = rightSpace;
    this.rootCL = rootCL;
    this.space = space;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupForClubCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupForClubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so root is the CardView from the layout and not parent; addView
    // then attaches it only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_meetup_for_club_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupForClubCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error at the end.
    int id;
    // Lookups run in the order of the fields, so when several views are missing only the first in
    // that order is named, e.g. with barrier and dateTV both absent the error names barrier.
    missingId: {
      // ageRequirementTV, dateTV, imageIV, rootCL, space and titleTV take ids from the
      // ru.megamall.android R class, while barrier, bottomSpace and rightSpace use the imported
      // one; matching is by int value alone.
      id = ru.megamall.android.R.id.ageRequirementTV;
      TextView ageRequirementTV = ViewBindings.findChildViewById(rootView, id);
      if (ageRequirementTV == null) {
        break missingId;
      }

      id = R.id.barrier;
      // A Barrier only positions other views, yet bind still treats its absence as fatal.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.rightSpace;
      Space rightSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightSpace == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.rootCL;
      ConstraintLayout rootCL = ViewBindings.findChildViewById(rootView, id);
      if (rootCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root must be a CardView; a layout with another root type throws ClassCastException
      // here instead of the missing-view error.
      return new ItemMeetupForClubCardBinding((CardView) rootView, ageRequirementTV, barrier,
          bottomSpace, dateTV, imageIV, rightSpace, rootCL, space, titleTV);
    }
    // Reached only through a break, when id holds the resource id of the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
