/*
 * Binds BankSupportFilterFragment to a view tree. The constructor looks up each required view,
 * casts it into the fragment's fields, attaches a click listener to the select-all button and
 * check-change listeners to the four checkboxes, and loads the two label strings from resources.
 * The views that carry listeners are also kept here so unbind can detach them. unbind may run
 * once: it clears the fragment's view fields, removes the listeners and drops its own references.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class BankSupportFilterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private BankSupportFilterFragment target;

  /**
   * This field and the four below keep the views that have listeners, so unbind can detach them
   * after the fragment's fields are nulled.
   */
  private View view2131362755;

  private View view2131362754;

  private View view2131362743;

  private View view2131362749;

  private View view2131362747;

  @UiThread
  public BankSupportFilterFragment_ViewBinding(final BankSupportFilterFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type, naming the field in the message.
    target.categoriesContainer = Utils.findRequiredViewAsType(source, R.id.filter_categories_container, "field 'categoriesContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_show_all_button, "field 'selectAllButton' and method 'selectAllClicked'");
    target.selectAllButton = Utils.castView(view, R.id.filter_show_all_button, "field 'selectAllButton'", TextView.class);
    view2131362755 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, then calls selectAllClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_sales, "field 'salesCheckBox' and method 'onSalesChecked'");
    target.salesCheckBox = Utils.castView(view, R.id.filter_sales, "field 'salesCheckBox'", AppCompatCheckBox.class);
    view2131362754 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The checked boolean is not passed on; the handler reads isChecked from the cast checkbox
        // itself.
        target.onSalesChecked(Utils.castParam(p0, "onCheckedChanged", 0, "onSalesChecked", 0, AppCompatCheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_hfs_support, "field 'hfsCheckBox' and method 'onHfsChecked'");
    target.hfsCheckBox = Utils.castView(view, R.id.filter_hfs_support, "field 'hfsCheckBox'", AppCompatCheckBox.class);
    view2131362743 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onHfsChecked(Utils.castParam(p0, "onCheckedChanged", 0, "onHfsChecked", 0, AppCompatCheckBox.class));
      }
    });
    target.actionsLayout = Utils.findRequiredViewAsType(source, R.id.filter_actions, "field 'actionsLayout'", LinearLayout.class);
    target.megafriendsLayout = Utils.findRequiredViewAsType(source, R.id.filter_bank_card_holder_layout, "field 'megafriendsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_megafriends_points, "field 'megafriendsPoints' and method 'onMegafriendsPointsChecked'");
    target.megafriendsPoints = Utils.castView(view, R.id.filter_megafriends_points, "field 'megafriendsPoints'", AppCompatCheckBox.class);
    view2131362749 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onMegafriendsPointsChecked(Utils.castParam(p0, "onCheckedChanged", 0, "onMegafriendsPointsChecked", 0, AppCompatCheckBox.class));
      }
    });
    target.megafriendsPointsTV = Utils.findRequiredViewAsType(source, R.id.filter_megafriends_points_label, "field 'megafriendsPointsTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_megafriends_percents, "field 'megafriendsPercents' and method 'onMegafriendsPercentChecked'");
    target.megafriendsPercents = Utils.castView(view, R.id.filter_megafriends_percents, "field 'megafriendsPercents'", AppCompatCheckBox.class);
    view2131362747 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onMegafriendsPercentChecked(Utils.castParam(p0, "onCheckedChanged", 0, "onMegafriendsPercentChecked", 0, AppCompatCheckBox.class));
      }
    });
    target.megafriendsPercentsTV = Utils.findRequiredViewAsType(source, R.id.filter_megafriends_percents_label, "field 'megafriendsPercentsTV'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.filter_main_layout, "field 'mainLayout'", LinearLayout.class);
    // Looked up with the id from a different R class than the other views.
    target.root = Utils.findRequiredViewAsType(source, ru.megamall.android.R.id.root, "field 'root'", ScrollView.class);

    // Strings come from the source view's resources and are copied into the fragment once, at bind
    // time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.selectAll = res.getString(R.string.filter_categories_select_all);
    target.deselectAll = res.getString(R.string.filter_categories_deselect_all);
  }

  @Override
  public void unbind() {
    BankSupportFilterFragment target = this.target;
    // A second unbind throws instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any later call.
    this.target = null;

    target.categoriesContainer = null;
    target.selectAllButton = null;
    target.salesCheckBox = null;
    target.hfsCheckBox = null;
    target.actionsLayout = null;
    target.megafriendsLayout = null;
    target.megafriendsPoints = null;
    target.megafriendsPointsTV = null;
    target.megafriendsPercents = null;
    target.megafriendsPercentsTV = null;
    target.mainLayout = null;
    target.root = null;

    // Listeners are removed so the kept views no longer refer to the fragment through their
    // anonymous callbacks.
    view2131362755.setOnClickListener(null);
    view2131362755 = null;
    ((CompoundButton) view2131362754).setOnCheckedChangeListener(null);
    view2131362754 = null;
    ((CompoundButton) view2131362743).setOnCheckedChangeListener(null);
    view2131362743 = null;
    ((CompoundButton) view2131362749).setOnCheckedChangeListener(null);
    view2131362749 = null;
    ((CompoundButton) view2131362747).setOnCheckedChangeListener(null);
    view2131362747 = null;
  }
}
