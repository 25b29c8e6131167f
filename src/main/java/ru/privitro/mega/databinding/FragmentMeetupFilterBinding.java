/*
 * Holds typed, non-null references to the root ConstraintLayout of the fragment_meetup_filter
 * layout and eleven views inside it, among them a CalendarPickerView, a checkbox with its label
 * and three buttons. The inflate overloads create the view tree and hand it to bind, which
 * resolves every child in one pass before building the instance. A layout missing any of the
 * eleven views yields no binding at all: bind throws instead, naming the first absent id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wisnu.datetimerangepickerandroid.CalendarPickerView;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.views.TopCropImageView;

public final class FragmentMeetupFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopCropImageView backgroundIV;

  @NonNull
  public final LinearLayout calendarPickerLL;

  @NonNull
  public final CalendarPickerView calendarPickerView;

  @NonNull
  public final TextView filterDoneBN;

  @NonNull
  public final AppCompatCheckBox filterHaveSeats;

  @NonNull
  public final TextView filterHaveSeatsTV;

  @NonNull
  public final TextView resetFilter;

  /**
   * A NestedScrollView found below the root; it is not the root itself, which getRoot returns as
   * the ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView rootSW;

  @NonNull
  public final Button todayBTN;

  @NonNull
  public final Button tomorrowBTN;

  @NonNull
  public final Button weekendBTN;

  /**
   * Only bind calls this, after all eleven lookups have succeeded, which is what lets every field
   * be declared non-null.
   */
  private FragmentMeetupFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropImageView backgroundIV, @NonNull LinearLayout calendarPickerLL,
      @NonNull CalendarPickerView calendarPickerView, @NonNull TextView filterDoneBN,
      @NonNull AppCompatCheckBox filterHaveSeats, @NonNull TextView filterHaveSeatsTV,
      @NonNull TextView resetFilter, @NonNull NestedScrollView rootSW, @NonNull Button todayBTN,
      @NonNull Button tomorrowBTN, @NonNull Button weekendBTN) {
    this.rootView = rootView;
    this.backgroundIV = backgroundIV;
    this.calendarPickerLL = calendarPickerLL;
    this.calendarPickerView = calendarPickerView;
    this.filterDoneBN = filterDoneBN;
    this.filterHaveSeats = filterHaveSeats;
    this.filterHaveSeatsTV = filterHaveSeatsTV;
    this.resetFilter = resetFilter;
    this.rootSW = rootSW;
    this.todayBTN = todayBTN;
    this.tomorrowBTN = tomorrowBTN;
    this.weekendBTN = weekendBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMeetupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container: no layout params from a parent, nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false so the returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_meetup_filter, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetupFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if both resetFilter and weekendBTN were absent, the error
      // would name resetFilter because its check comes first.
      id = ru.megamall.android.R.id.backgroundIV;
      TopCropImageView backgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIV == null) {
        break missingId;
      }

      id = R.id.calendarPickerLL;
      LinearLayout calendarPickerLL = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickerLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.calendarPickerView;
      // findChildViewById returns null when no view has this id, which the null check below relies
      // on.
      CalendarPickerView calendarPickerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickerView == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterDoneBN;
      TextView filterDoneBN = ViewBindings.findChildViewById(rootView, id);
      if (filterDoneBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterHaveSeats;
      AppCompatCheckBox filterHaveSeats = ViewBindings.findChildViewById(rootView, id);
      if (filterHaveSeats == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterHaveSeatsTV;
      TextView filterHaveSeatsTV = ViewBindings.findChildViewById(rootView, id);
      if (filterHaveSeatsTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.resetFilter;
      TextView resetFilter = ViewBindings.findChildViewById(rootView, id);
      if (resetFilter == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.rootSW;
      NestedScrollView rootSW = ViewBindings.findChildViewById(rootView, id);
      if (rootSW == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.todayBTN;
      Button todayBTN = ViewBindings.findChildViewById(rootView, id);
      if (todayBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.tomorrowBTN;
      Button tomorrowBTN = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.weekendBTN;
      Button weekendBTN = ViewBindings.findChildViewById(rootView, id);
      if (weekendBTN == null) {
        break missingId;
      }

      // rootView is cast without a check, so bind must receive a ConstraintLayout root or it
      // throws ClassCastException.
      return new FragmentMeetupFilterBinding((ConstraintLayout) rootView, backgroundIV,
          calendarPickerLL, calendarPickerView, filterDoneBN, filterHaveSeats, filterHaveSeatsTV,
          resetFilter, rootSW, todayBTN, tomorrowBTN, weekendBTN);
    }
    // Only the break paths arrive here; id still holds the value set just before the failed
    // lookup, and getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
