/*
 * Binds a list-row layout whose RelativeLayout root holds two horizontally scrolling text areas, a
 * divider, an icons container and several image views. inflate loads the layout detached, adds it
 * to a parent if asked, and hands the root to bind. bind looks up eleven children by ID in a fixed
 * order and, at the first missing one, throws a NullPointerException naming it. The root is
 * exposed twice, through getRoot and through the item field, and both refer to the same object.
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

public final class ItemPointListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final HorizontalScrollView categoryHsv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView hfsSupport;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final ImageView ikano;

  /**
   * Same object as rootView: bind fills it by casting the root instead of by lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView map;

  @NonNull
  public final TextView name;

  @NonNull
  public final HorizontalScrollView nameHsv;

  @NonNull
  public final ImageView offer;

  @NonNull
  public final ImageView star;

  /**
   * Argument order must match the call in bind; several parameters share a type (ImageView,
   * HorizontalScrollView), so swapping two would still compile but bind the wrong views.
   */
  private ItemPointListBinding(@NonNull RelativeLayout rootView, @NonNull TextView category,
      @NonNull HorizontalScrollView categoryHsv, @NonNull View divider,
      @NonNull ImageView hfsSupport, @NonNull LinearLayout icons, @NonNull ImageView ikano,
      @NonNull RelativeLayout item, @NonNull ImageView map, @NonNull TextView name,
      @NonNull HorizontalScrollView nameHsv, @NonNull ImageView offer, @NonNull ImageView star) {
    this.rootView = rootView;
    this.category = category;
    this.categoryHsv = categoryHsv;
    this.divider = divider;
    this.hfsSupport = hfsSupport;
    this.icons = icons;
    this.ikano = ikano;
    this.item = item;
    this.map = map;
    this.name = name;
    this.nameHsv = nameHsv;
    this.offer = offer;
    this.star = star;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the row root; addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_hsv;
      HorizontalScrollView categoryHsv = ViewBindings.findChildViewById(rootView, id);
      if (categoryHsv == null) {
        break missingId;
      }

      // The divider and hfs_support IDs come from the other imported R class; the remaining IDs
      // use the one that also supplies the layout.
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

      id = R.id.ikano;
      ImageView ikano = ViewBindings.findChildViewById(rootView, id);
      if (ikano == null) {
        break missingId;
      }

      // No null check is needed because rootView is already non-null; the cast, like the one in
      // the constructor call below, assumes a RelativeLayout root.
      RelativeLayout item = (RelativeLayout) rootView;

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

      return new ItemPointListBinding((RelativeLayout) rootView, category, categoryHsv, divider,
          hfsSupport, icons, ikano, item, map, name, nameHsv, offer, star);
    }
    // Example: if the layout lacked name_hsv, the lookups up to name succeed, id holds the
    // name_hsv ID when the break fires, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
