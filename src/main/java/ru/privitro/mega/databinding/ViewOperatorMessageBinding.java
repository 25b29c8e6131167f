/*
 * Binds a message row: a ConstraintLayout root, also exposed as rootCL, plus a required image and
 * three required text views. inflate creates R.layout.view_operator_message and passes it to bind.
 * bind looks up the children in order, takes rootCL from the root between lookups, and throws
 * naming the first missing child.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

@SuppressWarnings("all")
public final class ViewOperatorMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageIV;

  @NonNull
  public final TextView messageTV;

  /**
   * The same object as rootView; bind takes it directly from the root rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Private; bind calls it once all four lookups are non-null.
   */
  private ViewOperatorMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messageIV, @NonNull TextView messageTV, @NonNull ConstraintLayout rootCL,
      @NonNull TextView timeTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.messageIV = messageIV;
    this.messageTV = messageTV;
    this.rootCL = rootCL;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOperatorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent set to true makes addView throw a NullPointerException.
   */
  @NonNull
  public static ViewOperatorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned and attached separately, while
    // parent still sets its LayoutParams.
    View root = inflater.inflate(R.layout.view_operator_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOperatorMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // On a break, id holds the failed lookup. If messageTV is absent, id is its id and timeTV and
    // titleTV are not searched.
    missingId: {
      id = R.id.messageIV;
      ImageView messageIV = ViewBindings.findChildViewById(rootView, id);
      if (messageIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing messageIV or messageTV throws a
      // NullPointerException first, and only after both are found does a non-ConstraintLayout root
      // fail here with a ClassCastException.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // rootView and rootCL are passed as the same object.
      return new ViewOperatorMessageBinding((ConstraintLayout) rootView, messageIV, messageTV,
          rootCL, timeTV, titleTV);
    }
    // Resolves the id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
