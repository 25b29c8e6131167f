/*
 * Binds the dialog_meetup_card_menu layout, a ConstraintLayout holding five text views, to typed
 * fields. Callers get an instance from inflate, which inflates the layout and delegates to bind,
 * or they call bind on an existing root. bind finds each of the five views by id in a fixed order
 * and throws on the first one absent, so a returned object always has all five.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogMeetupCardMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookMoreBtn;

  @NonNull
  public final TextView cancelRegistrationBtn;

  @NonNull
  public final TextView changeNumberSeatsBtn;

  @NonNull
  public final TextView downloadTicketBtn;

  @NonNull
  public final TextView lookAtTicketBtn;

  /**
   * Only bind calls this, after every view has been found.
   */
  private DialogMeetupCardMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookMoreBtn, @NonNull TextView cancelRegistrationBtn,
      @NonNull TextView changeNumberSeatsBtn, @NonNull TextView downloadTicketBtn,
      @NonNull TextView lookAtTicketBtn) {
    this.rootView = rootView;
    this.bookMoreBtn = bookMoreBtn;
    this.cancelRegistrationBtn = cancelRegistrationBtn;
    this.changeNumberSeatsBtn = changeNumberSeatsBtn;
    this.downloadTicketBtn = downloadTicketBtn;
    this.lookAtTicketBtn = lookAtTicketBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetupCardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetupCardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added explicitly below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_meetup_card_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetupCardMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All five ids in this method are read from ru.megamall.android.R, not the imported R.
      id = ru.megamall.android.R.id.bookMoreBtn;
      TextView bookMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookMoreBtn == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.cancelRegistrationBtn;
      TextView cancelRegistrationBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelRegistrationBtn == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.changeNumberSeatsBtn;
      TextView changeNumberSeatsBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeNumberSeatsBtn == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.downloadTicketBtn;
      TextView downloadTicketBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadTicketBtn == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.lookAtTicketBtn;
      TextView lookAtTicketBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookAtTicketBtn == null) {
        break missingId;
      }

      return new DialogMeetupCardMenuBinding((ConstraintLayout) rootView, bookMoreBtn,
          cancelRegistrationBtn, changeNumberSeatsBtn, downloadTicketBtn, lookAtTicketBtn);
    }
    // id still holds the id of the lookup that broke out. For example, if cancelRegistrationBtn is
    // absent, the message names that id, and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
