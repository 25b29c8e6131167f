/*
 * Binds the dialog_my_mega_state_without_loyalty layout, whose ConstraintLayout root carries the
 * myMeetups, myQR and parking entries, each a Group, an ImageView and a TextView. inflate produces
 * the root and hands it to bind. bind resolves the nine children in a fixed order and either
 * returns a binding with all of them set or throws for the first gap. Compared with the all-state
 * binding it lacks only the myBonus trio; compared with the unauthorized one it adds myMeetups.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

@SuppressWarnings("all")
public final class DialogMyMegaStateWithoutLoyaltyBinding implements ViewBinding {
  /**
   * The layout root. getRoot is its only accessor, as no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other Group fields, this is a ConstraintLayout helper that sets visibility on
   * whatever views the layout lists for it.
   */
  @NonNull
  public final Group myMeetupsGroup;

  @NonNull
  public final ImageView myMeetupsIV;

  @NonNull
  public final TextView myMeetupsTV;

  @NonNull
  public final Group myQRGroup;

  @NonNull
  public final ImageView myQRIV;

  @NonNull
  public final TextView myQRTV;

  @NonNull
  public final Group parkingGroup;

  @NonNull
  public final ImageView parkingIV;

  @NonNull
  public final TextView parkingTV;

  /**
   * Private, so instances come only from bind, where each argument has already passed a null
   * check.
   */
  private DialogMyMegaStateWithoutLoyaltyBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull Group myMeetupsGroup,
                                                 @NonNull ImageView myMeetupsIV,
                                                 @NonNull TextView myMeetupsTV,
                                                 @NonNull Group myQRGroup,
                                                 @NonNull ImageView myQRIV,
                                                 @NonNull TextView myQRTV,
                                                 @NonNull Group parkingGroup,
                                                 @NonNull ImageView parkingIV,
                                                 @NonNull TextView parkingTV) {
    this.rootView = rootView;
    this.myMeetupsGroup = myMeetupsGroup;
    this.myMeetupsIV = myMeetupsIV;
    this.myMeetupsTV = myMeetupsTV;
    this.myQRGroup = myQRGroup;
    this.myQRIV = myQRIV;
    this.myQRTV = myQRTV;
    this.parkingGroup = parkingGroup;
    this.parkingIV = parkingIV;
    this.parkingTV = parkingTV;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, leaving placement and layout parameters to the caller.
   */
  @NonNull
  public static DialogMyMegaStateWithoutLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed with attachToParent false still shapes the root's layout parameters without
   * adding the root to it.
   */
  @NonNull
  public static DialogMyMegaStateWithoutLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_my_mega_state_without_loyalty, parent, false);
    // Requires a non-null parent; with null it throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which id is reported when several are absent. Reordering the
   * lookups changes the message, not whether bind succeeds.
   */
  @NonNull
  public static DialogMyMegaStateWithoutLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id still set is how the failing id reaches the message built below the
    // block.
    missingId: {
      // The myMeetups and myQR ids come from the fully qualified R class and the parking ids from
      // the imported R. Each must resolve to the id used in this layout.
      id = ru.megamall.android.R.id.myMeetupsGroup;
      Group myMeetupsGroup = ViewBindings.findChildViewById(rootView, id);
      if (myMeetupsGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myMeetupsIV;
      ImageView myMeetupsIV = ViewBindings.findChildViewById(rootView, id);
      if (myMeetupsIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myMeetupsTV;
      TextView myMeetupsTV = ViewBindings.findChildViewById(rootView, id);
      if (myMeetupsTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myQRGroup;
      Group myQRGroup = ViewBindings.findChildViewById(rootView, id);
      if (myQRGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myQRIV;
      ImageView myQRIV = ViewBindings.findChildViewById(rootView, id);
      if (myQRIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myQRTV;
      TextView myQRTV = ViewBindings.findChildViewById(rootView, id);
      if (myQRTV == null) {
        break missingId;
      }

      // Lookups from here on use the imported R.
      id = R.id.parkingGroup;
      Group parkingGroup = ViewBindings.findChildViewById(rootView, id);
      if (parkingGroup == null) {
        break missingId;
      }

      id = R.id.parkingIV;
      ImageView parkingIV = ViewBindings.findChildViewById(rootView, id);
      if (parkingIV == null) {
        break missingId;
      }

      id = R.id.parkingTV;
      TextView parkingTV = ViewBindings.findChildViewById(rootView, id);
      if (parkingTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is a ViewGroup other than ConstraintLayout,
      // even though every child was found.
      return new DialogMyMegaStateWithoutLoyaltyBinding((ConstraintLayout) rootView, myMeetupsGroup,
          myMeetupsIV, myMeetupsTV, myQRGroup, myQRIV, myQRTV, parkingGroup, parkingIV, parkingTV);
    }
    // If myMeetupsGroup is missing, the first check breaks and the message names that id; nothing
    // after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
