/*
 * Binds the item_loyalty_home_benefit layout, a CardView root with two text views. bind looks up
 * companyTV and then nameTV by id. container is not a child lookup; it is the root itself. A
 * missing text view ends bind with a NullPointerException naming its resource id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemLoyaltyHomeBenefitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView companyTV;

  /**
   * Same object as rootView; bind fills both fields from casts of the one view it is given.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView nameTV;

  private ItemLoyaltyHomeBenefitBinding(@NonNull CardView rootView, @NonNull TextView companyTV,
      @NonNull CardView container, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.companyTV = companyTV;
    this.container = container;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyHomeBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyHomeBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params until the optional addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty_home_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyHomeBenefitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.companyTV;
      TextView companyTV = ViewBindings.findChildViewById(rootView, id);
      if (companyTV == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds the companyTV id. The cast throws
      // ClassCastException if the root is not a CardView.
      CardView container = (CardView) rootView;

      id = ru.megamall.android.R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      return new ItemLoyaltyHomeBenefitBinding((CardView) rootView, companyTV, container, nameTV);
    }
    // For example, when nameTV is missing, id holds the nameTV id read from the fully qualified R
    // class, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
