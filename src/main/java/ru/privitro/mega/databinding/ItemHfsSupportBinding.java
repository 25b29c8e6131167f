/*
 * Binds the item_hfs_support layout, whose root is a RelativeLayout, to twelve typed fields.
 * inflate builds the tree and passes its root to bind. bind finds eleven of the fields by ID in
 * declaration order and takes item straight from the root. The first absent child stops binding
 * with an exception, so a returned binding is always complete. Fields are final and set once, so
 * each binding belongs to exactly one inflated tree.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemHfsSupportBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object as the public item field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class that carries this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView hfsSupport;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final ImageView ikanoIV;

  /**
   * Set from the root itself in bind, not found by ID, so item and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView mallName;

  @NonNull
  public final ImageView map;

  @NonNull
  public final TextView name;

  /**
   * nameHsv and tagHsv are both HorizontalScrollViews, found by separate IDs.
   */
  @NonNull
  public final HorizontalScrollView nameHsv;

  @NonNull
  public final ImageView offer;

  @NonNull
  public final ImageView star;

  @NonNull
  public final HorizontalScrollView tagHsv;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private ItemHfsSupportBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView hfsSupport, @NonNull LinearLayout icons, @NonNull ImageView ikanoIV,
      @NonNull RelativeLayout item, @NonNull TextView mallName, @NonNull ImageView map,
      @NonNull TextView name, @NonNull HorizontalScrollView nameHsv, @NonNull ImageView offer,
      @NonNull ImageView star, @NonNull HorizontalScrollView tagHsv) {
    this.rootView = rootView;
    this.divider = divider;
    this.hfsSupport = hfsSupport;
    this.icons = icons;
    this.ikanoIV = ikanoIV;
    this.item = item;
    this.mallName = mallName;
    this.map = map;
    this.name = name;
    this.nameHsv = nameHsv;
    this.offer = offer;
    this.star = star;
    this.tagHsv = tagHsv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHfsSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHfsSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches with addView afterwards, so root is the item's own view and not
    // the parent; a non-null parent still supplies layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_hfs_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHfsSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfs_support;
      ImageView hfsSupport = ViewBindings.findChildViewById(rootView, id);
      if (hfsSupport == null) {
        break missingId;
      }

      id = R.id.icons;
      LinearLayout icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.ikanoIV;
      ImageView ikanoIV = ViewBindings.findChildViewById(rootView, id);
      if (ikanoIV == null) {
        break missingId;
      }

      // Cast from the root without assigning id, so it cannot trigger the missing-view path; a
      // root that is not a RelativeLayout throws ClassCastException here, before mall_name is
      // checked.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.mall_name;
      TextView mallName = ViewBindings.findChildViewById(rootView, id);
      if (mallName == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_hsv;
      HorizontalScrollView nameHsv = ViewBindings.findChildViewById(rootView, id);
      if (nameHsv == null) {
        break missingId;
      }

      id = R.id.offer;
      ImageView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tag_hsv;
      HorizontalScrollView tagHsv = ViewBindings.findChildViewById(rootView, id);
      if (tagHsv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; item is passed alongside the same root cast
      // again.
      return new ItemHfsSupportBinding((RelativeLayout) rootView, divider, hfsSupport, icons,
          ikanoIV, item, mallName, map, name, nameHsv, offer, star, tagHsv);
    }
    // Example: if everything up to map is found but name is not, id holds R.id.name, and the
    // message ends with a name of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
