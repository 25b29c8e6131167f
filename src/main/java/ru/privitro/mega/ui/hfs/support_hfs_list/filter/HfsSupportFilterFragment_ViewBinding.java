/*
 * Connects HfsSupportFilterFragment to its inflated layout for ButterKnife. The constructor looks
 * up each required view by id, casts it to the field's type and assigns it. It also wires the
 * select-all button to selectAllClicked through a debouncing click listener and both checkboxes to
 * their checked-change methods, and it loads the two select-all label strings from resources. The
 * view references are kept so that unbind can detach those listeners and null every bound field.
 * An instance can be unbound once; a second unbind throws.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.filter;

import android.content.Context;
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

public class HfsSupportFilterFragment_ViewBinding implements Unbinder {
  private HfsSupportFilterFragment target;

  private View selectAllButtonView;

  private View salesCheckBoxView;

  private View hfsCheckBoxView;

  public HfsSupportFilterFragment_ViewBinding(final HfsSupportFilterFragment target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing from the layout or the view has the wrong
    // type, and the description string names the field in that error.
    target.categoriesContainer = Utils.findRequiredViewAsType(source, R.id.filter_categories_container, "field 'categoriesContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.filter_show_all_button, "field 'selectAllButton' and method 'selectAllClicked'");
    target.selectAllButton = Utils.castView(view, R.id.filter_show_all_button, "field 'selectAllButton'", TextView.class);
    selectAllButtonView = view;
    // The debouncing listener drops clicks that arrive right after another click, so a rapid
    // double tap toggles select-all only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_sales, "field 'salesCheckBox' and method 'onSalesChecked'");
    target.salesCheckBox = Utils.castView(view, R.id.filter_sales, "field 'salesCheckBox'", AppCompatCheckBox.class);
    salesCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The callback's button is cast to AppCompatCheckBox to match the onSalesChecked parameter
        // type.
        target.onSalesChecked(Utils.castParam(p0, "onCheckedChanged", 0, "onSalesChecked", 0, AppCompatCheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_hfs_support, "field 'hfsCheckBox' and method 'onHfsChecked'");
    target.hfsCheckBox = Utils.castView(view, R.id.filter_hfs_support, "field 'hfsCheckBox'", AppCompatCheckBox.class);
    hfsCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onHfsChecked(Utils.castParam(p0, "onCheckedChanged", 0, "onHfsChecked", 0, AppCompatCheckBox.class));
      }
    });
    target.actionsLayout = Utils.findRequiredViewAsType(source, R.id.filter_actions, "field 'actionsLayout'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.filter_main_layout, "field 'mainLayout'", LinearLayout.class);
    // The root id is resolved from a different R class than the other views.
    target.root = Utils.findRequiredViewAsType(source, ru.megamall.android.R.id.root, "field 'root'", ScrollView.class);

    // The strings come from the inflated view's context, which fills the same fields that the
    // BindString annotations declare.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.selectAll = res.getString(R.string.filter_categories_select_all);
    target.deselectAll = res.getString(R.string.filter_categories_deselect_all);
  }

  @Override
  public void unbind() {
    HfsSupportFilterFragment target = this.target;
    // Clearing target first makes the binding single-use, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesContainer = null;
    target.selectAllButton = null;
    target.salesCheckBox = null;
    target.hfsCheckBox = null;
    target.actionsLayout = null;
    target.mainLayout = null;
    target.root = null;

    // Detaching the listeners keeps the views from holding callbacks into the fragment after
    // unbinding.
    selectAllButtonView.setOnClickListener(null);
    selectAllButtonView = null;
    ((CompoundButton) salesCheckBoxView).setOnCheckedChangeListener(null);
    salesCheckBoxView = null;
    ((CompoundButton) hfsCheckBoxView).setOnCheckedChangeListener(null);
    hfsCheckBoxView = null;
  }
}
