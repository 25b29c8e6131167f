/*
 * Shows delivery points as rows in a RecyclerView, drawing each Point's type icon, oversize and
 * cart indicators, name, photo button and location button. The owner supplies the list through
 * setData, the filter flags through setOversizeCart, the pick-up mode through setPickUp and three
 * listener callbacks; none of these setters refreshes the list, so the owner must notify the
 * RecyclerView afterwards. onBindViewHolder decides per row whether it passes the filters, dims
 * rows that do not and wires every click so that dimmed rows ignore it. Taps on the horizontally
 * scrolling name are matched from press to release through the shared itemStartClick field.
 */
package ru.privitro.mega.ui.hfs.delivery.points;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.R;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.utils.StringUtils;

class HfsPointsAdapter extends RecyclerView.Adapter<HfsPointsAdapter.ViewHolder> {

    /**
     * The callbacks are invoked without a null check, so each must be set before a row, name,
     * photo or location can be tapped.
     */
    private ItemClickListener itemClickListener;
    private ItemLocationListener locationListener;
    private ItemPhotoListener photoListener;

    private List<Point> data = new ArrayList<>();

    /**
     * Point whose name scroller got the last press; one value shared by all rows, cleared on
     * release or cancel.
     */
    private Point itemStartClick = null;

    /**
     * When true the indicators show the out flags of a point (getHfsOversizeOut, getHfsCartOut);
     * when false they show getHfsOversize and getHfsCart.
     */
    private boolean pickUp;
    /**
     * Filter flags set together by setOversizeCart; they always test the out flags, whatever
     * pickUp is.
     */
    private boolean oversize;
    private boolean cart;
    /**
     * Chooses how a location is judged: by a non-empty visioglobe id when true, by valid
     * coordinates when false.
     */
    private boolean isVgMapAvailible;

    HfsPointsAdapter(boolean isVgMap, boolean pickUp) {
        this.pickUp = pickUp;
        isVgMapAvailible = isVgMap;
    }

    public void setPickUp(boolean pickUp) {
        this.pickUp = pickUp;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder((inflater.inflate(R.layout.item_hfs_point, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Point point = data.get(position);

        // A row passes when every active filter is met. With both filters on, a point with
        // oversize out true and cart out false fails and is drawn at 0.2 alpha; with no filter on,
        // every row passes.
        boolean isVisible = true;
        if (oversize && cart) {
            isVisible = point.getHfsOversizeOut() && point.getHfsCartOut();
        } else if (oversize) {
            isVisible = point.getHfsOversizeOut();
        } else if (cart) {
            isVisible = point.getHfsCartOut();
        }

        holder.itemView.setAlpha(isVisible ? 1f : 0.2f);

        // point type ids: 7930 - out, 7929 - in, 7931 - in/out
        if (point.getPointType() == 7930L) {
            holder.typeIV.setImageResource(R.drawable.icn_cp_out);
        } else if (point.getPointType() == 7929L) {
            holder.typeIV.setImageResource(R.drawable.icn_cp_in);
        } else if (point.getPointType() == 7931L) {
            holder.typeIV.setImageResource(R.drawable.icn_cp_inout);
        }
        if (pickUp) {
            // A point with both flags shows the single combined indicator and hides the two
            // separate ones; otherwise the combined one is hidden and each separate one follows
            // its own flag.
            if (point.getHfsOversizeOut() && point.getHfsCartOut()) {
                holder.oversizeCartIV.setVisibility(View.VISIBLE);
                holder.oversizeIV.setVisibility(View.GONE);
                holder.cartIV.setVisibility(View.GONE);
            } else {
                holder.oversizeCartIV.setVisibility(View.GONE);
                holder.oversizeIV.setVisibility(point.getHfsOversizeOut() ? View.VISIBLE : View.GONE);
                holder.cartIV.setVisibility(point.getHfsCartOut() ? View.VISIBLE : View.GONE);
            }
        } else {
            if (point.getHfsOversize() && point.getHfsCart()) {
                holder.oversizeCartIV.setVisibility(View.VISIBLE);
                holder.oversizeIV.setVisibility(View.GONE);
                holder.cartIV.setVisibility(View.GONE);
            } else {
                holder.oversizeCartIV.setVisibility(View.GONE);
                holder.oversizeIV.setVisibility(point.getHfsOversize() ? View.VISIBLE : View.GONE);
                holder.cartIV.setVisibility(point.getHfsCart() ? View.VISIBLE : View.GONE);
            }
        }
        holder.pointNameTV.setText(point.getName());

        holder.hfsPhotoIV.setAlpha(point.getPictureUrl() == null ? 0.2f : 1f);
        // Copied into a final local so the click lambdas below can capture it.
        boolean finalIsVisible = isVisible;
        holder.hfsPhotoIV.setOnClickListener(v -> {
            // A photo tap acts only on a row that passes the filters and has a picture, and the
            // analytics event is sent before the listener is called.
            if (finalIsVisible && point.getPictureUrl() != null) {
                MegaApplication.getComponent().provideMegaTracker().sendEvent(holder.itemView.getContext().getString(R.string.analytics_actions_category_hfs),
                        holder.itemView.getContext().getString(R.string.analytics_action_hfs_photo), point.getName());
                photoListener.onItemPhotoClicked(point.getPictureUrl(), point.getName());
            }
        });
        // hasLocation dims the location button and is passed to the item listener as its last
        // argument.
        boolean hasLocation = true;
        if (isVgMapAvailible) hasLocation = StringUtils.notEmpty(point.getVisioglobeId());
        else hasLocation = point.isValidCoordinates();

        holder.locationIV.setAlpha(hasLocation ? 1f : 0.2f);
        boolean finalHasLocation = hasLocation;
        holder.locationIV.setOnClickListener(v -> {
            if (finalIsVisible && finalHasLocation) {
                locationListener.onItemLocationClicked(point.getId());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (finalIsVisible) {
                itemClickListener.onItemClicked(point.getName(), point.getId(), finalHasLocation);
            }
        });
        holder.pointNameTV.setOnClickListener(v -> {
            if (finalIsVisible) {
                itemClickListener.onItemClicked(point.getName(), point.getId(), finalHasLocation);
            }
        });
        // A press records this point, and a release on the same point fires the item click, so a
        // tap on the scrolling name counts as a row tap. Returning false leaves the event to the
        // scroll view so it can still scroll.
        holder.pointNameHsv.setOnTouchListener((v, ev) -> {
            if (finalIsVisible) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    itemStartClick = point;
                }
            }
            if (ev.getAction() == MotionEvent.ACTION_UP && finalIsVisible && point.equals(itemStartClick)) {
                // Recomputes the location flag the same way as hasLocation above.
                itemClickListener.onItemClicked(itemStartClick.getName(), itemStartClick.getId(), isVgMapAvailible ? StringUtils.notEmpty(itemStartClick.getVisioglobeId()) : itemStartClick.isValidCoordinates());
            }
            // Clearing on release and on cancel keeps a press on one row from matching a later
            // release elsewhere.
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                itemStartClick = null;
            }
            return false;
        });
    }

    void setItemLocationListener(ItemLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    void setItemPhotoListener(ItemPhotoListener photoListener) {
        this.photoListener = photoListener;
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not affect it.
     */
    public void setData(final List<Point> data) {
        this.data.clear();
        this.data.addAll(data);
    }

    public void setOversizeCart(boolean oversize, boolean cart) {
        this.oversize = oversize;
        this.cart = cart;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(ru.megamall.android.R.id.type_iv)
        ImageView typeIV;
        @BindView(R.id.oversize_indicator_iv)
        ImageView oversizeIV;
        @BindView(R.id.cart_indicator_iv)
        ImageView cartIV;
        @BindView(R.id.oversize_cart_indicator_iv)
        ImageView oversizeCartIV;
        @BindView(ru.megamall.android.R.id.point_hsv)
        HorizontalScrollView pointNameHsv;
        @BindView(ru.megamall.android.R.id.point_tv)
        TextView pointNameTV;

        @BindView(ru.megamall.android.R.id.location_iv)
        ImageView locationIV;
        @BindView(ru.megamall.android.R.id.photo_iv)
        ImageView hfsPhotoIV;

        /**
         * Fills the annotated fields from the row view; every bound id must exist in the row
         * layout.
         */
        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    interface ItemClickListener {
        /**
         * locationIcon receives the row's location flag, the same value that sets the location
         * button's alpha.
         */
        void onItemClicked(String name, long id, boolean locationIcon);
    }

    interface ItemLocationListener {
        void onItemLocationClicked(long pointId);
    }

    interface ItemPhotoListener {
        void onItemPhotoClicked(String pictureUrl, String pointName);
    }
}
