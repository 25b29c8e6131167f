/*
 * Binds the dialog_choice layout, whose ConstraintLayout root holds a top-cropped background
 * image, a scroll view, a linear container and a title. inflate creates the tree and bind resolves
 * the four children by id, failing on the first one that is absent. The root is exposed twice,
 * through getRoot and through the roorCL field.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.views.TopCropImageView;

public final class DialogChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopCropImageView backgroundIV;

  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final ScrollView parentSV;

  @NonNull
  public final ConstraintLayout roorCL;

  @NonNull
  public final TextView titleTV;

  private DialogChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropImageView backgroundIV, @NonNull LinearLayout containerLL,
      @NonNull ScrollView parentSV, @NonNull ConstraintLayout roorCL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backgroundIV = backgroundIV;
    this.containerLL = containerLL;
    this.parentSV = parentSV;
    this.roorCL = roorCL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the one-argument form, root stays the inflated view and parent only shapes its layout
    // params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The id constants come from two different generated R classes, and the lookup compares only
      // the integer value, so each must equal the id used in the inflated layout.
      id = ru.megamall.android.R.id.backgroundIV;
      TopCropImageView backgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.containerLL;
      LinearLayout containerLL = ViewBindings.findChildViewById(rootView, id);
      if (containerLL == null) {
        break missingId;
      }

      id = R.id.parentSV;
      ScrollView parentSV = ViewBindings.findChildViewById(rootView, id);
      if (parentSV == null) {
        break missingId;
      }

      // roorCL is the root itself rather than a looked-up child, since findChildViewById never
      // returns rootView, so it needs no null check. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout roorCL = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new DialogChoiceBinding((ConstraintLayout) rootView, backgroundIV, containerLL,
          parentSV, roorCL, titleTV);
    }
    // Reached only through a break. For example, a missing titleTV leaves id at titleTV's value
    // even though roorCL was already assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
