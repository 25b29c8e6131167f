/*
 * Binds the fragment's views and sends clicks on three filter views to onFilterClicked. Every
 * lookup is required, so a missing view or a wrong type throws IllegalStateException while the
 * binding is built. unbind nulls the fragment's fields and removes the click listeners through the
 * view references kept in this class.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.screen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.megamall.android.R;

public final class PointsSupportHfsFragment_ViewBinding implements Unbinder {
  private PointsSupportHfsFragment target;

  /**
   * This view is kept here so that unbind can still remove its listener after the fragment's own
   * field has been cleared.
   */
  private View view7f0a03c6;

  private View view7f0a03b4;

  /**
   * The third clickable view has no field on the fragment, so this reference is the only way
   * unbind can reach it.
   */
  private View view7f0a0396;

  public PointsSupportHfsFragment_ViewBinding(final PointsSupportHfsFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.stickyHeaderContainer = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.sticky_header_container, "field 'stickyHeaderContainer'", FrameLayout.class);
    target.pointsRV = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'pointsRV'", RecyclerView.class);
    target.nothingToShow = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.nothing_to_show_tv, "field 'nothingToShow'", TextView.class);
    // The same view is first checked for presence and then cast. That is why the error text names
    // both the field and the click method.
    View view = Utils.findRequiredView(source, ru.privitro.mega.R.id.filter_text_view, "field 'filterTextTV' and method 'onFilterClicked'");
    target.filterTextTV = Utils.castView(view, ru.privitro.mega.R.id.filter_text_view, "field 'filterTextTV'", TextView.class);
    view7f0a03c6 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another one, so a quick
    // double tap calls onFilterClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.filter_clear_image, "field 'filterClearIV' and method 'onFilterClicked'");
    target.filterClearIV = Utils.castView(view, ru.privitro.mega.R.id.filter_clear_image, "field 'filterClearIV'", ImageView.class);
    view7f0a03b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.filterMFV, "method 'onFilterClicked'");
    view7f0a0396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointsSupportHfsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTv = null;
    target.stickyHeaderContainer = null;
    target.pointsRV = null;
    target.nothingToShow = null;
    target.filterTextTV = null;
    target.filterClearIV = null;

    // Listeners are removed before the references are dropped. Otherwise the views would keep
    // anonymous listeners that still hold the fragment.
    view7f0a03c6.setOnClickListener(null);
    view7f0a03c6 = null;
    view7f0a03b4.setOnClickListener(null);
    view7f0a03b4 = null;
    view7f0a0396.setOnClickListener(null);
    view7f0a0396 = null;
  }
}
