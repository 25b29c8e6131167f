/*
 * Binds the dialog_hobby_club_you_are_member_now layout: a label and a text view under a
 * ConstraintLayout root. Both inflate methods finish in bind. bind looks up universalLabelTV
 * before universalTextTV and throws a NullPointerException naming the first one absent.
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

public final class DialogHobbyClubYouAreMemberNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields have the TextView type, so only the constructor's argument order keeps the label
   * and the text apart.
   */
  @NonNull
  public final TextView universalLabelTV;

  @NonNull
  public final TextView universalTextTV;

  private DialogHobbyClubYouAreMemberNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView universalLabelTV, @NonNull TextView universalTextTV) {
    this.rootView = rootView;
    this.universalLabelTV = universalLabelTV;
    this.universalTextTV = universalTextTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHobbyClubYouAreMemberNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHobbyClubYouAreMemberNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for LayoutParams, and addView below needs it non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hobby_club_you_are_member_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHobbyClubYouAreMemberNowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.universalLabelTV;
      TextView universalLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (universalLabelTV == null) {
        break missingId;
      }

      // This id comes from ru.megamall.android.R, while the label's comes from this package's R.
      // If both views are missing, the message names universalLabelTV.
      id = ru.megamall.android.R.id.universalTextTV;
      TextView universalTextTV = ViewBindings.findChildViewById(rootView, id);
      if (universalTextTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after both lookups succeed.
      return new DialogHobbyClubYouAreMemberNowBinding((ConstraintLayout) rootView, universalLabelTV,
          universalTextTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
