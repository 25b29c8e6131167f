/*
 * Looks up views in the fragment's inflated layout, stores them in the fragment's fields and wires
 * listeners. Text changes in the phone, name and surname fields all go to onDataEdited. The
 * confirm switch's checked state goes to onConfirmSwitchCheckedChanged. Taps on the further button
 * go to onHfsConfirmChecksClicked. The constructor does the lookup and wiring in one pass; unbind
 * then clears the fragment's view fields and detaches each listener from the view remembered here,
 * and a second unbind throws.
 */
package ru.privitro.mega.ui.hfs.checks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import ru.megamall.android.R;
import ru.privitro.mega.ui.views.AnimatedTextInputLayout;

public class HfsChecksFragment_ViewBinding implements Unbinder {
  private HfsChecksFragment target;

  /**
   * Each edit text and its watcher are kept in a pair so unbind can remove exactly this watcher
   * instance from exactly this view.
   */
  private View phoneEtView;

  private TextWatcher phoneEtTextWatcher;

  private View nameEtView;

  private TextWatcher nameEtTextWatcher;

  private View surnameEtView;

  private TextWatcher surnameEtTextWatcher;

  /**
   * Only the view is kept for the switch and the button, because unbind clears their single
   * listener slot with null instead of removing a specific instance.
   */
  private View confirmSwView;

  private View furtherBtView;

  public HfsChecksFragment_ViewBinding(final HfsChecksFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is of another type,
    // and the description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootSV = Utils.findRequiredViewAsType(source, R.id.rootSV, "field 'rootSV'", ScrollView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    View view;
    // view is reused as a scratch reference: each view that gets a listener is found untyped
    // first, so the same reference can fill the typed field and receive the listener.
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.phone_et, "field 'phoneET' and method 'onDataEdited'");
    target.phoneET = Utils.castView(view, ru.privitro.mega.R.id.phone_et, "field 'phoneET'", TextInputEditText.class);
    phoneEtView = view;
    // castParam casts the CharSequence argument to Editable and reports the listener and target
    // method names if the cast fails.
    phoneEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDataEdited(Utils.castParam(p0, "onTextChanged", 0, "onDataEdited", 0, Editable.class));
      }

      // beforeTextChanged and afterTextChanged stay empty, so onDataEdited runs once per edit,
      // from onTextChanged.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneEtTextWatcher);
    // The three input layouts only get looked up, with no listeners, so unbind just nulls them.
    target.phoneIL = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.phone_et_il, "field 'phoneIL'", AnimatedTextInputLayout.class);
    target.nameIL = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.name_et_il, "field 'nameIL'", AnimatedTextInputLayout.class);
    target.surnameIL = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.surname_et_il, "field 'surnameIL'", AnimatedTextInputLayout.class);
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.name_et, "field 'nameET' and method 'onDataEdited'");
    target.nameET = Utils.castView(view, ru.privitro.mega.R.id.name_et, "field 'nameET'", TextInputEditText.class);
    nameEtView = view;
    // Same watcher shape as for phone: edits in any of the three fields reach the same
    // onDataEdited, which receives only the changed field's Editable.
    nameEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDataEdited(Utils.castParam(p0, "onTextChanged", 0, "onDataEdited", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nameEtTextWatcher);
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.surname_et, "field 'surnameET' and method 'onDataEdited'");
    target.surnameET = Utils.castView(view, ru.privitro.mega.R.id.surname_et, "field 'surnameET'", TextInputEditText.class);
    surnameEtView = view;
    surnameEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDataEdited(Utils.castParam(p0, "onTextChanged", 0, "onDataEdited", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(surnameEtTextWatcher);
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.confirm_sw, "field 'confirmSW' and method 'onConfirmSwitchCheckedChanged'");
    target.confirmSW = Utils.castView(view, ru.privitro.mega.R.id.confirm_sw, "field 'confirmSW'", SwitchCompat.class);
    confirmSwView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded; the CompoundButton argument is dropped.
        target.onConfirmSwitchCheckedChanged(p1);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.damnedStub = Utils.findRequiredView(source, ru.privitro.mega.R.id.damned_stub, "field 'damnedStub'");
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.further_bt, "field 'furtherBT' and method 'onHfsConfirmChecksClicked'");
    target.furtherBT = Utils.castView(view, ru.privitro.mega.R.id.further_bt, "field 'furtherBT'", Button.class);
    furtherBtView = view;
    // The debouncing listener drops clicks that follow another click before the main thread
    // re-enables clicking, so a rapid double tap reaches onHfsConfirmChecksClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHfsConfirmChecksClicked();
      }
    });
    target.agreementTV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.agreement_tv, "field 'agreementTV'", TextView.class);
    target.phoneNotVerifyTv = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.phone_not_verify_tv, "field 'phoneNotVerifyTv'", TextView.class);
    target.phoneVerifyTv = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.phone_verify_tv, "field 'phoneVerifyTv'", TextView.class);
    target.timerTV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.timer_tv, "field 'timerTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before anything else makes a second call
    // hit the null check and throw instead of clearing twice.
    HfsChecksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view references are dropped so the fragment no longer holds views after
    // unbind.
    target.toolbar = null;
    target.rootSV = null;
    target.titleTV = null;
    target.phoneET = null;
    target.phoneIL = null;
    target.nameIL = null;
    target.surnameIL = null;
    target.nameET = null;
    target.surnameET = null;
    target.confirmSW = null;
    target.damnedStub = null;
    target.furtherBT = null;
    target.agreementTV = null;
    target.phoneNotVerifyTv = null;
    target.phoneVerifyTv = null;
    target.timerTV = null;

    ((TextView) phoneEtView).removeTextChangedListener(phoneEtTextWatcher);
    phoneEtTextWatcher = null;
    phoneEtView = null;
    ((TextView) nameEtView).removeTextChangedListener(nameEtTextWatcher);
    nameEtTextWatcher = null;
    nameEtView = null;
    ((TextView) surnameEtView).removeTextChangedListener(surnameEtTextWatcher);
    surnameEtTextWatcher = null;
    surnameEtView = null;
    ((CompoundButton) confirmSwView).setOnCheckedChangeListener(null);
    confirmSwView = null;
    // Same for the button: later taps no longer call onHfsConfirmChecksClicked.
    furtherBtView.setOnClickListener(null);
    furtherBtView = null;
  }
}
