/*
 * Binds the layout_filter_black layout, a RelativeLayout root with a clear image, an image with ID
 * filterMFV and a text view. bind resolves the three children by ID, reuses the root as
 * filterLayout, and throws a NullPointerException naming the first ID it cannot find. inflate
 * feeds its inflated root into the same bind.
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

public final class LayoutFilterBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filterClearImage;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final ImageView filterMFV;

  @NonNull
  public final TextView filterTextView;

  private LayoutFilterBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView filterClearImage, @NonNull RelativeLayout filterLayout,
      @NonNull ImageView filterMFV, @NonNull TextView filterTextView) {
    this.rootView = rootView;
    this.filterClearImage = filterClearImage;
    this.filterLayout = filterLayout;
    this.filterMFV = filterMFV;
    this.filterTextView = filterTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout parameters here; the root is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBlackBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource ID for the error below.
    int id;
    missingId: {
      // filter_clear_image is the first lookup, so it is the ID reported if the layout lacks it,
      // even when later views are also missing.
      id = R.id.filter_clear_image;
      ImageView filterClearImage = ViewBindings.findChildViewById(rootView, id);
      if (filterClearImage == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, because the ID search covers only the root's
      // descendants. filterLayout and rootView therefore hold the same object, and no null check
      // is needed for it.
      RelativeLayout filterLayout = (RelativeLayout) rootView;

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

      // A root that is not a RelativeLayout has already failed with ClassCastException at the
      // filterLayout cast, after filter_clear_image was found.
      return new LayoutFilterBlackBinding((RelativeLayout) rootView, filterClearImage, filterLayout,
          filterMFV, filterTextView);
    }
    // id still names the view whose lookup returned null, since each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
