/*
 * Binds the filter activity's views by id and routes clicks on its done and reset views to
 * onDoneClicked and onResetClicked, and unbind undoes all of it. The one-argument constructor
 * binds against the window's decor view, so the content view must already be set.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.filter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.privitro.mega.R;

public class HfsSupportFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null marks the binding as already released.
   */
  private HfsSupportFilterActivity target;

  /**
   * Kept so that unbind can detach the done view's click listener.
   */
  private View view7f0a03b6;

  private View view7f0a03c1;

  public HfsSupportFilterActivity_ViewBinding(HfsSupportFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HfsSupportFilterActivity_ViewBinding(final HfsSupportFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so the layout must contain every
    // bound id.
    view = Utils.findRequiredView(source, R.id.filter_done, "field 'doneButton' and method 'onDoneClicked'");
    target.doneButton = Utils.castView(view, R.id.filter_done, "field 'doneButton'", TextView.class);
    view7f0a03b6 = view;
    // DebouncingOnClickListener guards against repeated taps before calling onDoneClicked.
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
    HfsSupportFilterActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doneButton = null;
    target.tabLayout = null;
    target.toolbar = null;
    target.viewPager = null;
    target.resetFilter = null;

    // Listeners are removed even if the activity replaced them after binding.
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
    view7f0a03c1.setOnClickListener(null);
    view7f0a03c1 = null;
  }
}
