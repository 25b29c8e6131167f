/*
 * Connects a confirm-phone fragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's fields. It also attaches debounced click listeners
 * that forward taps on the resend label and on the digits container to the fragment's handlers.
 * The two clicked views are kept here as well, so unbind can detach their listeners. unbind works
 * once: it nulls every bound field, and a second call throws IllegalStateException.
 */
package ru.privitro.mega.ui.hfs.confirm_phone;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.megamall.android.R;

public class HfsConfirmPhoneFragment_ViewBinding implements Unbinder {
  private HfsConfirmPhoneFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment's resendTV field is cleared
   * separately.
   */
  private View resendClickView;

  private View digitsContainerClickView;

  public HfsConfirmPhoneFragment_ViewBinding(final HfsConfirmPhoneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.error_tv, "field 'errorTv'", TextView.class);
    View view;
    // Looked up as a plain View first because it backs both a field and a click method; castView
    // then checks its type for the field.
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.resend_tv, "field 'resendTV' and method 'onResendClicked'");
    target.resendTV = Utils.castView(view, ru.privitro.mega.R.id.resend_tv, "field 'resendTV'", TextView.class);
    resendClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap does not
    // call onResendClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendClicked();
      }
    });
    target.digit_1 = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.digit_1, "field 'digit_1'", TextView.class);
    target.digit_2 = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.digit_2, "field 'digit_2'", TextView.class);
    target.digit_3 = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.digit_3, "field 'digit_3'", TextView.class);
    target.digit_4 = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.digit_4, "field 'digit_4'", TextView.class);
    target.fakeET = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.fake_et, "field 'fakeET'", EditText.class);
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.digits_container_ll, "field 'digitsContainerLL' and method 'onContainerClicked'");
    target.digitsContainerLL = Utils.castView(view, ru.privitro.mega.R.id.digits_container_ll, "field 'digitsContainerLL'", LinearLayout.class);
    digitsContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HfsConfirmPhoneFragment target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTV = null;
    target.errorTv = null;
    target.resendTV = null;
    target.digit_1 = null;
    target.digit_2 = null;
    target.digit_3 = null;
    target.digit_4 = null;
    target.fakeET = null;
    target.digitsContainerLL = null;

    // Removing the listeners drops the views' reference to the fragment held by the anonymous
    // listener objects.
    resendClickView.setOnClickListener(null);
    resendClickView = null;
    digitsContainerClickView.setOnClickListener(null);
    digitsContainerClickView = null;
  }
}
