/*
 * Binds the dialog_feedback_result layout. inflate creates the tree, and bind finds a button and
 * three text views under its ConstraintLayout root and bundles them into a holder of final
 * references. A layout that lacks any of them fails at bind time with a NullPointerException
 * naming that view's resource.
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

public final class DialogFeedbackResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button againBTN;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final TextView subTitleTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DialogFeedbackResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button againBTN,
      @NonNull TextView phoneTV, @NonNull TextView subTitleTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.againBTN = againBTN;
    this.phoneTV = phoneTV;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated view and parent only shapes its layout params; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_feedback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackResultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // All four ids come from one generated R class, separate from the one that supplies the
      // layout constant. Only their integer values matter to the search, which covers the
      // descendants of rootView but not rootView itself.
      id = ru.megamall.android.R.id.againBTN;
      Button againBTN = ViewBindings.findChildViewById(rootView, id);
      if (againBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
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

      return new DialogFeedbackResultBinding((ConstraintLayout) rootView, againBTN, phoneTV,
          subTitleTV, titleTV);
    }
    // For example, with againBTN and phoneTV present but subTitleTV absent, the third break fires,
    // titleTV is never searched, and the message names subTitleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
