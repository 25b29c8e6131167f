/*
 * Screen where the user enters a name, surname and phone and accepts the HFS terms before using
 * HFS. Every edit or switch change sends all three texts and the switch state to
 * HfsChecksPresenter, which answers with enableFurther. A tap on further sends the texts again so
 * they can be saved. The presenter drives everything else through HfsChecksView: it fills the
 * form, shows progress, the code timer and alerts, and closes the screen through the router. The
 * HFS scope is opened in onCreate, and the presenter comes from that same scope.
 */
package ru.privitro.mega.ui.hfs.checks;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import ru.privitro.mega.R;
import ru.privitro.mega.di.scopes.HfsScopeProvider;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment;
import ru.privitro.mega.ui.views.AnimatedTextInputLayout;

/**
 * Fill in what HFS needs (name, surname, phone) and accept the terms. NAVIGATE says where to go
 * once the checks pass; HIDE just closes the screen.
 */
public class HfsChecksFragment extends HfsBaseFragment implements HfsChecksView {

    /**
     * Argument key for the HfsChecksNavigate value that newInstance stores.
     */
    private static final String NAVIGATE = "NAVIGATE";

    /**
     * These hide the base class's router and navigator: code in this class uses these, code in
     * HfsBaseFragment uses its own, and the one inject call in onCreate fills both.
     */
    @Inject
    Router router;

    @Inject
    Navigator navigator;

    @InjectPresenter
    HfsChecksPresenter presenter;

    Toolbar toolbar;
    ScrollView rootSV;
    TextView titleTV;
    TextInputEditText phoneET;
    AnimatedTextInputLayout phoneIL;
    AnimatedTextInputLayout nameIL;
    AnimatedTextInputLayout surnameIL;
    TextInputEditText nameET;
    TextInputEditText surnameET;
    SwitchCompat confirmSW;
    View damnedStub;
    Button furtherBT;
    TextView agreementTV;
    TextView phoneNotVerifyTv;
    TextView phoneVerifyTv;
    TextView timerTV;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    @ProvidePresenter
    HfsChecksPresenter providePresenter() {
        return HfsScopeProvider.INSTANCE.get().hfsChecksPresenter();
    }

    public static HfsChecksFragment newInstance(HfsChecksNavigate navigate) {
        HfsChecksFragment fragment = new HfsChecksFragment();
        Bundle args = new Bundle();
        args.putSerializable(NAVIGATE, navigate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Opened before super.onCreate so that providePresenter, which calls get() on the same
        // scope, finds it open.
        HfsScopeProvider.INSTANCE.open().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hfs_checks, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationIcon(R.drawable.icn_back);
        // The back arrow leaves the same way close() does, through router.hideFragment.
        toolbar.setNavigationOnClickListener(v -> router.hideFragment());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if onCreateView never ran, hence the check.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void setScrollingElementOfThisScreen() {
        setScroll(rootSV);
    }

    @Override
    public void setProfile(@Nullable String name, @Nullable String surname, @Nullable String phone, boolean phoneVerified, boolean accepted) {
        // A null value leaves its field as it is; exactly one of the verified and not-verified
        // labels is visible.
        if (name != null) nameET.setText(name);
        if (surname != null) surnameET.setText(surname);
        if (phone != null) phoneET.setText(phone);
        phoneVerifyTv.setVisibility(phoneVerified ? View.VISIBLE : View.GONE);
        phoneNotVerifyTv.setVisibility(phoneVerified ? View.GONE : View.VISIBLE);
        confirmSW.setChecked(accepted);
    }

    @Override
    public void enableFurther(boolean enabled) {
        furtherBT.setEnabled(enabled);
        // A disabled button is also shown at half opacity.
        furtherBT.setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public void showCodeTimer(long secondsLeft) {
        // Hidden at zero or below, but the text is set anyway; for example, 125 seconds reads
        // "02:05".
        timerTV.setVisibility(secondsLeft > 0 ? View.VISIBLE : View.GONE);
        timerTV.setText(String.format(Locale.US, "%02d:%02d", secondsLeft / 60, secondsLeft % 60));
    }

    @Override
    public void showAlert(int messageResId) {
        // Resolves the resource and shows it through HfsBaseFragment.showAlert(String).
        showAlert(getString(messageResId));
    }

    @Override
    public void close() {
        router.hideFragment();
    }

    void onDataEdited(Editable editable) {
        onDataChanged();
    }

    void onConfirmSwitchCheckedChanged(boolean checked) {
        onDataChanged();
    }

    void onHfsConfirmChecksClicked() {
        // Sends the texts as typed; the presenter trims and normalizes them.
        presenter.onFurtherClicked(text(nameET), text(surnameET), text(phoneET));
    }

    private void onDataChanged() {
        // Skipped while the presenter or the switch is null.
        if (presenter != null && confirmSW != null) {
            presenter.onDataChanged(text(nameET), text(surnameET), text(phoneET), confirmSW.isChecked());
        }
    }

    private static String text(TextInputEditText editText) {
        // A missing view or missing text gives "", which the presenter treats as blank.
        return editText != null && editText.getText() != null ? editText.getText().toString() : "";
    }
}
