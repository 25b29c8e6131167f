/*
 * Binds the item_my_meet_up layout under a CardView root. It holds an image, seven texts (title,
 * club, program, date, time, age and webinar), a barrier, four spacers and an inner
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind resolves all
 * fourteen children by id in field order and constructs the holder only when none is missing;
 * otherwise it throws with the first missing id's resource name. The holder keeps no state beyond
 * these final references.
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

public final class ItemMyMeetUpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ageFromTV;

  /**
   * Barrier and the Space fields are layout helpers with no content of their own, yet each is
   * required: dropping one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView clubTV;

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
   * Unlike rootView, rootCL is a child found by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView webinarTV;

  private ItemMyMeetUpBinding(@NonNull CardView rootView, @NonNull TextView ageFromTV,
      @NonNull Barrier barrier, @NonNull Space bottomSpace, @NonNull TextView clubTV,
      @NonNull TextView dateTV, @NonNull ImageView imageIV, @NonNull Space leftSpace,
      @NonNull TextView programTV, @NonNull Space rightSpace, @NonNull ConstraintLayout rootCL,
      @NonNull Space space, @NonNull TextView timeTV, @NonNull TextView titleTV,
      @NonNull TextView webinarTV) {
    this.rootView = rootView;
    this.ageFromTV = ageFromTV;
    this.barrier = barrier;
    this.bottomSpace = bottomSpace;
    this.clubTV = clubTV;
    this.dateTV = dateTV;
    this.imageIV = imageIV;
    this.leftSpace = leftSpace;
    this.programTV = programTV;
    this.rightSpace = rightSpace;
    this.rootCL = rootCL;
    this.space = space;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
    this.webinarTV = webinarTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMeetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMeetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and parent may be null. A true attachToParent then calls addView on
    // parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_meet_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMeetUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids in this method come from two resource classes: some from ru.megamall.android.R and the
      // rest from the imported R, as each assignment shows.
      id = ru.megamall.android.R.id.ageFromTV;
      TextView ageFromTV = ViewBindings.findChildViewById(rootView, id);
      if (ageFromTV == null) {
        break missingId;
      }

      // Order matters only for the error. The first failing check in this sequence decides which
      // id the message names, and later views are not searched.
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

      id = R.id.clubTV;
      TextView clubTV = ViewBindings.findChildViewById(rootView, id);
      if (clubTV == null) {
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

      id = ru.megamall.android.R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Worked case: if only webinarTV is absent, thirteen lookups succeed and id ends as the
      // webinarTV id. The thrown message carries its resource name rather than any earlier id.
      id = ru.megamall.android.R.id.webinarTV;
      TextView webinarTV = ViewBindings.findChildViewById(rootView, id);
      if (webinarTV == null) {
        break missingId;
      }

      // The CardView cast happens after all fourteen lookups, so a wrong root type surfaces as
      // ClassCastException only for otherwise complete layouts.
      return new ItemMyMeetUpBinding((CardView) rootView, ageFromTV, barrier, bottomSpace, clubTV,
          dateTV, imageIV, leftSpace, programTV, rightSpace, rootCL, space, timeTV, titleTV,
          webinarTV);
    }
    // getResourceName returns the full package:type/entry name. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
