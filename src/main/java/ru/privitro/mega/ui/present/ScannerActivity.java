/*
 * Swaps CaptureActivity's default layout for activity_scanner, which adds a toolbar whose back
 * icon closes the screen.
 */
package ru.privitro.mega.ui.present;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.privitro.mega.R;

/**
 * Scans the gift card's barcode for the balance check. The capture itself is zxing's; the code
 * goes back to the caller as IntentIntegrator's result.
 */
public class ScannerActivity extends CaptureActivity {

    @BindView(R.id.barcode_scanner)
    DecoratedBarcodeView barcodeScannerView;
    @BindView(ru.megamall.android.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_scanner);
        // Must follow setContentView, since the views are looked up in the layout it sets.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.icn_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        // CaptureActivity drives the returned view, so it has to be the bound barcode_scanner.
        return barcodeScannerView;
    }
}
