/*
 * Binds the dialog_meetup_select_date layout to typed fields: a CardView root, a LinearLayout
 * named parent and five text views for date choices. inflate builds the view tree and passes it to
 * bind. bind checks each view by id in field order and throws, naming the first missing id, rather
 * than return an object with a null field.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogMeetupSelectDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Child LinearLayout found by the id parent; it is distinct from the ViewGroup argument of
   * inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView selectDateTV;

  @NonNull
  public final TextView selectNextMonthTV;

  @NonNull
  public final TextView selectNextThreeTV;

  @NonNull
  public final TextView selectNextWeekTV;

  @NonNull
  public final TextView selectNextWeekendTV;

  private DialogMeetupSelectDateBinding(@NonNull CardView rootView, @NonNull LinearLayout parent,
      @NonNull TextView selectDateTV, @NonNull TextView selectNextMonthTV,
      @NonNull TextView selectNextThreeTV, @NonNull TextView selectNextWeekTV,
      @NonNull TextView selectNextWeekendTV) {
    this.rootView = rootView;
    this.parent = parent;
    this.selectDateTV = selectDateTV;
    this.selectNextMonthTV = selectNextMonthTV;
    this.selectNextThreeTV = selectNextThreeTV;
    this.selectNextWeekTV = selectNextWeekTV;
    this.selectNextWeekendTV = selectNextWeekendTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetupSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetupSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_meetup_select_date, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetupSelectDateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the missing view.
    missingId: {
      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // selectDateTV and selectNextWeekendTV use ids from ru.megamall.android.R; the other lookups
      // use the imported R.
      id = ru.megamall.android.R.id.selectDateTV;
      TextView selectDateTV = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTV == null) {
        break missingId;
      }

      id = R.id.selectNextMonthTV;
      TextView selectNextMonthTV = ViewBindings.findChildViewById(rootView, id);
      if (selectNextMonthTV == null) {
        break missingId;
      }

      id = R.id.selectNextThreeTV;
      TextView selectNextThreeTV = ViewBindings.findChildViewById(rootView, id);
      if (selectNextThreeTV == null) {
        break missingId;
      }

      id = R.id.selectNextWeekTV;
      TextView selectNextWeekTV = ViewBindings.findChildViewById(rootView, id);
      if (selectNextWeekTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.selectNextWeekendTV;
      TextView selectNextWeekendTV = ViewBindings.findChildViewById(rootView, id);
      if (selectNextWeekendTV == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails this cast even after every lookup
      // has succeeded.
      return new DialogMeetupSelectDateBinding((CardView) rootView, parent, selectDateTV,
          selectNextMonthTV, selectNextThreeTV, selectNextWeekTV, selectNextWeekendTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
