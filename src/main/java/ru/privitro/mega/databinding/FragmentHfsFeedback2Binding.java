/*
 * Binds the views of the fragment_hfs_feedback_2 layout to typed, final fields: a constraint
 * group, a logo, five star images, an editable rate field, title and body text, a toolbar and a
 * send text view. Callers get an instance from either inflate overload, or by passing a view they
 * already hold to bind. bind looks up each child by ID in a fixed order and throws at the first
 * one it cannot find. The ConstraintLayout root is held twice, privately for getRoot and publicly
 * as root, and both refer to the same view.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHfsFeedback2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView hfsFeedbackLogo;

  @NonNull
  public final EditText hfsFeedbackRate;

  @NonNull
  public final ImageView hfsFeedbackStar1;

  @NonNull
  public final ImageView hfsFeedbackStar2;

  @NonNull
  public final ImageView hfsFeedbackStar3;

  @NonNull
  public final ImageView hfsFeedbackStar4;

  @NonNull
  public final ImageView hfsFeedbackStar5;

  @NonNull
  public final TextView hfsFeedbackText;

  @NonNull
  public final TextView hfsFeedbackTitle;

  @NonNull
  public final Toolbar hfsFeedbackToolbar;

  /**
   * Same ConstraintLayout as rootView, because bind passes the one cast view into both constructor
   * parameters; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView sendIV;

  private FragmentHfsFeedback2Binding(@NonNull ConstraintLayout rootView, @NonNull Group group2,
      @NonNull ImageView hfsFeedbackLogo, @NonNull EditText hfsFeedbackRate,
      @NonNull ImageView hfsFeedbackStar1, @NonNull ImageView hfsFeedbackStar2,
      @NonNull ImageView hfsFeedbackStar3, @NonNull ImageView hfsFeedbackStar4,
      @NonNull ImageView hfsFeedbackStar5, @NonNull TextView hfsFeedbackText,
      @NonNull TextView hfsFeedbackTitle, @NonNull Toolbar hfsFeedbackToolbar,
      @NonNull ConstraintLayout root, @NonNull TextView sendIV) {
    this.rootView = rootView;
    this.group2 = group2;
    this.hfsFeedbackLogo = hfsFeedbackLogo;
    this.hfsFeedbackRate = hfsFeedbackRate;
    this.hfsFeedbackStar1 = hfsFeedbackStar1;
    this.hfsFeedbackStar2 = hfsFeedbackStar2;
    this.hfsFeedbackStar3 = hfsFeedbackStar3;
    this.hfsFeedbackStar4 = hfsFeedbackStar4;
    this.hfsFeedbackStar5 = hfsFeedbackStar5;
    this.hfsFeedbackText = hfsFeedbackText;
    this.hfsFeedbackTitle = hfsFeedbackTitle;
    this.hfsFeedbackToolbar = hfsFeedbackToolbar;
    this.root = root;
    this.sendIV = sendIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsFeedback2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does that, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hfs_feedback_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsFeedback2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw after it, skipping the return, and id
    // still holds the ID that failed.
    missingId: {
      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.hfs_feedback_logo;
      ImageView hfsFeedbackLogo = ViewBindings.findChildViewById(rootView, id);
      if (hfsFeedbackLogo == null) {
        break missingId;
      }

      id = R.id.hfs_feedback_rate;
      // findChildViewById is generic, so the declared type decides the cast; a view with this ID
      // that is not an EditText throws ClassCastException here instead of yielding null.
      EditText hfsFeedbackRate = ViewBindings.findChildViewById(rootView, id);
      if (hfsFeedbackRate == null) {
        break missingId;
      }

      // Worked example: if stars 1 and 2 are found but star 3 is not, the break leaves id set to
      // R.id.hfs_feedback_star_3, and the exception message names that resource.
      id = R.id.hfs_feedback_star_1;
      ImageView hfsFeedbackStar1 = ViewBindings.findChildViewById(rootView, id);
      if (hfsFeedbackStar1 == null) {
        break missingId;
      }

      id = R.id.hfs_feedback_star_2;
      ImageView hfsFeedbackStar2 = ViewBindings.findChildViewById(rootView, id);
      if (hfsFeedbackStar2 == null) {
        break missingId;
      }

      id = R.id.hfs_feedback_star_3;
      ImageView hfsFeedbackStar3 = ViewBindings.findChildViewById(rootView, id);
      if (hfsFeedbackStar3 == null) {
        break missingId;
      }

      id = R.id.hfs_feedback_star_4;
      ImageView hfsFeedbackStar4 = ViewBindings.findChildViewById(rootView, id);
      if (hfsFeedbackStar4 == null) {
        break missingId;
      }

      id = R.id.hfs_feedback_star_5;
      ImageView hfsFeedbackStar5 = ViewBindings.findChildViewById(rootView, id);
      if (hfsFeedbackStar5 == null) {
        break missingId;
      }

      id = R.id.hfs_feedback_text;
      TextView hfsFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (hfsFeedbackText == null) {
        break missingId;
      }

      id = R.id.hfs_feedback_title;
      TextView hfsFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (hfsFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.hfs_feedback_toolbar;
      Toolbar hfsFeedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hfsFeedbackToolbar == null) {
        break missingId;
      }

      // No lookup is done for root; it is rootView cast, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException here, before sendIV is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sendIV;
      TextView sendIV = ViewBindings.findChildViewById(rootView, id);
      if (sendIV == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return views; rootView goes in twice, once as the
      // private root and once as the public root field.
      return new FragmentHfsFeedback2Binding((ConstraintLayout) rootView, group2, hfsFeedbackLogo,
          hfsFeedbackRate, hfsFeedbackStar1, hfsFeedbackStar2, hfsFeedbackStar3, hfsFeedbackStar4,
          hfsFeedbackStar5, hfsFeedbackText, hfsFeedbackTitle, hfsFeedbackToolbar, root, sendIV);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name,
    // and the message is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
