/*
 * Binds the header layout, a LinearLayout root holding three images, a plain view and a
 * RelativeLayout, each fetched by ID once and kept in a public final field. Callers either inflate
 * the layout through inflate or pass an existing root to bind, and both paths end in bind. bind
 * tries the IDs in a fixed order and stops at the first one not found. That ID's resource name
 * goes into the NullPointerException message, so a layout edit that drops or renames any of the
 * five children fails at bind time rather than later, when a field is used.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemPointHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView categoryImage;

  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout visualCategoryLayout;

  private ItemPointHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView bannerImage, @NonNull ImageView categoryImage, @NonNull View view,
      @NonNull RelativeLayout visualCategoryLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bannerImage = bannerImage;
    this.categoryImage = categoryImage;
    this.view = view;
    this.visualCategoryLayout = visualCategoryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointHeaderBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when the labeled block is left by break it still holds the
    // ID of the child that was not found.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.visual_category_layout;
      RelativeLayout visualCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (visualCategoryLayout == null) {
        break missingId;
      }

      return new ItemPointHeaderBinding((LinearLayout) rootView, arrow, bannerImage, categoryImage,
          view, visualCategoryLayout);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message; it
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
