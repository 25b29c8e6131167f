/*
 * Shows map points as cards in a RecyclerView, one card per point, with an offer badge, a
 * loyalty-card badge, an HFS badge and a logo. The item count and the position mapping come from a
 * CardNavigationHelper, not from the list. After updateData, the caller must therefore call
 * updateCardsSize or reset before the list is drawn again. Clicks go to a Listener: the offer
 * badge passes the point's offers, and the card passes the point and its card position. The active
 * flag dims every card except the current one.
 */
package ru.privitro.mega.ui.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.R;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.tables.AppSettingsSections;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.ui.navigation.CardNavigationHelper;
import ru.privitro.mega.utils.PointTypeConsts;
import ru.privitro.mega.utils.image.ImageUtils;

public class MapPointsAdapter extends RecyclerView.Adapter<MapPointsAdapter.PointHolder> {
    /**
     * These repositories are field-injected, so they are null until the injector runs, and
     * onBindViewHolder uses both of them.
     */
    @Inject MapRepository mapRepository;
    @Inject PointsRepository pointsRepository;

    private Listener mListener;
    private boolean active;

    private CardNavigationHelper navigationHelper = new CardNavigationHelper();

    private List<Point> points = new ArrayList<>();

    private AppSettingsSections appSettingsSections;

    @Inject public MapPointsAdapter(DBHelper dbHelper, MegaPref megaPref) {
        // Infinite scroll is turned off before any size is set. The item count and the positions
        // are then taken from this helper.
        navigationHelper.setInfiniteScrollEnabled(false);
        // Settings are read once, for the mall id current at construction. Later changes to the
        // mall or its settings are not seen by this adapter.
        appSettingsSections = dbHelper.getAppSettingSections(megaPref.getMallId());
    }

    public void updateCardsSize() {
        // This must follow updateData, because getItemCount reports the helper's page count, not
        // the list size.
        navigationHelper.setSize(getPoints().size());
    }

    @Override
    public void onBindViewHolder(PointHolder holder, int position) {
        // The adapter position is translated through the helper into an index in points.
        Point point = getPoints().get(navigationHelper.getCardPosition(position));
        holder.offersImage.setVisibility(mapRepository.containsOffer(point) ? View.VISIBLE : View.GONE);
        holder.offersImage.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onOfferClicked(mapRepository.getOffersByPoint(point));
            }
        });

        Context context = holder.itemView.getContext();

        // The badge needs settings to be present, bank loyalty to be on and the point to be an
        // ikanocard point. When settings are missing, the badge is hidden.
        holder.ikanocardImage.setVisibility(appSettingsSections != null && appSettingsSections.getBankLoyalty()
                && pointsRepository.isPointIkanocard(point)
                ? View.VISIBLE
                : View.GONE);
        // Unlike the badge above, missing settings show the HFS badge. With appSettingsSections
        // null and getHfsSupport true, the result is VISIBLE.
        if (point.getHfsSupport())
            holder.hfsSupportImage.setVisibility(appSettingsSections == null || appSettingsSections.getHfsEnabled()
                    ? View.VISIBLE
                    : View.GONE);
        else holder.hfsSupportImage.setVisibility(View.GONE);

        holder.nameTV.setText(point.getName());
        holder.layout.setOnClickListener(view -> {
            trackTransferToPoint(view, point.getName());
            // The card position is computed from the position captured when the row was bound.
            mListener.onPointClicked(point, navigationHelper.getCardPosition(position));
        });

        // For example, if the adapter is active and the current card is 2, card 2 is drawn at 1.0
        // and the others at 0.5. While the adapter is inactive, every card is drawn at 0.5.
        holder.itemView.setAlpha(active && navigationHelper.getCurrentCard() == navigationHelper.getCardPosition(position)
                ? 1.0f
                : 0.5f);

        // The placeholder is looked up by point type and falls back to white when the type has no
        // entry.
        int placeholder = PointTypeConsts.LOGO_HOLDER.get((int) point.getPointType(), android.R.color.white);
        // Padding applies only when there is a logo URL; without one, the placeholder fills the
        // image view.
        int padding = point.getLogoUrl() != null
                ? context.getResources().getDimensionPixelSize(R.dimen.logo_padding_map)
                : 0;
        ImageUtils.display(point.getLogoUrl(), holder.logoImage, placeholder, padding);

    }

    @Override
    public int getItemCount() {
        return navigationHelper.getPagesCount();
    }

    @Override public PointHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PointHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_map_point, parent, false));
    }

    public CardNavigationHelper getNavigationHelper() {
        return navigationHelper;
    }

    public void updateData(List<Point> points) {
        // The points are copied into the adapter's own list, so later changes to the argument
        // don't reach it. Nothing is resized or redrawn here.
        this.points.clear();
        this.points.addAll(points);
    }

    private List<Point> getPoints() {
        return points;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public void reset() {
        this.active = false;
        updateCardsSize();
        // Every item is redrawn so the dimmed alpha of the inactive state takes effect.
        notifyDataSetChanged();
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActivePoint(boolean active) {
        // Notifies only on a real change, so repeated calls with the same value don't rebind every
        // item.
        if (this.active != active) {
            this.active = active;
            notifyDataSetChanged();
        }
    }

    public class PointHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.map_point_logo) ImageView logoImage;
        @BindView(R.id.map_point_sales) ImageView offersImage;
        @BindView(R.id.map_point_hfs_support_image) ImageView hfsSupportImage;
        @BindView(R.id.map_point_ikanocard) ImageView ikanocardImage;
        @BindView(R.id.map_point_name) TextView nameTV;
        @BindView(R.id.map_point_layout) RelativeLayout layout;
        @BindView(R.id.map_point_parent) RelativeLayout parent;

        public PointHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface Listener {
        void onOfferClicked(List<Offer> offers);

        void onPointClicked(Point point, int position);
    }

    /**
     * Sends one analytics event with the map category, the show-point-cards action and the point
     * name as the label.
     */
    private void trackTransferToPoint(View v, String pointName) {
        MegaApplication.getComponent().provideMegaTracker().sendEvent(
            v.getContext().getString(R.string.analytics_actions_category_map),
            v.getContext().getString(R.string.analytics_action_show_point_cards),
            pointName
        );
    }
}
