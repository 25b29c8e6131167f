/*
 * Binds the dialog_meetup_ticket layout to typed fields: a ConstraintLayout root with a QR image,
 * an image button, two text views and a plain view. Instances come from inflate, which inflates
 * without attaching and then calls bind, or from calling bind on an existing root. bind looks up
 * the five children by id in order and throws on the first missing one.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogMeetupTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subclass-specific methods without a cast.
   */
  @NonNull
  public final View benefitScreenCL;

  @NonNull
  public final ImageButton completeBN;

  @NonNull
  public final ImageView qrIV;

  @NonNull
  public final TextView tickedDateTV;

  @NonNull
  public final TextView ticketNameTV;

  private DialogMeetupTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull View benefitScreenCL, @NonNull ImageButton completeBN, @NonNull ImageView qrIV,
      @NonNull TextView tickedDateTV, @NonNull TextView ticketNameTV) {
    this.rootView = rootView;
    this.benefitScreenCL = benefitScreenCL;
    this.completeBN = completeBN;
    this.qrIV = qrIV;
    this.tickedDateTV = tickedDateTV;
    this.ticketNameTV = ticketNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetupTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetupTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_meetup_ticket, parent, false);
    // Attaching is done here, not by the inflater; parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetupTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.benefitScreenCL;
      View benefitScreenCL = ViewBindings.findChildViewById(rootView, id);
      if (benefitScreenCL == null) {
        break missingId;
      }

      // From here on the ids come from ru.megamall.android.R; only benefitScreenCL uses the
      // imported R.
      id = ru.megamall.android.R.id.completeBN;
      ImageButton completeBN = ViewBindings.findChildViewById(rootView, id);
      if (completeBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.qrIV;
      ImageView qrIV = ViewBindings.findChildViewById(rootView, id);
      if (qrIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.tickedDateTV;
      TextView tickedDateTV = ViewBindings.findChildViewById(rootView, id);
      if (tickedDateTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.ticketNameTV;
      TextView ticketNameTV = ViewBindings.findChildViewById(rootView, id);
      if (ticketNameTV == null) {
        break missingId;
      }

      return new DialogMeetupTicketBinding((ConstraintLayout) rootView, benefitScreenCL,
          completeBN, qrIV, tickedDateTV, ticketNameTV);
    }
    // Example: if qrIV is absent, id equals its id when the block is left, and the exception
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
