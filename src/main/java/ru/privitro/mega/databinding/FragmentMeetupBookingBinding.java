/*
 * Holds typed references to the meet-up booking layout: a toolbar and title, meet-up name, date
 * and time texts, four MegaInputTextViewNew inputs, a MeetUpNumberSeats view, an agreement
 * checkbox with its text and a book button, all under a CoordinatorLayout root. Instances come
 * only from bind, directly or through inflate, which builds the layout and then hands its root to
 * bind. bind checks nineteen ids one after another and either builds the object with every field
 * set or throws an exception naming the first id it could not find. All fields are final, so a
 * binding keeps pointing at the same view objects for its lifetime.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.meetup.custom.MeetUpNumberSeats;
import ru.privitro.mega.ui.views.MegaInputTextViewNew;

public final class FragmentMeetupBookingBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers see the root typed as CoordinatorLayout
   * rather than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The checkbox and the text view next to it are separate fields, so a caller that reacts to the
   * text must act on the checkbox itself.
   */
  @NonNull
  public final AppCompatCheckBox agreementCB;

  @NonNull
  public final TextView agreementTV;

  @NonNull
  public final AppCompatButton bookButton;

  /**
   * The email, first-name, last-name and phone inputs share the type MegaInputTextViewNew, and
   * each must be present in the layout or bind throws.
   */
  @NonNull
  public final MegaInputTextViewNew emailMITV;

  @NonNull
  public final MegaInputTextViewNew firstNameMITV;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewCollapsing;

  @NonNull
  public final MegaInputTextViewNew lastNameMITV;

  @NonNull
  public final TextView meetUpDateTV;

  @NonNull
  public final TextView meetUpNameTV;

  @NonNull
  public final TextView meetUpTimeTV;

  @NonNull
  public final CardView nameCV;

  @NonNull
  public final MegaInputTextViewNew phoneMITV;

  /**
   * A NestedScrollView found by id below the root, held as its own field distinct from rootView.
   */
  @NonNull
  public final NestedScrollView rootSV;

  /**
   * Typed as MeetUpNumberSeats, so the layout must declare this id on that custom view class, or
   * the assignment in bind fails.
   */
  @NonNull
  public final MeetUpNumberSeats seatsView;

  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTV;

  /**
   * Private so that construction goes through bind, which passes the constructor only non-null
   * views; the body just copies each argument into its final field.
   */
  private FragmentMeetupBookingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox agreementCB, @NonNull TextView agreementTV,
      @NonNull AppCompatButton bookButton, @NonNull MegaInputTextViewNew emailMITV,
      @NonNull MegaInputTextViewNew firstNameMITV, @NonNull FrameLayout frame,
      @NonNull Guideline guideline, @NonNull ImageView imageViewCollapsing,
      @NonNull MegaInputTextViewNew lastNameMITV, @NonNull TextView meetUpDateTV,
      @NonNull TextView meetUpNameTV, @NonNull TextView meetUpTimeTV, @NonNull CardView nameCV,
      @NonNull MegaInputTextViewNew phoneMITV, @NonNull NestedScrollView rootSV,
      @NonNull MeetUpNumberSeats seatsView, @NonNull View shadow, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTV) {
    this.rootView = rootView;
    this.agreementCB = agreementCB;
    this.agreementTV = agreementTV;
    this.bookButton = bookButton;
    this.emailMITV = emailMITV;
    this.firstNameMITV = firstNameMITV;
    this.frame = frame;
    this.guideline = guideline;
    this.imageViewCollapsing = imageViewCollapsing;
    this.lastNameMITV = lastNameMITV;
    this.meetUpDateTV = meetUpDateTV;
    this.meetUpNameTV = meetUpNameTV;
    this.meetUpTimeTV = meetUpTimeTV;
    this.nameCV = nameCV;
    this.phoneMITV = phoneMITV;
    this.rootSV = rootSV;
    this.seatsView = seatsView;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.toolbarTV = toolbarTV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetupBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root receives no parent layout params and is not attached,
    // so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetupBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so that it can derive layout params for the root;
    // attachToRoot stays false and the attach happens below.
    View root = inflater.inflate(R.layout.fragment_meetup_booking, parent, false);
    // A true attachToParent requires a non-null parent, which is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMeetupBookingBinding.bind(root);
  }

  @NonNull
  public static FragmentMeetupBookingBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // Assigning id before each lookup means that a break leaves id holding the id of the first
    // missing view. Order matters: with agreementCB and bookButton both absent, the message names
    // agreementCB, because the checks run in field order.
    missingId: {
      id = ru.megamall.android.R.id.agreementCB;
      AppCompatCheckBox agreementCB = ViewBindings.findChildViewById(rootView, id);
      if (agreementCB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.agreementTV;
      TextView agreementTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.bookButton;
      AppCompatButton bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.emailMITV;
      MegaInputTextViewNew emailMITV = ViewBindings.findChildViewById(rootView, id);
      if (emailMITV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.firstNameMITV;
      MegaInputTextViewNew firstNameMITV = ViewBindings.findChildViewById(rootView, id);
      if (firstNameMITV == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewCollapsing;
      ImageView imageViewCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollapsing == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.lastNameMITV;
      MegaInputTextViewNew lastNameMITV = ViewBindings.findChildViewById(rootView, id);
      if (lastNameMITV == null) {
        break missingId;
      }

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

      id = ru.megamall.android.R.id.meetUpTimeTV;
      TextView meetUpTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpTimeTV == null) {
        break missingId;
      }

      id = R.id.nameCV;
      CardView nameCV = ViewBindings.findChildViewById(rootView, id);
      if (nameCV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.phoneMITV;
      MegaInputTextViewNew phoneMITV = ViewBindings.findChildViewById(rootView, id);
      if (phoneMITV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.rootSV;
      NestedScrollView rootSV = ViewBindings.findChildViewById(rootView, id);
      if (rootSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.seatsView;
      MeetUpNumberSeats seatsView = ViewBindings.findChildViewById(rootView, id);
      if (seatsView == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbarTV;
      TextView toolbarTV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTV == null) {
        break missingId;
      }

      // Casting the root needs the inflated root to really be a CoordinatorLayout; another root
      // type fails here after all nineteen lookups have succeeded.
      return new FragmentMeetupBookingBinding((CoordinatorLayout) rootView, agreementCB,
          agreementTV, bookButton, emailMITV, firstNameMITV, frame, guideline, imageViewCollapsing,
          lastNameMITV, meetUpDateTV, meetUpNameTV, meetUpTimeTV, nameCV, phoneMITV, rootSV,
          seatsView, shadow, toolbar, toolbarTV);
    }
    // Only reached via a break; getResourceName turns the stored numeric id into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
