/*
 * Binds HfsScannerActivity's views to its fields with ButterKnife, wires two click handlers, and
 * undoes all of it in unbind. The constructor finds each view by id in source, casts it and stores
 * it on the target. The two clickable views are also kept here so their listeners can be removed
 * later. unbind may run only once; after it, the target's view fields are null.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_add;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.privitro.mega.R;

public class HfsScannerActivity_ViewBinding implements Unbinder {
  private HfsScannerActivity target;

  /**
   * Kept only so unbind can detach the click listener; the target's hintRL field is nulled
   * separately.
   */
  private View hintRLView;

  private View addManuallyBTView;

  public HfsScannerActivity_ViewBinding(HfsScannerActivity target) {
    // Using the decor view means the activity's content must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HfsScannerActivity_ViewBinding(final HfsScannerActivity target, View source) {
    this.target = target;

    target.barcodeScannerView = Utils.findRequiredViewAsType(source, R.id.barcode_scanner, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
    // The toolbar id comes from ru.megamall.android.R, while the other ids here come from
    // ru.privitro.mega.R.
    target.toolbar = Utils.findRequiredViewAsType(source, ru.megamall.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.hint_rl, "field 'hintRL' and method 'onTutorialClicked'");
    target.hintRL = Utils.castView(view, R.id.hint_rl, "field 'hintRL'", RelativeLayout.class);
    hintRLView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after an earlier one, so a
    // quick double tap runs onTutorialClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTutorialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_manually_bt, "field 'inputBT' and method 'onManualAddingClicked'");
    target.inputBT = Utils.castView(view, R.id.add_manually_bt, "field 'inputBT'", AppCompatButton.class);
    addManuallyBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManualAddingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HfsScannerActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeScannerView = null;
    target.toolbar = null;
    target.hintRL = null;
    target.inputBT = null;

    hintRLView.setOnClickListener(null);
    hintRLView = null;
    addManuallyBTView.setOnClickListener(null);
    addManuallyBTView = null;
  }
}
