/*
 * Binds fragment_loyalty_scanner. inflate creates the tree under a FrameLayout root, and bind
 * resolves nine required children into final public fields: a button, two images, a
 * DecoratedBarcodeView, two plain views, two TextViews and a Toolbar. bind stops at the first ID
 * it can't find and throws NullPointerException naming that resource; otherwise it calls the
 * private constructor, which only copies the references. Each call to bind makes a new binding
 * over the tree it is given, and bindings share no state.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.privitro.mega.R;

public final class FragmentLoyaltyScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton addManuallyBT;

  @NonNull
  public final ImageView barcodeGeneralOverlayIV;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View bottomOverlayV;

  @NonNull
  public final TextView hfsPurchaseScanTv;

  @NonNull
  public final ImageView iconCross;

  @NonNull
  public final TextView receiptProcessingTimeTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topOverlayV;

  private FragmentLoyaltyScannerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton addManuallyBT, @NonNull ImageView barcodeGeneralOverlayIV,
      @NonNull DecoratedBarcodeView barcodeScanner, @NonNull View bottomOverlayV,
      @NonNull TextView hfsPurchaseScanTv, @NonNull ImageView iconCross,
      @NonNull TextView receiptProcessingTimeTv, @NonNull Toolbar toolbar,
      @NonNull View topOverlayV) {
    this.rootView = rootView;
    this.addManuallyBT = addManuallyBT;
    this.barcodeGeneralOverlayIV = barcodeGeneralOverlayIV;
    this.barcodeScanner = barcodeScanner;
    this.bottomOverlayV = bottomOverlayV;
    this.hfsPurchaseScanTv = hfsPurchaseScanTv;
    this.iconCross = iconCross;
    this.receiptProcessingTimeTv = receiptProcessingTimeTv;
    this.toolbar = toolbar;
    this.topOverlayV = topOverlayV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that bind received, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater derive layout params from
    // parent, and adding the view is left to the next step. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_loyalty_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyScannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported.
    int id;
    // The nine lookups run in field order, and the first null jumps to the throw after this block,
    // skipping every later lookup. For example, if both iconCross and toolbar are absent, the
    // message names iconCross.
    missingId: {
      id = ru.megamall.android.R.id.addManuallyBT;
      AppCompatButton addManuallyBT = ViewBindings.findChildViewById(rootView, id);
      if (addManuallyBT == null) {
        break missingId;
      }

      id = R.id.barcodeGeneralOverlayIV;
      ImageView barcodeGeneralOverlayIV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeGeneralOverlayIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.barcodeScanner;
      // The DecoratedBarcodeView is stored as found; nothing in this method starts or configures
      // scanning.
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.bottomOverlayV;
      View bottomOverlayV = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlayV == null) {
        break missingId;
      }

      id = R.id.hfs_purchase_scan_tv;
      TextView hfsPurchaseScanTv = ViewBindings.findChildViewById(rootView, id);
      if (hfsPurchaseScanTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.iconCross;
      ImageView iconCross = ViewBindings.findChildViewById(rootView, id);
      if (iconCross == null) {
        break missingId;
      }

      id = R.id.receipt_processing_time_tv;
      TextView receiptProcessingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptProcessingTimeTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topOverlayV;
      View topOverlayV = ViewBindings.findChildViewById(rootView, id);
      if (topOverlayV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentLoyaltyScannerBinding((FrameLayout) rootView, addManuallyBT,
          barcodeGeneralOverlayIV, barcodeScanner, bottomOverlayV, hfsPurchaseScanTv, iconCross,
          receiptProcessingTimeTv, toolbar, topOverlayV);
    }
    // getResourceName turns the numeric ID into a "package:type/entry" name for the message, and
    // it throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
