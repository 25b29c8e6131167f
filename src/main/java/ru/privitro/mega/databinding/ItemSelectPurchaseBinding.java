/*
 * Wraps the item_select_purchase layout, whose root is a RelativeLayout holding a checkbox, three
 * images, and two horizontal scrollers with the date and name texts. The inflate methods load the
 * layout and call bind, which can also be given a view inflated elsewhere. bind resolves eight
 * children in a fixed order, taking ids from two R classes, and throws a NullPointerException
 * naming the first id not found. rootRL is the root itself, cast to RelativeLayout.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemSelectPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cartIV;

  @NonNull
  public final AppCompatCheckBox checkboxCB;

  @NonNull
  public final HorizontalScrollView dateHSV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final ImageView oversizeIV;

  @NonNull
  public final HorizontalScrollView purchaseNameHSV;

  @NonNull
  public final TextView purchaseNameTV;

  /**
   * The root view under another name, since bind fills it from a cast of the root.
   */
  @NonNull
  public final RelativeLayout rootRL;

  /**
   * Private, so instances come only from bind with all nine views non-null.
   */
  private ItemSelectPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cartIV,
      @NonNull AppCompatCheckBox checkboxCB, @NonNull HorizontalScrollView dateHSV,
      @NonNull TextView dateTV, @NonNull ImageView logoIV, @NonNull ImageView oversizeIV,
      @NonNull HorizontalScrollView purchaseNameHSV, @NonNull TextView purchaseNameTV,
      @NonNull RelativeLayout rootRL) {
    this.rootView = rootView;
    this.cartIV = cartIV;
    this.checkboxCB = checkboxCB;
    this.dateHSV = dateHSV;
    this.dateTV = dateTV;
    this.logoIV = logoIV;
    this.oversizeIV = oversizeIV;
    this.purchaseNameHSV = purchaseNameHSV;
    this.purchaseNameTV = purchaseNameTV;
    this.rootRL = rootRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so the value handed to bind is always this layout's
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.item_select_purchase, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.cartIV;
      ImageView cartIV = ViewBindings.findChildViewById(rootView, id);
      if (cartIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.checkboxCB;
      AppCompatCheckBox checkboxCB = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCB == null) {
        break missingId;
      }

      // This id is read from ru.privitro.mega.R, while most neighbours use
      // ru.megamall.android.R. Each must match the id the layout declares.
      id = R.id.dateHSV;
      HorizontalScrollView dateHSV = ViewBindings.findChildViewById(rootView, id);
      if (dateHSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.oversizeIV;
      ImageView oversizeIV = ViewBindings.findChildViewById(rootView, id);
      if (oversizeIV == null) {
        break missingId;
      }

      // Read from this file's own R import, like dateHSV above. A mismatch with the layout's id
      // makes the lookup return null and the bind fail here.
      id = R.id.purchaseNameHSV;
      HorizontalScrollView purchaseNameHSV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNameHSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.purchaseNameTV;
      TextView purchaseNameTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNameTV == null) {
        break missingId;
      }

      // No lookup is made for rootRL. If the layout root is another type, this cast throws
      // ClassCastException.
      RelativeLayout rootRL = (RelativeLayout) rootView;

      return new ItemSelectPurchaseBinding((RelativeLayout) rootView, cartIV, checkboxCB, dateHSV,
          dateTV, logoIV, oversizeIV, purchaseNameHSV, purchaseNameTV, rootRL);
    }
    // id still holds the lookup that broke out. For example, a missing oversizeIV yields a message
    // naming the oversizeIV id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
