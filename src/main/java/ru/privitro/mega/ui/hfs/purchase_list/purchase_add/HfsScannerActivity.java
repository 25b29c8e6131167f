/*
 * Camera barcode scanner for purchases, driven by a CaptureManager that receives each lifecycle
 * call of the activity. The first visit shows a tutorial hint in place of the manual-entry button,
 * and the hint is marked seen at once. Manual entry opens HfsAddPurchaseActivity for a result, and
 * this screen forwards a purchase-added result or 401 to its own caller. A denied camera
 * permission finishes the screen after passing an empty scan result to the new-purchases
 * presenter.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_add;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import javax.inject.Inject;

import ru.privitro.mega.R;
import ru.privitro.mega.base.BaseActivity;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.di.scopes.HfsScope;
import ru.privitro.mega.di.scopes.HfsScopeProvider;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewPresenter;

@HfsScope
public class HfsScannerActivity extends BaseActivity implements
        DecoratedBarcodeView.TorchListener
{
    @Inject
    HfsPurchasesNewPresenter hfsPurchasesNewPresenter;

    @Inject
    AddPurchaseInteractor addPurchaseInteractor;

    @Inject
    MegaPref megaPref;

    private CaptureManager capture;
    @BindView(R.id.barcode_scanner)
    DecoratedBarcodeView barcodeScannerView;

    @BindView(R.id.hint_rl)
    RelativeLayout hintRL;

    @BindView(R.id.add_manually_bt)
    AppCompatButton inputBT;

    @BindView(ru.megamall.android.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hfs_scanner);

        // Injection and binding here follow setContentView, unlike HfsAddPurchaseActivity, which
        // injects before super.onCreate.
        HfsScopeProvider.INSTANCE.open().inject(this);
        ButterKnife.bind(this);

        getTracker().startScreen(getString(R.string.analytics_screen_hfs_barcode_scan));

        barcodeScannerView.setTorchListener(this);
        // The scanner must exist before onResume, onPause, onDestroy and onSaveInstanceState,
        // which all forward to it.
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts decoding with the settings read from the intent and any saved state.
        capture.decode();

        toolbar.setNavigationIcon(R.drawable.icn_back);
        toolbar.setNavigationOnClickListener(view -> finish());

        // The flag is set as soon as the hint is shown, so it appears on one visit only, even if
        // never tapped.
        if (!megaPref.isHfsTutorialScanBarcodeSeen())
        {
            hintRL.setVisibility(View.VISIBLE);
            inputBT.setVisibility(View.INVISIBLE);
            megaPref.setHfsTutorialScanBarcodeSeen();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        capture.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // Permission denied: finish with an empty scan result
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
        {
            // The empty SCAN_RESULT is run through IntentIntegrator like a real scan result, so
            // the presenter gets empty contents.
            Intent dataIntent = new Intent();
            dataIntent.putExtra("SCAN_RESULT", "");
            setResult(RESULT_OK, dataIntent);
            IntentResult result = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, RESULT_OK, dataIntent);
            hfsPurchasesNewPresenter.addPurchaseToServer(result.getContents());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            // Only results from HfsAddPurchaseActivity are handled; any other request code is
            // ignored.
            case HfsAddPurchaseActivity.REQUEST_CODE_START:
                if(resultCode == HfsAddPurchaseActivity.RESULT_CODE_PURCHASE_ADDED)
                {
                    // The added purchase's data is passed upward unchanged with the same result
                    // code.
                    setResult(HfsAddPurchaseActivity.RESULT_CODE_PURCHASE_ADDED, data);
                    finish();
                }
                else if (resultCode == 401)
                {
                    // A 401 result is passed upward with no data and also closes the scanner;
                    // other result codes leave it open.
                    setResult(401);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        capture.onPause();
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The scanner view gets the key first, and the default handling runs only if it does not
        // consume it.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTorchOn() { }

    @Override
    public void onTorchOff() { }

    @OnClick(R.id.add_manually_bt)
    public void onManualAddingClicked()
    {
        Intent intent = new Intent(this, HfsAddPurchaseActivity.class);
        // The result comes back in onActivityResult under REQUEST_CODE_START.
        startActivityForResult(intent, HfsAddPurchaseActivity.REQUEST_CODE_START);
    }

    @OnClick(R.id.hint_rl)
    public void onTutorialClicked()
    {
        // Dismissing the hint brings back the manual-entry button that onCreate hid.
        hintRL.setVisibility(View.GONE);
        inputBT.setVisibility(View.VISIBLE);
    }
}
