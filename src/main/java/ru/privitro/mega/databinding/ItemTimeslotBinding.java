/*
 * Inflates the item_timeslot layout and exposes six child views plus the root as typed fields. The
 * inflate overloads produce the view tree and optionally attach it to a parent, then defer to
 * bind. bind resolves the children in a fixed order and throws on the first id it cannot find. The
 * public root field and getRoot return the same ConstraintLayout, because bind casts the root view
 * instead of looking it up.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemTimeslotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final ImageView lineIV;

  /**
   * The same object as rootView; it is kept as a separate public field so callers can reach the
   * root without going through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final Button ticketBTN;

  @NonNull
  public final TextView timeTV;

  private ItemTimeslotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIV,
      @NonNull ImageView lineIV, @NonNull ConstraintLayout root, @NonNull Space spaceBottom,
      @NonNull TextView statusTV, @NonNull Button ticketBTN, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.lineIV = lineIV;
    this.root = root;
    this.spaceBottom = spaceBottom;
    this.statusTV = statusTV;
    this.ticketBTN = ticketBTN;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; when attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeslotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is arrowIV, lineIV, spaceBottom, statusTV, ticketBTN, timeTV. For example, if
      // both statusTV and timeTV are absent, the exception names statusTV and timeTV is never
      // searched.
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.arrowIV);
      if (arrowIV == null) {
        id = ru.megamall.android.R.id.arrowIV;
        break missingId;
      }

      ImageView lineIV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.lineIV);
      if (lineIV == null) {
        id = ru.megamall.android.R.id.lineIV;
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after arrowIV and lineIV have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // spaceBottom is resolved through the imported R, while the other children use
      // ru.megamall.android.R. The reported id in each branch matches the one that was searched
      // for.
      Space spaceBottom = ViewBindings.findChildViewById(rootView, R.id.spaceBottom);
      if (spaceBottom == null) {
        id = R.id.spaceBottom;
        break missingId;
      }

      TextView statusTV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.statusTV);
      if (statusTV == null) {
        id = ru.megamall.android.R.id.statusTV;
        break missingId;
      }

      Button ticketBTN = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.ticketBTN);
      if (ticketBTN == null) {
        id = ru.megamall.android.R.id.ticketBTN;
        break missingId;
      }

      TextView timeTV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.timeTV);
      if (timeTV == null) {
        id = ru.megamall.android.R.id.timeTV;
        break missingId;
      }

      return new ItemTimeslotBinding((ConstraintLayout) rootView, arrowIV, lineIV, root,
          spaceBottom, statusTV, ticketBTN, timeTV);
    }
    // The numeric id is converted to its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
