/*
 * Binds a profile block layout whose ConstraintLayout root holds a background image, an
 * AppCompatButton and a label. inflate loads it detached, attaches it on request and calls bind.
 * bind resolves the three children by ID in order and throws a NullPointerException naming the
 * first absent one. The root is also exposed as rootBank, so getRoot and that field return the
 * same object.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemProfileBankLoyaltyBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIV;

  @NonNull
  public final AppCompatButton getCardBT;

  @NonNull
  public final TextView labelTV;

  /**
   * Same instance as rootView; bind sets it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootBank;

  private ItemProfileBankLoyaltyBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIV, @NonNull AppCompatButton getCardBT,
      @NonNull TextView labelTV, @NonNull ConstraintLayout rootBank) {
    this.rootView = rootView;
    this.backgroundIV = backgroundIV;
    this.getCardBT = getCardBT;
    this.labelTV = labelTV;
    this.rootBank = rootBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBankLoyaltyBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBankLoyaltyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the block's own root for bind; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_profile_bank_loyalty_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBankLoyaltyBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ru.megamall.android.R.id.backgroundIV;
      ImageView backgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIV == null) {
        break missingId;
      }

      // This ID is read from the R class that supplies the layout, while the image and label IDs
      // come from the other imported R class.
      id = R.id.getCardBT;
      AppCompatButton getCardBT = ViewBindings.findChildViewById(rootView, id);
      if (getCardBT == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.labelTV;
      TextView labelTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      // The root needs no lookup or null check; the cast requires the layout's root to be a
      // ConstraintLayout, as the constructor call below does too.
      ConstraintLayout rootBank = (ConstraintLayout) rootView;

      return new ItemProfileBankLoyaltyBlockBinding((ConstraintLayout) rootView, backgroundIV,
          getCardBT, labelTV, rootBank);
    }
    // Example: a missing label leaves id at the labelTV ID after the first two lookups succeed,
    // and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
