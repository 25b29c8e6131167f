/*
 * Wraps the item_search_result_with_bottom_rounded layout, whose root is a ConstraintLayout, in an
 * object with one typed final field per view, so callers reach each child without further lookups.
 * Both inflate methods load the layout and then call bind; a caller can also pass an already
 * inflated view straight to bind. bind looks up five children by id in a fixed order and stops at
 * the first one it cannot find. Only when all five are present does it build the binding, and
 * itemCL is filled by casting the root.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemSearchResultWithBottomRoundedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hfsSupportIV;

  @NonNull
  public final LinearLayout iconsLL;

  @NonNull
  public final ImageView ikanoIV;

  /**
   * Holds the same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemCL;

  @NonNull
  public final HorizontalScrollView nameHSV;

  @NonNull
  public final TextView nameTV;

  /**
   * Private, so an instance can only come from bind, which has already checked every child
   * argument for null.
   */
  private ItemSearchResultWithBottomRoundedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hfsSupportIV, @NonNull LinearLayout iconsLL, @NonNull ImageView ikanoIV,
      @NonNull ConstraintLayout itemCL, @NonNull HorizontalScrollView nameHSV,
      @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.hfsSupportIV = hfsSupportIV;
    this.iconsLL = iconsLL;
    this.ikanoIV = ikanoIV;
    this.itemCL = itemCL;
    this.nameHSV = nameHSV;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultWithBottomRoundedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultWithBottomRoundedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. This makes the
    // returned root the layout itself and not the parent, while a given parent still shapes the
    // layout params.
    View root = inflater.inflate(R.layout.item_search_result_with_bottom_rounded, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, because parent is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultWithBottomRoundedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.hfsSupportIV;
      ImageView hfsSupportIV = ViewBindings.findChildViewById(rootView, id);
      if (hfsSupportIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.iconsLL;
      LinearLayout iconsLL = ViewBindings.findChildViewById(rootView, id);
      if (iconsLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.ikanoIV;
      ImageView ikanoIV = ViewBindings.findChildViewById(rootView, id);
      if (ikanoIV == null) {
        break missingId;
      }

      // No lookup is done here. If the layout root is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout itemCL = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.nameHSV;
      HorizontalScrollView nameHSV = ViewBindings.findChildViewById(rootView, id);
      if (nameHSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      return new ItemSearchResultWithBottomRoundedBinding((ConstraintLayout) rootView,
          hfsSupportIV, iconsLL, ikanoIV, itemCL, nameHSV, nameTV);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // nameHSV is absent, the message names the nameHSV id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
