/*
 * Custom RelativeLayout that shows one route in compact form: its name, its distance from the
 * user, and a text line. ButterKnife binds the child views after inflation. While attached, the
 * view listens on the default EventBus so that each non-error LocationEvent recomputes the shown
 * distance. setRoute supplies the route and a starting location, and later events overwrite that
 * location.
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
import ru.privitro.mega.utils.LocationUtils;
import ru.privitro.mega.utils.StringUtils;

public class RouteViewCollapsed extends RelativeLayout {
    @BindView(R.id.collapsed_number_text)
    TextView numberText;
    @BindView(R.id.collapsed_distance_text)
    TextView distanceText;
    @BindView(R.id.collapsed_route_text)
    TextView routeText;

    private Route route;
    private Location userLocation;

    public RouteViewCollapsed(Context context) {
        super(context);
    }

    public RouteViewCollapsed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteViewCollapsed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation finishes, so binding here fills the @BindView fields
        // before setRoute can use them.
        ButterKnife.bind(this, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister on detach, so a removed view stops receiving location updates
        // and is not kept by the bus.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus 2 selects this method by its name and delivers on the main thread, which lets it
     * touch views. Error events are dropped, so the last good location stays on screen.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(LocationEvent event) {
        if (event.isError()) {
            return;
        }

        this.userLocation = event.getLocation();
        updateDistance();
    }

    public void setRoute(Route route, Location userLocation) {
        this.route = route;
        this.userLocation = userLocation;

        numberText.setText(route.getName());

        updateDistance();

        // Visibility is reset first because the same view may have hidden the line for an earlier
        // route. Text wins over description, and with neither the line is hidden.
        routeText.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(route.getText())) {
            routeText.setText(route.getText());
        } else if (!StringUtils.isEmpty(route.getDescription())) {
            routeText.setText(route.getDescription());
        } else {
            routeText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the distance only when a location is known and the route has at least one point. A
     * route with an empty point list therefore hides the field even when a location fix exists.
     */
    private void updateDistance() {
        if (this.userLocation != null && route.getPointsCoordinates().size() != 0) {
            distanceText.setVisibility(View.VISIBLE);
            distanceText.setText(LocationUtils.distanceInString(getContext(), route.getShortestDistance(userLocation)));
        } else {
            distanceText.setVisibility(View.GONE);
        }
    }
}
