/*
 * Binds the layout_filter_white layout, a RelativeLayout root with a clear image, an image with ID
 * filterMFV and a text view. It uses the same IDs as the black filter binding. Unlike that
 * binding, the root is exposed only through getRoot, with no separate field for it.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class LayoutFilterWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filterClearImage;

  @NonNull
  public final ImageView filterMFV;

  @NonNull
  public final TextView filterTextView;

  private LayoutFilterWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView filterClearImage, @NonNull ImageView filterMFV,
      @NonNull TextView filterTextView) {
    this.rootView = rootView;
    this.filterClearImage = filterClearImage;
    this.filterMFV = filterMFV;
    this.filterTextView = filterTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root unattached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root, so the attach choice never changes which view is
    // searched.
    return bind(root);
  }

  @NonNull
  public static LayoutFilterWhiteBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource ID for the error below.
    int id;
    missingId: {
      // The lookups run in the order filter_clear_image, filterMFV, filter_text_view, and the
      // first failure ends the block.
      id = R.id.filter_clear_image;
      ImageView filterClearImage = ViewBindings.findChildViewById(rootView, id);
      if (filterClearImage == null) {
        break missingId;
      }

      id = R.id.filterMFV;
      ImageView filterMFV = ViewBindings.findChildViewById(rootView, id);
      if (filterMFV == null) {
        break missingId;
      }

      id = R.id.filter_text_view;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException once all three
      // lookups have passed.
      return new LayoutFilterWhiteBinding((RelativeLayout) rootView, filterClearImage, filterMFV,
          filterTextView);
    }
    // Reached only through a break, with id set to the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
