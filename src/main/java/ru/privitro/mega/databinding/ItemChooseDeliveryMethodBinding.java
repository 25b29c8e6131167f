/*
 * Wraps the item_choose_delivery_method layout: a RelativeLayout root holding three required text
 * views and two required image views, exposed as public final fields. Either inflate overload
 * inflates the layout, optionally adds it to the parent, and passes it to bind. bind finds each
 * child in a fixed order and builds the holder only when all five are present. The first absent
 * child ends the search with a NullPointerException carrying that child's resource name, so later
 * views are never looked up.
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

public final class ItemChooseDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deliveryCannotTV;

  @NonNull
  public final TextView deliveryDescriptionAdditionTV;

  @NonNull
  public final TextView deliveryDescriptionTV;

  @NonNull
  public final ImageView deliveryIconIV;

  @NonNull
  public final ImageView deliverySubIconIV;

  /**
   * Private so that instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private ItemChooseDeliveryMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deliveryCannotTV, @NonNull TextView deliveryDescriptionAdditionTV,
      @NonNull TextView deliveryDescriptionTV, @NonNull ImageView deliveryIconIV,
      @NonNull ImageView deliverySubIconIV) {
    this.rootView = rootView;
    this.deliveryCannotTV = deliveryCannotTV;
    this.deliveryDescriptionAdditionTV = deliveryDescriptionAdditionTV;
    this.deliveryDescriptionTV = deliveryDescriptionTV;
    this.deliveryIconIV = deliveryIconIV;
    this.deliverySubIconIV = deliverySubIconIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is added through addView below; with
    // attachToParent true and a null parent, that call throws.
    View root = inflater.inflate(R.layout.item_choose_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDeliveryMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id set to the view it was seeking. For
    // example, if deliveryIconIV is missing, the three text views were found and id holds
    // deliveryIconIV's ID.
    missingId: {
      id = ru.megamall.android.R.id.deliveryCannotTV;
      TextView deliveryCannotTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCannotTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.deliveryDescriptionAdditionTV;
      TextView deliveryDescriptionAdditionTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescriptionAdditionTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.deliveryDescriptionTV;
      TextView deliveryDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescriptionTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.deliveryIconIV;
      ImageView deliveryIconIV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIconIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.deliverySubIconIV;
      ImageView deliverySubIconIV = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubIconIV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout, and
      // it is reached only after all five lookups have succeeded.
      return new ItemChooseDeliveryMethodBinding((RelativeLayout) rootView, deliveryCannotTV,
          deliveryDescriptionAdditionTV, deliveryDescriptionTV, deliveryIconIV, deliverySubIconIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
