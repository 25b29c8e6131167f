/*
 * Holds typed references to the meet-up card layout, which shows an event's name, short and full
 * description, date, registration and webinar texts, mall name with a pin icon, a program label
 * and a time-slot RecyclerView inside a NestedScrollView, under a ConstraintLayout root. inflate
 * builds the layout and passes its root to bind, and bind can also be called on an existing view
 * tree. bind checks fourteen ids in a fixed order and either returns a binding with all of them
 * set or throws naming the first id that is missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentMeetupCardsBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, so the ViewBinding contract yields the root typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentNSV;

  @NonNull
  public final TextView eventDateTV;

  @NonNull
  public final TextView eventDescTV;

  @NonNull
  public final TextView eventNameTV;

  @NonNull
  public final TextView eventRegistrationTV;

  @NonNull
  public final TextView eventShortDescTV;

  @NonNull
  public final ImageView imageIV;

  /**
   * A Space is required like every other field, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space leftSpace;

  @NonNull
  public final TextView mallNameTV;

  @NonNull
  public final ImageView pinIV;

  @NonNull
  public final TextView programTV;

  @NonNull
  public final RecyclerView timeSlotListRV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView webinarTV;

  /**
   * Private so that construction goes through bind, which passes only views it found non-null; the
   * body just copies the arguments into final fields.
   */
  private FragmentMeetupCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentNSV, @NonNull TextView eventDateTV,
      @NonNull TextView eventDescTV, @NonNull TextView eventNameTV,
      @NonNull TextView eventRegistrationTV, @NonNull TextView eventShortDescTV,
      @NonNull ImageView imageIV, @NonNull Space leftSpace, @NonNull TextView mallNameTV,
      @NonNull ImageView pinIV, @NonNull TextView programTV, @NonNull RecyclerView timeSlotListRV,
      @NonNull Toolbar toolbar, @NonNull TextView webinarTV) {
    this.rootView = rootView;
    this.contentNSV = contentNSV;
    this.eventDateTV = eventDateTV;
    this.eventDescTV = eventDescTV;
    this.eventNameTV = eventNameTV;
    this.eventRegistrationTV = eventRegistrationTV;
    this.eventShortDescTV = eventShortDescTV;
    this.imageIV = imageIV;
    this.leftSpace = leftSpace;
    this.mallNameTV = mallNameTV;
    this.pinIV = pinIV;
    this.programTV = programTV;
    this.timeSlotListRV = timeSlotListRV;
    this.toolbar = toolbar;
    this.webinarTV = webinarTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetupCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is not attached;
    // the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetupCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build the root's layout params, since attachToRoot is false;
    // attaching is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_meetup_cards, parent, false);
    // A true attachToParent with a null parent fails here, because parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMeetupCardsBinding.bind(root);
  }

  @NonNull
  public static FragmentMeetupCardsBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // Every lookup first records its id, so a break leaves id holding the first absent view. With
    // both pinIV and webinarTV missing, the message names pinIV, because the checks run in field
    // order.
    missingId: {
      id = ru.megamall.android.R.id.contentNSV;
      NestedScrollView contentNSV = ViewBindings.findChildViewById(rootView, id);
      if (contentNSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventDateTV;
      TextView eventDateTV = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventDescTV;
      TextView eventDescTV = ViewBindings.findChildViewById(rootView, id);
      if (eventDescTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventNameTV;
      TextView eventNameTV = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventRegistrationTV;
      TextView eventRegistrationTV = ViewBindings.findChildViewById(rootView, id);
      if (eventRegistrationTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventShortDescTV;
      TextView eventShortDescTV = ViewBindings.findChildViewById(rootView, id);
      if (eventShortDescTV == null) {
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

      id = ru.megamall.android.R.id.mallNameTV;
      TextView mallNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mallNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pinIV;
      ImageView pinIV = ViewBindings.findChildViewById(rootView, id);
      if (pinIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.programTV;
      TextView programTV = ViewBindings.findChildViewById(rootView, id);
      if (programTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timeSlotListRV;
      RecyclerView timeSlotListRV = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotListRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.webinarTV;
      TextView webinarTV = ViewBindings.findChildViewById(rootView, id);
      if (webinarTV == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type fails here even
      // after all fourteen children were found.
      return new FragmentMeetupCardsBinding((ConstraintLayout) rootView, contentNSV, eventDateTV,
          eventDescTV, eventNameTV, eventRegistrationTV, eventShortDescTV, imageIV, leftSpace,
          mallNameTV, pinIV, programTV, timeSlotListRV, toolbar, webinarTV);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name so that the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
