/*
 * Binds MapFilterFragment's views, handlers and two strings from an inflated layout, and clears
 * them on unbind. The constructor looks up each view by id, casts it to the declared type and
 * assigns it to the fragment field. A view that is missing or of the wrong type makes the lookup
 * throw with the quoted field description. The select-all button is wired to selectAllClicked
 * through a debouncing click listener, and four checkboxes are wired to their check handlers.
 * Views carrying a listener are kept in fields so that unbind can detach those listeners. unbind
 * can run only once.
 */
package ru.privitro.mega.ui.map.filter;

import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class MapFilterFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    private MapFilterFragment target;

    /**
     * Ends up holding the megafriends points checkbox, assigned from the local view6.
     */
    private View view;
    /**
     * Holds the select-all button, because the local named view in the constructor shadows the
     * field named view.
     */
    private View view2;
    private View view3;
    private View view4;
    private View view5;

    public MapFilterFragment_ViewBinding(final MapFilterFragment target, View source) {
        this.target = target;

        target.categoriesContainer = Utils.findRequiredViewAsType(source, R.id.filter_categories_container, "field 'categoriesContainer'", LinearLayout.class);
        // This local shadows the field of the same name, so the button is stored through view2
        // below.
        View view = Utils.findRequiredView(source, R.id.filter_show_all_button, "field 'selectAllButton' and method 'selectAllClicked'");
        target.selectAllButton = Utils.castView(view, R.id.filter_show_all_button, "field 'selectAllButton'", TextView.class);
        view2 = view;
        // The debouncing listener ignores a click that arrives before an earlier click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAllClicked();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.filter_sales, "field 'salesCheckBox' and method 'onSalesChecked'");
        target.salesCheckBox = Utils.castView(view3, R.id.filter_sales, "field 'salesCheckBox'", AppCompatCheckBox.class);
        this.view3 = view3;
        ((CompoundButton) view3).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onSalesChecked(Utils.<androidx.appcompat.widget.AppCompatCheckBox>castParam(p0, "onCheckedChanged", 0, "onSalesChecked", 0, androidx.appcompat.widget.AppCompatCheckBox.class));
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.filter_hfs_support, "field 'hfsCheckBox' and method 'onHfsChecked'");
        target.hfsCheckBox = Utils.castView(view4, R.id.filter_hfs_support, "field 'hfsCheckBox'", AppCompatCheckBox.class);
        this.view4 = view4;
        ((CompoundButton) view4).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onHfsChecked(Utils.<androidx.appcompat.widget.AppCompatCheckBox>castParam(p0, "onCheckedChanged", 0, "onHfsChecked", 0, androidx.appcompat.widget.AppCompatCheckBox.class));
            }
        });
        target.actionsLayout = Utils.findRequiredViewAsType(source, R.id.filter_actions, "field 'actionsLayout'", LinearLayout.class);
        target.bankLayout = Utils.findRequiredViewAsType(source, R.id.filter_bank_card_holder_layout, "field 'bankLayout'", LinearLayout.class);
        View view5 = Utils.findRequiredView(source, R.id.filter_megafriends_percents, "field 'megafriendsPercentsCheckBox' and method 'onMegafriendsPercentsChecked'");
        target.megafriendsPercentsCheckBox = Utils.castView(view5, R.id.filter_megafriends_percents, "field 'megafriendsPercentsCheckBox'", AppCompatCheckBox.class);
        this.view5 = view5;
        ((CompoundButton) view5).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onMegafriendsPercentsChecked(Utils.<androidx.appcompat.widget.AppCompatCheckBox>castParam(p0, "onCheckedChanged", 0, "onMegafriendsPercentsChecked", 0, androidx.appcompat.widget.AppCompatCheckBox.class));
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.filter_megafriends_points, "field 'megafriendsPointsCheckBox' and method 'onMegafriendsPointsChecked'");
        target.megafriendsPointsCheckBox = Utils.castView(view6, R.id.filter_megafriends_points, "field 'megafriendsPointsCheckBox'", AppCompatCheckBox.class);
        // Stored in the field named view rather than a field matching the local's name; unbind
        // detaches it through that field.
        this.view = view6;
        ((CompoundButton) view6).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onMegafriendsPointsChecked(Utils.<androidx.appcompat.widget.AppCompatCheckBox>castParam(p0, "onCheckedChanged", 0, "onMegafriendsPointsChecked", 0, androidx.appcompat.widget.AppCompatCheckBox.class));
            }
        });
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.filter_main_layout, "field 'mainLayout'", LinearLayout.class);
        target.root = Utils.findRequiredViewAsType(source, ru.megamall.android.R.id.root, "field 'root'", ScrollView.class);

        // Strings are resolved once, at bind time, from the source view's context, so the
        // @BindString fields keep that text until rebinding.
        Resources res = source.getContext().getResources();
        target.selectAll = res.getString(R.string.filter_categories_select_all);
        target.deselectAll = res.getString(R.string.filter_categories_deselect_all);
    }

    @Override
    public void unbind() {
        MapFilterFragment target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; the selectAll and deselectAll strings stay set on the
        // fragment.
        target.categoriesContainer = null;
        target.selectAllButton = null;
        target.salesCheckBox = null;
        target.hfsCheckBox = null;
        target.actionsLayout = null;
        target.bankLayout = null;
        target.megafriendsPercentsCheckBox = null;
        target.megafriendsPointsCheckBox = null;
        target.mainLayout = null;
        target.root = null;

        // Detaching the listeners stops clicks and check changes from reaching fragment handlers
        // whose view fields are now null.
        view2.setOnClickListener(null);
        view2 = null;
        ((CompoundButton) view3).setOnCheckedChangeListener(null);
        view3 = null;
        ((CompoundButton) view4).setOnCheckedChangeListener(null);
        view4 = null;
        ((CompoundButton) view5).setOnCheckedChangeListener(null);
        view5 = null;
        ((CompoundButton) view).setOnCheckedChangeListener(null);
        view = null;
    }
}
