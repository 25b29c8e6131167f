/*
 * Connects the views of the scanner screen's layout to typed public fields. inflate loads the
 * layout and passes its root to bind, or callers call bind on an existing view. bind looks up each
 * child id in order and either throws naming the first missing one or returns a binding whose
 * fields are all non-null.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.privitro.mega.R;

/**
 * Fields are final and set only by the private constructor, which bind calls after every lookup
 * has succeeded.
 */
public final class ActivityHfsScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addManuallyBt;

  /**
   * A scanner widget from an imported library, found and typed like any other child view.
   */
  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final TextView hfsPurchaseScanTv;

  @NonNull
  public final RelativeLayout hintRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHfsScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addManuallyBt, @NonNull DecoratedBarcodeView barcodeScanner,
      @NonNull TextView hfsPurchaseScanTv, @NonNull RelativeLayout hintRl,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addManuallyBt = addManuallyBt;
    this.barcodeScanner = barcodeScanner;
    this.hfsPurchaseScanTv = hfsPurchaseScanTv;
    this.hintRl = hintRl;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHfsScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params because attachToRoot is false; when attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityHfsScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hfs_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id; if rootView is not a ViewGroup, no child can be found and
   * add_manually_bt is reported.
   */
  @NonNull
  public static ActivityHfsScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_manually_bt;
      AppCompatButton addManuallyBt = ViewBindings.findChildViewById(rootView, id);
      if (addManuallyBt == null) {
        break missingId;
      }

      id = R.id.barcode_scanner;
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.hfs_purchase_scan_tv;
      TextView hfsPurchaseScanTv = ViewBindings.findChildViewById(rootView, id);
      if (hfsPurchaseScanTv == null) {
        break missingId;
      }

      id = R.id.hint_rl;
      RelativeLayout hintRl = ViewBindings.findChildViewById(rootView, id);
      if (hintRl == null) {
        break missingId;
      }

      // The title and toolbar ids are read from a different R class than the imported one, so they
      // match only views whose ids equal that class's values.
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

      return new ActivityHfsScannerBinding((RelativeLayout) rootView, addManuallyBt, barcodeScanner,
          hfsPurchaseScanTv, hintRl, titleTv, toolbar);
    }
    // Converts the numeric id to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
