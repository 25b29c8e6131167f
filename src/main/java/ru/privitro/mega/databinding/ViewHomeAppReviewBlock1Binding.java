/*
 * Binds the first app review block layout: a ConstraintLayout with a background image, a text and
 * two buttons. The buttons are exposed as reviewYesBN and reviewNoBN, and each child gets its own
 * typed field. The inflate overloads inflate the view_home_app_review_block_1 layout, attach it
 * only when asked and hand the result to bind. bind looks up the four children in a fixed order
 * and either builds the instance or throws for the first one that is absent.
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

public final class ViewHomeAppReviewBlock1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reviewBackgroundIV;

  @NonNull
  public final AppCompatButton reviewNoBN;

  @NonNull
  public final TextView reviewTV;

  @NonNull
  public final AppCompatButton reviewYesBN;

  private ViewHomeAppReviewBlock1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reviewBackgroundIV, @NonNull AppCompatButton reviewNoBN,
      @NonNull TextView reviewTV, @NonNull AppCompatButton reviewYesBN) {
    this.rootView = rootView;
    this.reviewBackgroundIV = reviewBackgroundIV;
    this.reviewNoBN = reviewNoBN;
    this.reviewTV = reviewTV;
    this.reviewYesBN = reviewYesBN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeAppReviewBlock1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeAppReviewBlock1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_home_app_review_block_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeAppReviewBlock1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in the order background, no button, text, yes button. Each one overwrites
      // id before it searches, so a later break still reports the right child.
      id = R.id.reviewBackgroundIV;
      ImageView reviewBackgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (reviewBackgroundIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.reviewNoBN;
      AppCompatButton reviewNoBN = ViewBindings.findChildViewById(rootView, id);
      if (reviewNoBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.reviewTV;
      TextView reviewTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.reviewYesBN;
      AppCompatButton reviewYesBN = ViewBindings.findChildViewById(rootView, id);
      if (reviewYesBN == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that has every child but
      // is not a ConstraintLayout therefore throws a ClassCastException here instead of the
      // missing-view error.
      return new ViewHomeAppReviewBlock1Binding((ConstraintLayout) rootView, reviewBackgroundIV,
          reviewNoBN, reviewTV, reviewYesBN);
    }
    // If the background and the no button are found but the text is absent, id is reviewTV's ID.
    // The yes button is then never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
