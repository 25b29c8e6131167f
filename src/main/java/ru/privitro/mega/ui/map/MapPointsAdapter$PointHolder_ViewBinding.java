/*
 * Binds the seven views of one map point card into a MapPointsAdapter.PointHolder, searching
 * within the given source view, and releases them in unbind. Every lookup is required, so an item
 * layout that lacks one of these ids, or uses another view type, fails as soon as the holder is
 * built. unbind clears all seven fields.
 */
package ru.privitro.mega.ui.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class MapPointsAdapter$PointHolder_ViewBinding implements Unbinder {
  private MapPointsAdapter.PointHolder target;

  public MapPointsAdapter$PointHolder_ViewBinding(MapPointsAdapter.PointHolder target, View source) {
    this.target = target;

    // source is the item view passed from PointHolder's constructor, so each id is resolved inside
    // that single row.
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.map_point_logo, "field 'logoImage'", ImageView.class);
    target.offersImage = Utils.findRequiredViewAsType(source, R.id.map_point_sales, "field 'offersImage'", ImageView.class);
    target.hfsSupportImage = Utils.findRequiredViewAsType(source, R.id.map_point_hfs_support_image, "field 'hfsSupportImage'", ImageView.class);
    target.ikanocardImage = Utils.findRequiredViewAsType(source, R.id.map_point_ikanocard, "field 'ikanocardImage'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.map_point_name, "field 'nameTV'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.map_point_layout, "field 'layout'", RelativeLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.map_point_parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MapPointsAdapter.PointHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null is what makes a repeat unbind call throw IllegalStateException at the
    // check above.
    this.target = null;

    target.logoImage = null;
    target.offersImage = null;
    target.hfsSupportImage = null;
    target.ikanocardImage = null;
    target.nameTV = null;
    target.layout = null;
    target.parent = null;
  }
}
