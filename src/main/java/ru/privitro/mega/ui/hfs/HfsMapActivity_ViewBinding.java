/*
 * Binds views from an HfsMapActivity's layout to its fields and wires three controls to its
 * handler methods, and unbind undoes all of this. The constructor looks up each id in the source
 * view and fails if a required view is missing or has the wrong type. It keeps the three
 * interactive views so their listeners can be removed later. unbind works once only: it clears
 * target first, so a second call throws.
 */
package ru.privitro.mega.ui.hfs;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class HfsMapActivity_ViewBinding implements Unbinder {
  private HfsMapActivity target;

  private View userPositionView;

  private View mapPlusView;

  private View mapMinusView;

  public HfsMapActivity_ViewBinding(HfsMapActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HfsMapActivity_ViewBinding(final HfsMapActivity target, View source) {
    this.target = target;

    target.floorsContainer = Utils.findRequiredViewAsType(source, R.id.mapFloorsCV, "field 'floorsContainer'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.map_toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The description string only feeds the error message raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.userPositionIV, "field 'userLocationButton' and method 'onUserPositionClicked'");
    target.userLocationButton = Utils.castView(view, R.id.userPositionIV, "field 'userLocationButton'", ToggleButton.class);
    userPositionView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Fires on every change of checked state, on and off alike. It passes the button cast to
        // ToggleButton, and the new boolean state is not forwarded.
        target.onUserPositionClicked(Utils.castParam(p0, "onCheckedChanged", 0, "onUserPositionClicked", 0, ToggleButton.class));
      }
    });
    target.statusBarBackground = Utils.findRequiredView(source, R.id.map_status_background, "field 'statusBarBackground'");
    view = Utils.findRequiredView(source, R.id.mapPlusIV, "method 'onMapPlusClicked'");
    mapPlusView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps on
    // plus or minus do not fire the handler twice.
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
  }

  @Override
  public void unbind() {
    HfsMapActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared. The views themselves stay in the hierarchy.
    target.floorsContainer = null;
    target.toolbar = null;
    target.userLocationButton = null;
    target.statusBarBackground = null;

    ((CompoundButton) userPositionView).setOnCheckedChangeListener(null);
    // The listener is removed before the reference is dropped, so the view can no longer call back
    // into the released activity.
    userPositionView = null;
    mapPlusView.setOnClickListener(null);
    mapPlusView = null;
    mapMinusView.setOnClickListener(null);
    mapMinusView = null;
  }
}
