/*
 * Binds the change-color home block, a ConstraintLayout that contains one ImageView. The inflate
 * overloads inflate the view_home_change_color_block layout, optionally attach it and pass the
 * view to bind. bind checks for the image and builds the instance, or throws with the image's
 * resource name.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewHomeChangeColorBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changeColorCL;

  @NonNull
  public final ImageView changeColorIV;

  private ViewHomeChangeColorBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeColorCL, @NonNull ImageView changeColorIV) {
    this.rootView = rootView;
    this.changeColorCL = changeColorCL;
    this.changeColorIV = changeColorIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeChangeColorBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeChangeColorBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout parameters. The returned
    // root is the inflated view, and attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_home_change_color_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeChangeColorBlockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is also the changeColorCL field, so that field and getRoot() hold one object. The
      // cast fails for any other root type.
      ConstraintLayout changeColorCL = (ConstraintLayout) rootView;

      id = R.id.changeColorIV;
      ImageView changeColorIV = ViewBindings.findChildViewById(rootView, id);
      if (changeColorIV == null) {
        break missingId;
      }

      return new ViewHomeChangeColorBlockBinding((ConstraintLayout) rootView, changeColorCL,
          changeColorIV);
    }
    // The image is the only child looked up, so this path always reports changeColorIV's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
