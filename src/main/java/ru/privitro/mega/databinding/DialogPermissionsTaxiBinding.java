/*
 * Wraps the dialog_permissions_taxi layout in one object that holds its views. Either inflate
 * method builds the layout from a LayoutInflater and hands the root to bind. bind finds the eight
 * required child views under the root and passes them to the private constructor, which stores
 * them in final fields for callers. The root must be a CardView and every listed ID must be found,
 * or bind throws before any binding object exists. getRoot returns that card so the caller can
 * place the whole dialog.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogPermissionsTaxiBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as CardView because bind casts the root
   * to that class before storing it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView taxiCardActionTV;

  @NonNull
  public final Button taxiCardButtonRedirectBN;

  @NonNull
  public final ImageView taxiCardCloseIV;

  @NonNull
  public final TextView taxiCardDoNotOfferBN;

  @NonNull
  public final TextView taxiCardHeadLabelTV;

  @NonNull
  public final ImageView taxiCardInfoIV;

  @NonNull
  public final ImageView taxiCardNavigationIV;

  private DialogPermissionsTaxiBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout parent, @NonNull TextView taxiCardActionTV,
      @NonNull Button taxiCardButtonRedirectBN, @NonNull ImageView taxiCardCloseIV,
      @NonNull TextView taxiCardDoNotOfferBN, @NonNull TextView taxiCardHeadLabelTV,
      @NonNull ImageView taxiCardInfoIV, @NonNull ImageView taxiCardNavigationIV) {
    this.rootView = rootView;
    this.parent = parent;
    this.taxiCardActionTV = taxiCardActionTV;
    this.taxiCardButtonRedirectBN = taxiCardButtonRedirectBN;
    this.taxiCardCloseIV = taxiCardCloseIV;
    this.taxiCardDoNotOfferBN = taxiCardDoNotOfferBN;
    this.taxiCardHeadLabelTV = taxiCardHeadLabelTV;
    this.taxiCardInfoIV = taxiCardInfoIV;
    this.taxiCardNavigationIV = taxiCardNavigationIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionsTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no container to take layout parameters from and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so this call returns the
    // inflated root and not parent, which is what bind needs; parent is still passed so the root
    // gets layout parameters suited to it. A true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_permissions_taxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsTaxiBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first missing view in this order; for example, if taxiCardCloseIV is absent,
    // the three lookups before it succeed and the error names taxiCardCloseIV.
    missingId: {
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // From here on the IDs come from a different R class than the imported one used for parent
      // and the layout, hence the fully qualified name.
      id = ru.megamall.android.R.id.taxiCardActionTV;
      TextView taxiCardActionTV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardActionTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardButtonRedirectBN;
      Button taxiCardButtonRedirectBN = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardButtonRedirectBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardCloseIV;
      ImageView taxiCardCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardCloseIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardDoNotOfferBN;
      TextView taxiCardDoNotOfferBN = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardDoNotOfferBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardHeadLabelTV;
      TextView taxiCardHeadLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardHeadLabelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardInfoIV;
      ImageView taxiCardInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardInfoIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxiCardNavigationIV;
      ImageView taxiCardNavigationIV = ViewBindings.findChildViewById(rootView, id);
      if (taxiCardNavigationIV == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a CardView.
      return new DialogPermissionsTaxiBinding((CardView) rootView, parent, taxiCardActionTV,
          taxiCardButtonRedirectBN, taxiCardCloseIV, taxiCardDoNotOfferBN, taxiCardHeadLabelTV,
          taxiCardInfoIV, taxiCardNavigationIV);
    }
    // Turns the numeric ID into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
