/*
 * Binds the dialog_check_tutorial layout. inflate builds the view tree and passes its root to
 * bind, which looks up an image view, a text view and an image button by id. bind then wraps them
 * with the root in a holder whose fields are final, and callers reach the views through those
 * fields and the root through getRoot.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogCheckTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkIV;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final ImageButton okButton;

  private DialogCheckTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkIV, @NonNull TextView hintTV,
      @NonNull ImageButton okButton) {
    this.rootView = rootView;
    this.checkIV = checkIV;
    this.hintTV = hintTV;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching by hand keeps
    // root as the inflated view, since inflating with attach true would return the parent instead.
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_check_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckTutorialBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.checkIV;
      // findChildViewById searches only the descendants of rootView, so the root itself never
      // matches; on a miss, id keeps this value for the error message.
      AppCompatImageView checkIV = ViewBindings.findChildViewById(rootView, id);
      if (checkIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.okButton;
      ImageButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new DialogCheckTutorialBinding((ConstraintLayout) rootView, checkIV, hintTV, okButton);
    }
    // id holds the last id tried, so if checkIV and hintTV are found but okButton is not, the
    // message names okButton's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
