/*
 * Binds the dialog_hobby_club_you_are_leave_now layout, whose only bound child is one TextView
 * under a ConstraintLayout root. inflate creates the root and hands it to bind, which finds
 * universalTextTV or throws a NullPointerException carrying that id's resource name.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogHobbyClubYouAreLeaveNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView universalTextTV;

  private DialogHobbyClubYouAreLeaveNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView universalTextTV) {
    this.rootView = rootView;
    this.universalTextTV = universalTextTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHobbyClubYouAreLeaveNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHobbyClubYouAreLeaveNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build LayoutParams for it; the add happens below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_hobby_club_you_are_leave_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHobbyClubYouAreLeaveNowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id comes from ru.megamall.android.R. With a single lookup, any failure message names
      // universalTextTV.
      id = ru.megamall.android.R.id.universalTextTV;
      TextView universalTextTV = ViewBindings.findChildViewById(rootView, id);
      if (universalTextTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though the text view
      // was found.
      return new DialogHobbyClubYouAreLeaveNowBinding((ConstraintLayout) rootView, universalTextTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
