/*
 * Wraps the hint layout, a ConstraintLayout holding an image and a text, in an object with typed
 * fields for its root and its two children. Both inflate overloads end in bind, which is the one
 * place that checks the view tree and builds the instance. bind can also be called directly on a
 * view that was inflated elsewhere.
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

public final class ViewHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hintCL;

  @NonNull
  public final ImageView hintIV;

  @NonNull
  public final TextView hintTV;

  private ViewHintBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout hintCL,
      @NonNull ImageView hintIV, @NonNull TextView hintTV) {
    this.rootView = rootView;
    this.hintCL = hintCL;
    this.hintIV = hintIV;
    this.hintTV = hintTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply to the new root. Attaching is
    // always left false here and done separately below, so root is always the inflated view and
    // never the parent.
    View root = inflater.inflate(R.layout.view_hint, parent, false);
    if (attachToParent) {
      // A parent must be given whenever attachToParent is true; the one-argument overload passes
      // null and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is itself the hintCL field, so hintCL and getRoot() hold the same object. A root
      // that is not a ConstraintLayout fails this cast.
      ConstraintLayout hintCL = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.hintIV;
      ImageView hintIV = ViewBindings.findChildViewById(rootView, id);
      if (hintIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      return new ViewHintBinding((ConstraintLayout) rootView, hintCL, hintIV, hintTV);
    }
    // Reached only by a break, so id holds the child that was looked up last and not found. If
    // hintIV is found but hintTV is not, the message names hintTV's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
