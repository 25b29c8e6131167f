/*
 * Turns a map point into a Google Maps marker icon. The code picks a drawable from the point's
 * type, from its categories (type 8) or from its HFS oversize and cart flags. A dummy request
 * wraps that drawable as it is and caches the result by point type. A real request puts the
 * drawable and the point's name into a prebuilt marker layout, renders it to a bitmap and caches
 * that under the point id plus the active flag. Two Holder views are inflated once and reused for
 * every render, so every render writes into the same view objects. clearCachedMarkers drops only
 * the rendered icons.
 */
package ru.privitro.mega.ui.map.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.LruCache;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.R;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.utils.FontUtils;
import ru.privitro.mega.utils.PointTypeConsts;

@Singleton
public class MarkerGenerator {
    /**
     * Maps a point type to its drawable, for types that are neither HFS nor 8. Types 1 and 2 share
     * the shop icon, and markersActive mirrors this map with the highlighted variants.
     */
    private LongSparseArray<Integer> markersNormal;
    private LongSparseArray<Integer> markersActive;

    /**
     * Maps a category id to its drawable, used only for points of type 8. Many categories share
     * one icon: all entrance directions, for example, give the same entrance drawable.
     */
    private LongSparseArray<Integer> markersAdditional;
    private LongSparseArray<Integer> markersAdditionalActive;

    /**
     * The HFS tables come in four variants, each with a normal and an active map, all keyed by the
     * same four point types. createMarkerIcon tries them in the order oversize+cart, cart,
     * oversize, plain.
     */
    private LongSparseArray<Integer> hfsNormalMarkersNormal;
    private LongSparseArray<Integer> hfsNormalMarkersActive;

    private LongSparseArray<Integer> hfsOversizeMarkersNormal;
    private LongSparseArray<Integer> hfsOversizeMarkersActive;

    private LongSparseArray<Integer> hfsCartMarkersNormal;
    private LongSparseArray<Integer> hfsCartMarkersActive;

    private LongSparseArray<Integer> hfsOversizeCartMarkersNormal;
    private LongSparseArray<Integer> hfsOversizeCartMarkersActive;

    /**
     * Holds at most 128 entries, one per point type, because dummy icons don't depend on the
     * point's id or name.
     */
    private LruCache<Long, BitmapDescriptor> dummyCachedMarkers; //by pointType
    /**
     * LruCache counts each entry as size one here, so the capacity computed in the constructor is
     * a number of icons.
     */
    private LruCache<String, BitmapDescriptor> cachedMarkers; // bitmap by id and active

    /**
     * Inflated once and reused by every real render; the active and normal holders come from
     * different layouts.
     */
    private Holder holderActive;
    private Holder holderNormal;

    @Inject
    public MarkerGenerator(MegaApplication application) {
        markersNormal = new LongSparseArray<Integer>() {
            {
                put(1L, R.drawable.icn_marker_shop);
                put(2L, R.drawable.icn_marker_shop);
                put(3L, R.drawable.icn_marker_food);
                put(6L, R.drawable.icn_marker_entertainment);
                put(5L, R.drawable.icn_marker_service);

                put(7929L, R.drawable.sign_hfs_in);
                put(7930L, R.drawable.sign_hfs_out);
                put(7931L, R.drawable.sign_hfs_inout);
                put(12775L, R.drawable.sign_hfs_megadrive);
            }
        };
        markersActive = new LongSparseArray<Integer>() {
            {
                put(1L, R.drawable.icn_marker_shop_active);
                put(2L, R.drawable.icn_marker_shop_active);
                put(3L, R.drawable.icn_marker_food_active);
                put(6L, R.drawable.icn_marker_entertainment_active);
                put(5L, R.drawable.icn_marker_service_active);

                put(7929L, R.drawable.sign_hfs_in_active);
                put(7930L, R.drawable.sign_hfs_out_active);
                put(7931L, R.drawable.sign_hfs_inout_active);
                put(12775L, R.drawable.sign_hfs_megadrive_active);
            }
        };

        markersAdditional = new LongSparseArray<Integer>() {
            {
                put(Category.ATM, R.drawable.icn_marker_atm);
                put(Category.ATM_CASH, R.drawable.icn_marker_atm);

                put(Category.BANK, R.drawable.icn_marker_bank);
                put(Category.BANK_CURRENCY, R.drawable.icn_marker_bank);
                put(Category.BANK_CREDIT_EUROPE, R.drawable.icn_marker_bank);

                put(Category.BRIDGE, R.drawable.icn_marker_bridge);

                put(Category.BUILDING_1, R.drawable.icn_marker_building);
                put(Category.BUILDING_2, R.drawable.icn_marker_building);

                put(Category.CLOSET, R.drawable.icn_marker_closet);
                put(Category.ELEKSNET, R.drawable.icn_marker_eleksnet);

                put(Category.ENTRANCE_UP, R.drawable.icn_marker_entrance);
                put(Category.ENTRANCE_DOWN, R.drawable.icn_marker_entrance);
                put(Category.ENTRANCE_UP_LEFT, R.drawable.icn_marker_entrance);
                put(Category.ENTRANCE_UP_RIGHT, R.drawable.icn_marker_entrance);
                put(Category.ENTRANCE_LEFT, R.drawable.icn_marker_entrance);
                put(Category.ENTRANCE_ESCALATOR, R.drawable.icn_marker_entrance);

                put(Category.ESCALATOR, R.drawable.icn_marker_escalator);
                put(Category.FIRST_AID, R.drawable.icn_marker_firstaid);
                put(Category.LIFT, R.drawable.icn_marker_lift);

                put(Category.WC, R.drawable.icn_marker_wc);
                put(Category.WC_MEN, R.drawable.icn_marker_wc);
                put(Category.WC_WOMEN, R.drawable.icn_marker_wc);
                put(Category.WC_FAMILY, R.drawable.icn_marker_wc);

                put(Category.WELCOME_DESK, R.drawable.icn_marker_welcomedesk);
                put(Category.WIFI, R.drawable.icn_marker_wifi);
                put(Category.TAXI, R.drawable.icn_marker_taxi);
                put(Category.PLAYGROUND, R.drawable.icn_marker_playground);

                put(Category.TROLLEY_PARKING, R.drawable.icn_marker_trolley);

                put(Category.STROLLERS, R.drawable.icn_marker_strollers);
                put(Category.FAMILY_ROOM, R.drawable.icn_marker_familyroom);
                put(Category.HFS_CHILLZONE, R.drawable.sign_hfs_rest);

            }
        };

        markersAdditionalActive = new LongSparseArray<Integer>() {
            {
                put(Category.ATM, R.drawable.icn_marker_atm_active);
                put(Category.ATM_CASH, R.drawable.icn_marker_atm_active);

                put(Category.BANK, R.drawable.icn_marker_bank_active);
                put(Category.BANK_CURRENCY, R.drawable.icn_marker_bank_active);
                put(Category.BANK_CREDIT_EUROPE, R.drawable.icn_marker_bank_active);

                put(Category.BRIDGE, R.drawable.icn_marker_bridge_active);

                put(Category.BUILDING_1, R.drawable.icn_marker_building_active);
                put(Category.BUILDING_2, R.drawable.icn_marker_building_active);

                put(Category.CLOSET, R.drawable.icn_marker_closet_active);
                put(Category.ELEKSNET, R.drawable.icn_marker_eleksnet_active);

                put(Category.ENTRANCE_UP, R.drawable.icn_marker_entrance_active);
                put(Category.ENTRANCE_DOWN, R.drawable.icn_marker_entrance_active);
                put(Category.ENTRANCE_UP_LEFT, R.drawable.icn_marker_entrance_active);
                put(Category.ENTRANCE_UP_RIGHT, R.drawable.icn_marker_entrance_active);
                put(Category.ENTRANCE_LEFT, R.drawable.icn_marker_entrance_active);
                put(Category.ENTRANCE_ESCALATOR, R.drawable.icn_marker_entrance_active);

                put(Category.ESCALATOR, R.drawable.icn_marker_escalator_active);
                put(Category.FIRST_AID, R.drawable.icn_marker_firstaid_active);
                put(Category.LIFT, R.drawable.icn_marker_lift_active);

                put(Category.WC, R.drawable.icn_marker_wc_active);
                put(Category.WC_MEN, R.drawable.icn_marker_wc_active);
                put(Category.WC_WOMEN, R.drawable.icn_marker_wc_active);
                put(Category.WC_FAMILY, R.drawable.icn_marker_wc_active);

                put(Category.WELCOME_DESK, R.drawable.icn_marker_welcomedesk_active);
                put(Category.WIFI, R.drawable.icn_marker_wifi_active);
                put(Category.TAXI, R.drawable.icn_marker_taxi_active);
                put(Category.PLAYGROUND, R.drawable.icn_marker_playground_active);

                put(Category.TROLLEY_PARKING, R.drawable.icn_marker_trolley_active);

                put(Category.STROLLERS, R.drawable.icn_marker_strollers_active);
                put(Category.FAMILY_ROOM, R.drawable.icn_marker_familyroom_active);
                put(Category.HFS_CHILLZONE, R.drawable.sign_hfs_rest_active);
            }
        };

        hfsNormalMarkersNormal = new LongSparseArray<Integer>() {
            {
                put(7929L, R.drawable.sign_hfs_in);
                put(7930L, R.drawable.sign_hfs_out);
                put(7931L, R.drawable.sign_hfs_inout);
                put(12775L, R.drawable.sign_hfs_megadrive);
            }
        };
        hfsNormalMarkersActive = new LongSparseArray<Integer>() {
            {
                put(7929L, R.drawable.sign_hfs_in_active);
                put(7930L, R.drawable.sign_hfs_out_active);
                put(7931L, R.drawable.sign_hfs_inout_active);
                put(12775L, R.drawable.sign_hfs_megadrive_active);
            }
        };
        hfsOversizeMarkersNormal = new LongSparseArray<Integer>() {
            {
                put(7929L, R.drawable.sign_hfs_in_oversized);
                put(7930L, R.drawable.sign_hfs_out_oversized);
                put(7931L, R.drawable.sign_hfs_inout_oversized);
                put(12775L, R.drawable.sign_hfs_megadrive_oversized);
            }
        };
        hfsOversizeMarkersActive = new LongSparseArray<Integer>() {
            {
                put(7929L, R.drawable.sign_hfs_in_oversized_active);
                put(7930L, R.drawable.sign_hfs_out_oversized_active);
                put(7931L, R.drawable.sign_hfs_inout_oversized_active);
                put(12775L, R.drawable.sign_hfs_megadrive_oversized_active);
            }
        };
        hfsCartMarkersNormal = new LongSparseArray<Integer>() {
            {
                put(7929L, R.drawable.sign_hfs_in_trolley);
                put(7930L, R.drawable.sign_hfs_out_trolley);
                put(7931L, R.drawable.sign_hfs_inout_trolley);
                put(12775L, R.drawable.sign_hfs_megadrive_trolley);
            }
        };
        hfsCartMarkersActive = new LongSparseArray<Integer>() {
            {
                put(7929L, R.drawable.sign_hfs_in_trolley_active);
                put(7930L, R.drawable.sign_hfs_out_trolley_active);
                put(7931L, R.drawable.sign_hfs_inout_trolley_active);
                put(12775L, R.drawable.sign_hfs_megadrive_trolley_active);
            }
        };
        hfsOversizeCartMarkersNormal = new LongSparseArray<Integer>() {
            {
                put(7929L, R.drawable.sign_hfs_in_oversized_trolley);
                put(7930L, R.drawable.sign_hfs_out_oversized_trolley);
                put(7931L, R.drawable.sign_hfs_inout_oversized_trolley);
                put(12775L, R.drawable.sign_hfs_megadrive_oversized_trolley);
            }
        };
        hfsOversizeCartMarkersActive = new LongSparseArray<Integer>() {
            {
                put(7929L, R.drawable.sign_hfs_in_oversized_trolley_active);
                put(7930L, R.drawable.sign_hfs_out_oversized_trolley_active);
                put(7931L, R.drawable.sign_hfs_inout_oversized_trolley_active);
                put(12775L, R.drawable.sign_hfs_megadrive_oversized_trolley_active);
            }
        };

        dummyCachedMarkers = new LruCache<>(128);

        // For example, a 256 MiB heap limit gives 262144 KiB, and 262144 / 16 = 16384 cached
        // rendered icons.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 16;
        cachedMarkers = new LruCache<>(cacheSize);

        LayoutInflater inflater = LayoutInflater.from(application);
        // A null root with attach false leaves the view parentless. It is laid out by hand in
        // createMarkerIcon before each draw.
        holderActive = new MarkerGenerator.Holder(inflater.inflate(R.layout.map_marker_active, null, false));
        holderNormal = new MarkerGenerator.Holder(inflater.inflate(R.layout.map_marker_normal, null, false));
    }

    /**
     * On a miss, builds an inactive dummy icon, which is cached by type unless createMarkerIcon
     * returns a cached rendered icon first. Returns null if building fails.
     */
    public BitmapDescriptor getDummyMarkerIcon(Point point) {
        BitmapDescriptor icon = dummyCachedMarkers.get(point.getPointType());
        if (icon == null) icon = createMarkerIcon(point, false, true);
        return icon;
    }

    /**
     * On a miss, the icon is rendered and cached under the same key. A null result (a failed
     * render) is not cached, so the next call tries again.
     */
    public BitmapDescriptor getRealMarkerIcon(Point point, boolean active) {
        BitmapDescriptor icon = cachedMarkers.get(getKey(point, active));
        if (icon == null) icon = createMarkerIcon(point, active, false);
        return icon;
    }

    /**
     * Chooses a drawable id into markerRes, then either wraps it directly (dummy) or draws it with
     * the point's name through the holder that matches active. Any exception along the way ends in
     * a null return.
     */
    private BitmapDescriptor createMarkerIcon(Point point, boolean active, boolean dummy) {
        try {
            // Dummy requests check this cache too, so a point already rendered as inactive gets
            // its full labelled icon instead of a dummy one, and nothing is stored in the dummy
            // cache.
            BitmapDescriptor bitmapDescriptor = cachedMarkers.get(getKey(point, active));
            if (bitmapDescriptor != null) return bitmapDescriptor;

            MarkerGenerator.Holder holder;
            if (active) holder = holderActive;
            else holder = holderNormal;
            // An active HFS point keeps this placeholder when no HFS table matches its type and
            // flags.
            int markerRes = R.drawable.icn_marker_placeholder_active;
            // For example, an active point of type 7930 with oversize true and cart false fails
            // the two cart checks and takes sign_hfs_out_oversized_active. An oversize point whose
            // type is missing from the oversize table never falls through to the plain table,
            // because that branch needs oversize to be false.
            if (PointTypeConsts.HFS_POINTS_TYPES.contains(point.getPointType())) {
                long pointType = point.getPointType();
                if (active) {
                    if (point.getHfsOversize() && point.getHfsCart() && (hfsOversizeCartMarkersActive.indexOfKey(pointType) >= 0))
                        markerRes = hfsOversizeCartMarkersActive.get(pointType);
                    else if (point.getHfsCart() && (hfsCartMarkersActive.indexOfKey(pointType) >= 0))
                        markerRes = hfsCartMarkersActive.get(pointType);
                    else if (point.getHfsOversize() && (hfsOversizeMarkersActive.indexOfKey(pointType) >= 0))
                        markerRes = hfsOversizeMarkersActive.get(pointType);
                    else if (!point.getHfsOversize() && (hfsNormalMarkersActive.indexOfKey(pointType) >= 0))
                        markerRes = hfsNormalMarkersActive.get(pointType);
                } else {
                    // Inactive HFS points start from the non-active placeholder, so they fall back
                    // to it in the same way.
                    markerRes = R.drawable.icn_marker_placeholder;
                    if (point.getHfsOversize() && point.getHfsCart() && (hfsOversizeCartMarkersNormal.indexOfKey(pointType) >= 0))
                        markerRes = hfsOversizeCartMarkersNormal.get(pointType);
                    else if (point.getHfsCart() && (hfsCartMarkersNormal.indexOfKey(pointType) >= 0))
                        markerRes = hfsCartMarkersNormal.get(pointType);
                    else if (point.getHfsOversize() && (hfsOversizeMarkersNormal.indexOfKey(pointType) >= 0))
                        markerRes = hfsOversizeMarkersNormal.get(pointType);
                    else if (!point.getHfsOversize() && (hfsNormalMarkersNormal.indexOfKey(pointType) >= 0))
                        markerRes = hfsNormalMarkersNormal.get(pointType);
                }
            } else if (point.getPointType() == 8L) {
                // The last known category wins; placeholder only if none of the categories is known
                markerRes = Integer.MIN_VALUE;
                // App resource ids are positive, so a negative markerRes means no category has
                // matched yet, and only then may an unknown category set the placeholder. For
                // example, categories [unknown, ATM, unknown] give placeholder, then the ATM icon,
                // which then stays. An empty list leaves Integer.MIN_VALUE.
                for (long category : point.getCategories()) {
                    if (active) {
                        if (markersAdditionalActive.indexOfKey(category) >= 0)
                            markerRes = markersAdditionalActive.get(category);
                        else if (markerRes < 0) markerRes = R.drawable.icn_marker_placeholder_active;
                    } else {
                        // Same rule as the active branch, but with the normal table and the normal
                        // placeholder.
                        if (markersAdditional.indexOfKey(category) >= 0)
                            markerRes = markersAdditional.get(category);
                        else if (markerRes < 0) markerRes = R.drawable.icn_marker_placeholder;
                    }
                }
            } else if (active) markerRes = markersActive.get(point.getPointType());
            else markerRes = markersNormal.get(point.getPointType());

            // Type 8 dummies always use the placeholder, whatever the categories. This keeps one
            // cached icon per type valid for every point of that type.
            if (dummy) {
                if (point.getPointType() == 8L)
                    bitmapDescriptor = BitmapDescriptorFactory.fromResource(active ? R.drawable.icn_marker_placeholder_active : R.drawable.icn_marker_placeholder);
                else
                    bitmapDescriptor = BitmapDescriptorFactory.fromResource(markerRes);
                dummyCachedMarkers.put(point.getPointType(), bitmapDescriptor);
            } else {
                // The holder's views are overwritten on each render, so the icon reflects only the
                // current point's drawable and name.
                holder.imageView.setImageResource(markerRes);
                holder.textView.setText(point.getName());

                // An UNSPECIFIED spec of size 0 lets the layout take its natural size, so longer
                // names give wider bitmaps.
                int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                holder.view.measure(spec, spec);
                int measuredWidth = holder.view.getMeasuredWidth();
                int measuredHeight = holder.view.getMeasuredHeight();

                // The view must be laid out before draw, or its children have no bounds. A zero
                // measured size makes createBitmap throw, and that ends in a null result.
                holder.view.layout(0, 0, measuredWidth, measuredHeight);
                Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                // Clears every pixel to transparent, so the map shows through around the marker
                // shape.
                bitmap.eraseColor(Color.TRANSPARENT);
                Canvas canvas = new Canvas(bitmap);
                holder.view.draw(canvas);

                // The descriptor gets an immutable copy, which lets the working bitmap be recycled
                // below.
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap.copy(bitmap.getConfig(), false));
                cachedMarkers.put(getKey(point, active), bitmapDescriptor);

                bitmap.recycle();
            }

            // Every failure, including unboxing a missing drawable for an unmapped point type,
            // returns null here, and nothing is cached.
            return bitmapDescriptor;
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * For example, id 42 and active true give the key "42true". The id's digits and the letters of
     * the flag cannot run together, so two keys are equal only when both id and flag match.
     */
    private String getKey(Point point, boolean active) {
        return String.valueOf(point.getId()) + String.valueOf(active);
    }

    /**
     * Dummy icons are kept, since they depend only on point type and not on point data.
     */
    public void clearCachedMarkers() {
        cachedMarkers.evictAll();
    }

    /**
     * An inner class bound by ButterKnife. bind() finds the generated
     * MarkerGenerator$Holder_ViewBinding to fill imageView and textView, so both are set before
     * the font is applied.
     */
    public class Holder {
        public View view;

        @BindView(R.id.map_marker_image)
        ImageView imageView;
        @BindView(R.id.map_marker_text)
        TextView textView;

        public Holder(View view) {
            this.view = view;
            ButterKnife.bind(this, this.view);
            // The font is set once here and carries over to every later render through this
            // holder.
            FontUtils.setFont(textView, R.font.scada_regular);
        }
    }
}
