/*
 * Binds a list-row layout with a ConstraintLayout root holding six image views, an icons
 * LinearLayout, and a horizontal scroller around a name TextView. inflate loads the layout
 * detached, attaches it on request and calls bind, which performs nine ID lookups in a fixed order
 * and throws a NullPointerException naming the first one that returns null. The root is also
 * stored as itemCL, so getRoot and that field return the same object.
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

public final class ItemPointListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponsIV;

  @NonNull
  public final ImageView ecopartnersIV;

  @NonNull
  public final ImageView hfsSupportIV;

  @NonNull
  public final LinearLayout iconsLL;

  @NonNull
  public final ImageView ikanoIV;

  /**
   * Alias of rootView; bind fills it with a cast of the root, not a lookup, so it is never null.
   */
  @NonNull
  public final ConstraintLayout itemCL;

  @NonNull
  public final HorizontalScrollView nameHSV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView salesIV;

  @NonNull
  public final ImageView taxFreeIV;

  /**
   * Argument order must match the call in bind; six parameters are ImageViews, so a swap would
   * compile silently and bind the wrong icons.
   */
  private ItemPointListNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView couponsIV,
      @NonNull ImageView ecopartnersIV, @NonNull ImageView hfsSupportIV,
      @NonNull LinearLayout iconsLL, @NonNull ImageView ikanoIV,
      @NonNull ConstraintLayout itemCL, @NonNull HorizontalScrollView nameHSV,
      @NonNull TextView nameTV, @NonNull ImageView salesIV, @NonNull ImageView taxFreeIV) {
    this.rootView = rootView;
    this.couponsIV = couponsIV;
    this.ecopartnersIV = ecopartnersIV;
    this.hfsSupportIV = hfsSupportIV;
    this.iconsLL = iconsLL;
    this.ikanoIV = ikanoIV;
    this.itemCL = itemCL;
    this.nameHSV = nameHSV;
    this.nameTV = nameTV;
    this.salesIV = salesIV;
    this.taxFreeIV = taxFreeIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent, which bind
    // relies on; attaching through addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_point_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointListNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike ItemPointListBinding, every child ID here is read from the other imported R class,
      // while the layout resource itself comes from the imported one.
      id = ru.megamall.android.R.id.couponsIV;
      ImageView couponsIV = ViewBindings.findChildViewById(rootView, id);
      if (couponsIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.ecopartnersIV;
      ImageView ecopartnersIV = ViewBindings.findChildViewById(rootView, id);
      if (ecopartnersIV == null) {
        break missingId;
      }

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

      // The cast assumes a ConstraintLayout root; id is not updated here, since no lookup can fail
      // at this step.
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

      id = ru.megamall.android.R.id.salesIV;
      ImageView salesIV = ViewBindings.findChildViewById(rootView, id);
      if (salesIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxFreeIV;
      ImageView taxFreeIV = ViewBindings.findChildViewById(rootView, id);
      if (taxFreeIV == null) {
        break missingId;
      }

      // rootView and itemCL are passed as the same instance, once as the root and once as a named
      // field.
      return new ItemPointListNewBinding((ConstraintLayout) rootView, couponsIV, ecopartnersIV,
          hfsSupportIV, iconsLL, ikanoIV, itemCL, nameHSV, nameTV, salesIV, taxFreeIV);
    }
    // Example: if salesIV were absent, the first six lookups pass, id holds the salesIV ID at the
    // break, and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
