/*
 * Inflates or wraps the view_mega_input_text layout and holds its ConstraintLayout root together
 * with an error TextView, a TextInputEditText and a label TextView. Either inflate overload hands
 * the new root to bind. bind looks up the three children by id and builds the holder only when all
 * of them are present.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.privitro.mega.R;

public final class ViewMegaInputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTV;

  /**
   * A TextInputEditText from the Material library, through which the entered text is read and
   * written.
   */
  @NonNull
  public final TextInputEditText inputET;

  @NonNull
  public final TextView labelTV;

  private ViewMegaInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTV, @NonNull TextInputEditText inputET, @NonNull TextView labelTV) {
    this.rootView = rootView;
    this.errorTV = errorTV;
    this.inputET = inputET;
    this.labelTV = labelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMegaInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMegaInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false creates layout params for the root that
    // fit that parent, without adding it yet.
    View root = inflater.inflate(R.layout.view_mega_input_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMegaInputTextBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The three ids are read from ru.megamall.android.R, while the layout id above comes from
      // the imported R.
      id = ru.megamall.android.R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.inputET;
      TextInputEditText inputET = ViewBindings.findChildViewById(rootView, id);
      if (inputET == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.labelTV;
      TextView labelTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all three
      // children were found.
      return new ViewMegaInputTextBinding((ConstraintLayout) rootView, errorTV, inputET, labelTV);
    }
    // id is the id of the first lookup that returned null; with errorTV missing the message ends
    // in id/errorTV and later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
