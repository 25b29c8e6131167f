/*
 * Binds the fragment_meetup_schedule layout: a ConstraintLayout root holding a next button, a
 * RecyclerView, a nothing-to-show text, a toolbar and a toolbar title. Both inflate overloads
 * finish in bind; bind finds the five children one by one and throws on the first it cannot find,
 * so a returned binding never has a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentMeetupScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final TextView scheduleNothingToShow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTV;

  /**
   * Reachable only from bind, once all five lookups have returned a view.
   */
  private FragmentMeetupScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton nextButton, @NonNull RecyclerView scheduleList,
      @NonNull TextView scheduleNothingToShow, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTV) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.scheduleList = scheduleList;
    this.scheduleNothingToShow = scheduleNothingToShow;
    this.toolbar = toolbar;
    this.toolbarTitleTV = toolbarTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetupScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is neither given a parent's layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetupScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the layout root
    // for bind while still using parent for layout params.
    View root = inflater.inflate(R.layout.fragment_meetup_schedule, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetupScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, if scheduleList is absent, nextButton has already been found, id is left at
      // scheduleList's id, and the error names scheduleList.
      id = ru.megamall.android.R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.scheduleList;
      RecyclerView scheduleList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleList == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.scheduleNothingToShow;
      TextView scheduleNothingToShow = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNothingToShow == null) {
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

      return new FragmentMeetupScheduleBinding((ConstraintLayout) rootView, nextButton, scheduleList,
          scheduleNothingToShow, toolbar, toolbarTitleTV);
    }
    // getResourceName renders the id kept from the failed lookup as package:type/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
