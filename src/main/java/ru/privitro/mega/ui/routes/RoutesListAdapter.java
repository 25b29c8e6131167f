/*
 * Displays one list of routes in a RecyclerView. The adapter keeps its own copy of the given
 * routes, and each row inflated from view_route_item is treated as a RouteViewCollapsed. At bind
 * time the row receives its route and the user location read from LocationListener. A tap on a row
 * goes to whichever RoutesListener is set at that moment.
 */
package ru.privitro.mega.ui.routes;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.privitro.mega.R;
import ru.privitro.mega.data.tables.Route;

public class RoutesListAdapter extends RecyclerView.Adapter<RoutesListAdapter.ViewHolder> {

    private ArrayList<Route> routes = new ArrayList<>();

    private RoutesListener listener;
    private LocationListener locationListener;

    public RoutesListAdapter(RoutesListener listener, LocationListener locationListener, List<Route> routes) {
        // The list is copied, so later changes to the caller's list don't reach the adapter, and a
        // null list throws here.
        this.routes.addAll(routes);
        this.listener = listener;
        this.locationListener = locationListener;
    }

    @Override
    public RoutesListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_route_item, parent, false);
        return new RoutesListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RoutesListAdapter.ViewHolder holder, int position) {
        // The row root is cast to RouteViewCollapsed, so the layout's root must be of that type.
        // The location is read again on each bind, so rows bound later get a newer location.
        final Route r = routes.get(position);
        ((RouteViewCollapsed) holder.itemView).setRoute(r, locationListener.getUserLocation());
        // The listener field is read at click time, so setListener also affects rows already on
        // screen. With a null listener, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRouteClicked(r);
            }
        });
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    public void setListener(RoutesListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface RoutesListener {
        void onRouteClicked(Route route);
    }

    public interface LocationListener {
        Location getUserLocation();
    }
}
