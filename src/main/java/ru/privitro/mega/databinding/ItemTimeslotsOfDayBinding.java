/*
 * Inflates the item_timeslots_of_day layout, a CardView holding date and weekday labels, an inner
 * ConstraintLayout and a RecyclerView. The inflate overloads build the tree, attach it only on
 * request, and call bind. bind resolves all four children by id and throws naming the first one
 * that is absent. The binding only holds the RecyclerView; it sets no adapter or layout manager on
 * it.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemTimeslotsOfDayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView dayOfWeekTV;

  /**
   * A child found by id, distinct from the CardView root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final RecyclerView timeSlotListRV;

  private ItemTimeslotsOfDayBinding(@NonNull CardView rootView, @NonNull TextView dateTV,
      @NonNull TextView dayOfWeekTV, @NonNull ConstraintLayout rootCL,
      @NonNull RecyclerView timeSlotListRV) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.dayOfWeekTV = dayOfWeekTV;
    this.rootCL = rootCL;
    this.timeSlotListRV = timeSlotListRV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeslotsOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeslotsOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root is returned; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_timeslots_of_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeslotsOfDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked in the order dateTV, dayOfWeekTV, rootCL, timeSlotListRV. If the first two are
      // both missing, only dateTV is reported.
      TextView dateTV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.dateTV);
      if (dateTV == null) {
        id = ru.megamall.android.R.id.dateTV;
        break missingId;
      }

      TextView dayOfWeekTV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.dayOfWeekTV);
      if (dayOfWeekTV == null) {
        id = ru.megamall.android.R.id.dayOfWeekTV;
        break missingId;
      }

      ConstraintLayout rootCL = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.rootCL);
      if (rootCL == null) {
        id = ru.megamall.android.R.id.rootCL;
        break missingId;
      }

      RecyclerView timeSlotListRV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.timeSlotListRV);
      if (timeSlotListRV == null) {
        id = ru.megamall.android.R.id.timeSlotListRV;
        break missingId;
      }

      // The CardView cast happens after all lookups succeed, so a missing child is reported before
      // a wrong root type is detected.
      return new ItemTimeslotsOfDayBinding((CardView) rootView, dateTV, dayOfWeekTV, rootCL,
          timeSlotListRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
