/*
 * Binds the view_block_recommendation_item_new layout, whose root is itself an ImageView, so there
 * are no children to look up. inflate creates the layout and passes it to bind. bind rejects a
 * null root with a NullPointerException and casts anything else to ImageView, failing with
 * ClassCastException if the type differs; getRoot then returns that ImageView.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.privitro.mega.R;

public final class ViewBlockRecommendationItemNewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewBlockRecommendationItemNewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlockRecommendationItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlockRecommendationItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The image is inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_block_recommendation_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlockRecommendationItemNewBinding bind(@NonNull View rootView) {
    // Unlike the bindings with child lookups, the only possible missing view here is the root
    // itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBlockRecommendationItemNewBinding((ImageView) rootView);
  }
}
