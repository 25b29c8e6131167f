/*
 * Supplies a ViewPager with one page per Transport, each a RecyclerView listing that transport's
 * routes. When taxi is available, a taxi page built by YandexTaxiView comes first, and page
 * position p maps to holders index p-1; otherwise it maps to p. TaxiView calls are passed on to
 * the single YandexTaxiView. addData replaces the list, and because getItemPosition returns
 * POSITION_NONE, every page is then rebuilt.
 */
package ru.privitro.mega.ui.routes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.privitro.mega.R;
import ru.privitro.mega.analytics.taxi.TaxiAnalytics;
import ru.privitro.mega.data.tables.Transport;
import ru.privitro.mega.data.taxi.TaxiInfo;

public class RoutesPagerAdapter extends PagerAdapter implements TaxiView {

    private List<Transport> holders = new ArrayList<>();
    private Context context;

    /**
     * Fixed at construction, it shifts every transport page by one. Example: with taxi and 3
     * transports, getCount is 4 and position 2 shows holders.get(1).
     */
    private boolean isTaxiAvailable;

    private RoutesListAdapter.RoutesListener listener;
    private RoutesListAdapter.LocationListener locationListener;
    private YandexTaxiView yandexTaxiView;

    public RoutesPagerAdapter(Context context, List<Transport> holders,
                              boolean isTaxiAvailable,
                              TaxiListener taxiListener,
                              RoutesListAdapter.RoutesListener listener,
                              RoutesListAdapter.LocationListener locationListener,
                              TaxiAnalytics taxiAnalytics) {
        this.holders.addAll(holders);
        this.context = context;
        this.isTaxiAvailable = isTaxiAvailable;
        this.listener = listener;
        this.locationListener = locationListener;
        // Created once, so the taxi state set through the TaxiView methods stays on this object
        // even when the taxi page is destroyed and instantiated again.
        yandexTaxiView = new YandexTaxiView(taxiListener, taxiAnalytics);
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        View v;
        if (isTaxiAvailable && position == 0) {
            v = yandexTaxiView.createInProgressViewForRoutes(collection);
        } else {
            // Each instantiation builds a new RecyclerView and adapter and caches nothing, so
            // destroyItem only has to remove the view.
            RecyclerView view = new RecyclerView(context);
            view.setLayoutManager(new LinearLayoutManager(context));
            view.setAdapter(new RoutesListAdapter(listener, locationListener,
                    holders.get(position - (isTaxiAvailable ? 1 : 0)).getRoutes()));
            v = view;
        }

        collection.addView(v);
        // The page view itself is the key object, which is why isViewFromObject compares by
        // identity.
        return v;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return holders.size() + (isTaxiAvailable ? 1 : 0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same offset as instantiateItem, written as adding -1, so titles and contents
        // stay aligned.
        return isTaxiAvailable && position == 0 ? context.getString(R.string.taxi_routes_title) :
                holders.get(position + (isTaxiAvailable ? -1 : 0)).getName();
    }

    public void addData(List<Transport> holders) {
        this.holders.clear();
        this.holders.addAll(holders);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager drop every existing page after notifyDataSetChanged
        // and rebuild each one from the new holders.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void showTaxiInfo(TaxiInfo taxiInfo) {
        yandexTaxiView.showTaxiInfo(taxiInfo);
    }

    @Override
    public void showTaxiPermissions() {
        yandexTaxiView.showTaxiPermissions();
    }

    @Override
    public void showRequestInProgress() {
        yandexTaxiView.showRequestInProgress();
    }

    @Override
    public void showWrongRegionError() {
        yandexTaxiView.showWrongRegionError();
    }
}
