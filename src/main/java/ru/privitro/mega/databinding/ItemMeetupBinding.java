/*
 * Binds the item_meetup layout: a CardView root containing a ConstraintLayout (rootCL), text
 * fields, an image, a constraint Barrier and several Space views. inflate creates the tree and
 * passes its root to bind. bind resolves fourteen children in a fixed order and returns a holder
 * whose public fields never change after construction. A missing child at any step aborts binding
 * with a NullPointerException naming that child's resource id. The holder is therefore built only
 * when every lookup succeeds.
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

public final class ItemMeetupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ageFromTV;

  /**
   * A ConstraintLayout helper view. It is required like the visible children, so a layout without
   * it fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The Space fields are required too, even though Space draws nothing. Removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final Space leftSpace;

  @NonNull
  public final TextView programTV;

  @NonNull
  public final Space rightSpace;

  /**
   * Unlike the root, rootCL is looked up by id inside the CardView, so it is a separate view from
   * the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final TextView skipTV;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView visitedTV;

  @NonNull
  public final TextView webinarTV;

  private ItemMeetupBinding(@NonNull CardView rootView, @NonNull TextView ageFromTV,
      @NonNull Barrier barrier, @NonNull Space bottomSpace, @NonNull TextView dateTV,
      @NonNull ImageView imageIV, @NonNull Space leftSpace, @NonNull TextView programTV,
      @NonNull Space rightSpace, @NonNull ConstraintLayout rootCL, @NonNull TextView skipTV,
      @NonNull Space space, @NonNull TextView titleTV, @NonNull TextView visitedTV,
      @NonNull TextView webinarTV) {
    this.rootView = rootView;
    this.ageFromTV = ageFromTV;
    this.barrier = barrier;
    this.bottomSpace = bottomSpace;
    this.dateTV = dateTV;
    this.imageIV = imageIV;
    this.leftSpace = leftSpace;
    this.programTV = programTV;
    this.rightSpace = rightSpace;
    this.rootCL = rootCL;
    this.skipTV = skipTV;
    this.space = space;
    this.titleTV = titleTV;
    this.visitedTV = visitedTV;
    this.webinarTV = webinarTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, addView attaches it before
    // bind runs, so a bind failure can leave the root already added to parent.
    View root = inflater.inflate(R.layout.item_meetup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for error reporting. If ageFromTV through leftSpace are found but
    // programTV is missing, the break leaves id at programTV. The thrown message then names that
    // id rather than any later missing one.
    missingId: {
      id = ru.megamall.android.R.id.ageFromTV;
      TextView ageFromTV = ViewBindings.findChildViewById(rootView, id);
      if (ageFromTV == null) {
        break missingId;
      }

      id = R.id.barrier;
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

      id = R.id.leftSpace;
      Space leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.programTV;
      TextView programTV = ViewBindings.findChildViewById(rootView, id);
      if (programTV == null) {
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

      id = ru.megamall.android.R.id.skipTV;
      TextView skipTV = ViewBindings.findChildViewById(rootView, id);
      if (skipTV == null) {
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

      id = ru.megamall.android.R.id.visitedTV;
      TextView visitedTV = ViewBindings.findChildViewById(rootView, id);
      if (visitedTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.webinarTV;
      TextView webinarTV = ViewBindings.findChildViewById(rootView, id);
      if (webinarTV == null) {
        break missingId;
      }

      // The root is cast to CardView only after all fourteen lookups succeed. Any other root type
      // throws a ClassCastException here.
      return new ItemMeetupBinding((CardView) rootView, ageFromTV, barrier, bottomSpace, dateTV,
          imageIV, leftSpace, programTV, rightSpace, rootCL, skipTV, space, titleTV, visitedTV,
          webinarTV);
    }
    // Reached only through a break, when id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
