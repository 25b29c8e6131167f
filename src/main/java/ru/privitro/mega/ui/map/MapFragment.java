/*
 * Shows the mall map screen: a Google map with per-floor tile plans, one marker per filtered
 * point, and a horizontal pager of point cards kept in step with the selected marker. Floor plans
 * come first from the local database and then from the API. setupMap only works once both the map
 * and the plans exist, so whichever of onMapReady and the database result arrives second draws the
 * floor buttons, cards, tiles and markers. Per-type filters, currentFloor, the active service or
 * HFS category and superMegaMarker are shared state. Marker creation, marker refresh and card
 * navigation all read that state. Taps on markers, cards and floor buttons, and the filter dialog
 * result, change this state and then restyle markers and scroll the pager.
 */
package ru.privitro.mega.ui.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.androidmapsextensions.Circle;
import com.androidmapsextensions.CircleOptions;
import com.androidmapsextensions.ClusteringSettings;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.androidmapsextensions.OnMapReadyCallback;
import com.androidmapsextensions.SupportMapFragment;
import com.androidmapsextensions.TileOverlay;
import com.androidmapsextensions.TileOverlayOptions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.privitro.mega.R;
import ru.privitro.mega.api.data.GetMapsTask;
import ru.privitro.mega.base.BaseFragment;
import ru.privitro.mega.dao.GetMapsDb;
import ru.privitro.mega.data.Coordinates;
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.data.tables.map.MegaMap;
import ru.privitro.mega.events.LocationEvent;
import ru.privitro.mega.location.LocationService;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.dialog.OffersDialog;
import ru.privitro.mega.ui.map.filter.MapFilterDialog;
import ru.privitro.mega.ui.map.filter.MapFilterListener;
import ru.privitro.mega.ui.map.utils.MarkerGenerator;
import ru.privitro.mega.ui.map.utils.MegaClusterOptionsProvider;
import ru.privitro.mega.ui.map.utils.MegaMarker;
import ru.privitro.mega.ui.map.utils.MegaTileProvider;
import ru.privitro.mega.utils.CategoriesUtils;
import ru.privitro.mega.utils.LocationUtils;
import ru.privitro.mega.utils.PlayServicesUtils;
import ru.privitro.mega.utils.PointTypeConsts;
import ru.privitro.mega.utils.UIResolver;
import ru.privitro.mega.widget.PagedRecyclerView;

/**
 * The fragment is both the extended map's ready callback and the receiver of the filter dialog's
 * answer through sendResult.
 */
public class MapFragment extends BaseFragment implements OnMapReadyCallback, MapFilterListener {

    //базовые аргументы - даем при создании, ничего не меняем
    public static final String ARG_ROOT = "ARG_ROOT";
    /**
     * Whether the card pager opens with a selected card. onCreateView reads it with a default of
     * true, and onSaveInstanceState writes the adapter's current state back.
     */
    private static final String ARG_IS_PAGER_ACTIVE = "ARG_IS_PAGER_ACTIVE";

    //внешнее задание: экрана, категория услуг, хэлеф, карта
    public static final String EXTRA_POINT_ID = "ru.privitro.mega.extra.EXTRA_POINT_ID";
    public static final String EXTRA_POINT_TYPE = "ru.privitro.mega.extra.POINT_TYPE";
    public static final String EXTRA_SERVICE_SHOW = "ru.privitro.mega.extra.EXTRA_SERVICE_SHOW";
    public static final String EXTRA_HFS_SHOW = "ru.privitro.mega.extra.EXTRA_HFS_SHOW";
    public static final String EXTRA_MEGACARD_SHOW = "ru.privitro.mega.extra.EXTRA_MEGACARD_SHOW";
    public static final String EXTRA_NEED_SORT = "ru.privitro.mega.extra.EXTRA_NEED_SORT";

    //внутренние переменные
    public static final int REQUEST_CODE = 1837;
    /**
     * The active service and HFS categories are saved under these keys and read back only in
     * onCreateView's fallback branch.
     */
    public static final String EXTRA_SERVICE_SELECTED = "ru.privitro.mega.extra.EXTRA_SERVICE_SELECTED";
    public static final String EXTRA_HFS_SELECTED = "ru.privitro.mega.extra.EXTRA_HFS_SELECTED";
    /**
     * Active markers get this z index so they draw above the default ones at 0.
     */
    private static final int MARKER_ACTIVE_Z = 10;
    private static final int MARKER_DEFAULT_Z = 0;
    @BindView(R.id.map_toolbar)
    Toolbar toolbar;
    @BindView(R.id.map_container)
    FrameLayout mapContainer;
    @BindView(R.id.mapFloorsCV)
    LinearLayout floorsContainer;
    @BindView(R.id.map_bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.userPositionIV)
    ToggleButton userLocationButton;
    @BindView(R.id.map_pager)
    PagedRecyclerView pager;
    @BindView(R.id.map_counter)
    TextView counterTV;
    @BindView(R.id.filter_text_view)
    TextView filterTextTV;
    @BindView(R.id.filter_clear_image)
    ImageView filterClearIV;
    @Inject
    UIResolver uiResolver;
    @Inject
    Router router;
    @Inject
    GetMapsTask getMapsApi;
    @Inject
    GetMapsDb getMapsDb;
    @Inject
    MapRepository mapRepository;
    @Inject
    MallPreferences mallPreferences;
    @Inject
    MapPointsAdapter pagerAdapter;
    @Inject
    Navigator navigator;
    @Inject
    MarkerGenerator markerGenerator;
    @Inject
    OffersRepository offersRepository;
    @Inject
    MegaPref megaPref;
    /**
     * Floor plans sorted from highest to lowest floor. While this is null, setupMap and
     * setupMapTiles return at once.
     */
    private ArrayList<MegaMap> megaMaps = null;
    private GoogleMap googleMap;
    /**
     * Main-thread handler created in onStart and nulled in onStop. While it exists, the
     * five-second location polling keeps rescheduling itself.
     */
    private Handler locationHandler;
    /**
     * Filled by addMarker. populateMarkers removes these markers from the map and clears the list
     * before rebuilding from points.
     */
    private ArrayList<MegaMarker> markers = new ArrayList<>(); // список всех маркеров на карте
    /**
     * Keyed by the point id cast to int, so getMegaMarker finds the marker of a point without
     * scanning.
     */
    private SparseArray<MegaMarker> megaMarkers = new SparseArray<>(); // ассоциативный массив изображений на карте - тот же список markers
    /**
     * Tile overlay and provider for the current floor. setupMapTiles replaces both, while a floor
     * switch only retargets the provider and clears the tile cache.
     */
    private TileOverlay tileOverlay;
    private MegaTileProvider tileProvider;
    /**
     * Latest fix from a LocationEvent. The location button and showRoute do nothing useful while
     * it is null.
     */
    private Location currentLocation;
    private Marker userMarker;
    private Circle userCircle;
    /**
     * Reset by cancelableCallback when an animation ends or is cancelled. While it is true, camera
     * changes do not uncheck the location button.
     */
    private boolean isMapAnimationEnabled = false; // проигрывается ли анимация движения камеры
    /**
     * Floor number as used by the tile provider and the repository; onCreateView maps a point's
     * stored floor onto it by adding one.
     */
    private int currentFloor = 1;
    private boolean isLocationDoubleChecked = false;

    // superMegaMarker - один на всю карту точка на которой размещается текущяя суперкарта
    private MegaMarker superMegaMarker = null;
    /**
     * Raised just before a programmatic camera move. The next camera-change callback clears it and
     * returns early, so that move does not deactivate the selected card.
     */
    private boolean isMapBlocked = false; //блокировка для случаев, когда двигаем карту программно

    /**
     * Category id whose points are all highlighted, or -1 for none. It is set from arguments and
     * from service or HFS marker taps, and cleared when a card or regular point is chosen.
     */
    private long activeServiceCategory = -1;
    private long activeHfsCategory = -1;

    /**
     * One filter per point type, keyed by type. onCreateView and sendResult both put an entry for
     * every type in MapRepository.SUPPORTED_POINT_TYPES.
     */
    private SparseArray<MegaFilter> filters = new SparseArray<>();
    /**
     * Filtered points of the current floor; each one becomes a marker.
     */
    private List<Point> points = new ArrayList<>();
    /**
     * Subset the repository derives from points for the card pager. Card positions and the counter
     * index into this list.
     */
    private List<Point> pointsExcludeAdditional = new ArrayList<>();

    /**
     * Index of the selected card in pointsExcludeAdditional; the counter shows it plus one.
     */
    private int superCardPosition = 0;
    /**
     * Shared by the programmatic camera animations so that isMapAnimationEnabled drops back to
     * false however they end.
     */
    private GoogleMap.CancelableCallback cancelableCallback = new GoogleMap.CancelableCallback() {
        @Override
        public void onCancel() {
            isMapAnimationEnabled = false;
        }

        @Override
        public void onFinish() {
            isMapAnimationEnabled = false;
        }
    };
    /**
     * Set by showRoute so the camera change its animation causes skips the check that would
     * uncheck the location button. The camera listener clears it on that change.
     */
    private boolean showRoute = false;
    /**
     * Cleared when the filter dialog opens and set again in onResume.
     */
    private boolean isFilterClickAllowed;

    //создание карты с пустыми аргументами
    public static MapFragment newInstance() {
        // Every factory starts from this empty bundle and adds its keys, so getArguments() is
        // non-null in onCreateView for fragments created here.
        MapFragment result = new MapFragment();
        Bundle arguments = new Bundle();
        result.setArguments(arguments);
        return result;
    }

    //создание главной карты
    public static MapFragment newInstanceRoot() {
        MapFragment result = newInstance();
        result.getArguments().putBoolean(ARG_ROOT, true);
        return result;
    }

    //создание карты с показом мегакарты
    public static MapFragment newInstance(boolean needShowMegaCard) {
        MapFragment result = newInstance();
        result.getArguments().putBoolean(EXTRA_MEGACARD_SHOW, needShowMegaCard);
        return result;
    }

    //создание карты с выбранной категорией услуг
    public static MapFragment newInstance(long categoryId) {
        MapFragment result = newInstance();
        result.getArguments().putLong(EXTRA_SERVICE_SHOW, categoryId);
        return result;
    }

    //создание карты с выбранной категорией HFS
    public static MapFragment newInstanceWithHfsCategory(long categoryId) {
        MapFragment result = newInstance();
        result.getArguments().putLong(EXTRA_HFS_SHOW, categoryId);
        return result;
    }

    /**
     * Each supported type gets a filter under the key "megafilter" plus the type. For example, a
     * filter of type 8 lands under megafilter8, while every other type gets a fresh MegaFilter.
     * onCreateView reads the same keys and onSaveInstanceState writes them.
     */
    public static MapFragment newInstance(Point point, MegaFilter filter) {
        MapFragment result = newInstance();
        result.getArguments().putLong(EXTRA_POINT_ID, point.getId());
        result.getArguments().putBoolean(ARG_IS_PAGER_ACTIVE, true);
        for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
            if (filter != null && filter.getFilterType() == type) {
                result.getArguments().putSerializable("megafilter" + String.valueOf(type), filter);
            } else {
                result.getArguments().putSerializable("megafilter" + String.valueOf(type), new MegaFilter(type));
            }
        }
        return result;
    }

    //создание карты с выбранной точкой и набором фильтров
    public static MapFragment newInstance(Point point, SparseArray<MegaFilter> filters) {
        // Same as the single-filter variant, but each type's filter is taken from the given array.
        // A fresh filter is used when the entry is absent or holds a different type.
        MapFragment result = newInstance();
        result.getArguments().putLong(EXTRA_POINT_ID, point.getId());
        result.getArguments().putBoolean(ARG_IS_PAGER_ACTIVE, true);
        for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
            MegaFilter filter = filters.get(type);
            if (filter != null && filter.getFilterType() == type) {
                result.getArguments().putSerializable("megafilter" + String.valueOf(type), filter);
            } else {
                result.getArguments().putSerializable("megafilter" + String.valueOf(type), new MegaFilter(type));
            }
        }
        return result;
    }

    @Override
    public void setScrollingElementOfThisScreen() {

    }


    // получение номер этажа снизу
    private int getMinFloor() {
        // Relies on megaMaps being sorted from high to low, so the last entry is the lowest floor.
        // Returns 0 when plans are missing or empty.
        int minFloor = 0;
        if (megaMaps != null && megaMaps.size() != 0) minFloor = megaMaps.get(megaMaps.size() - 1).getFloor();
        return minFloor;
    }

    //получение номера этажа сверху
    private int getMaxFloor() {
        // After the descending sort the first entry is the highest floor. Returns 0 while plans
        // are null.
        int maxFloor = 0;
        if (megaMaps != null) maxFloor = megaMaps.get(0).getFloor();
        return maxFloor;
    }

    //обновление списка точек согласно фильтрации + текущего этажа
    private void updatePoints() {
        // Order matters: the card subset is derived from the freshly filled points, so points must
        // be refilled first.
        points.clear();
        points.addAll(mapRepository.getPointsForFiltersWithFloor(filters, currentFloor));
        pointsExcludeAdditional.clear();
        pointsExcludeAdditional.addAll(mapRepository.getPointsForFiltersWithFloorExcludeAdditional(points));
    }

    /**
     * State goes into the fragment's arguments rather than the bundle, so a recreated fragment
     * rebuilds it in onCreateView. The one-shot launch extras are removed so they are not applied
     * again. The selected point and active categories are stored in their place.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
            getArguments().putSerializable("megafilter" + String.valueOf(type), filters.get(type));
        }
        getArguments().remove(EXTRA_MEGACARD_SHOW);
        getArguments().remove(EXTRA_SERVICE_SHOW);
        getArguments().remove(EXTRA_HFS_SHOW);

        getArguments().putBoolean(ARG_IS_PAGER_ACTIVE, pagerAdapter.isActive());
        // Storing -1 when nothing is selected makes onCreateView skip its point branch and restore
        // the saved categories instead.
        getArguments().putLong(EXTRA_POINT_ID, superMegaMarker != null ? superMegaMarker.getPoint().getId() : -1);
        getArguments().putLong(EXTRA_SERVICE_SELECTED, activeServiceCategory);
        getArguments().putLong(EXTRA_HFS_SELECTED, activeHfsCategory);

        super.onSaveInstanceState(bundle);
    }

    /**
     * Binds views, injects dependencies and rebuilds filters from the arguments. It then picks the
     * first matching launch option: mega card, point, service category, HFS category, or saved
     * state. The pager is set up here, before the map exists, and the database plan load is
     * started last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, rootView);
        // Injection has to happen before anything below touches mapRepository or pagerAdapter.
        getComponent().inject(this);

        for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
            if (getArguments() != null) {
                MegaFilter filter = (MegaFilter) getArguments().getSerializable("megafilter" + String.valueOf(type));
                if (filter == null) {
                    filters.put(type, new MegaFilter(type));
                } else {
                    // Filters are copied into new instances, so later edits act on the fragment's
                    // own objects, not the ones in the argument bundle.
                    filters.put(type, new MegaFilter(filter));
                }
            } else {
                filters.put(type, new MegaFilter(type));
            }
        }

        getTracker().startScreen(getString(R.string.analytics_screen_map));

        boolean isRoot = getArguments().getBoolean(ARG_ROOT, false);
        // Only non-root maps get a back arrow, which hides this fragment through the router.
        if (!isRoot) {
            toolbar.setNavigationIcon(R.drawable.icn_back);
            toolbar.setNavigationOnClickListener((v) -> router.hideFragment(getActivity()));
        }

        boolean needSort = getArguments().getBoolean(EXTRA_NEED_SORT, false);
        long pointId = getArguments().getLong(EXTRA_POINT_ID, -1);
        long pointType = getArguments().getLong(EXTRA_POINT_TYPE, -1);
        long serviceCategoryId = getArguments().getLong(EXTRA_SERVICE_SHOW, -1);
        long hfsCategoryId = getArguments().getLong(EXTRA_HFS_SHOW, -1);
        boolean isPagerActive = getArguments().getBoolean(ARG_IS_PAGER_ACTIVE, true);

        PlayServicesUtils.checkPlayServices(getActivity());

        // Card index to open on. It stays 0 unless a point is requested, and becomes -1 if that
        // point is not among the cards.
        int position = 0;
        // Mega card mode clears every filter and adds category 70 only to the type 8 filter. That
        // category also becomes the active service category.
        if (getArguments().getBoolean(EXTRA_MEGACARD_SHOW, false)) {
            for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
                MegaFilter filter = filters.get(type);
                filter.clear();
                // 8 - тип точек услуг
                if (type == 8) {
                    filter.addCategoryId(70L);
                }
            }
            activeServiceCategory = 70;
            updatePoints();
        } else if (pointId != -1) {
            // The floor switches to the point's floor before updatePoints, so the point can be
            // among the cards. The pager is active only if the point was found there.
            Point point = mapRepository.getPointById(pointId);
            if (point != null) {
                superMegaMarker = new MegaMarker(null, point);
                currentFloor = (int) point.getFloor() + 1;
                updatePoints();
                position = pointsExcludeAdditional.indexOf(point);
                superCardPosition = position;
                pagerAdapter.setActivePoint(isPagerActive && position != -1);
            }
        } else if (serviceCategoryId != -1) {
            // Limits the type 8 filter to the requested category alone.
            activeServiceCategory = serviceCategoryId;
            filters.get(8).clear();
            filters.get(8).getCategoriesIds().add(serviceCategoryId);
            updatePoints();
        } else if (hfsCategoryId != -1) {
            activeHfsCategory = hfsCategoryId;
            // -228 - фильтр HFS
            filters.get(MegaFilter.TYPE_HFS).clear();
            filters.get(MegaFilter.TYPE_HFS).getCategoriesIds().add(activeHfsCategory);
        } else {
            // Fallback branch, also reached after recreation: categories saved by
            // onSaveInstanceState come back here.
            activeServiceCategory = getArguments().getLong(EXTRA_SERVICE_SELECTED, -1);
            activeHfsCategory = getArguments().getLong(EXTRA_HFS_SELECTED, -1);
            updatePoints();
        }

        updateFiltersView();

        // Cards appear right away from the filtered points. setupMap refreshes them once the map
        // and plans are ready.
        pagerAdapter.updateData(pointsExcludeAdditional);
        pagerAdapter.updateCardsSize();
        pagerAdapter.notifyDataSetChanged();
        applyCardsClickedListener();
        applyCardsScrollListener();
        pager.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        pager.setAdapter(pagerAdapter);

        // LinearSnapHelper makes a fling stop with one card snapped into place.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(pager);
        // A -1 position falls back to the first card.
        pagerAdapter.getNavigationHelper().setCurrentCard(position == -1 ? 0 : position);
        if (pointId != -1) {
            pager.scrollToPosition(pagerAdapter.getNavigationHelper().getCurrentPage());
        }

        int cardsCount = pointsExcludeAdditional.size();
        pager.setVisibility(cardsCount == 0 ? View.GONE : View.VISIBLE);
        counterTV.setVisibility(cardsCount == 0 ? View.GONE : View.VISIBLE);
        // For example, position 2 with 5 cards fills the counter format with 3 and 5.
        counterTV.setText(String.format(getString(R.string.card_counter), position + 1, cardsCount));

        // Loads plans from the database. onOperationFinished(GetMapsDb.Result) receives them and
        // then starts the API load.
        runOperation(getMapsDb);
        return rootView;
    }

    /**
     * Reuses the child map fragment after recreation and adds a new one only when the container
     * holds none. getExtendedMapAsync later calls onMapReady.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        SupportMapFragment mapFragment = (SupportMapFragment) childFragmentManager.findFragmentById(R.id.map_container);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            childFragmentManager.beginTransaction().replace(R.id.map_container, mapFragment).commit();
        }
        mapFragment.getExtendedMapAsync(this);
    }

    @Override
    public void onStart() {
        // The handler must exist before checkPermissions, because a granted permission starts
        // polling that posts to it.
        super.onStart();
        locationHandler = new Handler();
        checkPermissions();
        // Switches away from the current floor if the repository reports another floor for the
        // current filters.
        changeFloorIfCurrentFloorEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the filter button after the dialog disabled it.
        isFilterClickAllowed = true;

        // While registered, onEventMainThread receives location fixes on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        // Location updates stop on pause; the handler's repost chain itself ends in onStop.
        pager.stopScroll();
        LocationService.stopService(getActivity());
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing all callbacks and nulling the handler stops startLocationService from
        // rescheduling itself.
        if (locationHandler != null) locationHandler.removeCallbacksAndMessages(null);
        locationHandler = null;
    }

    @Override
    public void onDestroy() {
        // Removes every marker from the extended map before clearing it.
        markers.clear();
        if (googleMap != null) {
            for (Marker marker : googleMap.getMarkers()) {
                marker.remove();
            }
            googleMap.clear();
        }

        super.onDestroy();
    }

    /**
     * Requests both location permissions and starts polling only when both are granted. Rationale
     * prompts simply continue the request. Any exception thrown while requesting is swallowed.
     */
    private void checkPermissions() {
        try {
            if (getActivity() != null) {
                Dexter.withActivity(getActivity())
                        .withPermissions(new ArrayList<String>(Arrays.asList(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        )))
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    startLocationService();
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        } catch (Exception e) {
        }
    }

    //запуск обновления местоположения с повтором каждые 5 секунд, пока фрагмент запущен
    private void startLocationService() {
        // Each call asks for one high-accuracy fix, then reposts itself 5000 ms later until onStop
        // nulls the handler.
        LocationService.start(getActivity(), LocationService.MODE_SINGLE, LocationService.ACCURACY_HIGH);
        if (locationHandler != null) locationHandler.postDelayed(this::startLocationService, 5000);
    }

    @OnClick(R.id.map_plus)
    public void onMapPlusClicked() {
        if (this.googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        }
    }

    @OnClick(R.id.map_minus)
    public void onMapMinusClicked() {
        if (this.googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * Configures the map and picks the first camera. It fits the active service category (delayed)
     * or the active HFS category, or else centres at zoom 15 on the selected point or the mall.
     * Then listeners are attached, and setupMap runs if plans are already loaded.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        googleMap.setIndoorEnabled(false);
        googleMap.setBuildingsEnabled(false);
        googleMap.setTrafficEnabled(false);
        // The minimum zoom equals the opening zoom of 15, so the user cannot zoom out past the
        // starting view.
        googleMap.setMinZoomPreference(15.0f);
        googleMap.getUiSettings().setCompassEnabled(false);

        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.map_style));
        // Markers with cluster group -1 (active points, anchor tenants and the user marker) stay
        // out of this clustering. The provider supplies the cluster icons.
        googleMap.setClustering(new ClusteringSettings()
                .addMarkersDynamically(true)
                .minMarkersCount(4)
                .clusterSize(250)
                .enabled(true)
                .clusterOptionsProvider(new MegaClusterOptionsProvider(getActivity(), getResources())));
        if (activeServiceCategory != -1) {
            showServicesmarkers();
        } else if (activeHfsCategory != -1) {
            showHfsMarkers();
        } else {
            if (superMegaMarker != null) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(superMegaMarker.getPosition(), 15.0f));
            } else {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mallPreferences.getMallCoordinates().getLatLng(), 15.0f));
            }
        }

        applyMapListeners();

        setupMap("onMapReady");
    }

    //получение планов из БД
    public void onOperationFinished(final GetMapsDb.Result result) {
        // Empty database output falls back to generated mock plans, so the map still has floors.
        if (result.getOutput().size() != 0) {
            megaMaps = new ArrayList<>();
            megaMaps.addAll(result.getOutput());
        } else {
            megaMaps = mapRepository.generateMapsMocks();
        }
        // Sorts from highest floor to lowest; for example, floors 1, 3, 2 become 3, 2, 1, which
        // getMinFloor and getMaxFloor depend on. The API load starts only after setupMap.
        Collections.sort(megaMaps, (o1, o2) -> (o1.getFloor() < o2.getFloor()) ? 1 : -1);
        setupMap("GetMapsDb");
        runOperation(getMapsApi);

    }

    private void showHfsMarkers() {
        showMarkersForCategory(activeHfsCategory);
    }

    private void showServicesmarkers() {
        // Runs after 300 ms through a new Handler bound to the calling thread.
        new android.os.Handler().postDelayed(() -> {
            showMarkersForCategory(activeServiceCategory);
        }, 300);

    }

    /**
     * Frames every point of the category, plus the user marker if there is one, and animates the
     * camera to fit them. Returns early when the category has no points.
     */
    private void showMarkersForCategory(long category) {
        List<Point> pointList = mapRepository.getPointsByCategoryIdNew(category);
        if (pointList.size() == 0) return;

        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Point point : pointList) {
            LatLng latLng = point.getLatLng();
            //не собираем точки в нуле
            if (latLng.latitude != 0 && latLng.longitude != 0) {
                // A point is left out of the bounds when either of its coordinates is exactly 0.
                builder.include(latLng);
            }
        }
        if (userMarker != null) {
            builder.include(userMarker.getPosition());
        }

        LatLngBounds bounds = builder.build();

        float markerPadding = getResources().getDimension(R.dimen.map_markers_bound_padding);

        // The fitting area is the screen minus twice the bottom panel height, and the width minus
        // twice the padding. For example, a 1080 by 1920 screen, a 300 px panel and 32 px padding
        // give 1016 by 1320. No extra padding is passed to newLatLngBounds.
        int height = displayMetrics.heightPixels - (bottomLayout.getLayoutParams().height * 2);

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                bounds,
                displayMetrics.widthPixels - ((int) markerPadding * 2),
                height,
                0);
        googleMap.animateCamera(cameraUpdate);
    }

    //получение планов этажей из API
    public void onOperationFinished(final GetMapsTask.Result result) {
        // API plans replace the database ones only on success. As on the database path, empty
        // output means mock plans, and the list is sorted highest floor first. Only the tiles are
        // rebuilt here; the floor buttons keep the set built in setupMap.
        if (!result.isSuccessful()) return;

        if (result.getOutput().maps.size() != 0) {
            megaMaps = new ArrayList<>();
            megaMaps.addAll(result.getOutput().maps);
        } else {
            megaMaps = mapRepository.generateMapsMocks();
        }
        Collections.sort(megaMaps, (o1, o2) -> (o1.getFloor() < o2.getFloor()) ? 1 : -1);
        setupMapTiles();
    }

    /**
     * Does nothing until both the map and the plans exist. It is called from onMapReady and from
     * the database result, and runs fully on whichever comes second.
     */
    private void setupMap(String from) {
        if (googleMap == null || megaMaps == null) return;

        // кнопки этажей
        populateFloorsButtons(getActivity().getLayoutInflater(), floorsContainer);

        // точки высчитываются на основании фильтров и текущего этажа
        updatePoints();

        // обновление нижней панели
        pagerAdapter.updateData(pointsExcludeAdditional);
        // The counter keeps the navigation helper's current card instead of resetting to the
        // first.
        pagerAdapter.updateCardsSize();
        pagerAdapter.notifyDataSetChanged();
        int cardsCount = pointsExcludeAdditional.size();
        pager.setVisibility(cardsCount == 0 ? View.GONE : View.VISIBLE);
        counterTV.setVisibility(cardsCount == 0 ? View.GONE : View.VISIBLE);
        counterTV.setText(String.format(getString(R.string.card_counter), pagerAdapter.getNavigationHelper().getCurrentCard() + 1, cardsCount));

        // Tiles and markers both follow currentFloor, which populateFloorsButtons may have just
        // set.
        setupMapTiles();
        populateMarkers("setupMap");
    }

    private void setupMapTiles() {
        // Any older overlay is cleared and removed first so overlays do not stack. The new
        // provider serves 256 by 256 tiles for currentFloor.
        if (googleMap == null || megaMaps == null) return;

        if (tileOverlay != null) {
            tileOverlay.clearTileCache();
            tileOverlay.remove();
        }
        tileProvider = new MegaTileProvider(256, 256, megaMaps);
        tileProvider.setCurrentFloor(currentFloor);
        TileOverlayOptions mTileOverlayOptions = new TileOverlayOptions().tileProvider(tileProvider);
        tileOverlay = googleMap.addTileOverlay(mTileOverlayOptions);
    }


    //переключение карточек свайпом
    private void applyCardsScrollListener() {
        // When a swipe settles, the helper maps the page to a card index, where -1 means no card.
        // The matching marker becomes superMegaMarker, category highlights are dropped, and the
        // camera pans to the marker at the current zoom.
        pager.addOnPageChangedListener(new PagedRecyclerView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int previousPosition) {
                if (pointsExcludeAdditional.size() == 0) return;
                int position = pagerAdapter.getNavigationHelper().getCardPosition(previousPosition);
                if (position == -1) return;

                // для двигания карты при свайпе
                superCardPosition = pagerAdapter.getNavigationHelper().getCardPosition(previousPosition);
                pagerAdapter.setActivePoint(true);
                pagerAdapter.getNavigationHelper().setCurrentPage(previousPosition);
                pagerAdapter.notifyDataSetChanged();
                counterTV.setText(String.format(getString(R.string.card_counter), superCardPosition + 1, pointsExcludeAdditional.size()));

                if (googleMap == null) return;

                // Raised before stopping any running animation, so the camera change that causes
                // does not deactivate the card.
                isMapBlocked = true;
                googleMap.stopAnimation();
                // getMegaMarker creates the marker if this point has none yet.
                superMegaMarker = pointsExcludeAdditional.size() > superCardPosition ? getMegaMarker(pointsExcludeAdditional.get(superCardPosition)) : null;
                if (superMegaMarker == null) return;
                activeServiceCategory = -1;
                activeHfsCategory = -1;
                refreshMarkers(superMegaMarker);
                // Raised again right before the pan, so the flag is still up for the camera change
                // this animation triggers.
                isMapBlocked = true;
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(superMegaMarker.getPosition(), googleMap.getCameraPosition().zoom), cancelableCallback);
            }

            @Override
            public void onPageScrolled(int currentPosition) {

            }
        });
    }

    //нажатия на карточки нижней панели
    private void applyCardsClickedListener() {
        // Tapping the card that is already current and active opens the point's detail screen with
        // its type's filter. Tapping another card selects it, scrolls the pager and pans the map.
        // Service cards of type 8 ignore taps.
        pagerAdapter.setListener(new MapPointsAdapter.Listener() {
            @Override
            public void onPointClicked(Point point, int currentPosition) {
                // переход по тапу на нижней панели
                if (point.getPointType() == 8) return; //клик по услугам в шторке бесполезен
                // ищем точку в списке
                MegaMarker megaMarker = getMegaMarker(point);
                if (megaMarker == null) return;
                superCardPosition = pointsExcludeAdditional.indexOf(point);
                // если тапнули на маркер, уже открытой суперкарты - переход в карточку POI
                if (megaMarker.isActive() && pagerAdapter.getNavigationHelper().getCurrentCard() == currentPosition && pagerAdapter.isActive()) {
                    navigator.showPointsCards(point, filters.get((int) point.getPointType()));
                } else {
                    activeServiceCategory = -1;
                    activeHfsCategory = -1;
                    superMegaMarker = megaMarker;
                    pagerAdapter.setActivePoint(true);
                    pagerAdapter.getNavigationHelper().setCurrentCard(superCardPosition);
                    pager.scrollToPosition(pagerAdapter.getNavigationHelper().getCurrentPage());
                    counterTV.setText(String.format(getString(R.string.card_counter), superCardPosition + 1, pointsExcludeAdditional.size()));
                    pagerAdapter.notifyDataSetChanged();
                    refreshMarkers(megaMarker);

                    // The pan runs 200 ms later, after the pager scroll and marker refresh were
                    // issued. The null check covers a selection reset in between.
                    new Handler().postDelayed(() -> {
                        if (superMegaMarker != null) {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(superMegaMarker.getPosition(), googleMap.getCameraPosition().zoom), cancelableCallback);
                        }
                    }, 200);
                }
            }

            // One offer opens its card directly, several open a chooser dialog, and none does
            // nothing. Each path passes a fresh filter per offer point type.
            @Override
            public void onOfferClicked(List<Offer> offers) {
                if (offers.size() == 1) {
                    Map<Integer, MegaFilter> megaFilterMap = new HashMap<>();
                    for (int type : OffersRepository.SUPPORTED_POINT_TYPES) {
                        megaFilterMap.put(type, new MegaFilter(type));
                    }
                    navigator.showOffersCards(offers.get(0).getId(), megaFilterMap);
                } else if (offers.size() != 0) {
                    OffersDialog offersDialog = new OffersDialog(getActivity(), offersRepository, offer -> {
                        Map<Integer, MegaFilter> megaFilterMap = new HashMap<>();
                        for (int type : OffersRepository.SUPPORTED_POINT_TYPES) {
                            megaFilterMap.put(type, new MegaFilter(type));
                        }
                        navigator.showOffersCards(offer.getId(), megaFilterMap);
                    });
                    offersDialog.setSales(offers);
                    offersDialog.show();
                }
            }
        });
    }

    //функция для нажатие на карту
    private void applyMapListeners() {
        // Cluster markers have no title and just pan to the cluster. Other titles hold the point
        // id. A service or HFS point highlights its category instead of selecting a card; any
        // other point becomes the selected point and card. The choice is also written into
        // arguments so recreation restores it. Returning true suppresses the map's default marker
        // handling.
        googleMap.setOnMarkerClickListener(marker -> {
            if (marker == null) return false;
            // The user marker has no title either, so tapping it also takes this path.
            if (marker.getTitle() == null) {// нажали на номер кластера
                if (googleMap == null) return true;
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                return true;
            }
            // The title is the point id that addMarker wrote.
            long pointId = Long.parseLong(marker.getTitle());
            MegaMarker megaMarker = getMegaMarker(getPoint(pointId));
            Point point = getPoint(pointId);
            //Нажатие услуги
            if (point.getPointType() == 8) {//нажатие на услугу
                if (googleMap == null) return true;

                // The loop leaves the point's last category as the active one.
                for (long category : point.getCategories()) {
                    activeServiceCategory = category;
                }
                superMegaMarker = null;
                pagerAdapter.setActivePoint(false);
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                refreshMarkers(null);
                getArguments().putLong(EXTRA_POINT_ID, -1);
                getArguments().putLong(EXTRA_SERVICE_SELECTED, point.getCategories().get(0));
            } else if (PointTypeConsts.HFS_POINTS_TYPES.contains(point.getPointType())) { //нажатие на HFS
                if (googleMap == null) return true;

                for (long category : point.getCategories()) {
                    activeHfsCategory = category;
                }
                superMegaMarker = null;
                pagerAdapter.setActivePoint(false);
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                refreshMarkers(null);
                getArguments().putLong(EXTRA_POINT_ID, -1);
                getArguments().putLong(EXTRA_HFS_SELECTED, point.getCategories().get(0));
            } else {

                getArguments().putLong(EXTRA_POINT_ID, point.getId());
                getArguments().putLong(EXTRA_SERVICE_SELECTED, -1);
                getArguments().putLong(EXTRA_HFS_SELECTED, -1);
                activeServiceCategory = -1;
                activeHfsCategory = -1;
                superMegaMarker = megaMarker;

                // A point missing from the card list leaves the pager inactive and the counter
                // unchanged.
                int position = pointsExcludeAdditional.indexOf(point);
                superCardPosition = position;
                pagerAdapter.setActivePoint(position != -1);
                if (position != -1) {
                    pagerAdapter.getNavigationHelper().setCurrentCard(position);
                    pager.scrollToPosition(pagerAdapter.getNavigationHelper().getCurrentPage());
                    counterTV.setText(String.format(getString(R.string.card_counter), position + 1, pointsExcludeAdditional.size()));
                }
                pagerAdapter.notifyDataSetChanged();
                refreshMarkers(megaMarker);

                // The pan runs 100 ms later and is skipped if the map is gone by then.
                new Handler().postDelayed(() -> {
                    if (googleMap == null) return;
                    googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                }, 100);
            }
            return true;
        });
        // Real icons are swapped in whenever the camera comes to rest.
        googleMap.setOnCameraIdleListener(this::updateMarkersIcon);
        googleMap.setOnCameraChangeListener(cameraPosition -> {
            // After showRoute, the first camera change only clears the flag.
            if (!showRoute) {
                if (userLocationButton.isChecked() && !isMapAnimationEnabled && currentLocation != null) {
                    // Compared at three decimals. For example, 55.75124 and 55.75138 both round to
                    // 55.751, so the button stays checked; a larger move unchecks it.
                    double lat1 = round(currentLocation.getLatitude(), 3);
                    double lng1 = round(currentLocation.getLongitude(), 3);
                    double lat2 = round(cameraPosition.target.latitude, 3);
                    double lng2 = round(cameraPosition.target.longitude, 3);
                    if (lat1 != lat2 || lng1 != lng2) {
                        userLocationButton.setChecked(false);
                    }
                }
            } else {
                showRoute = false;
            }

            //программно двигаем карту
            if (isMapBlocked) {
                // Programmatic moves end here, so the selected card stays active.
                isMapBlocked = false;
                return;
            }
            // When the user pans away from the selected marker, compared at six decimals, the card
            // is deactivated. The marker itself stays selected, and latitude and longitude must
            // both differ.
            if (superMegaMarker != null) {
                double lat24 = round(superMegaMarker.getPosition().latitude, 6);
                double lng24 = round(superMegaMarker.getPosition().longitude, 6);
                double lat2x = round(cameraPosition.target.latitude, 6);
                double lng2x = round(cameraPosition.target.longitude, 6);
                if (lat24 != lat2x && lng24 != lng2x) {
                    pagerAdapter.setActivePoint(false);
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //округление
    private double round(double value, int places) {
        // Scales by 10 to the power of places, rounds to the nearest whole number with Math.round
        // and scales back. For example, 37.61749 with places 3 gives 37617.49, then 37617, then
        // 37.617. Negative places throw.
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    //создание всех маркеров для карты
    private void populateMarkers(String from) {


        // Removes every marker except the user marker and adds one per entry in points. Then real
        // icons are swapped in for those on screen. Does nothing before the map is ready.
        if (googleMap == null) {
            return;
        }

        // удаляем все маркеры с карты
        for (MegaMarker megaMarker : markers) {
            megaMarker.getMarker().remove();
        }

        markers.clear();
        // A second pass over the map's own list catches markers not tracked in markers, while
        // userMarker survives.
        for (Marker marker : googleMap.getMarkers()) {
            if (marker != userMarker) {
                marker.remove();
            }
        }
        for (Point point : points) {
            addMarker(point);
        }

        updateMarkersIcon();
    }

    //создание маркера
    private MegaMarker addMarker(Point point) {
        // Returns null before the map exists or for a null point. A marker is active if it is the
        // selected point or belongs to an active category. Active markers and anchor tenants get
        // cluster group -1 so clustering never hides them. The marker is also registered in both
        // markers and megaMarkers.
        if (googleMap == null || point == null) return null;

        // проверяем, маркер активен или неактивен. Если superMegaMarker - активен, то должны отрисоваться уникальное изображение маркера, соответствующее выбранной суперкарте
        boolean markerActive = (superMegaMarker != null && superMegaMarker.getId() == point.getId()) ||
                point.isCategoryContains(activeServiceCategory) || point.isCategoryContains(activeHfsCategory);


        int clusterGroup = (point.isAnchorTenant() || markerActive) ? -1 : 0;
        // Starts with a placeholder icon that updateMarkersIcon replaces once the marker is in
        // view. The title carries the point id, which the click and icon code parse back. Anchor
        // 0.5, 0.72 centres the icon horizontally and puts the point 72 percent of the way down
        // it.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(point.getLatitude(), point.getLongitude()))
                .icon(markerGenerator.getDummyMarkerIcon(point))
                .anchor(0.5f, 0.72f)
                .title(String.valueOf(point.getId()))
                .clusterGroup(clusterGroup)
                .zIndex((markerActive) ? MARKER_ACTIVE_Z : MARKER_DEFAULT_Z);
        MegaMarker result = new MegaMarker(googleMap.addMarker(markerOptions), point);
        result.setActive(markerActive);
        markers.add(result);
        megaMarkers.put((int) point.getId(), result);
        return result;
    }

    //обновление изображений маркеров если они попадают в границы видимой части карты
    private void updateMarkersIcon() {
        // Only markers that clustering currently displays and that lie inside the visible bounds
        // get their real icon, active or not, with the matching z index. Cluster markers and
        // untitled markers are skipped. A failure on one marker is swallowed so the rest still
        // update.
        if (googleMap == null) {
            return;
        }
        VisibleRegion region = googleMap.getProjection().getVisibleRegion();
        LatLngBounds latLngBounds = region.latLngBounds;
        for (Marker marker : googleMap.getDisplayedMarkers()) {
            try {
                if (marker.isCluster()) {
                    continue;
                }

                if (marker.getTitle() == null) {
                    continue;
                }
                long pointId = Long.parseLong(marker.getTitle());
                MegaMarker megaMarker = getMegaMarker(getPoint(pointId));
                if (!latLngBounds.contains(megaMarker.getPosition())) {
                    continue;
                }
                if (megaMarker.isActive()) {
                    megaMarker.getMarker().setIcon(markerGenerator.getRealMarkerIcon(megaMarker.getPoint(), true));
                    megaMarker.getMarker().setZIndex(MARKER_ACTIVE_Z);
                } else {
                    megaMarker.getMarker().setIcon(markerGenerator.getRealMarkerIcon(megaMarker.getPoint(), false));
                    megaMarker.getMarker().setZIndex(MARKER_DEFAULT_Z);
                }
            } catch (Exception e) {

            }
        }
    }

    //обновление активности и изображений маркеров (группа кластера тоже задаётся здесь)
    private void refreshMarkers(MegaMarker active) {
        // Activity is decided per marker, in this order: a match with the active service category,
        // then with the active HFS category, then identity with the given marker. Passing null
        // therefore leaves only category matches active. Active markers leave clustering, while
        // markers that stop being active go back to group 0, or -1 for anchor tenants. Hidden
        // markers get their flag and group but keep their icon until updateMarkersIcon shows them.
        // Markers that were already inactive are not touched.
        for (MegaMarker megaMarker : markers) {
            try {
                boolean isActive;
                if (activeServiceCategory != -1 && megaMarker.getPoint().isCategoryContains(activeServiceCategory)) {
                    isActive = true;
                } else if (activeHfsCategory != -1 && megaMarker.getPoint().isCategoryContains(activeHfsCategory)) {
                    isActive = true;
                } else {
                    isActive = active != null && megaMarker.getId() == active.getId();
                }
                if (isActive) {
                    megaMarker.setActive(true);
                    Marker marker = megaMarker.getMarker();
                    marker.setClusterGroup(-1);
                    if (!marker.isVisible()) continue;
                    marker.setIcon(markerGenerator.getRealMarkerIcon(megaMarker.getPoint(), true));
                    marker.setZIndex(MARKER_ACTIVE_Z);
                } else {
                    if (megaMarker.isActive()) {
                        megaMarker.setActive(false);
                        Marker marker = megaMarker.getMarker();
                        marker.setClusterGroup(megaMarker.getPoint().isAnchorTenant() ? -1 : 0);
                        if (!marker.isVisible()) continue;
                        marker.setIcon(markerGenerator.getRealMarkerIcon(megaMarker.getPoint(), false));
                        marker.setZIndex(MARKER_DEFAULT_Z);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    //скрытие активного маркера
    private void resetSuperMegaMarker(String from) {
        // Only the flag changes; icons follow on the next populate, refresh or icon update.
        if (superMegaMarker != null) {
            superMegaMarker.setActive(false);
            superMegaMarker = null;
        }
    }

    /**
     * Looks the marker up by point id and creates it on the map when missing. Returns null for a
     * null point, or when a marker must be created before the map exists.
     */
    private MegaMarker getMegaMarker(Point point) {
        if (point == null) {
            return null;
        }

        MegaMarker result = megaMarkers.get((int) point.getId());
        if (result == null) {
            result = addMarker(point);
        }
        return result;
    }

    //нажатие на кнопку фильтра
    @OnClick({R.id.map_filter_button, R.id.filter_clear_layout, R.id.filter_clear_image})
    public void onFilterClicked(View v) {
        // The clear icon empties every filter and rebuilds the screen in place. The other targets
        // open the filter dialog, whose answer arrives in sendResult.
        if (v.getId() == R.id.filter_clear_image) {
            for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
                MegaFilter filter = filters.get(type);
                filter.clear();
            }
            updatePoints();
            pagerAdapter.updateData(pointsExcludeAdditional);
            pagerAdapter.updateCardsSize();
            pagerAdapter.notifyDataSetChanged();
            updateInterface();
        } else {
            // повторные клики до следующего onResume не обрабатываются
            if (!isFilterClickAllowed && getChildFragmentManager().findFragmentByTag("MapFilterDialog") != null) return;
            // The early return needs both the flag cleared and the dialog still attached. A click
            // after the dialog has closed therefore opens it again, even before onResume.
            isFilterClickAllowed = false;
            MapFilterDialog.newStartIntentVisioGlobeMap(filters).show(getChildFragmentManager(), "MapFilterDialog");
        }
    }

    //обновление интерфейса после изменения фильтра
    private void updateInterface() {
        // Remembers the selected point and the pager state, drops the selection, and rebuilds the
        // filter text, markers and floor counts. Active categories the new filters no longer
        // contain are then cleared. The selection comes back only if its point is still among the
        // cards; otherwise the pager returns to card 0, inactive.
        Point selected = superMegaMarker == null ? null : superMegaMarker.getPoint();
        boolean isActive = pagerAdapter.isActive();
        pagerAdapter.reset();
        resetSuperMegaMarker("updateInterface");
        updateFiltersView();
        populateMarkers("updateInterface");
        updateMarkersIcon();
        updateFloorButton();

        MegaFilter serviceFilter = filters.get(8);
        // A category is dropped only when the service filter no longer contains it.
        if (activeServiceCategory != -1 && !serviceFilter.categoryContains(activeServiceCategory)) {
            activeServiceCategory = -1;
        }
        MegaFilter hfsFilter = filters.get(MegaFilter.TYPE_HFS);
        if (activeHfsCategory != -1 && !hfsFilter.categoryContains(activeHfsCategory)) {
            activeHfsCategory = -1;
        }

        if (selected == null) {
            superCardPosition = 0;
            pagerAdapter.setActivePoint(false);
            pagerAdapter.notifyDataSetChanged();
            pagerAdapter.getNavigationHelper().setCurrentCard(superCardPosition);
            pager.scrollToPosition(pagerAdapter.getNavigationHelper().getCurrentPage());
        } else {
            int position = pointsExcludeAdditional.indexOf(selected);
            if (position == -1) {
                superCardPosition = 0;
                pagerAdapter.setActivePoint(false);
                pagerAdapter.notifyDataSetChanged();
                pagerAdapter.getNavigationHelper().setCurrentCard(superCardPosition);
                pager.scrollToPosition(pagerAdapter.getNavigationHelper().getCurrentPage());
            } else {
                superMegaMarker = getMegaMarker(selected);
                superCardPosition = position;
                pagerAdapter.setActivePoint(isActive);
                pagerAdapter.notifyDataSetChanged();
                pagerAdapter.getNavigationHelper().setCurrentCard(superCardPosition);
                pager.scrollToPosition(pagerAdapter.getNavigationHelper().getCurrentPage());
                refreshMarkers(superMegaMarker);

            }
        }
        int cardsCount = pointsExcludeAdditional.size();
        pager.setVisibility(cardsCount == 0 ? View.GONE : View.VISIBLE);
        counterTV.setVisibility(cardsCount == 0 ? View.GONE : View.VISIBLE);
        counterTV.setText(String.format(getString(R.string.card_counter), superCardPosition + 1, cardsCount));
    }

    //установка текста для кнопки фильтра
    private void updateFiltersView() {
        // When the built text equals the default filter title, no filter is set, so the clear icon
        // hides.
        String text = CategoriesUtils.createCategoriesText(getActivity(), mapRepository, filters);
        filterClearIV.setVisibility(text.equals(getString(R.string.filter_titles)) ? View.GONE : View.VISIBLE);
        filterTextTV.setText(text);
    }

    //создание кнопок этажей
    private void populateFloorsButtons(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With one plan or none there are no buttons, and the floor is fixed at 1. Otherwise each
        // plan gets a button, top floor first, showing that floor's filtered point count and
        // checked when it matches currentFloor.
        if (megaMaps.size() <= 1) {
            currentFloor = 1;
            return;
        }
        int minFloor = Integer.MAX_VALUE;
        boolean isFloor1Exist = false;
        for (MegaMap megaMap : megaMaps) {
            if (megaMap.getFloor() < minFloor) {
                minFloor = megaMap.getFloor();
            }
            if (megaMap.getFloor() == 1) {
                isFloor1Exist = true;
            }
        }

        // currentFloor is replaced only when it holds Integer.MIN_VALUE: with floor 1 if a plan
        // exists for it, otherwise with the lowest floor.
        if (!isFloor1Exist && currentFloor == Integer.MIN_VALUE) {
            currentFloor = minFloor;
        } else if (isFloor1Exist && currentFloor == Integer.MIN_VALUE) {
            currentFloor = 1;
        }

        floorsContainer.removeAllViews();

        for (MegaMap megaMap : megaMaps) {
            final MapFloorView floorView = (MapFloorView) layoutInflater.inflate(R.layout.view_floor_button, viewGroup, false);
            floorView.setChecked(megaMap.getFloor() == currentFloor);
            floorView.setFloor(megaMap.getFloor(), getPoints(megaMap.getFloor(), true).size());
            floorView.setTag(megaMap.getFloor());
            // A click on a different floor sends an analytics event. Programmatic clicks from
            // changeFloorIfCurrentFloorEmpty set currentFloor first, so they send none. The child
            // whose setChecked(floorView) returns true becomes the current floor. Tiles, markers,
            // selection and cards are then reset to card 0 of that floor.
            floorView.setOnClickListener(clicked -> {
                if ((int) clicked.getTag() != currentFloor)
                    getTracker().sendEvent(
                            getString(R.string.analytics_actions_category_map),
                            getString(R.string.analytics_action_map_change_floor),
                            "" + clicked.getTag());
                for (int i = 0; i < floorsContainer.getChildCount(); i++) {
                    View view = floorsContainer.getChildAt(i);
                    if (view instanceof MapFloorView) {
                        if (((MapFloorView) view).setChecked(floorView)) {
                            currentFloor = (int) view.getTag();
                            // Reusing the provider and dropping cached tiles redraws the plan
                            // without adding a new overlay.
                            if (tileProvider != null && tileOverlay != null) {
                                tileProvider.setCurrentFloor(currentFloor);
                                tileOverlay.clearTileCache();
                            }

                            updatePoints();
                            populateMarkers("floorView.setOnClickListener");
                            updateMarkersIcon();
                            resetSuperMegaMarker("floorView.setOnClickListener");
                            pagerAdapter.updateData(pointsExcludeAdditional);
                            pagerAdapter.getNavigationHelper().setCurrentCard(0);
                            pagerAdapter.getNavigationHelper().setSize(pointsExcludeAdditional.size());
                            pagerAdapter.notifyDataSetChanged();
                            pagerAdapter.setActivePoint(false);
                            pager.scrollToPosition(pagerAdapter.getNavigationHelper().getCurrentPage());
                            pagerAdapter.notifyDataSetChanged();
                            int cardsCount = pointsExcludeAdditional.size();
                            pager.setVisibility(cardsCount == 0 ? View.GONE : View.VISIBLE);
                            counterTV.setText(String.format(getString(R.string.card_counter), 1, cardsCount));
                            counterTV.setVisibility(cardsCount == 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                }

            });
            floorsContainer.addView(floorView);
        }

        pagerAdapter.updateCardsSize();
    }

    /**
     * Refreshes each button's point count after a filter change and keeps the buttons themselves.
     */
    private void updateFloorButton() {
        for (int i = 0; i < floorsContainer.getChildCount(); i++) {
            View view = floorsContainer.getChildAt(i);
            if (view instanceof MapFloorView) {
                int floor = ((MapFloorView) view).getFloor();
                ((MapFloorView) view).setFloor(floor, getPoints(floor, true).size());
            }
        }
    }

    //нажатие на кнопку геолокации
    @OnCheckedChanged(R.id.userPositionIV)
    public void onUserPositionClicked(ToggleButton button) {
        // если геолокация выключена - предлагаем открыть настройки
        if (!LocationUtils.isLocationEnabled(getActivity())) {
            // Location services are off, so the system location settings are offered and the
            // button is unchecked.
            new MaterialDialog.Builder(getActivity())
                    .content(R.string.map_location_disabled)
                    .negativeText(R.string.action_close)
                    .positiveText(R.string.map_location_open_settings)
                    .onPositive((dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                    .show();
            button.setChecked(false);
            return;
        }
        // The button cannot stay checked without a map or a fix.
        if (googleMap == null || currentLocation == null) {
            button.setChecked(false);
            return;
        }
        // Unchecking only turns the button off; the camera stays where it is.
        if (!button.isChecked()) return;

        showRoute();
    }

    /**
     * With only the user marker, the camera centres on it at the current zoom. With a selected
     * point, the user and the point are fitted into the area above the bottom panel, using the
     * same sizing as showMarkersForCategory. With neither, nothing happens. The showRoute flag
     * keeps the resulting camera change from unchecking the button.
     */
    private void showRoute() {
        if (userMarker == null && superMegaMarker == null) return;
        if (userMarker != null && superMegaMarker == null) {
            // есть только текущее местоположение - центрируем камеру на нём
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userMarker.getPosition(), googleMap.getCameraPosition().zoom), cancelableCallback);
            showRoute = true;
            return;
        }
        showRoute = true;
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (userMarker != null) {
            builder.include(userMarker.getPosition());
        }
        if (superMegaMarker != null) {
            builder.include(superMegaMarker.getPosition());
        }

        LatLngBounds bounds = builder.build();
        float markerPadding = getResources().getDimension(R.dimen.map_markers_bound_padding);
        int height = displayMetrics.heightPixels - (bottomLayout.getLayoutParams().height * 2);

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                bounds,
                displayMetrics.widthPixels - ((int) markerPadding * 2),
                height,
                0);
        googleMap.animateCamera(cameraUpdate);
    }

    //обновление текущей позиции
    public void onEventMainThread(LocationEvent event) {
        // Failed fixes are ignored. The location button shows only while LocationUtils.distance to
        // the mall coordinates is at most 1500. The user marker is redrawn, and a checked button
        // makes the camera follow each new fix.
        if (event.isError()) {
            return;
        }
        currentLocation = event.getLocation();

        Coordinates coordinates = mallPreferences.getMallCoordinates();
        if (LocationUtils.distance(currentLocation, coordinates) > 1500) {
            userLocationButton.setVisibility(View.GONE);
        } else {
            userLocationButton.setVisibility(View.VISIBLE);
        }
        setupUserMarker();
        if (userLocationButton.isChecked()) {
            showRoute();
        }
    }

    //отображение на карте текущего положения пользователя
    private void setupUserMarker() {
        // Replaces the previous marker and accuracy circle instead of moving them. The marker has
        // cluster group -1 and no title. The circle's radius is the fix accuracy in metres.
        if (googleMap == null || currentLocation == null) {
            return;
        }
        if (userMarker != null) {
            userMarker.remove();
        }
        if (userCircle != null) {
            userCircle.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions()
                .position(LocationUtils.getLatLng(currentLocation))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icn_mypoint))
                .anchor(0.5f, 0.5f)
                .clusterGroup(-1);
        userMarker = googleMap.addMarker(markerOptions);

        CircleOptions circleOptions = new CircleOptions()
                .center(LocationUtils.getLatLng(currentLocation))
                .radius(currentLocation.getAccuracy())
                .fillColor(getResources().getColor(R.color.map_accuracy_fill))
                .strokeColor(getResources().getColor(R.color.map_accuracy_stroke))
                .strokeWidth(4.0f);
        userCircle = googleMap.addCircle(circleOptions);
    }

    /**
     * Returns the filtered points of any floor, or the repository's card subset when
     * includeAdditional is false. The floor buttons show the full count.
     */
    private List<Point> getPoints(int floor, boolean includeAdditional) {
        List<Point> points = mapRepository.getPointsForFiltersWithFloor(filters, floor);
        return !includeAdditional ? mapRepository.getPointsForFiltersWithFloorExcludeAdditional(points) : points;
    }

    //получение точки по ID
    public Point getPoint(long pointId) {
        // Searches the current floor's filtered points one by one. A point on another floor, or
        // filtered out, gives null; with duplicate ids the last match wins.
        Point result = null;
        for (Point point : points) {
            if (point.getId() == pointId) {
                result = point;
            }
        }
        return result;
    }

    /**
     * Floor buttons carry their floor number as an Integer tag, which is compared with
     * currentFloor.
     */
    private View getFloorView() {
        for (int i = 0; i < floorsContainer.getChildCount(); i++) {
            View view = floorsContainer.getChildAt(i);
            if (view != null && (int) view.getTag() == currentFloor) {
                return view;
            }
        }
        return null;
    }

    //при смене этажа репозиторием нажимаем кнопку нового этажа
    private void changeFloorIfCurrentFloorEmpty() {
        // Asks the repository for a floor given the filters and the floor range. If it differs,
        // currentFloor is set first so getFloorView finds the new button, and a simulated click
        // then runs the full floor switch. Without a matching button only the number changes, and
        // errors from the click are swallowed.
        int correct = mapRepository.getNewFloor(filters, currentFloor, getMinFloor(), getMaxFloor());
        if (correct != currentFloor) {
            currentFloor = correct;
            try {
                View view = getFloorView();
                if (view != null) {
                    view.performClick();
                }
            } catch (Exception e) {
            }
        }
    }

    //получение фильтров из диалога
    @Override
    public void sendResult(Bundle bundle) {
        // Rebuilds every type's filter from the dialog bundle under the same "megafilter" plus
        // type keys, as new instances, with empty filters for missing types. The floor is
        // corrected before the points are recomputed, so the cards come from the right floor. Then
        // the whole interface is rebuilt and the location permissions are checked again.
        filters.clear();
        for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
            if (bundle.getSerializable("megafilter" + String.valueOf(type)) == null) {
                filters.put(type, new MegaFilter(type));
            } else {
                MegaFilter megaFilter = (MegaFilter) bundle.getSerializable("megafilter" + String.valueOf(type));
                filters.put(type, new MegaFilter(megaFilter));
            }
        }

        changeFloorIfCurrentFloorEmpty();
        updatePoints();
        pagerAdapter.updateData(pointsExcludeAdditional);
        pagerAdapter.updateCardsSize();
        pagerAdapter.notifyDataSetChanged();
        updateInterface();
        checkPermissions();
    }
}
