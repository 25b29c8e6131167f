/*
 * ButterKnife view binding for HfsAddPurchaseActivity. The constructor finds each required view in
 * the source view, casts it into the activity's fields, and attaches the click and text listeners
 * that call onAddClicked and onDataEdited. unbind undoes all of this exactly once.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.megamall.android.R;

public class HfsAddPurchaseActivity_ViewBinding implements Unbinder {
    private HfsAddPurchaseActivity target;

    private View addBTView;
    private View codeETView;
    private TextWatcher codeETTextWatcher;

    @UiThread
    public HfsAddPurchaseActivity_ViewBinding(HfsAddPurchaseActivity target) {
        // With only an activity, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HfsAddPurchaseActivity_ViewBinding(final HfsAddPurchaseActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar id comes from ru.megamall.android.R, while the other ids come from
        // ru.privitro.mega.R, matching the activity's annotations.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, ru.privitro.mega.R.id.add_manually_bt, "field 'addBT' and method 'onAddClicked'");
        target.addBT = Utils.castView(view, ru.privitro.mega.R.id.add_manually_bt, "field 'addBT'", AppCompatButton.class);
        addBTView = view;
        // A debouncing listener, so a burst of quick taps on the add button leads to one
        // onAddClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClicked();
            }
        });
        view = Utils.findRequiredView(source, ru.privitro.mega.R.id.barcode_et, "field 'codeET' and method 'onDataEdited'");
        target.codeET = Utils.castView(view, ru.privitro.mega.R.id.barcode_et, "field 'codeET'", AppCompatEditText.class);
        codeETView = view;
        // Only onTextChanged forwards; the text is cast to Editable for onDataEdited, and the
        // before and after callbacks do nothing.
        codeETTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onDataEdited(Utils.castParam(p0, "onTextChanged", 0, "onDataEdited", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(codeETTextWatcher);
        target.errorTv = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.error_tv, "field 'errorTv'", TextView.class);
        target.underlineView = Utils.findRequiredView(source, ru.privitro.mega.R.id.underline_view, "field 'underlineView'");
    }

    @Override
    public void unbind() {
        HfsAddPurchaseActivity target = this.target;
        // A second unbind, or one after the target is gone, fails instead of running silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so the guard above catches any later call.
        this.target = null;

        target.toolbar = null;
        target.addBT = null;
        target.codeET = null;
        target.errorTv = null;
        target.underlineView = null;

        // Views are kept in their own fields so listeners can be detached after the activity's
        // fields are nulled.
        addBTView.setOnClickListener(null);
        addBTView = null;
        ((TextView) codeETView).removeTextChangedListener(codeETTextWatcher);
        codeETTextWatcher = null;
        codeETView = null;
    }
}
