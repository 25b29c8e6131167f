/*
 * Binds the number-of-seats layout, a LinearLayout root with a header text, a count text and minus
 * and plus image buttons, to typed final fields. inflate builds the tree from
 * R.layout.view_meetup_number_seats and hands it to bind, which resolves the four children by id
 * and throws if any is missing. The private constructor is reached only after all four lookups
 * succeed.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewMeetupNumberSeatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTV;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final TextView numberOfSeatsTV;

  @NonNull
  public final ImageButton plusButton;

  private ViewMeetupNumberSeatsBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTV,
      @NonNull ImageButton minusButton, @NonNull TextView numberOfSeatsTV,
      @NonNull ImageButton plusButton) {
    this.rootView = rootView;
    this.headerTV = headerTV;
    this.minusButton = minusButton;
    this.numberOfSeatsTV = numberOfSeatsTV;
    this.plusButton = plusButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupNumberSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupNumberSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attachment, when
    // requested, happens next via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_meetup_number_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupNumberSeatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The four checks run headerTV, minusButton, numberOfSeatsTV, plusButton, so with several
      // views absent the message names the earliest of them.
      id = ru.megamall.android.R.id.headerTV;
      TextView headerTV = ViewBindings.findChildViewById(rootView, id);
      if (headerTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.minusButton;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.numberOfSeatsTV;
      TextView numberOfSeatsTV = ViewBindings.findChildViewById(rootView, id);
      if (numberOfSeatsTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.plusButton;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root passed to bind is not a LinearLayout.
      return new ViewMeetupNumberSeatsBinding((LinearLayout) rootView, headerTV, minusButton,
          numberOfSeatsTV, plusButton);
    }
    // Resolves id to its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
