/*
 * Binds item_list_with_top_margin_new, a ConstraintLayout row, to typed fields. The row holds six
 * image views, a LinearLayout, a HorizontalScrollView and a name text view. inflate builds the
 * tree, and bind resolves nine children by ID in field order, stopping at the first missing one
 * and throwing with its resource name. itemCL is not looked up but taken from the root, so it and
 * getRoot() are the same ConstraintLayout. All fields are final and non-null once construction
 * succeeds.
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

public final class ItemListWithTopMarginNewBinding implements ViewBinding {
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
   * Refers to the same object as rootView.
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
   * Argument order must match the field list. Many parameters share the ImageView type, so
   * swapping two would still compile but bind the wrong views.
   */
  private ItemListWithTopMarginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponsIV, @NonNull ImageView ecopartnersIV,
      @NonNull ImageView hfsSupportIV, @NonNull LinearLayout iconsLL, @NonNull ImageView ikanoIV,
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
  public static ItemListWithTopMarginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWithTopMarginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_with_top_margin_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListWithTopMarginNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Nine lookups run in field order. If both salesIV and taxFreeIV are absent, for example, only
    // salesIV is named, because the break leaves at the first failure.
    missingId: {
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

      // Taken from the root rather than searched, so it has no null check; the cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout itemCL = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.nameHSV;
      // If a view with this ID exists but is of another type, binding fails with a
      // ClassCastException at this assignment, not with the missing-view message.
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

      // itemCL and the first argument are the same object, passed twice so that both getRoot() and
      // the public field expose it.
      return new ItemListWithTopMarginNewBinding((ConstraintLayout) rootView, couponsIV,
          ecopartnersIV, hfsSupportIV, iconsLL, ikanoIV, itemCL, nameHSV, nameTV, salesIV,
          taxFreeIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
