/*
 * Binds the two views of the dialog_hobby_club_attention layout, a button and a label, under a
 * ConstraintLayout root. Both inflate methods end in bind, which looks up actionBN and then
 * universalLabelTV, and throws with the resource name of the first one it cannot find.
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

public final class DialogHobbyClubAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionBN;

  @NonNull
  public final TextView universalLabelTV;

  private DialogHobbyClubAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionBN, @NonNull TextView universalLabelTV) {
    this.rootView = rootView;
    this.actionBN = actionBN;
    this.universalLabelTV = universalLabelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHobbyClubAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHobbyClubAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching happens in the
    // next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hobby_club_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHobbyClubAttentionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The button's id is read from ru.megamall.android.R, while the label's comes from this
      // package's R. Both lookups search below the root, and if both views are missing, the
      // message names actionBN.
      id = ru.megamall.android.R.id.actionBN;
      AppCompatButton actionBN = ViewBindings.findChildViewById(rootView, id);
      if (actionBN == null) {
        break missingId;
      }

      id = R.id.universalLabelTV;
      TextView universalLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (universalLabelTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after both views were found.
      return new DialogHobbyClubAttentionBinding((ConstraintLayout) rootView, actionBN,
          universalLabelTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
