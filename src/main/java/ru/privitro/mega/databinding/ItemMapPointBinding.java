/*
 * Binds the item_map_point layout, a RelativeLayout tree with a logo, a name, several indicator
 * ImageViews and an inner RelativeLayout. Both inflate overloads finish in bind, which checks the
 * children one at a time in a fixed order. bind builds the holder only when all of them are
 * present. mapPointParent is not looked up: it is the root itself, so it and getRoot refer to the
 * same view.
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

public final class ItemMapPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mapPointHfsSupportImage;

  @NonNull
  public final ImageView mapPointIkanocard;

  /**
   * A child RelativeLayout found by id, separate from both the root and mapPointParent.
   */
  @NonNull
  public final RelativeLayout mapPointLayout;

  @NonNull
  public final ImageView mapPointLogo;

  @NonNull
  public final TextView mapPointName;

  /**
   * The same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final RelativeLayout mapPointParent;

  @NonNull
  public final ImageView mapPointSales;

  private ItemMapPointBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mapPointHfsSupportImage, @NonNull ImageView mapPointIkanocard,
      @NonNull RelativeLayout mapPointLayout, @NonNull ImageView mapPointLogo,
      @NonNull TextView mapPointName, @NonNull RelativeLayout mapPointParent,
      @NonNull ImageView mapPointSales) {
    this.rootView = rootView;
    this.mapPointHfsSupportImage = mapPointHfsSupportImage;
    this.mapPointIkanocard = mapPointIkanocard;
    this.mapPointLayout = mapPointLayout;
    this.mapPointLogo = mapPointLogo;
    this.mapPointName = mapPointName;
    this.mapPointParent = mapPointParent;
    this.mapPointSales = mapPointSales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attaching is done by the explicit addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Snake_case ids map to camelCase fields. Each id is stored before its lookup so the
      // exception below can name it.
      id = R.id.map_point_hfs_support_image;
      ImageView mapPointHfsSupportImage = ViewBindings.findChildViewById(rootView, id);
      if (mapPointHfsSupportImage == null) {
        break missingId;
      }

      id = R.id.map_point_ikanocard;
      ImageView mapPointIkanocard = ViewBindings.findChildViewById(rootView, id);
      if (mapPointIkanocard == null) {
        break missingId;
      }

      id = R.id.map_point_layout;
      RelativeLayout mapPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapPointLayout == null) {
        break missingId;
      }

      id = R.id.map_point_logo;
      ImageView mapPointLogo = ViewBindings.findChildViewById(rootView, id);
      if (mapPointLogo == null) {
        break missingId;
      }

      id = R.id.map_point_name;
      TextView mapPointName = ViewBindings.findChildViewById(rootView, id);
      if (mapPointName == null) {
        break missingId;
      }

      // No lookup and no id change happen here. If map_point_sales is missing next, id moves
      // straight from map_point_name to map_point_sales, and that name is reported.
      RelativeLayout mapPointParent = (RelativeLayout) rootView;

      id = R.id.map_point_sales;
      ImageView mapPointSales = ViewBindings.findChildViewById(rootView, id);
      if (mapPointSales == null) {
        break missingId;
      }

      return new ItemMapPointBinding((RelativeLayout) rootView, mapPointHfsSupportImage,
          mapPointIkanocard, mapPointLayout, mapPointLogo, mapPointName, mapPointParent,
          mapPointSales);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
