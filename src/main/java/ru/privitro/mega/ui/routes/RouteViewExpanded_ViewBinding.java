/*
 * ButterKnife binding for RouteViewExpanded. The constructor looks up the name, distance, route
 * text and period TextViews by id in the source view and assigns them to the target, failing if
 * any is missing or mistyped. unbind releases all four.
 */
package ru.privitro.mega.ui.routes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class RouteViewExpanded_ViewBinding implements Unbinder {
  private RouteViewExpanded target;

  public RouteViewExpanded_ViewBinding(RouteViewExpanded target) {
    // The view searches its own children, so it serves as both target and source.
    this(target, target);
  }

  public RouteViewExpanded_ViewBinding(RouteViewExpanded target, View source) {
    this.target = target;

    target.numberTV = Utils.findRequiredViewAsType(source, R.id.expanded_number_text, "field 'numberTV'", TextView.class);
    target.distanceTV = Utils.findRequiredViewAsType(source, R.id.expanded_distance_text, "field 'distanceTV'", TextView.class);
    target.routeTV = Utils.findRequiredViewAsType(source, R.id.expanded_route_text, "field 'routeTV'", TextView.class);
    target.periodTV = Utils.findRequiredViewAsType(source, R.id.expanded_route_period_text, "field 'periodTV'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteViewExpanded target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberTV = null;
    target.distanceTV = null;
    target.routeTV = null;
    target.periodTV = null;
  }
}
