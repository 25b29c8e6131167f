/*
 * Binds the view_animated_line_container layout and exposes its FrameLayout root and the three
 * plain Views dark, lightLeft and lightRight. inflate builds the view tree and hands it to bind.
 * bind resolves the three ids in order and constructs the binding only when all are found, so
 * callers read non-null public fields and the binding keeps no other state.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewAnimatedLineContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dark;

  @NonNull
  public final View lightLeft;

  @NonNull
  public final View lightRight;

  private ViewAnimatedLineContainerBinding(@NonNull FrameLayout rootView, @NonNull View dark,
      @NonNull View lightLeft, @NonNull View lightRight) {
    this.rootView = rootView;
    this.dark = dark;
    this.lightLeft = lightLeft;
    this.lightRight = lightRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimatedLineContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnimatedLineContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout parameters, but the root is attached
    // only by the explicit addView below.
    View root = inflater.inflate(R.layout.view_animated_line_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnimatedLineContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run dark, lightLeft, lightRight, and the first null breaks out with id still naming
    // that view. With dark present and lightLeft missing, the error names lightLeft even if
    // lightRight is missing too.
    missingId: {
      id = R.id.dark;
      View dark = ViewBindings.findChildViewById(rootView, id);
      if (dark == null) {
        break missingId;
      }

      id = R.id.lightLeft;
      View lightLeft = ViewBindings.findChildViewById(rootView, id);
      if (lightLeft == null) {
        break missingId;
      }

      id = R.id.lightRight;
      View lightRight = ViewBindings.findChildViewById(rootView, id);
      if (lightRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout.
      return new ViewAnimatedLineContainerBinding((FrameLayout) rootView, dark, lightLeft,
          lightRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
