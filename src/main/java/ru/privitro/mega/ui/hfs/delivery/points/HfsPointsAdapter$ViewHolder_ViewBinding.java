/*
 * Connects a points list row to its views: the constructor finds each required child of the row by
 * id, checks its type and stores it in the matching HfsPointsAdapter.ViewHolder field, and unbind
 * later clears those fields.
 */
package ru.privitro.mega.ui.hfs.delivery.points;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.megamall.android.R;

public class HfsPointsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HfsPointsAdapter.ViewHolder target;

  public HfsPointsAdapter$ViewHolder_ViewBinding(HfsPointsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the row or the
    // view has another type, so the row layout must contain all eight views.
    target.typeIV = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'typeIV'", ImageView.class);
    target.oversizeIV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.oversize_indicator_iv, "field 'oversizeIV'", ImageView.class);
    target.cartIV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.cart_indicator_iv, "field 'cartIV'", ImageView.class);
    target.oversizeCartIV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.oversize_cart_indicator_iv, "field 'oversizeCartIV'", ImageView.class);
    target.pointNameHsv = Utils.findRequiredViewAsType(source, R.id.point_hsv, "field 'pointNameHsv'", HorizontalScrollView.class);
    target.pointNameTV = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointNameTV'", TextView.class);
    target.locationIV = Utils.findRequiredViewAsType(source, R.id.location_iv, "field 'locationIV'", ImageView.class);
    target.hfsPhotoIV = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'hfsPhotoIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    HfsPointsAdapter.ViewHolder target = this.target;
    // Only the first call clears the fields; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeIV = null;
    target.oversizeIV = null;
    target.cartIV = null;
    target.oversizeCartIV = null;
    target.pointNameHsv = null;
    target.pointNameTV = null;
    target.locationIV = null;
    target.hfsPhotoIV = null;
  }
}
