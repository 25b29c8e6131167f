/*
 * Screen for entering the confirmation code. Keystrokes land in one EditText, and every change is
 * copied into four single-character boxes and passed to the presenter. The presenter decides when
 * the code is complete and answers through the view methods: countdown updates that gate the
 * resend link, error visibility, alerts and closing. ButterKnife is bound to the view in
 * onCreateView and unbound in onDestroyView. The presenter is initialised with the phone from the
 * arguments each time the view is created.
 */
package ru.privitro.mega.ui.hfs.confirm_phone;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.Locale;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import ru.privitro.mega.R;
import ru.privitro.mega.di.scopes.HfsScopeProvider;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment;

/**
 * Entering the SMS code for the phone of the HFS checks. The typed digits go to a hidden field
 * and are shown one per box.
 */
public class HfsConfirmPhoneFragment extends HfsBaseFragment implements HfsConfirmPhoneView {

    /**
     * Argument keys written by newInstance; PHONE is read back in onViewCreated.
     */
    private static final String FROM_PROFILE = "FROM_PROFILE";
    private static final String PHONE = "PHONE";

    @Inject
    Router router;

    @InjectPresenter
    HfsConfirmPhonePresenter presenter;

    /**
     * View references used by the listener and the view methods. They must be set before
     * onViewCreated runs, since it touches toolbar and fakeET at once.
     */
    Toolbar toolbar;
    TextView titleTV;
    TextView errorTv;
    TextView resendTV;
    TextView digit_1;
    TextView digit_2;
    TextView digit_3;
    TextView digit_4;
    EditText fakeET;
    LinearLayout digitsContainerLL;

    private Unbinder unbinder;
    /**
     * The resend link's own text, captured on the first timer update so each tick appends the
     * countdown to the same base instead of stacking times.
     */
    private CharSequence resendLabel;

    @ProvidePresenter
    HfsConfirmPhonePresenter providePresenter() {
        return HfsScopeProvider.INSTANCE.get().hfsConfirmPhonePresenter();
    }

    public static HfsConfirmPhoneFragment newInstance(boolean fromProfile, String phone) {
        // fromProfile and phone are stored under the two keys above, so they survive fragment
        // re-creation with the arguments.
        HfsConfirmPhoneFragment fragment = new HfsConfirmPhoneFragment();
        Bundle args = new Bundle();
        args.putBoolean(FROM_PROFILE, fromProfile);
        args.putString(PHONE, phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The scope is opened and router injected before super.onCreate, and providePresenter
        // reads the same scope.
        HfsScopeProvider.INSTANCE.open().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hfs_confirm_phone, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationIcon(R.drawable.icn_back);
        toolbar.setNavigationOnClickListener(v -> router.hideFragment());
        fakeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Box i shows the i-th character or is cleared: "47" gives 4, 7, empty, empty, and
                // characters past the fourth are not shown.
                TextView[] digits = {digit_1, digit_2, digit_3, digit_4};
                for (int i = 0; i < digits.length; i++) {
                    digits[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // The full text is passed on every change, deletions included, and the presenter
                // itself decides whether it is long enough.
                presenter.onCodeChanged(s.toString());
            }
        });
        // With no arguments, or no PHONE among them, null is passed and the presenter falls back
        // to the phone the interactor last sent a code to.
        presenter.init(getArguments() != null ? getArguments().getString(PHONE) : null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran, and the guard skips unbinding then.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void setScrollingElementOfThisScreen() {
    }

    @Override
    public void showResendTimer(long secondsLeft) {
        // The link is enabled and fully opaque only when no wait is left; while counting it is
        // half transparent.
        resendTV.setEnabled(secondsLeft <= 0);
        resendTV.setAlpha(secondsLeft <= 0 ? 1f : 0.5f);
        if (resendLabel == null) resendLabel = resendTV.getText();
        // The label gets mm:ss with Locale.US digits appended, so 75 seconds gives the label
        // followed by " 01:15"; at zero or below only the label is shown.
        resendTV.setText(secondsLeft > 0 ? resendLabel + " " + String.format(Locale.US, "%02d:%02d", secondsLeft / 60, secondsLeft % 60) : resendLabel);
    }

    @Override
    public void showCodeError(boolean show) {
        // INVISIBLE rather than GONE keeps the error's space in the layout while it is hidden.
        errorTv.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showAlert(int messageResId) {
        showAlert(getString(messageResId));
    }

    @Override
    public void close() {
        router.hideFragment();
    }

    void onResendClicked() {
        presenter.onResendClicked();
    }

    void onContainerClicked() {
        // Focus goes to the hidden field first so the keyboard opened next types into it;
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        fakeET.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(fakeET, InputMethodManager.SHOW_IMPLICIT);
    }
}
