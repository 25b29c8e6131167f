/*
 * Binds the five views of the fragment_hfs_tutorial_1 layout, three images and two texts, under a
 * ConstraintLayout root. inflate builds the view tree, optionally adds it to a parent, and passes
 * the root to bind. bind requires every view to be found and throws on the first one that is not,
 * so the fields of a constructed binding are never null.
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

public final class FragmentHfsTutorial1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bagPatternIV;

  @NonNull
  public final TextView labelTV;

  @NonNull
  public final TextView subLabelTV;

  /**
   * The two twinkle images are separate required fields; bind fails if either id is absent from
   * the layout.
   */
  @NonNull
  public final ImageView subLabelTwinkleFirstIV;

  @NonNull
  public final ImageView subLabelTwinkleSecondIV;

  private FragmentHfsTutorial1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bagPatternIV, @NonNull TextView labelTV, @NonNull TextView subLabelTV,
      @NonNull ImageView subLabelTwinkleFirstIV, @NonNull ImageView subLabelTwinkleSecondIV) {
    this.rootView = rootView;
    this.bagPatternIV = bagPatternIV;
    this.labelTV = labelTV;
    this.subLabelTV = subLabelTV;
    this.subLabelTwinkleFirstIV = subLabelTwinkleFirstIV;
    this.subLabelTwinkleSecondIV = subLabelTwinkleSecondIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hfs_tutorial_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsTutorial1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: bagPatternIV, labelTV, subLabelTV, then the two twinkle images.
    missingId: {
      id = R.id.bagPatternIV;
      ImageView bagPatternIV = ViewBindings.findChildViewById(rootView, id);
      if (bagPatternIV == null) {
        break missingId;
      }

      // labelTV is the only id in this block taken from ru.megamall.android.R.
      id = ru.megamall.android.R.id.labelTV;
      TextView labelTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      id = R.id.subLabelTV;
      TextView subLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (subLabelTV == null) {
        break missingId;
      }

      id = R.id.subLabelTwinkleFirstIV;
      ImageView subLabelTwinkleFirstIV = ViewBindings.findChildViewById(rootView, id);
      if (subLabelTwinkleFirstIV == null) {
        break missingId;
      }

      id = R.id.subLabelTwinkleSecondIV;
      ImageView subLabelTwinkleSecondIV = ViewBindings.findChildViewById(rootView, id);
      if (subLabelTwinkleSecondIV == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; bind applied to any other view type throws
      // ClassCastException.
      return new FragmentHfsTutorial1Binding((ConstraintLayout) rootView, bagPatternIV, labelTV,
          subLabelTV, subLabelTwinkleFirstIV, subLabelTwinkleSecondIV);
    }
    // Example: if subLabelTV is missing, id holds subLabelTV's id, the lookups of the two twinkle
    // images are skipped, and the message names subLabelTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
