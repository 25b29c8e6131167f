/*
 * Looks up the views of an inflated fragment layout, stores them in HfsDriveFragment's fields, and
 * routes the car-number field's editor actions and text changes and the order button's clicks to
 * the fragment's methods. The constructor has to run on a view tree that already contains every
 * id, because each lookup is required. unbind reverses all of this exactly once and throws if it
 * is called again. The number view, its watcher and the order view are kept here so unbind can
 * detach the same listener objects it attached.
 */
package ru.privitro.mega.ui.hfs.delivery.drive;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.megamall.android.R;

public class HfsDriveFragment_ViewBinding implements Unbinder {
  private HfsDriveFragment target;

  /**
   * Held separately from target.numberMET because unbind nulls the target fields before it removes
   * the listeners.
   */
  private View numberMETView;

  /**
   * removeTextChangedListener needs this same instance, so the watcher is stored rather than
   * created inline.
   */
  private TextWatcher numberTextWatcher;

  private View orderTVView;

  public HfsDriveFragment_ViewBinding(final HfsDriveFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception that names the field if the id is missing or the
    // view has the wrong type; the text only feeds that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentSV = Utils.findRequiredViewAsType(source, R.id.contentSV, "field 'contentSV'", ScrollView.class);
    // toolbar and contentSV take their ids from ru.megamall.android.R, and every view from here on
    // uses ru.privitro.mega.R.
    target.filledNumberIV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.number_full_fill, "field 'filledNumberIV'", ImageView.class);
    // A single lookup serves the field and both listeners, which is why the message lists all
    // three.
    View viewSource = Utils.findRequiredView(source, ru.privitro.mega.R.id.car_number_et, "field 'numberMET', method 'onNumberInputAction', and method 'onNumberEdited'");
    target.numberMET = Utils.castView(viewSource, ru.privitro.mega.R.id.car_number_et, "field 'numberMET'", EditText.class);
    numberMETView = viewSource;
    ((TextView) viewSource).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's boolean is passed back unchanged; true tells the TextView the action was
        // consumed.
        return target.onNumberInputAction(p0, p1, p2);
      }
    });
    numberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards anything; the new text is cast to Editable, and the cast
        // fails with an exception if it is not one.
        target.onNumberEdited(Utils.castParam(p0, "onTextChanged", 0, "onNumberEdited", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) viewSource).addTextChangedListener(numberTextWatcher);
    target.errorTV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.car_number_error_tv, "field 'errorTV'", TextView.class);
    viewSource = Utils.findRequiredView(source, ru.privitro.mega.R.id.order_tv, "field 'orderTV' and method 'onReadyClicked'");
    target.orderTV = Utils.castView(viewSource, ru.privitro.mega.R.id.order_tv, "field 'orderTV'", TextView.class);
    orderTVView = viewSource;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call
    // onReadyClicked twice.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadyClicked();
      }
    });
    target.stepsLL = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.steps_ll, "field 'stepsLL'", LinearLayout.class);
    target.validationHintTV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.validation_hint_tv, "field 'validationHintTV'", TextView.class);
    target.hintCommentTV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.hint_comment_tv, "field 'hintCommentTV'", TextView.class);
  }

  @Override
  public void unbind() {
    HfsDriveFragment target = this.target;
    // Guards against a second unbind, because the stored views below are already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call reaches the guard above.
    this.target = null;

    target.toolbar = null;
    target.contentSV = null;
    target.filledNumberIV = null;
    target.numberMET = null;
    target.errorTV = null;
    target.orderTV = null;
    target.stepsLL = null;
    target.validationHintTV = null;
    target.hintCommentTV = null;

    ((TextView) numberMETView).setOnEditorActionListener(null);
    ((TextView) numberMETView).removeTextChangedListener(numberTextWatcher);
    // Listeners are removed through the stored views because the target fields were nulled above.
    numberTextWatcher = null;
    numberMETView = null;
    orderTVView.setOnClickListener(null);
    orderTVView = null;
  }
}
