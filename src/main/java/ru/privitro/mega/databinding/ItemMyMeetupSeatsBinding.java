/*
 * Binds the item_my_meetup_seats layout, a LinearLayout root with a seat text, a visited icon and
 * a visited label. inflate builds the tree and passes its root to bind. bind looks up the three
 * children by id in order and returns the holder, or throws naming the first missing one.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemMyMeetupSeatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seatTV;

  @NonNull
  public final ImageView visitedIV;

  @NonNull
  public final TextView visitedTV;

  private ItemMyMeetupSeatsBinding(@NonNull LinearLayout rootView, @NonNull TextView seatTV,
      @NonNull ImageView visitedIV, @NonNull TextView visitedTV) {
    this.rootView = rootView;
    this.seatTV = seatTV;
    this.visitedIV = visitedIV;
    this.visitedTV = visitedTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMeetupSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMeetupSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root joins parent through addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_meetup_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMeetupSeatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.seatTV;
      TextView seatTV = ViewBindings.findChildViewById(rootView, id);
      if (seatTV == null) {
        break missingId;
      }

      id = R.id.visitedIV;
      ImageView visitedIV = ViewBindings.findChildViewById(rootView, id);
      if (visitedIV == null) {
        break missingId;
      }

      // This id comes from ru.megamall.android.R, while the two lookups above use the imported R.
      id = ru.megamall.android.R.id.visitedTV;
      TextView visitedTV = ViewBindings.findChildViewById(rootView, id);
      if (visitedTV == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; it runs only after all three lookups succeeded.
      return new ItemMyMeetupSeatsBinding((LinearLayout) rootView, seatTV, visitedIV, visitedTV);
    }
    // Worked case: a layout lacking visitedIV fails on the second check. The message then names
    // visitedIV, and visitedTV is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
