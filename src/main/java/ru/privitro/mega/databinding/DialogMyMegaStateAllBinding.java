/*
 * Wraps the dialog_my_mega_state_all layout, whose ConstraintLayout root holds the myBonus,
 * myMeetups, myQR and parking entries, each exposed as a Group, an ImageView and a TextView.
 * inflate inflates the layout and hands the root to bind. bind looks up all twelve children in
 * field order and either builds the binding or throws naming the first missing id. It has the
 * widest field set of the state bindings here: the without-loyalty variant drops the myBonus trio,
 * and the unauthorized one keeps only myQR and parking.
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
public final class DialogMyMegaStateAllBinding implements ViewBinding {
  /**
   * The ConstraintLayout root. No public field aliases it, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
   * references, so toggling a group field changes several views at once. Which views it references
   * is set in the layout.
   */
  @NonNull
  public final Group myBonusGroup;

  @NonNull
  public final ImageView myBonusIV;

  @NonNull
  public final TextView myBonusTV;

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
   * Private and reached only through bind, which has already rejected null for every argument.
   */
  private DialogMyMegaStateAllBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Group myBonusGroup, @NonNull ImageView myBonusIV,
                                      @NonNull TextView myBonusTV, @NonNull Group myMeetupsGroup,
                                      @NonNull ImageView myMeetupsIV, @NonNull TextView myMeetupsTV,
                                      @NonNull Group myQRGroup, @NonNull ImageView myQRIV,
                                      @NonNull TextView myQRTV, @NonNull Group parkingGroup,
                                      @NonNull ImageView parkingIV, @NonNull TextView parkingTV) {
    this.rootView = rootView;
    this.myBonusGroup = myBonusGroup;
    this.myBonusIV = myBonusIV;
    this.myBonusTV = myBonusTV;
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
   * Inflates without a parent, so the root carries no parent-derived layout parameters.
   */
  @NonNull
  public static DialogMyMegaStateAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static DialogMyMegaStateAllBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Adding it afterwards gives
    // the same attachment while keeping the view that bind needs.
    View root = inflater.inflate(R.layout.dialog_my_mega_state_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root obtained elsewhere, as long as it contains all twelve ids. A ViewGroup
   * root of another type that has every id still fails at the ConstraintLayout cast in the return.
   */
  @NonNull
  public static DialogMyMegaStateAllBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns that
    // id into a readable resource name.
    missingId: {
      // The first nine ids use the fully qualified R class and the three parking ids use the
      // imported one. Both must match the ids in the inflated layout.
      id = ru.megamall.android.R.id.myBonusGroup;
      Group myBonusGroup = ViewBindings.findChildViewById(rootView, id);
      if (myBonusGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myBonusIV;
      ImageView myBonusIV = ViewBindings.findChildViewById(rootView, id);
      if (myBonusIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myBonusTV;
      TextView myBonusTV = ViewBindings.findChildViewById(rootView, id);
      if (myBonusTV == null) {
        break missingId;
      }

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

      // From here on, the ids come from the imported R.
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

      // Every lookup succeeded, so all twelve fields are non-null, as their annotations state.
      return new DialogMyMegaStateAllBinding((ConstraintLayout) rootView, myBonusGroup, myBonusIV,
          myBonusTV, myMeetupsGroup, myMeetupsIV, myMeetupsTV, myQRGroup, myQRIV, myQRTV,
          parkingGroup, parkingIV, parkingTV);
    }
    // getResourceName gives package:id/name, so a missing myQRTV, for instance, reports its full
    // resource name. Any later absent views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
