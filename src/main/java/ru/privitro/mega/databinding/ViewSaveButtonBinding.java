/*
 * Exposes the single AppCompatButton of the view_save_button layout inside a FrameLayout root. The
 * inflate overloads build the tree and pass it to bind, which returns the binding only if the
 * button is found and throws otherwise.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/** View binding for {@code R.layout.view_save_button}. */
public final class ViewSaveButtonBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  /** {@code @+id/saveButton}. */
  @NonNull public final AppCompatButton saveButton;

  private ViewSaveButtonBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSaveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is not attached anywhere; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Manual attachment keeps the FrameLayout as the returned root; attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.view_save_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSaveButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID comes from the fully qualified R class of another package, not the imported R that
      // names the layout, so the two must agree on this ID.
      id = ru.megamall.android.R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ViewSaveButtonBinding((FrameLayout) rootView, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
