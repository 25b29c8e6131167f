/*
 * Wraps the item_meetup_card_ticket layout as one object holding its root ConstraintLayout and six
 * child views as typed fields. Both inflate overloads end in bind, which looks up every child once
 * and hands the references to the private constructor. The object only stores those references, so
 * each field belongs to the single view tree it was bound to. A layout that lacks any listed id
 * fails in bind with an exception naming the first missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemMeetupCardTicketBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateAndTimeTV;

  @NonNull
  public final TextView feedbackTV;

  @NonNull
  public final ImageView moreIV;

  @NonNull
  public final Guideline nameGL;

  @NonNull
  public final TextView seatsTV;

  @NonNull
  public final TextView visitedTV;

  private ItemMeetupCardTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateAndTimeTV, @NonNull TextView feedbackTV, @NonNull ImageView moreIV,
      @NonNull Guideline nameGL, @NonNull TextView seatsTV, @NonNull TextView visitedTV) {
    this.rootView = rootView;
    this.dateAndTimeTV = dateAndTimeTV;
    this.feedbackTV = feedbackTV;
    this.moreIV = moreIV;
    this.nameGL = nameGL;
    this.seatsTV = seatsTV;
    this.visitedTV = visitedTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupCardTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupCardTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs; attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_meetup_card_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupCardTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error at the end.
    int id;
    // Each step writes its id before the search, so a break leaves id naming exactly the absent
    // view; e.g. if feedbackTV is missing, id holds R.id.feedbackTV and the lookups from moreIV on
    // never run.
    missingId: {
      id = R.id.dateAndTimeTV;
      TextView dateAndTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeTV == null) {
        break missingId;
      }

      id = R.id.feedbackTV;
      TextView feedbackTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTV == null) {
        break missingId;
      }

      id = R.id.moreIV;
      ImageView moreIV = ViewBindings.findChildViewById(rootView, id);
      if (moreIV == null) {
        break missingId;
      }

      id = R.id.nameGL;
      Guideline nameGL = ViewBindings.findChildViewById(rootView, id);
      if (nameGL == null) {
        break missingId;
      }

      // These two ids come from the ru.megamall.android R class rather than the imported one; the
      // lookup matches by int value, so the layout must carry that same value.
      id = ru.megamall.android.R.id.seatsTV;
      TextView seatsTV = ViewBindings.findChildViewById(rootView, id);
      if (seatsTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.visitedTV;
      TextView visitedTV = ViewBindings.findChildViewById(rootView, id);
      if (visitedTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all six children were found.
      return new ItemMeetupCardTicketBinding((ConstraintLayout) rootView, dateAndTimeTV,
          feedbackTV, moreIV, nameGL, seatsTV, visitedTV);
    }
    // getResourceName returns the full package:id/entry form, so the message reads like Missing
    // required view with ID: <package>:id/feedbackTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
