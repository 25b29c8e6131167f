/*
 * Binds each Navigator to an item row and builds the launch intent from its type code, using the
 * mall coordinates and user location given at construction. The listener is optional and set after
 * construction; when it is null the app still opens.
 */
package ru.privitro.mega.ui.routes.navigator;

import android.content.Intent;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.privitro.mega.data.Coordinates;
import ru.privitro.mega.data.Navigator;
import ru.privitro.mega.databinding.ItemNavigatorBinding;

/**
 * The navigation apps to choose from. A tap opens the chosen app with a route to the mall, from
 * the user's position where the app takes one, and then tells the listener.
 */
public class NavigatorsAdapter extends RecyclerView.Adapter<NavigatorsAdapter.ViewHolder> {

    public interface Listener {
        void onNavigatorSelected(Navigator navigator);
    }

    private final List<Navigator> navigators;
    private final Coordinates mallCoordinates;
    private final Location userLocation;
    private Listener listener;

    public NavigatorsAdapter(List<Navigator> navigators, Coordinates mallCoordinates, Location userLocation) {
        this.navigators = navigators;
        this.mallCoordinates = mallCoordinates;
        this.userLocation = userLocation;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself; the parent
        // still supplies the layout params.
        return new ViewHolder(ItemNavigatorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Navigator navigator = navigators.get(position);
        holder.binding.icon.setImageDrawable(navigator.getDrawable());
        holder.binding.text.setText(navigator.getName());
        // Set on every bind, so a recycled row opens the navigator of its current position and not
        // that of an earlier one.
        holder.itemView.setOnClickListener(v -> {
            // The app is started before the listener hears of it.
            v.getContext().startActivity(getIntent(navigator));
            if (listener != null) {
                listener.onNavigatorSelected(navigator);
            }
        });
    }

    @Override
    public int getItemCount() {
        return navigators.size();
    }

    /**
     * Always targets the mall. Type 8843 uses getYandexNavigatorIntent, 8842 uses
     * getYandexMapsIntent and is the only case given userLocation, and every other type falls back
     * to getGoogleMapsIntent, so an unknown type still yields an intent.
     */
    private Intent getIntent(Navigator navigator) {
        double lat = mallCoordinates.getLatitude();
        double lng = mallCoordinates.getLongitude();
        switch (navigator.getType()) {
            case 8843:
                return NavigatorGenerator.getYandexNavigatorIntent(lat, lng);
            case 8842:
                return NavigatorGenerator.getYandexMapsIntent(lat, lng, userLocation);
            default:
                return NavigatorGenerator.getGoogleMapsIntent(lat, lng);
        }
    }

    /**
     * Keeps the row binding, so onBindViewHolder reaches icon and text without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemNavigatorBinding binding;

        ViewHolder(ItemNavigatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
