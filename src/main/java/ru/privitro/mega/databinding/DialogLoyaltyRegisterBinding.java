/*
 * Gives typed access to the two text views of the dialog_loyalty_register layout. inflate builds
 * the layout and delegates to bind, which requires moreTV and registerOrLoginTV to be present. If
 * either is absent, bind throws with its name; otherwise it returns a binding rooted at the
 * layout's ConstraintLayout.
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

public final class DialogLoyaltyRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTV;

  @NonNull
  public final TextView registerOrLoginTV;

  private DialogLoyaltyRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moreTV, @NonNull TextView registerOrLoginTV) {
    this.rootView = rootView;
    this.moreTV = moreTV;
    this.registerOrLoginTV = registerOrLoginTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoyaltyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoyaltyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the inflated root itself because attachToRoot is false. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loyalty_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoyaltyRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // moreTV's id comes from ru.megamall.android.R, while registerOrLoginTV's comes from the
      // imported R. Both must match the ids in the inflated layout for the lookups to succeed.
      id = ru.megamall.android.R.id.moreTV;
      TextView moreTV = ViewBindings.findChildViewById(rootView, id);
      if (moreTV == null) {
        break missingId;
      }

      id = R.id.registerOrLoginTV;
      TextView registerOrLoginTV = ViewBindings.findChildViewById(rootView, id);
      if (registerOrLoginTV == null) {
        break missingId;
      }

      return new DialogLoyaltyRegisterBinding((ConstraintLayout) rootView, moreTV,
          registerOrLoginTV);
    }
    // If moreTV is missing, registerOrLoginTV is never checked, and the message names only moreTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
