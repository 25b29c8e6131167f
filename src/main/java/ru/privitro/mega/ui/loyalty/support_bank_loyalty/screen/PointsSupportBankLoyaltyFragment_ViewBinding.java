/*
 * Wires a PointsSupportBankLoyaltyFragment to its layout. Required views are found under the
 * source view and written into the fragment's fields, and three views get click listeners that all
 * call onFilterClicked. This object keeps its own references to those three views so that unbind,
 * after nulling the fragment's fields, can detach their listeners; unbind may run only once.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen;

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

public final class PointsSupportBankLoyaltyFragment_ViewBinding implements Unbinder {
  private PointsSupportBankLoyaltyFragment target;

  /**
   * Held only so unbind can remove the listener; the fragment's own field for this view is nulled
   * separately.
   */
  private View filterTextView;

  private View filterClearImageView;

  /**
   * filterMFV has a listener but no fragment field, so this is its only reference.
   */
  private View filterMFVView;

  public PointsSupportBankLoyaltyFragment_ViewBinding(
      final PointsSupportBankLoyaltyFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type, so the layout
    // must contain every one of these ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.stickyHeaderContainer = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.sticky_header_container, "field 'stickyHeaderContainer'", FrameLayout.class);
    target.pointsRV = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'pointsRV'", RecyclerView.class);
    target.nothingToShow = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.nothing_to_show_tv, "field 'nothingToShow'", TextView.class);
    // Found first as a plain View so that one reference serves the cast field, the stored field
    // and the listener.
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.filter_text_view, "field 'filterTextTV' and method 'onFilterClicked'");
    target.filterTextTV = Utils.castView(view, ru.privitro.mega.R.id.filter_text_view, "field 'filterTextTV'", TextView.class);
    filterTextView = view;
    // Debouncing listener that drops rapid repeat clicks; the clicked view is passed on so
    // onFilterClicked can tell which of the three sources fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.filter_clear_image, "field 'filterClearIV' and method 'onFilterClicked'");
    target.filterClearIV = Utils.castView(view, ru.privitro.mega.R.id.filter_clear_image, "field 'filterClearIV'", ImageView.class);
    filterClearImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.filterMFV, "method 'onFilterClicked'");
    filterMFVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointsSupportBankLoyaltyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTv = null;
    target.stickyHeaderContainer = null;
    target.pointsRV = null;
    target.nothingToShow = null;
    target.filterTextTV = null;
    target.filterClearIV = null;

    // Listeners are removed here so the views stop calling into the fragment after unbind.
    filterTextView.setOnClickListener(null);
    filterTextView = null;
    filterClearImageView.setOnClickListener(null);
    filterClearImageView = null;
    filterMFVView.setOnClickListener(null);
    filterMFVView = null;
  }
}
