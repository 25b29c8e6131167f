/*
 * Custom RelativeLayout that shows a route in expanded form: name, distance from the user, a text
 * line and a period line. Child views are bound after inflation, and the view follows
 * LocationEvents from the default EventBus while attached. setRoute takes no location, so the
 * distance stays hidden until a non-error event arrives. It takes a Navigator instead, used when
 * the period is HTML.
 */
package ru.privitro.mega.ui.routes;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import ru.privitro.mega.R;
import ru.privitro.mega.data.tables.Route;
import ru.privitro.mega.events.LocationEvent;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.utils.DetectHtml;
import ru.privitro.mega.utils.LocationUtils;
import ru.privitro.mega.utils.StringUtils;

public class RouteViewExpanded extends RelativeLayout {
    @BindView(R.id.expanded_number_text)
    TextView numberTV;
    @BindView(R.id.expanded_distance_text)
    TextView distanceTV;
    @BindView(R.id.expanded_route_text)
    TextView routeTV;
    @BindView(R.id.expanded_route_period_text)
    TextView periodTV;

    private Location userLocation;
    private Route route;

    public RouteViewExpanded(Context context) {
        super(context);
    }

    public RouteViewExpanded(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteViewExpanded(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Error events are ignored, keeping the previous location. A valid one is stored and the
     * distance recomputed on the main thread.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(LocationEvent event) {
        if (event.isError()) {
            return;
        }

        this.userLocation = event.getLocation();
        updateDistance();
    }

    public void setRoute(Route route, Navigator navigator) {
        this.route = route;
        // Uses whatever location earlier events left in userLocation; with none yet, the distance
        // field is hidden.
        updateDistance();

        numberTV.setText(route.getName());

        // Reset to visible because a previous route may have hidden the line. Text is preferred
        // over description, and with neither the line is hidden.
        routeTV.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(route.getText())) {
            routeTV.setText(route.getText());
        } else if (!StringUtils.isEmpty(route.getDescription())) {
            routeTV.setText(route.getDescription());
        } else {
            routeTV.setVisibility(View.GONE);
        }

        // An empty period hides the line. HTML is not shown inline: the line reads the routes_more
        // string and a tap passes the route name and raw HTML to the navigator. Plain text is
        // shown as is.
        if (StringUtils.isEmpty(route.getPeriod())) {
            periodTV.setVisibility(View.GONE);
        } else {
            periodTV.setVisibility(View.VISIBLE);

            if (DetectHtml.isHtml(route.getPeriod())) {
                periodTV.setText(R.string.routes_more);
                // The lambda captures this call's route and navigator, so a later setRoute must
                // replace the listener to change what a tap opens.
                periodTV.setOnClickListener(view ->
                        navigator.startWebviewWithHtml(route.getName(), route.getPeriod()));
            } else {
                periodTV.setText(route.getPeriod());
                // Clears any click handler left from an earlier HTML route, so tapping plain text
                // does nothing.
                periodTV.setOnClickListener(null);
            }
        }
    }

    private void updateDistance() {
        // Also checks route, since a location event can arrive before setRoute has run. A route
        // with no points hides the distance.
        if (userLocation != null && route != null && route.getPointsCoordinates().size() != 0) {
            distanceTV.setVisibility(View.VISIBLE);
            distanceTV.setText(LocationUtils.distanceInString(getContext(), route.getShortestDistance(userLocation)));
        } else {
            distanceTV.setVisibility(View.GONE);
        }
    }
}
