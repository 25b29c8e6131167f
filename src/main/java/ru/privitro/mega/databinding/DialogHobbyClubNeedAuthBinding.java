/*
 * Binds the dialog_hobby_club_need_auth layout: a negative button, a positive button and a label
 * under a ConstraintLayout root. inflate produces the root and defers to bind. bind checks the
 * three ids in the order negative, positive, label. On the first absent id it throws a
 * NullPointerException naming it, so no binding is built with a missing view.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogHobbyClubNeedAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton negativeActionBN;

  @NonNull
  public final AppCompatButton positiveActionBN;

  @NonNull
  public final TextView universalLabelTV;

  /**
   * The two buttons share a type, so swapping them in bind's call would compile yet wire each
   * action to the other button.
   */
  private DialogHobbyClubNeedAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton negativeActionBN,
      @NonNull AppCompatButton positiveActionBN, @NonNull TextView universalLabelTV) {
    this.rootView = rootView;
    this.negativeActionBN = negativeActionBN;
    this.positiveActionBN = positiveActionBN;
    this.universalLabelTV = universalLabelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHobbyClubNeedAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHobbyClubNeedAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only shapes the root's LayoutParams. With true and a null
    // parent, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_hobby_club_need_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHobbyClubNeedAuthBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Both button ids come from ru.megamall.android.R and the label's from this package's R. If
      // both buttons are missing, the message names negativeActionBN because it is checked first.
      id = ru.megamall.android.R.id.negativeActionBN;
      AppCompatButton negativeActionBN = ViewBindings.findChildViewById(rootView, id);
      if (negativeActionBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.positiveActionBN;
      AppCompatButton positiveActionBN = ViewBindings.findChildViewById(rootView, id);
      if (positiveActionBN == null) {
        break missingId;
      }

      id = R.id.universalLabelTV;
      TextView universalLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (universalLabelTV == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed, and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogHobbyClubNeedAuthBinding((ConstraintLayout) rootView, negativeActionBN,
          positiveActionBN, universalLabelTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
