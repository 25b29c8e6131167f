/*
 * Binds the dialog_my_mega_state_unauthorized layout: a ConstraintLayout root with two entries,
 * myQR and parking, each a Group, an ImageView and a TextView. Callers either go through inflate
 * or pass an existing root to bind, which checks the six children in declared order and throws on
 * the first one absent. Its field names match the corresponding ones in the other two state
 * bindings.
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
public final class DialogMyMegaStateUnauthorizedBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; no public field duplicates it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Called only from bind, once all six views are found.
   */
  private DialogMyMegaStateUnauthorizedBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull Group myQRGroup, @NonNull ImageView myQRIV,
                                               @NonNull TextView myQRTV, @NonNull Group parkingGroup,
                                               @NonNull ImageView parkingIV,
                                               @NonNull TextView parkingTV) {
    this.rootView = rootView;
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

  @NonNull
  public static DialogMyMegaStateUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, a null parent throws at addView before any binding happens.
   */
  @NonNull
  public static DialogMyMegaStateUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view, which is then attached by hand
    // if asked.
    View root = inflater.inflate(R.layout.dialog_my_mega_state_unauthorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to contain all six ids. A missing id throws NullPointerException with its
   * resource name, and a ViewGroup root that is not a ConstraintLayout throws ClassCastException
   * at the return.
   */
  @NonNull
  public static DialogMyMegaStateUnauthorizedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The myQR ids come from the fully qualified R class and the parking ids from the imported
      // R, so both must match the layout.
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

      return new DialogMyMegaStateUnauthorizedBinding((ConstraintLayout) rootView, myQRGroup,
          myQRIV, myQRTV, parkingGroup, parkingIV, parkingTV);
    }
    // With parkingIV absent, for example, the first four lookups succeed, id holds parkingIV's id
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
