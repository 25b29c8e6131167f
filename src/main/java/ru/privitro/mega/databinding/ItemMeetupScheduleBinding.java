/*
 * Wraps the item_meetup_schedule layout as a ConstraintLayout root plus six typed children, three
 * of them AppCompatTextView. inflate creates the tree detached, adds it to a parent only on
 * request, and passes the root to bind. bind finds each child in field order and builds the object
 * only if all six exist, otherwise it throws with the name of the first absent id. The guideline
 * and the Space hold no content but are still required by bind.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemMeetupScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIV;

  /**
   * Typed as AppCompatTextView, so the lookup only works if the layout declares that class or a
   * subclass; a plain TextView with this id would fail the cast at runtime.
   */
  @NonNull
  public final AppCompatTextView endTimeTV;

  @NonNull
  public final Guideline percent50Gl;

  @NonNull
  public final AppCompatTextView seatsTV;

  @NonNull
  public final Space space1;

  @NonNull
  public final AppCompatTextView startTimeTV;

  private ItemMeetupScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIV,
      @NonNull AppCompatTextView endTimeTV, @NonNull Guideline percent50Gl,
      @NonNull AppCompatTextView seatsTV, @NonNull Space space1,
      @NonNull AppCompatTextView startTimeTV) {
    this.rootView = rootView;
    this.bgIV = bgIV;
    this.endTimeTV = endTimeTV;
    this.percent50Gl = percent50Gl;
    this.seatsTV = seatsTV;
    this.space1 = space1;
    this.startTimeTV = startTimeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root whose layout_ attributes are not applied, since no parent is passed to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout root; parent.addView follows only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meetup_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error at the end.
    int id;
    // The label block lets every failed lookup jump to one shared throw, with id left at the value
    // of the lookup that failed.
    missingId: {
      // bgIV, endTimeTV, seatsTV and startTimeTV ids come from the ru.megamall.android R class;
      // percent50Gl and space1 come from the imported one.
      id = ru.megamall.android.R.id.bgIV;
      ImageView bgIV = ViewBindings.findChildViewById(rootView, id);
      if (bgIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.endTimeTV;
      AppCompatTextView endTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTV == null) {
        break missingId;
      }

      // If bgIV and endTimeTV are found but this guideline is not, id stays R.id.percent50Gl and
      // the error names it.
      id = R.id.percent50Gl;
      Guideline percent50Gl = ViewBindings.findChildViewById(rootView, id);
      if (percent50Gl == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.seatsTV;
      AppCompatTextView seatsTV = ViewBindings.findChildViewById(rootView, id);
      if (seatsTV == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.startTimeTV;
      AppCompatTextView startTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTV == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout root is that class, otherwise
      // ClassCastException.
      return new ItemMeetupScheduleBinding((ConstraintLayout) rootView, bgIV, endTimeTV,
          percent50Gl, seatsTV, space1, startTimeTV);
    }
    // getResourceName turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
