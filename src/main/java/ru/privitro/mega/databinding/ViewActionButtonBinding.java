/*
 * Gives typed access to the view_action_button layout: its ConstraintLayout root and one
 * AppCompatButton. Both inflate overloads end in bind, which finds the button under the root and
 * only then calls the private constructor, so every instance holds non-null views. bind also works
 * on a view inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionBTN;

  private ViewActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionBTN) {
    this.rootView = rootView;
    this.actionBTN = actionBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout parameters apply to the
    // root without adding it. Adding is left to the attachToParent branch, where a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.actionBTN;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      AppCompatButton actionBTN = ViewBindings.findChildViewById(rootView, id);
      if (actionBTN == null) {
        break missingId;
      }

      return new ViewActionButtonBinding((ConstraintLayout) rootView, actionBTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
