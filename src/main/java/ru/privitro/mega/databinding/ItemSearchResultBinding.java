/*
 * Gives typed access to the item_search_result layout, a ConstraintLayout that shows a name inside
 * a horizontal scroll view and a row of icon images. inflate creates the root and passes it to
 * bind, which finds hfsSupportIV, iconsLL and ikanoIV, takes itemCL from the root itself, and then
 * finds nameHSV and nameTV. The constructor runs only after all five lookups succeed; otherwise
 * the first missing child is named in a NullPointerException.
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

/** A view binding for the view 'R.layout.item_search_result'. */
public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hfsSupportIV;

  @NonNull
  public final LinearLayout iconsLL;

  @NonNull
  public final ImageView ikanoIV;

  @NonNull
  public final ConstraintLayout itemCL;

  @NonNull
  public final HorizontalScrollView nameHSV;

  @NonNull
  public final TextView nameTV;

  private ItemSearchResultBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView hfsSupportIV, @NonNull final LinearLayout iconsLL,
      @NonNull final ImageView ikanoIV, @NonNull final ConstraintLayout itemCL,
      @NonNull final HorizontalScrollView nameHSV, @NonNull final TextView nameTV) {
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
  public static ItemSearchResultBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater gets parent for layout params while the attach step is controlled by the flag
    // below.
    final View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Children are sought in a fixed order and id holds the current one, so if both ikanoIV and
    // nameTV are absent, the message names ikanoIV.
    missingId: {
      // Every child id in this method comes from the R class of the ru.megamall.android package,
      // while the layout is inflated through this module's R.
      id = ru.megamall.android.R.id.hfsSupportIV;
      @Nullable
      final ImageView hfsSupportIV = ViewBindings.findChildViewById(rootView, id);
      if (hfsSupportIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.iconsLL;
      @Nullable
      final LinearLayout iconsLL = ViewBindings.findChildViewById(rootView, id);
      if (iconsLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.ikanoIV;
      @Nullable
      final ImageView ikanoIV = ViewBindings.findChildViewById(rootView, id);
      if (ikanoIV == null) {
        break missingId;
      }

      // The root stands in for itemCL, so it cannot be missing; a root of another type throws
      // ClassCastException here, after the three icon lookups have succeeded.
      final ConstraintLayout itemCL = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.nameHSV;
      @Nullable
      final HorizontalScrollView nameHSV = ViewBindings.findChildViewById(rootView, id);
      if (nameHSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nameTV;
      @Nullable
      final TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and itemCL hold one object; the argument
      // order follows the constructor's parameters.
      return new ItemSearchResultBinding((ConstraintLayout) rootView, hfsSupportIV, iconsLL,
          ikanoIV, itemCL, nameHSV, nameTV);
    }
    // Resolves the numeric id of the first missing child to its resource name for the exception.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
