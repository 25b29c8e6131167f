/*
 * Holds typed, non-null references to the root ConstraintLayout and six child views of the
 * fragment_meetup_change_number_seats layout. Both inflate overloads end in bind, and bind can
 * also be called on a view inflated elsewhere. bind looks the children up in a fixed order and
 * throws a NullPointerException on the first one it cannot find, so any instance that exists holds
 * all six views.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.meetup.custom.MeetUpNumberSeats;

public final class FragmentMeetupChangeNumberSeatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView meetUpDateTV;

  @NonNull
  public final TextView meetUpNameTV;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final MeetUpNumberSeats seatsView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTV;

  /**
   * Private, so instances are made only by bind once every view has been found.
   */
  private FragmentMeetupChangeNumberSeatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView meetUpDateTV, @NonNull TextView meetUpNameTV,
      @NonNull AppCompatButton saveButton, @NonNull MeetUpNumberSeats seatsView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTV) {
    this.rootView = rootView;
    this.meetUpDateTV = meetUpDateTV;
    this.meetUpNameTV = meetUpNameTV;
    this.saveButton = saveButton;
    this.seatsView = seatsView;
    this.toolbar = toolbar;
    this.toolbarTitleTV = toolbarTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetupChangeNumberSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetupChangeNumberSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching; with true the inflater would return parent, and bind would be handed
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_meetup_change_number_seats, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetupChangeNumberSeatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.meetUpDateTV;
      TextView meetUpDateTV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpDateTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.meetUpNameTV;
      TextView meetUpNameTV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.seatsView;
      MeetUpNumberSeats seatsView = ViewBindings.findChildViewById(rootView, id);
      if (seatsView == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTV;
      TextView toolbarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTV == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; another view type fails here
      // with ClassCastException.
      return new FragmentMeetupChangeNumberSeatsBinding((ConstraintLayout) rootView, meetUpDateTV,
          meetUpNameTV, saveButton, seatsView, toolbar, toolbarTitleTV);
    }
    // Reached only by a break, so id holds the first missing view's id; getResourceName turns it
    // into a package:type/entry name, and any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
