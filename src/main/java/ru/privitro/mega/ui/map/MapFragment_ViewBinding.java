/*
 * Connects MapFragment's layout to its fields and handlers. The constructor looks up each view by
 * id, stores most of them in the fragment, and attaches listeners that call the fragment's
 * methods. The six views that carry a listener are also kept in private fields here, so unbind can
 * detach the listeners after it has nulled the fragment's fields. unbind may run only once.
 */
package ru.privitro.mega.ui.map;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.privitro.mega.R;
import ru.privitro.mega.widget.PagedRecyclerView;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  /**
   * This duplicates target.userLocationButton, because unbind clears the fragment field before it
   * removes the listener.
   */
  private View userLocationView;

  private View filterTextView;

  private View filterClearView;

  /**
   * The fragment has no field for mapPlusIV, mapMinusIV or filterMFV, so these references are the
   * only handle on their listeners.
   */
  private View mapPlusView;

  private View mapMinusView;

  private View filterView;

  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    target.counterTV = Utils.findRequiredViewAsType(source, R.id.map_counter, "field 'counterTV'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.map_pager, "field 'pager'", PagedRecyclerView.class);
    target.floorsContainer = Utils.findRequiredViewAsType(source, R.id.mapFloorsCV, "field 'floorsContainer'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.map_toolbar, "field 'toolbar'", Toolbar.class);
    // The lookup message names both a field and a handler, because this one view serves both.
    View view = Utils.findRequiredView(source, R.id.userPositionIV, "field 'userLocationButton' and method 'onUserPositionClicked'");
    target.userLocationButton = Utils.castView(view, R.id.userPositionIV, "field 'userLocationButton'", ToggleButton.class);
    userLocationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The listener fires on any change of the checked state, including one made in code
        // through setChecked, not only on taps. The CompoundButton is cast to ToggleButton for the
        // handler.
        target.onUserPositionClicked(
          Utils.<ToggleButton>castParam(p0, "onCheckedChanged", 0, "onUserPositionClicked", 0, ToggleButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_text_view, "field 'filterTextTV' and method 'onFilterClicked'");
    target.filterTextTV = Utils.castView(view, R.id.filter_text_view, "field 'filterTextTV'", TextView.class);
    filterTextView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onFilterClicked can tell the filter text, the clear
        // icon and filterMFV apart, since all three share this handler.
        target.onFilterClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_clear_image, "field 'filterClearIV' and method 'onFilterClicked'");
    target.filterClearIV = Utils.castView(view, R.id.filter_clear_image, "field 'filterClearIV'", ImageView.class);
    filterClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.map_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", FrameLayout.class);
    // No fragment field is set for this view; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.mapPlusIV, "method 'onMapPlusClicked'");
    mapPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapPlusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mapMinusIV, "method 'onMapMinusClicked'");
    mapMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapMinusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.filterMFV, "method 'onFilterClicked'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the check above instead of clearing
    // twice.
    this.target = null;

    // The fragment's fields are cleared first, and the listeners are then removed through this
    // class's own references.
    target.counterTV = null;
    target.pager = null;
    target.floorsContainer = null;
    target.toolbar = null;
    target.userLocationButton = null;
    target.filterTextTV = null;
    target.filterClearIV = null;
    target.bottomLayout = null;
    target.mapContainer = null;

    ((CompoundButton) userLocationView).setOnCheckedChangeListener(null);
    userLocationView = null;
    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the unbound fragment.
    filterTextView.setOnClickListener(null);
    filterTextView = null;
    filterClearView.setOnClickListener(null);
    filterClearView = null;
    mapPlusView.setOnClickListener(null);
    mapPlusView = null;
    mapMinusView.setOnClickListener(null);
    mapMinusView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
