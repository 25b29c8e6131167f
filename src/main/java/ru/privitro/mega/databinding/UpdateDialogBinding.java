/*
 * Wraps the update_dialog layout in a holder with typed references to a button and to title and
 * subtitle text views under a ConstraintLayout root. Both inflate overloads end in bind, which
 * also accepts a root inflated elsewhere. bind resolves the three children by id and returns the
 * holder only when all exist; otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button againBTN;

  @NonNull
  public final TextView subTitleTV;

  @NonNull
  public final TextView titleTV;

  private UpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button againBTN,
      @NonNull TextView subTitleTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.againBTN = againBTN;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; with attachToParent true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // All three ids here are read from ru.megamall.android.R rather than the imported R. Each
      // lookup matches on the numeric id value alone.
      id = ru.megamall.android.R.id.againBTN;
      Button againBTN = ViewBindings.findChildViewById(rootView, id);
      if (againBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.subTitleTV;
      TextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new UpdateDialogBinding((ConstraintLayout) rootView, againBTN, subTitleTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
