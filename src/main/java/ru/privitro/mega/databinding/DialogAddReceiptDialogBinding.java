/*
 * Binds the dialog_add_receipt_dialog layout: a ConstraintLayout root holding an action button, an
 * icon, a line image, title and description texts, and three plain views for two backgrounds and a
 * separator. Inflation feeds bind, which checks eight ids one after another and either builds the
 * holder or throws on the first one absent. The three fields typed as View accept any view class
 * at their ids; the other fields pin a specific widget type.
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

public final class DialogAddReceiptDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionBTN;

  /**
   * Declared as View, so bind accepts any view class at this id and no cast on its lookup can
   * fail.
   */
  @NonNull
  public final View firstBackgroundView;

  @NonNull
  public final ImageView iconIV;

  /**
   * Held as an ImageView, so the view at this id must be an ImageView or a subclass of it.
   */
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

  /**
   * Eight views are passed in the same order bind looks them up; only bind calls this, after all
   * eight checks pass.
   */
  private DialogAddReceiptDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionBTN, @NonNull View firstBackgroundView,
      @NonNull ImageView iconIV, @NonNull ImageView lineView, @NonNull View secondBackgroundView,
      @NonNull View separatorView, @NonNull TextView taskDescriptionTV,
      @NonNull TextView taskTitleTV) {
    this.rootView = rootView;
    this.actionBTN = actionBTN;
    this.firstBackgroundView = firstBackgroundView;
    this.iconIV = iconIV;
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
  public static DialogAddReceiptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflate keeps the inflated root as the value handed to bind; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_receipt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddReceiptDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here come from two different packages, and every lookup searches only below the
      // root, never the root itself.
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

      id = ru.megamall.android.R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.lineView;
      // The generic lookup result is cast to the variable's type on assignment. A view of another
      // class at lineView therefore throws ClassCastException here, before the missing-id path is
      // reached.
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

      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      return new DialogAddReceiptDialogBinding((ConstraintLayout) rootView, actionBTN,
          firstBackgroundView, iconIV, lineView, secondBackgroundView, separatorView,
          taskDescriptionTV, taskTitleTV);
    }
    // Reached only after a break; for example, if separatorView is missing, the message names it
    // even when the two text views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
