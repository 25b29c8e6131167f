/*
 * Binds the bottom_dialog_reset_parking layout: a ConstraintLayout root with accept and decline
 * buttons and a title text. inflate builds the tree and bind resolves the three children in order.
 * bind returns a holder only when every child exists and otherwise throws with the missing view's
 * name.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class BottomDialogResetParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final Button declineBtn;

  @NonNull
  public final TextView resetTitleTV;

  /**
   * Called only by bind once acceptBtn, declineBtn and resetTitleTV are all found, so the final
   * fields are never null.
   */
  private BottomDialogResetParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptBtn, @NonNull Button declineBtn, @NonNull TextView resetTitleTV) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.declineBtn = declineBtn;
    this.resetTitleTV = resetTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogResetParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogResetParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to the parent, so the returned binding wraps
    // the layout root rather than the container; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_dialog_reset_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogResetParkingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if acceptBtn is present but declineBtn is absent, id ends as
      // declineBtn and resetTitleTV is never looked up.
      id = R.id.acceptBtn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      Button declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.resetTitleTV;
      TextView resetTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (resetTitleTV == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new BottomDialogResetParkingBinding((ConstraintLayout) rootView, acceptBtn, declineBtn,
          resetTitleTV);
    }
    // id keeps the value of the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
