/*
 * Wraps the qr_dialog layout in a holder with typed references to a barcode text view and a QR
 * image view under a ConstraintLayout root. Both inflate overloads end in bind, which resolves the
 * two children by id and throws a NullPointerException naming the first one missing.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class QrDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcodeTV;

  @NonNull
  public final ImageView qrIV;

  private QrDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView barcodeTV,
      @NonNull ImageView qrIV) {
    this.rootView = rootView;
    this.barcodeTV = barcodeTV;
    this.qrIV = qrIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached, with the parent only supplying layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barcodeTV;
      TextView barcodeTV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTV == null) {
        break missingId;
      }

      // This id comes from ru.megamall.android.R, while barcodeTV's uses the imported R; matching
      // is by numeric value only.
      id = ru.megamall.android.R.id.qrIV;
      ImageView qrIV = ViewBindings.findChildViewById(rootView, id);
      if (qrIV == null) {
        break missingId;
      }

      return new QrDialogBinding((ConstraintLayout) rootView, barcodeTV, qrIV);
    }
    // If barcodeTV is absent, the break fires before qrIV is looked up, so only barcodeTV's name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
