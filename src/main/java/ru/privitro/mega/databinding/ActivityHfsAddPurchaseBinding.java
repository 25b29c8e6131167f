/*
 * Ties the views of the activity_hfs_add_purchase layout to typed fields under a LinearLayout
 * root. inflate builds the layout and passes the root to bind. bind finds the seven required
 * children in a fixed order and throws at the first one that is absent, so a returned binding
 * always has every field set. The fields are final, so a binding keeps the views from its one
 * lookup.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ActivityHfsAddPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addManuallyBt;

  @NonNull
  public final AppCompatEditText barcodeEt;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView hfsPurchaseInputTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View underlineView;

  private ActivityHfsAddPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addManuallyBt, @NonNull AppCompatEditText barcodeEt,
      @NonNull TextView errorTv, @NonNull TextView hfsPurchaseInputTv, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar, @NonNull View underlineView) {
    this.rootView = rootView;
    this.addManuallyBt = addManuallyBt;
    this.barcodeEt = barcodeEt;
    this.errorTv = errorTv;
    this.hfsPurchaseInputTv = hfsPurchaseInputTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.underlineView = underlineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHfsAddPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHfsAddPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; whether the root is attached
    // depends on attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_hfs_add_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHfsAddPurchaseBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up, so the error path can name the view that was missing.
    int id;
    // Every null result breaks out of this block, skipping all later lookups; a missing barcode_et
    // stops the search before error_tv is tried.
    missingId: {
      id = R.id.add_manually_bt;
      AppCompatButton addManuallyBt = ViewBindings.findChildViewById(rootView, id);
      if (addManuallyBt == null) {
        break missingId;
      }

      id = R.id.barcode_et;
      AppCompatEditText barcodeEt = ViewBindings.findChildViewById(rootView, id);
      if (barcodeEt == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.hfs_purchase_input_tv;
      TextView hfsPurchaseInputTv = ViewBindings.findChildViewById(rootView, id);
      if (hfsPurchaseInputTv == null) {
        break missingId;
      }

      // title_tv and toolbar come from the other package's R class, while the other five IDs use
      // the imported one.
      id = ru.megamall.android.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.underline_view;
      View underlineView = ViewBindings.findChildViewById(rootView, id);
      if (underlineView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityHfsAddPurchaseBinding((LinearLayout) rootView, addManuallyBt, barcodeEt,
          errorTv, hfsPurchaseInputTv, titleTv, toolbar, underlineView);
    }
    // Reached only by a break; the numeric ID becomes its resource name for the message, and
    // getResourceName throws Resources.NotFoundException if no name exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
