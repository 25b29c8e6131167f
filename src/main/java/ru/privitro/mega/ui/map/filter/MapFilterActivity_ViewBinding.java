/*
 * Binds MapFilterActivity's views with ButterKnife and wires the done and reset controls to
 * onDoneClicked and onResetClicked through debouncing click listeners. The constructor looks up
 * each view by id and fails if one is absent; unbind clears the same fields and listeners, and may
 * run only once.
 */
package ru.privitro.mega.ui.map.filter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.privitro.mega.R;

public class MapFilterActivity_ViewBinding implements Unbinder {
  private MapFilterActivity target;

  private View doneView;

  private View resetView;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public MapFilterActivity_ViewBinding(MapFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapFilterActivity_ViewBinding(final MapFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.filter_done, "field 'doneButton' and method 'onDoneClicked'");
    target.doneButton = Utils.castView(view, R.id.filter_done, "field 'doneButton'", TextView.class);
    doneView = view;
    // The activity later replaces this listener in changeFilter, so this one is active only until
    // the first count update.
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
    resetView = view;
    // changeTransparencyFilterReset also replaces or removes this listener depending on the
    // selected count.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
  }

  /**
   * A second call throws because target has already been set to null.
   */
  @Override
  public void unbind() {
    MapFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doneButton = null;
    target.tabLayout = null;
    target.toolbar = null;
    target.viewPager = null;
    target.resetFilter = null;

    // The stored views are needed to detach the click listeners after the activity's fields are
    // nulled.
    doneView.setOnClickListener(null);
    doneView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
