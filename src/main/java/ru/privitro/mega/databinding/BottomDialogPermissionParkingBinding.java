/*
 * Binds the bottom_dialog_permission_parking layout, a ConstraintLayout root holding an accept
 * button and a title text. Both inflate overloads end in bind, which requires both children and
 * throws otherwise.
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

public final class BottomDialogPermissionParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final TextView permissionTitleTV;

  /**
   * Private; instances come only from bind, after both lookups have returned non-null views.
   */
  private BottomDialogPermissionParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptBtn, @NonNull TextView permissionTitleTV) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.permissionTitleTV = permissionTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogPermissionParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root keeps no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogPermissionParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root; attaching, when asked,
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_permission_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogPermissionParkingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // acceptBtn is checked first, so when both views are missing the message names acceptBtn.
      id = R.id.acceptBtn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.permissionTitleTV;
      TextView permissionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleTV == null) {
        break missingId;
      }

      return new BottomDialogPermissionParkingBinding((ConstraintLayout) rootView, acceptBtn,
          permissionTitleTV);
    }
    // getResourceName gives the full resource name of the id that failed, which is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
