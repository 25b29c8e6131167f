/*
 * Wraps the views of the dialog_how_to_be_close_task_dialog layout in one object of typed
 * references. Both inflate methods build the tree and pass its root to bind. bind finds each child
 * by id in a fixed order, and either returns a binding holding all of them or throws naming the
 * first id it could not find.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogHowToBeCloseTaskDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionBTN;

  @NonNull
  public final View firstBackgroundView;

  @NonNull
  public final ImageView lineView;

  @NonNull
  public final View secondBackgroundView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView taskDescriptionTV;

  @NonNull
  public final TextView taskTitleTV;

  private DialogHowToBeCloseTaskDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionBTN, @NonNull View firstBackgroundView,
      @NonNull ImageView lineView, @NonNull View secondBackgroundView,
      @NonNull View separatorView, @NonNull TextView taskDescriptionTV,
      @NonNull TextView taskTitleTV) {
    this.rootView = rootView;
    this.actionBTN = actionBTN;
    this.firstBackgroundView = firstBackgroundView;
    this.lineView = lineView;
    this.secondBackgroundView = secondBackgroundView;
    this.separatorView = separatorView;
    this.taskDescriptionTV = taskDescriptionTV;
    this.taskTitleTV = taskTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowToBeCloseTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToBeCloseTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters suited to parent without
    // attaching it. Attaching is done below, and a true attachToParent then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_how_to_be_close_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowToBeCloseTaskDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to its own id, so the code after
    // the block runs only on failure. For example, if lineView is absent, the message names
    // lineView and the four later ids are never checked.
    missingId: {
      // This id comes from ru.megamall.android.R rather than this package's R, as do the two
      // TextView ids below.
      id = ru.megamall.android.R.id.actionBTN;
      AppCompatButton actionBTN = ViewBindings.findChildViewById(rootView, id);
      if (actionBTN == null) {
        break missingId;
      }

      id = R.id.firstBackgroundView;
      View firstBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (firstBackgroundView == null) {
        break missingId;
      }

      id = R.id.lineView;
      ImageView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.secondBackgroundView;
      View secondBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (secondBackgroundView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taskDescriptionTV;
      TextView taskDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (taskDescriptionTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taskTitleTV;
      TextView taskTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogHowToBeCloseTaskDialogBinding((ConstraintLayout) rootView, actionBTN,
          firstBackgroundView, lineView, secondBackgroundView, separatorView, taskDescriptionTV,
          taskTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
