/*
 * Connects an HfsPointsFragment to its views. The constructor finds each required view by id,
 * stores it in the fragment's field and makes taps on the map row call onShowMapClicked, while
 * unbind clears the fields and detaches that listener.
 */
package ru.privitro.mega.ui.hfs.delivery.points;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class HfsPointsFragment_ViewBinding implements Unbinder {
  private HfsPointsFragment target;

  /**
   * The map row, kept separately so unbind can remove its click listener after the fragment's
   * field is cleared.
   */
  private View goToMapView;

  public HfsPointsFragment_ViewBinding(final HfsPointsFragment target, View source) {
    this.target = target;

    View view;
    // Found once and cast afterwards, so the same view fills the field and receives the listener;
    // the description names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.hfs_map_rl, "field 'goToMapLL' and method 'onShowMapClicked'");
    target.goToMapLL = Utils.castView(view, R.id.hfs_map_rl, "field 'goToMapLL'", RelativeLayout.class);
    goToMapView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMapClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, ru.megamall.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, ru.megamall.android.R.id.title_tv, "field 'titleTV'", TextView.class);
    target.pointsRV = Utils.findRequiredViewAsType(source, R.id.hfs_points_rv, "field 'pointsRV'", RecyclerView.class);
    target.oversizeLL = Utils.findRequiredViewAsType(source, R.id.oversize_ll, "field 'oversizeLL'", LinearLayout.class);
    target.alertTv = Utils.findRequiredViewAsType(source, ru.megamall.android.R.id.alert_tv, "field 'alertTv'", TextView.class);
    target.oversizeIv = Utils.findRequiredViewAsType(source, ru.megamall.android.R.id.oversize_iv, "field 'oversizeIv'", ImageView.class);
    target.cartIv = Utils.findRequiredViewAsType(source, ru.megamall.android.R.id.cart_iv, "field 'cartIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HfsPointsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goToMapLL = null;
    target.toolbar = null;
    target.titleTV = null;
    target.pointsRV = null;
    target.oversizeLL = null;
    target.alertTv = null;
    target.oversizeIv = null;
    target.cartIv = null;

    // Removing the listener drops the anonymous class's reference to the fragment it captured.
    goToMapView.setOnClickListener(null);
    goToMapView = null;
  }
}
