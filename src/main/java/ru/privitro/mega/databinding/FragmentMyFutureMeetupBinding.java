/*
 * Holds typed references to the views of the fragment_my_future_meetup layout, so screen code uses
 * fields instead of repeated ID lookups. A caller either inflates the layout with one of the two
 * inflate methods or passes an already-inflated tree to bind. Both paths end in bind, which finds
 * thirty child views by ID and hands them, with the root, to the private constructor. Every field
 * is final and non-null, so a returned instance has all views present. If any lookup fails, bind
 * throws instead of returning a partial binding.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.meetup.custom.MeetUpNumberSeats;

/**
 * Instances come only from bind, because the constructor is private. The class keeps no state
 * beyond the view references it was built with, so one binding belongs to exactly one inflated
 * tree.
 */
public final class FragmentMyFutureMeetupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy ViewBinding. It is the same view that was
   * passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierPlaceAndButton;

  @NonNull
  public final TextView bookedTV;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView downloadTicketBtn;

  @NonNull
  public final TextView eventNameTV;

  @NonNull
  public final TextView eventPlaceTV;

  @NonNull
  public final TextView eventTimeTV;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final Space leftSpace;

  @NonNull
  public final CardView meetUpCV;

  @NonNull
  public final ConstraintLayout myMeetUpCV;

  @NonNull
  public final TextView placeTV;

  @NonNull
  public final TextView programTV;

  @NonNull
  public final LottieAnimationView progressLAV;

  @NonNull
  public final ImageView qrIV;

  @NonNull
  public final Space rightSpace;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final NestedScrollView screenNSV;

  /**
   * A custom view type from the meetup UI package. bind only checks that a view with this ID
   * exists and that it has this type.
   */
  @NonNull
  public final MeetUpNumberSeats seatsView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final TextView titleTV;

  /**
   * The layout has two separate toolbars. The collapsed one is looked up by the ID
   * toolbar_collapsed, whose underscore becomes camel case in this field name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarCollapsed;

  @NonNull
  public final AppCompatButton webinarBTN;

  @NonNull
  public final TextView webinarTV;

  /**
   * Stores each argument unchanged. bind passes them positionally in field order, so adding or
   * removing a view means editing the field, this parameter list and the call in bind together.
   */
  private FragmentMyFutureMeetupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierPlaceAndButton, @NonNull TextView bookedTV,
      @NonNull Space bottomSpace, @NonNull TextView dateTV, @NonNull ImageView downloadTicketBtn,
      @NonNull TextView eventNameTV, @NonNull TextView eventPlaceTV, @NonNull TextView eventTimeTV,
      @NonNull FrameLayout frame, @NonNull ImageView imageIV, @NonNull Space leftSpace,
      @NonNull CardView meetUpCV, @NonNull ConstraintLayout myMeetUpCV, @NonNull TextView placeTV,
      @NonNull TextView programTV, @NonNull LottieAnimationView progressLAV, @NonNull ImageView qrIV,
      @NonNull Space rightSpace, @NonNull ConstraintLayout rootCL, @NonNull Button saveButton,
      @NonNull NestedScrollView screenNSV, @NonNull MeetUpNumberSeats seatsView,
      @NonNull Space space, @NonNull TextView statusTV, @NonNull TextView titleTV,
      @NonNull Toolbar toolbar, @NonNull Toolbar toolbarCollapsed,
      @NonNull AppCompatButton webinarBTN, @NonNull TextView webinarTV) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierPlaceAndButton = barrierPlaceAndButton;
    this.bookedTV = bookedTV;
    this.bottomSpace = bottomSpace;
    this.dateTV = dateTV;
    this.downloadTicketBtn = downloadTicketBtn;
    this.eventNameTV = eventNameTV;
    this.eventPlaceTV = eventPlaceTV;
    this.eventTimeTV = eventTimeTV;
    this.frame = frame;
    this.imageIV = imageIV;
    this.leftSpace = leftSpace;
    this.meetUpCV = meetUpCV;
    this.myMeetUpCV = myMeetUpCV;
    this.placeTV = placeTV;
    this.programTV = programTV;
    this.progressLAV = progressLAV;
    this.qrIV = qrIV;
    this.rightSpace = rightSpace;
    this.rootCL = rootCL;
    this.saveButton = saveButton;
    this.screenNSV = screenNSV;
    this.seatsView = seatsView;
    this.space = space;
    this.statusTV = statusTV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.toolbarCollapsed = toolbarCollapsed;
    this.webinarBTN = webinarBTN;
    this.webinarTV = webinarTV;
  }

  /**
   * Returns the root typed as CoordinatorLayout, so callers need no cast before adding it to a
   * container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentMyFutureMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only so the inflater can build layout parameters for the root. A true
   * attachToParent with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static FragmentMyFutureMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_my_future_meetup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and then builds the binding. The
   * first lookup that returns null leaves the labeled block early, and no binding is returned in
   * that case.
   */
  @NonNull
  public static FragmentMyFutureMeetupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // Lookup order matters only for the error: when several views are absent, the one checked
      // first is named in the exception.
      id = R.id.barrier;
      // findChildViewById is generic, so the cast to Barrier happens at this assignment. A view
      // with this ID but a different type throws ClassCastException here rather than breaking out.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierPlaceAndButton;
      Barrier barrierPlaceAndButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierPlaceAndButton == null) {
        break missingId;
      }

      id = R.id.bookedTV;
      TextView bookedTV = ViewBindings.findChildViewById(rootView, id);
      if (bookedTV == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // From here on many IDs come from a second resource class rather than this package's R. Each
      // is still a plain int that the inflated view must carry for the lookup to succeed.
      id = ru.megamall.android.R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.downloadTicketBtn;
      ImageView downloadTicketBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadTicketBtn == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventNameTV;
      TextView eventNameTV = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventPlaceTV;
      TextView eventPlaceTV = ViewBindings.findChildViewById(rootView, id);
      if (eventPlaceTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventTimeTV;
      TextView eventTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTV == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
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

      id = ru.megamall.android.R.id.meetUpCV;
      CardView meetUpCV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpCV == null) {
        break missingId;
      }

      id = R.id.myMeetUpCV;
      ConstraintLayout myMeetUpCV = ViewBindings.findChildViewById(rootView, id);
      if (myMeetUpCV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.placeTV;
      TextView placeTV = ViewBindings.findChildViewById(rootView, id);
      if (placeTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.programTV;
      TextView programTV = ViewBindings.findChildViewById(rootView, id);
      if (programTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.progressLAV;
      LottieAnimationView progressLAV = ViewBindings.findChildViewById(rootView, id);
      if (progressLAV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.qrIV;
      ImageView qrIV = ViewBindings.findChildViewById(rootView, id);
      if (qrIV == null) {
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

      id = ru.megamall.android.R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.screenNSV;
      NestedScrollView screenNSV = ViewBindings.findChildViewById(rootView, id);
      if (screenNSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.seatsView;
      MeetUpNumberSeats seatsView = ViewBindings.findChildViewById(rootView, id);
      if (seatsView == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource ID uses an underscore, while the local variable and field use camel case.
      id = ru.megamall.android.R.id.toolbar_collapsed;
      Toolbar toolbarCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapsed == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.webinarBTN;
      AppCompatButton webinarBTN = ViewBindings.findChildViewById(rootView, id);
      if (webinarBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.webinarTV;
      TextView webinarTV = ViewBindings.findChildViewById(rootView, id);
      if (webinarTV == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view. The cast to CoordinatorLayout throws
      // ClassCastException if the layout's top element is some other type.
      return new FragmentMyFutureMeetupBinding((CoordinatorLayout) rootView, barrier,
          barrierPlaceAndButton, bookedTV, bottomSpace, dateTV, downloadTicketBtn, eventNameTV,
          eventPlaceTV, eventTimeTV, frame, imageIV, leftSpace, meetUpCV, myMeetUpCV, placeTV,
          programTV, progressLAV, qrIV, rightSpace, rootCL, saveButton, screenNSV, seatsView, space,
          statusTV, titleTV, toolbar, toolbarCollapsed, webinarBTN, webinarTV);
    }
    // getResourceName turns the int ID into its full name of the form package:type/entry, so the
    // message names the view rather than a number. An ID unknown to these resources would make
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with that name appended. Callers never
    // receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
