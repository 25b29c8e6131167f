/*
 * Fills MapFloorView's toggle and counter fields from a view tree and clears them again in unbind.
 * The one-argument constructor searches the view's own children.
 */
package ru.privitro.mega.ui.map;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class MapFloorView_ViewBinding implements Unbinder {
  private MapFloorView target;

  public MapFloorView_ViewBinding(MapFloorView target) {
    this(target, target);
  }

  public MapFloorView_ViewBinding(MapFloorView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or if the view has another type.
    target.floorToggles = Utils.findRequiredViewAsType(source, R.id.floor_toggle, "field 'floorToggles'", ToggleButton.class);
    target.floorCounts = Utils.findRequiredViewAsType(source, R.id.floor_counts, "field 'floorCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    MapFloorView target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floorToggles = null;
    target.floorCounts = null;
  }
}
