/*
 * ButterKnife binding for RouteViewCollapsed. The constructor finds the three TextViews by id in
 * the source view and stores them in the target's fields, failing if any is absent or of another
 * type. unbind clears them again.
 */
package ru.privitro.mega.ui.routes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class RouteViewCollapsed_ViewBinding implements Unbinder {
  private RouteViewCollapsed target;

  public RouteViewCollapsed_ViewBinding(RouteViewCollapsed target) {
    // The custom view is its own source, so the lookups search its own children.
    this(target, target);
  }

  public RouteViewCollapsed_ViewBinding(RouteViewCollapsed target, View source) {
    this.target = target;

    target.numberText = Utils.findRequiredViewAsType(source, R.id.collapsed_number_text, "field 'numberText'", TextView.class);
    target.distanceText = Utils.findRequiredViewAsType(source, R.id.collapsed_distance_text, "field 'distanceText'", TextView.class);
    target.routeText = Utils.findRequiredViewAsType(source, R.id.collapsed_route_text, "field 'routeText'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteViewCollapsed target = this.target;
    // target is nulled after the first unbind, so a second call throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberText = null;
    target.distanceText = null;
    target.routeText = null;
  }
}
