/*
 * Screen for typing a purchase code by hand, masked as three groups of three digits. Each edit
 * goes to the presenter for validation, and the add button sends the code with spaces stripped.
 * The presenter calls back through the view methods to toggle progress and the button, show errors
 * or alerts, or finish with a result. That result goes to whoever started the screen with
 * REQUEST_CODE_START, such as HfsScannerActivity.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_add;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import ru.privitro.mega.R;
import ru.privitro.mega.data.hfs.HfsConstKt;
import ru.privitro.mega.di.scopes.HfsComponent;
import ru.privitro.mega.di.scopes.HfsScope;
import ru.privitro.mega.di.scopes.HfsScopeProvider;
import ru.privitro.mega.ui.base.BaseActivity;
import ru.privitro.mega.utils.text.DefaultTextWatcher;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser;
import ru.tinkoff.decoro.slots.Slot;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

@HfsScope
public class HfsAddPurchaseActivity extends BaseActivity<HfsComponent> implements HfsAddPurchaseView
{
    /**
     * The request code callers use to start this screen; HfsScannerActivity matches on it in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_START = 9924;
    /**
     * Result code set when a purchase was added; callers check for it and may forward it further
     * up.
     */
    public static final int RESULT_CODE_PURCHASE_ADDED = 9928;
    /**
     * Intent extra key holding the value passed to finishAdding.
     */
    public static final String SHOP_ID_FOR_ANIMATION = "SHOP_ID_FOR_ANIMATION";

    @InjectPresenter
    HfsAddPurchasePresenter presenter;

    @BindView(R.id.add_manually_bt)
    AppCompatButton addBT;

    @BindView(R.id.barcode_et)
    AppCompatEditText codeET;

    @BindView(R.id.error_tv)
    TextView errorTv;

    @BindView(R.id.underline_view)
    View underlineView;

    @BindView(ru.megamall.android.R.id.toolbar)
    Toolbar toolbar;

    @ProvidePresenter
    HfsAddPurchasePresenter providePresenter()
    {
        // Reads the HFS scope with get(), so the scope must already be open; onCreate opens it
        // first.
        return HfsScopeProvider.INSTANCE.get().hfsAddPurchasePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Opens the HFS scope and injects before super.onCreate and before anything calls
        // providePresenter.
        HfsScopeProvider.INSTANCE.open().inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hfs_add_purchase);
        ButterKnife.bind(this);
        // Bind views before anything touches them; the listeners below use codeET, errorTv and
        // underlineView.
        presenter.trackStartScreen();

        toolbar.setNavigationIcon(R.drawable.icn_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        // Mask slots for three groups of three digits with spaces between them; a terminated mask
        // stops input past the last slot.
        final Slot[] slots = new UnderscoreDigitSlotsParser().parseSlots("___ ___ ___");
        final MaskFormatWatcher maskWatcher = new MaskFormatWatcher(MaskImpl.createTerminated(slots));
        maskWatcher.installOn(codeET);
        codeET.addTextChangedListener(new DefaultTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s) {
                // slots.length counts the space slots too, so for "___ ___ ___" any text shorter
                // than 11 characters, meaning an incomplete code, clears the error styling.
                if (s.length() < slots.length)
                {
                    errorTv.setVisibility(View.INVISIBLE);
                    codeET.setTextColor(getResources().getColor(R.color.main_dark));
                    underlineView.setBackgroundColor(getResources().getColor(R.color.pale_grey));
                }
            }
        });

        // Asks for the soft keyboard to stay visible once the code field gets focus.
        codeET.setOnFocusChangeListener((v, hasFocus) ->
        {
            if (hasFocus)
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        });
    }

    @Override
    public void showProgress(boolean needShow)
    {
        if (needShow)
            showProgressDialog();
        else
            hideProgressDialog();
    }

    @Override
    public void enableAddButton(boolean isEnabled)
    {
        addBT.setEnabled(isEnabled);
        // A disabled button is also drawn half transparent.
        addBT.setAlpha(isEnabled ? 1f : 0.5f);
    }

    @Override
    public void finishAdding(final String mallIdForAnimation)
    {
        Intent intent = new Intent();
        intent.putExtra(SHOP_ID_FOR_ANIMATION, mallIdForAnimation);
        // Sends the given value back under SHOP_ID_FOR_ANIMATION with the purchase-added code,
        // then closes the screen.
        setResult(RESULT_CODE_PURCHASE_ADDED, intent);
        finish();
    }

    @Override
    public void indicateErrorCode(int errorCode)
    {
        errorTv.setVisibility(View.VISIBLE);
        // The label comes from the error code through HfsConstKt, and the field text and underline
        // both switch to the error color until the input is shortened again.
        errorTv.setText(HfsConstKt.parseHfsErrorCodeToLabel(errorTv.getContext(), errorCode));

        codeET.setTextColor(ContextCompat.getColor(this, R.color.hfs_code_error));
        underlineView.setBackgroundColor(ContextCompat.getColor(this, R.color.hfs_code_error));
    }

    @Override
    public void showAlert(int res) {
        showAlertDialog(this, getString(res), (dialog, which) -> dialog.cancel(),
                DialogInterface::cancel);
    }

    @Override
    public void showAlert(String message) {
        showAlertDialog(this, message, (dialog, which) -> dialog.cancel(),
                DialogInterface::cancel);
    }

    @Override
    public void showAlertWithAction(String message, Runnable action)
    {
        // A null message is shown as empty text; the action runs only after the dialog is
        // cancelled from its "change" button.
        showAlertDialogTwoButtons(
                this,
                message != null ? message : "",
                getString(R.string.action_change),
                (dialog, which) ->
                {
                    dialog.cancel();
                    action.run();
                });
    }

    @Override
    public void showAlertWithTitle(int messageRes, int titleRes) {
        showAlertDialogWithTitle(this,
                getString(messageRes),
                getString(titleRes),
                (dialog, which) -> dialog.cancel(),
                DialogInterface::cancel);
    }


    @OnTextChanged(R.id.barcode_et)
    public void onDataEdited(Editable s) {
        // Runs on every text change, so the presenter sees each intermediate masked value, spaces
        // included.
        presenter.validateInputCode(s.toString());
    }


    @OnClick(R.id.add_manually_bt)
    public void onAddClicked() {
        // Spaces added by the mask are stripped, so "123 456 789" is sent as "123456789".
        presenter.addPurchase(codeET.getText().toString().replaceAll(" ", ""));
    }
}
