/*
 * Wraps the item_search_result_with_top_rounded layout, with a ConstraintLayout root, in typed
 * final fields for its icons, name scroller, name text and the root. Either inflate method loads
 * the layout and hands it to bind, and bind can also be called on a view inflated elsewhere. bind
 * resolves the children one by one in a fixed order and builds the binding only if every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ItemSearchResultWithTopRoundedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hfsSupportIV;

  @NonNull
  public final LinearLayout iconsLL;

  @NonNull
  public final ImageView ikanoIV;

  /**
   * The root view again under another name, since bind assigns it from a cast of the root.
   */
  @NonNull
  public final ConstraintLayout itemCL;

  @NonNull
  public final HorizontalScrollView nameHSV;

  @NonNull
  public final TextView nameTV;

  /**
   * Reachable only through bind, after all child views have been found.
   */
  private ItemSearchResultWithTopRoundedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSearchResultWithTopRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultWithTopRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by hand below, so the value
    // returned is always the inflated root.
    View root = inflater.inflate(R.layout.item_search_result_with_top_rounded, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since it is dereferenced without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultWithTopRoundedBinding bind(@NonNull View rootView) {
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

      // Takes the root itself, not a child. A layout whose root is another type fails at this cast
      // with ClassCastException.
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

      return new ItemSearchResultWithTopRoundedBinding((ConstraintLayout) rootView, hfsSupportIV,
          iconsLL, ikanoIV, itemCL, nameHSV, nameTV);
    }
    // Only the break paths lead here. id then holds the lookup that failed, so a missing nameTV
    // produces a message with the nameTV resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
