/*
 * Connects views in a fragment's inflated layout to its fields and click handlers, and unbind
 * undoes that. The constructor looks up each required view by id and casts it to the field's type.
 * It gives the phone and info icons debouncing click listeners that call back into the fragment.
 * unbind may run only once; a second call throws.
 */
package ru.privitro.mega.ui.hfs.purchase_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.megamall.android.R;

public class HfsPurchaseListFragment_ViewBinding implements Unbinder {
  private HfsPurchaseListFragment target;

  /**
   * Kept so unbind can remove the phone icon's click listener.
   */
  private View view7f0a06e4;

  /**
   * The info icon has no field on the fragment, so unbind can reach it only through this reference
   * to clear its listener.
   */
  private View view7f0a04d9;

  public HfsPurchaseListFragment_ViewBinding(final HfsPurchaseListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Some ids come from ru.privitro.mega.R and others from ru.megamall.android.R. Each id
    // has to exist in the R class it is read from.
    target.noConnectionTV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.no_connection_tv, "field 'noConnectionTV'", TextView.class);
    // Looked up once as a plain View and then cast, so the same view serves both the phoneIV field
    // and the click listener.
    View view = Utils.findRequiredView(source, ru.privitro.mega.R.id.phone_iv, "field 'phoneIV' and method 'onPhoneClicked'");
    target.phoneIV = Utils.castView(view, ru.privitro.mega.R.id.phone_iv, "field 'phoneIV'", ImageView.class);
    view7f0a06e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClicked();
      }
    });
    target.debtAlertLL = Utils.findRequiredViewAsType(source, R.id.debtAlertLL, "field 'debtAlertLL'", LinearLayout.class);
    target.debtTv = Utils.findRequiredViewAsType(source, R.id.debtTv, "field 'debtTv'", TextView.class);
    target.debtDetailsTv = Utils.findRequiredViewAsType(source, R.id.debtDetailsTv, "field 'debtDetailsTv'", TextView.class);
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.info_iv, "method 'onInfoClicked'");
    view7f0a04d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HfsPurchaseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of running again.
    this.target = null;

    target.viewPager = null;
    target.mTabLayout = null;
    target.toolbar = null;
    target.titleTv = null;
    target.noConnectionTV = null;
    target.phoneIV = null;
    target.debtAlertLL = null;
    target.debtTv = null;
    target.debtDetailsTv = null;

    // The anonymous listeners capture target, so removing them stops the views from holding on to
    // the fragment after unbind.
    view7f0a06e4.setOnClickListener(null);
    view7f0a06e4 = null;
    view7f0a04d9.setOnClickListener(null);
    view7f0a04d9 = null;
  }
}
