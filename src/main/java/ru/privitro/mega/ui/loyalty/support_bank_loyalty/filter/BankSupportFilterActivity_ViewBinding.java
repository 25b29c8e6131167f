/*
 * Connects the activity's annotated view fields and click handlers to views found under a root
 * view, and clears them again on unbind. The single-argument constructor uses the window's decor
 * view as that root. Each required lookup throws with a message naming the field if the view is
 * absent. The done and reset views get DebouncingOnClickListener handlers that call onDoneClicked
 * and onResetClicked.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.privitro.mega.R;

public class BankSupportFilterActivity_ViewBinding implements Unbinder {
    private BankSupportFilterActivity target;

    private View view7f0a03b6;
    private View view7f0a03c1;

    public BankSupportFilterActivity_ViewBinding(BankSupportFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BankSupportFilterActivity_ViewBinding(final BankSupportFilterActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.filter_done, "field 'doneButton' and method 'onDoneClicked'");
        target.doneButton = Utils.castView(view, R.id.filter_done, "field 'doneButton'", TextView.class);
        // Kept so unbind can detach the click listener from this view.
        view7f0a03b6 = view;
        // The debouncing listener ignores clicks that arrive while an earlier one is still being
        // handled, so rapid taps do not trigger several calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneClicked();
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, ru.megamall.android.R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, ru.megamall.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.filter_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.filter_reset, "field 'resetFilter' and method 'onResetClicked'");
        target.resetFilter = Utils.castView(view, R.id.filter_reset, "field 'resetFilter'", TextView.class);
        view7f0a03c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local so its fields can still be nulled after this.target is cleared;
        // a second unbind finds null and throws.
        BankSupportFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.doneButton = null;
        target.tabLayout = null;
        target.toolbar = null;
        target.viewPager = null;
        target.resetFilter = null;

        // Detaching the listeners keeps the views from still referring to the activity after
        // unbinding.
        view7f0a03b6.setOnClickListener(null);
        view7f0a03b6 = null;
        view7f0a03c1.setOnClickListener(null);
        view7f0a03c1 = null;
    }
}
