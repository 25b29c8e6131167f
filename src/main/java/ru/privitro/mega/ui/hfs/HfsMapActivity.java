/*
 * Shows a mall's points on a map, with its own floor tiles, floor buttons, clustered point markers
 * and the user's position. onCreate reads the launch extras to choose a mode (single point, point
 * selection, chill zone or a filter by point types) and loads the matching points from PointDao at
 * once. It then picks a starting floor, requests the map asynchronously and starts a database
 * operation for the floor map data. setupMap does its work only once both googleMap and megaMaps
 * are set, so it runs from whichever of onMapReady or the database result comes last; the database
 * result then starts a network fetch that rebuilds only the tiles. In selection mode a confirmed
 * info-window tap returns the chosen point's id and name through setResult, and location events
 * refresh a user marker and accuracy circle only while the activity is resumed.
 */
package ru.privitro.mega.ui.hfs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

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
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import ru.privitro.mega.R;
import ru.privitro.mega.api.data.GetMapsTask;
import ru.privitro.mega.base.BaseActivity;
import ru.privitro.mega.dao.GetMapsDb;
import ru.privitro.mega.data.Coordinates;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.data.tables.PointDao;
import ru.privitro.mega.data.tables.map.MegaMap;
import ru.privitro.mega.events.LocationEvent;
import ru.privitro.mega.location.LocationService;
import ru.privitro.mega.ui.map.MapFloorView;
import ru.privitro.mega.ui.map.utils.MarkerGenerator;
import ru.privitro.mega.ui.map.utils.MegaClusterOptionsProvider;
import ru.privitro.mega.ui.map.utils.MegaMarker;
import ru.privitro.mega.ui.map.utils.MegaTileProvider;
import ru.privitro.mega.utils.LocationUtils;
import ru.privitro.mega.utils.PlayServicesUtils;
import ru.privitro.mega.utils.ScreenUtils;
import ru.privitro.mega.utils.UIResolver;

/**
 * Mode flags are set once in onCreate; the points list is the working set that every floor and id
 * lookup scans; markers and megaMarkers hold the markers built for the current floor.
 */
public class HfsMapActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Z-index for the focused marker, so it draws above markers that use MARKER_DEFAULT_Z.
     */
    private static final int MARKER_ACTIVE_Z = 10;
    private static final int MARKER_DEFAULT_Z = 0;

    /**
     * Extra keys are shared by the start helpers, the bundle builders, the reads in onCreate and
     * the result intent, which sends the chosen point back under EXTRA_POINT_ID and
     * EXTRA_POINT_NAME.
     */
    public static final String EXTRA_POINT_TYPE = "ru.privitro.mega.extra.POINT_TYPE";
    public static final String EXTRA_POINT_ID = "ru.privitro.mega.extra.EXTRA_POINT_ID";
    public static final String EXTRA_POINT_NAME = "ru.privitro.mega.extra.EXTRA_POINT_NAME";
    public static final String EXTRA_TYPE_ARRAY = "types";
    public static final String EXTRA_POINT_OVERSIZE = "ru.privitro.mega.extra.EXTRA_POINT_OVERSIZE";
    public static final String EXTRA_POINT_SELECTION_MODE = "selection_mode";
    public static final String EXTRA_POINT_CART = "ru.privitro.mega.extra.EXTRA_POINT_CART";
    /**
     * onCreate tests only whether this key is present, so a stored false still turns single-point
     * mode on.
     */
    public static final String EXTRA_SINGLE_POINT_MODE = "single_point_mode";
    public static final String EXTRA_CHILLZONE_MODE = "chillzone_mode";

    /**
     * Request code used by both startForResult helpers.
     */
    public static final int HFS_MAP_REQUEST_CODE = 1923;
    public static final int RESULT_NEED_RESET_PROFILE = 9277;

    @BindView(R.id.map_status_background)
    View statusBarBackground;

    @BindView(R.id.map_toolbar)
    Toolbar toolbar;

    @BindView(R.id.mapFloorsCV)
    LinearLayout floorsContainer;

    @BindView(R.id.userPositionIV)
    ToggleButton userLocationButton;

    @Inject
    GetMapsTask getMapsApi;

    @Inject
    GetMapsDb getMapsDb;

    @Inject
    UIResolver uiResolver;

    @Inject
    DBHelper dbHelper;

    @Inject
    MarkerGenerator markerGenerator;

    @Inject
    MegaPref megaPref;

    @Inject
    MallPreferences mallPreferences;

    private GoogleMap googleMap;
    private MegaTileProvider tileProvider;
    private TileOverlay tileOverlay;

    /**
     * Points loaded in onCreate; getPoints, getPointById and generateMapsMocks all derive their
     * results from this list.
     */
    List<Point> points = new ArrayList<>();
    private Marker userMarker;
    private Circle userCircle;
    /**
     * onStop sets this to null, and startLocationService then stops rescheduling itself.
     */
    private Handler locationHandler = new Handler();

    /**
     * Latest fix from a LocationEvent; it stays null until the first event arrives, and the
     * position toggle stays off until then.
     */
    private Location currentLocation;

    /**
     * Stays null until the database or network result arrives; setupMap and setupMapTiles do
     * nothing while it is null.
     */
    private ArrayList<MegaMap> megaMaps = null;
    private ArrayList<MegaMarker> markers = new ArrayList<>();
    /**
     * Keyed by the point id cast to int; getMegaMarker reads it first and builds a marker only
     * when there is no entry.
     */
    private SparseArray<MegaMarker> megaMarkers = new SparseArray<>();

    /**
     * Read by the camera-change listener; cancelableCallback sets it back to false when an
     * animation ends or is cancelled.
     */
    private boolean isMapAnimationEnabled = false;

    /**
     * A non-null point id also sets single-point mode, so only that point is loaded; plain
     * startActivity, so no result comes back.
     */
    public static void start(Activity activity, Long selectedPointId, ArrayList<Integer> pointTypesArgs, boolean isOversize, boolean isCart) {
        Intent intent = new Intent(activity, HfsMapActivity.class);
        if (selectedPointId != null) {
            intent.putExtra(EXTRA_POINT_ID, (long) selectedPointId);
            intent.putExtra(EXTRA_SINGLE_POINT_MODE, true);
        }
        if (pointTypesArgs != null) {
            intent.putExtra(EXTRA_TYPE_ARRAY, pointTypesArgs);
        }
        intent.putExtra(EXTRA_POINT_OVERSIZE, isOversize);
        intent.putExtra(EXTRA_POINT_CART, isCart);
        activity.startActivity(intent);
    }

    /**
     * Bundle form of start with the same extras; isOversize and isCart are unboxed, so they must
     * not be null.
     */
    public static Bundle createBundleForStart(Long selectedPointId, ArrayList<Integer> pointTypesArgs, Boolean isOversize, Boolean isCart) {
        Bundle args = new Bundle();
        if (selectedPointId != null) {
            args.putLong(EXTRA_POINT_ID, selectedPointId);
            args.putBoolean(EXTRA_SINGLE_POINT_MODE, true);
        }
        if (pointTypesArgs != null) {
            args.putSerializable(EXTRA_TYPE_ARRAY, pointTypesArgs);
        }
        args.putBoolean(EXTRA_POINT_OVERSIZE, isOversize);
        args.putBoolean(EXTRA_POINT_CART, isCart);
        return args;
    }

    /**
     * Opens the map on one point only, with no type filter and no result.
     */
    public static void startForSinglePoint(Activity activity, long selectedPointId) {
        Intent intent = new Intent(activity, HfsMapActivity.class);
        intent.putExtra(EXTRA_POINT_ID, (long) selectedPointId);
        intent.putExtra(EXTRA_SINGLE_POINT_MODE, true);
        activity.startActivity(intent);
    }

    public static Bundle createBundleForSinglePoint(Long selectedPointId) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_POINT_ID, selectedPointId);
        args.putBoolean(EXTRA_SINGLE_POINT_MODE, true);
        return args;
    }

    /**
     * Sets no single-point flag, so with a point id onCreate loads every point of the given types
     * and focuses that one; if the point is not among them the activity finishes at once.
     */
    public static void startForResult(Activity activity, Long selectedPointId, ArrayList<Integer> pointTypesArgs,  boolean isOversize, boolean isCart) {
        Intent intent = new Intent(activity, HfsMapActivity.class);
        if (pointTypesArgs != null) {
            intent.putExtra(EXTRA_TYPE_ARRAY, pointTypesArgs);
        }
        if (selectedPointId != null) {
            intent.putExtra(EXTRA_POINT_ID, (long) selectedPointId);
        }
        intent.putExtra(EXTRA_POINT_OVERSIZE, isOversize);
        intent.putExtra(EXTRA_POINT_CART, isCart);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, HFS_MAP_REQUEST_CODE);
    }

    /**
     * Bundle form of startForResult; hasOversize and isCart must not be null because they are
     * unboxed.
     */
    public static Bundle createBundleForResult(Long selectedPointId, ArrayList<Integer> pointTypesArgs, Boolean hasOversize, Boolean isCart) {
        Bundle args = new Bundle();
        if (selectedPointId != null) {
            args.putLong(EXTRA_POINT_ID, selectedPointId);
        }
        if (pointTypesArgs != null) {
            args.putSerializable(EXTRA_TYPE_ARRAY, pointTypesArgs);
        }
        args.putBoolean(EXTRA_POINT_OVERSIZE, hasOversize);
        args.putBoolean(EXTRA_POINT_CART, isCart);
        return args;
    }

    /**
     * Turns on both selection and single-point mode: with a point id only that point is loaded,
     * and without one the type query runs as usual.
     */
    public static void startForResultSelectionMode(Activity activity, Long selectedPointId, ArrayList<Integer> pointTypesArgs,  boolean isOversize, boolean isCart) {
        Intent intent = new Intent(activity, HfsMapActivity.class);
        if (selectedPointId != null) {
            intent.putExtra(EXTRA_POINT_ID, (long) selectedPointId);
        }
        if (pointTypesArgs != null) {
            intent.putExtra(EXTRA_TYPE_ARRAY, pointTypesArgs);
        }
        intent.putExtra(EXTRA_POINT_OVERSIZE, isOversize);
        intent.putExtra(EXTRA_POINT_CART, isCart);
        intent.putExtra(EXTRA_POINT_SELECTION_MODE, true);
        intent.putExtra(EXTRA_SINGLE_POINT_MODE, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, HFS_MAP_REQUEST_CODE);
    }

    /**
     * The only builder that sets the chill-zone flag, which makes onCreate load chill-zone points
     * instead of querying by type, unless a point id selects single-point loading first.
     */
    public static Bundle createBundleForResultSelectableMode(Long selectedPointId, ArrayList<Integer> pointTypesArgs, Boolean hasOversize, Boolean isCart, Boolean isChillZoneMode) {
        Bundle args = new Bundle();
        if (selectedPointId != null) {
            args.putLong(EXTRA_POINT_ID, selectedPointId);
        }
        if (pointTypesArgs != null) {
            args.putSerializable(EXTRA_TYPE_ARRAY, pointTypesArgs);
        }
        args.putBoolean(EXTRA_POINT_OVERSIZE, hasOversize);
        args.putBoolean(EXTRA_POINT_CART, isCart);
        args.putBoolean(EXTRA_CHILLZONE_MODE, isChillZoneMode);
        args.putBoolean(EXTRA_SINGLE_POINT_MODE, true);
        args.putBoolean(EXTRA_POINT_SELECTION_MODE, true);
        return args;
    }

    /**
     * The focused marker outside selection mode; addMarker compares each point's id against it to
     * decide which marker starts active.
     */
    private MegaMarker superMegaMarker = null;
    private boolean isMapBlocked = false;
    ArrayList<Long> pointTypes = new ArrayList<>();
    private boolean pointSelectionMode = false;
    private boolean singlePointMode = false;
    private boolean chillzonePointMode = false;
    /**
     * -1 means no point is selected; it is set only in selection mode and drives the info window
     * shown by addMarker and the map click listener.
     */
    private long pointSelectionId = -1;

    /**
     * Floor numbers here are the point's getFloor() plus one; MIN_VALUE marks "not chosen yet" for
     * populateFloorsButtons.
     */
    private int currentFloor = Integer.MIN_VALUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hfs_map);
        ButterKnife.bind(this);
        getComponent().inject(this);
        getTracker().startScreen(getString(R.string.analytics_screen_hfs_map));
        Bundle args = getIntent().getExtras();
        Log.e(TAG, "onCreate");

        toolbar.setNavigationIcon(R.drawable.icn_back);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Check Google Play Services availability
        PlayServicesUtils.checkPlayServices(this);

        // The status bar strip is sized to the real status bar height and shown only when
        // uiResolver.resolveUI() returns true.
        statusBarBackground.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        statusBarBackground.setVisibility(uiResolver.resolveUI() ? View.VISIBLE : View.GONE);

        // -1 stands for "no point requested" and is compared against throughout onCreate.
        long pointId = args.getLong(EXTRA_POINT_ID, -1);
        ArrayList<Integer> types = args.getIntegerArrayList(EXTRA_TYPE_ARRAY);
        boolean isOversize = args.getBoolean(EXTRA_POINT_OVERSIZE, false);
        boolean isCart = args.getBoolean(EXTRA_POINT_CART, false);

        pointSelectionMode = args.getBoolean(EXTRA_POINT_SELECTION_MODE, false);
        // Presence of the key, not its value, decides the mode (see EXTRA_SINGLE_POINT_MODE).
        singlePointMode = args.containsKey(EXTRA_SINGLE_POINT_MODE);
        chillzonePointMode = args.getBoolean(EXTRA_CHILLZONE_MODE, false);

        PointDao dao = dbHelper.getPointDao();

        // Any exception from the DAO calls is caught, and the activity goes on with whatever the
        // points list holds at that moment.
        try {
            if (singlePointMode && pointId != -1) {
                points = new ArrayList<>();
                points.add(dao.getByMallAndId(megaPref.getMallId(), pointId));

                // The analytics event is sent only when the point was found and has a name.
                if (points.get(0) != null && points.get(0).getName() != null) {
                    getTracker().sendEvent(
                            getString(R.string.analytics_actions_category_hfs),
                            getString(R.string.analytics_action_hfs_map),
                            points.get(0).getName());
                }
            } else if (chillzonePointMode) {
                // Keeps only points whose categories include Category.HFS_CHILLZONE; a point that
                // lists that category twice is added twice.
                List<Point> tmpPoints = dao.getAllWithPointType(megaPref.getMallId(), 8L);
                for (Point point : tmpPoints) {
                    for (Long categoryId : point.getCategories()) {
                        if (categoryId == Category.HFS_CHILLZONE) {
                            points.add(point);
                        }
                    }
                }
            } else {
                // Without a type list from the caller, a fixed default set of three point types is
                // used.
                if (types == null) {
                    pointTypes.add(7930L);
                    pointTypes.add(7931L);
                    pointTypes.add(7929L);
                } else {
                    for (int pType : types) {
                        pointTypes.add((long) pType);
                    }
                }

                // The oversize and cart flags pick one of four DAO queries, and both together pick
                // the combined query.
                if (isOversize && isCart) {
                    points = dao.getHfsOversizeAndCartPoint(megaPref.getMallId(), pointTypes);
                } else if (isCart) {
                    points = dao.getHfsCartPoint(megaPref.getMallId(), pointTypes);
                } else if (isOversize) {
                    points = dao.getHfsOversizePoint(megaPref.getMallId(), pointTypes);
                } else {
                    points = dao.getAllWithPointTypes(megaPref.getMallId(), pointTypes);
                }
            }
        } catch (Exception ex) {
        }

        // A TreeSet keeps the floors in ascending order, so first() below is the lowest floor.
        Set<Integer> floors = new TreeSet<>();

        // With a requested point, the activity closes if that point was not loaded; selection mode
        // keeps only its id, otherwise it becomes the focused marker, still without a map marker.
        if (pointId != -1) {
            Point selectedPoint = getPointById(points, pointId);
            if (selectedPoint == null) {
                finish();
                return;
            }

            if (pointSelectionMode) {
                pointSelectionId = pointId;
            } else {
                superMegaMarker = new MegaMarker(null, selectedPoint);
            }

            // Database floors count from zero, so getFloor() 0 becomes floor 1.
            int floor = (int) selectedPoint.getFloor() + 1;
            currentFloor = floor;
        } else {
            for (Point point : points) {
                floors.add((int) point.getFloor() + 1);
            }

            // Floor 1 is preferred; otherwise the lowest floor is used. For example, database
            // floors -1 and 2 give {0, 3}, so the map opens on 0, and no points at all gives floor
            // 1.
            if (!floors.contains(1) && !floors.isEmpty()) {
                currentFloor = ((TreeSet<Integer>) floors).first();
            } else {
                currentFloor = 1;
            }
        }

        // The map arrives later in onMapReady; until then every map method returns early on the
        // null googleMap.
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        mapFragment.getExtendedMapAsync(this);

        // call db to get local maps
        runOperation(getMapsDb);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The permission check runs on each start, and location polling begins only when both
        // location permissions are granted.
        checkPermissions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering only between onResume and onPause means LocationEvents reach
        // onEventMainThread only while the activity is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        // Location updates stop whenever the activity is paused.
        LocationService.stopService(this);
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pending location polls are dropped. Because the handler is never recreated, a later
        // start runs the location service once without scheduling repeats.
        if (locationHandler != null) locationHandler.removeCallbacksAndMessages(null);
        locationHandler = null;
    }

    /**
     * Every marker still on the map is removed before the map is cleared.
     */
    @Override
    protected void onDestroy() {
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
     * Asks for fine and coarse location together; only when both are granted does polling start,
     * and any exception from the request is ignored.
     */
    private void checkPermissions() {
        try {
            Dexter.withActivity(this)
                    .withPermissions(new ArrayList<>(Arrays.asList(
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
                        public void onPermissionRationaleShouldBeShown(
                                List<PermissionRequest> permissions, PermissionToken token) {

                            // The rationale step goes straight on with the system prompt and shows
                            // no explanation.
                            token.continuePermissionRequest();
                        }
                    }).check();
        } catch (Exception ignore) {
        }
    }

    /**
     * Each call asks for one high-accuracy fix and schedules itself again after 5000 ms for as
     * long as locationHandler is not null.
     */
    private void startLocationService() {
        LocationService.start(this, LocationService.MODE_SINGLE, LocationService.ACCURACY_HIGH);

        // check location every 5 sec
        if (locationHandler != null) {
            locationHandler.postDelayed(this::startLocationService, 5000);
        }
    }

    //region Map Events
    @OnClick(R.id.zoomInMIV)
    public void onMapPlusClicked() {
        // Before the map is ready the zoom buttons do nothing.
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        }
    }

    @OnClick(R.id.zoomOutMIV)
    public void onMapMinusClicked() {
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // From here on the map-dependent methods (setupMap, setupMapTiles, populateMarkers and the
        // rest) go past their null checks.
        this.googleMap = googleMap;

        // Setup map
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        googleMap.setIndoorEnabled(false);
        googleMap.setBuildingsEnabled(false);
        googleMap.setTrafficEnabled(false);
        // The user cannot zoom out below level 15.
        googleMap.setMinZoomPreference(15f);

        googleMap.getUiSettings().setCompassEnabled(false);

        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));

        // Markers are clustered once at least four fall together; markers given cluster group -1
        // (anchor tenants, the focused marker, the user marker) stay outside clusters.
        googleMap.setClustering(new ClusteringSettings()
                        .addMarkersDynamically(true)
                        .minMarkersCount(4)
                        .clusterSize(250.0)
                        .enabled(true)
                        .clusterOptionsProvider(new MegaClusterOptionsProvider(this, getResources()))
        );

        // Only selection mode replaces the info window. Because getInfoWindow returns a view, the
        // map shows that view and does not call getInfoContents.
        if (pointSelectionMode) {
            googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                @Override
                public View getInfoContents(Marker marker) {
                    ImageView imageView = new ImageView(HfsMapActivity.this);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    imageView.setImageResource(R.drawable.img_hfs_marker_choice);
                    return imageView;
                }

                @Override
                public View getInfoWindow(Marker marker) {
                    ImageView imageView = new ImageView(HfsMapActivity.this);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    imageView.setImageResource(R.drawable.img_hfs_marker_choice);
                    return imageView;
                }

            });
        }

        // Camera start: the selected point at zoom 20, else the focused marker at zoom 20, else
        // the mall centre at zoom 15. getPoint(-1) finds nothing unless a point has id -1.
        Point point = getPoint(pointSelectionId);
        if (point != null && point.isValidCoordinates()) {
            LatLng position = point.getLatLng();
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 20));

        } else if (superMegaMarker != null) {
            LatLng position = superMegaMarker.getPosition();
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 20));

        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mallPreferences.getMallCoordinates().getLatLng(), 15));
        }

        // Listeners are attached before the markers exist, so clicks work as soon as setupMap adds
        // them.
        applyMapListeners();

        // If the floor maps are not loaded yet this returns early, and the database callback calls
        // setupMap again.
        setupMap("onMapReady");
    }

    /**
     * With no stored maps, one mock map is built per floor that holds points, so floors and
     * markers still appear.
     */
    public void onOperationFinished(final GetMapsDb.Result result) {
        if (result.getOutput().size() != 0) {
            megaMaps = new ArrayList<>();
            megaMaps.addAll(result.getOutput());
        } else {
            megaMaps = generateMapsMocks();
        }
        // Then the network fetch starts, so megaMaps is already set when its result arrives.
        setupMap("GetMapsDb");

        runOperation(getMapsApi);
    }

    /**
     * A successful network result replaces megaMaps but rebuilds only the tiles; floor buttons and
     * markers stay from the database pass, and a failure keeps the database maps.
     */
    public void onOperationFinished(final GetMapsTask.Result result) {
        if (result.isSuccessful()) {
            if (result.getOutput().maps.size() != 0) {
                megaMaps = new ArrayList<>();
                megaMaps.addAll(result.getOutput().maps);
            } else {
                megaMaps = generateMapsMocks();
            }
            setupMapTiles();
        }
    }

    /**
     * Floor buttons go first because populateFloorsButtons can set currentFloor, which the tiles
     * and markers then use.
     */
    private void setupMap(String from) {
        if (googleMap == null || megaMaps == null) {
            return;
        }

        populateFloorsButtons(getLayoutInflater(), floorsContainer);
        setupMapTiles();
        populateMarkers();
    }

    private void setupMapTiles() {
        if (googleMap == null || megaMaps == null) {
            return;
        }

        // The old overlay is removed so floor tiles do not stack each time this runs.
        if (tileOverlay != null) {
            tileOverlay.clearTileCache();
            tileOverlay.remove();
        }

        // A new provider is built with 256-pixel tiles over the current megaMaps and set to the
        // current floor.
        tileProvider = new MegaTileProvider(256, 256, megaMaps);
        tileProvider.setCurrentFloor(currentFloor);
        tileOverlay = googleMap.addTileOverlay(new TileOverlayOptions()
                .tileProvider(tileProvider));
    }

    private void applyMapListeners() {
        // Point markers carry their point id as the title, and titleless markers are only centred.
        // Returning true replaces the map's default click handling.
        googleMap.setOnMarkerClickListener(marker -> {
            if (marker == null) {
                return false;
            }

            if (marker.getTitle() != null) {
                long pointId = Long.parseLong(marker.getTitle());

                Point point = getPointById(points, pointId);

                MegaMarker megaMarker = getMegaMarker(point);

                getPoint(pointId);

                // A tap on an already active marker changes nothing. If no marker is found outside
                // selection mode, the focus becomes null and refreshMarkers(null) turns off every
                // active marker.
                if (megaMarker == null || !megaMarker.isActive()) {
                    if (pointSelectionMode) {
                        marker.showInfoWindow();
                        if (chillzonePointMode) {
                            getTracker().startScreen(getString(R.string.analytics_screen_hfs_chill_zone_card));
                        } else {
                            getTracker().startScreen(getString(R.string.analytics_screen_hfs_purchase_drop_point_card));
                        }
                    } else {
                        superMegaMarker = megaMarker;
                        refreshMarkers(megaMarker);
                    }
                    // The camera is centred on the tapped marker after 100 ms.
                    new Handler().postDelayed(() -> {
                        if (googleMap == null) {
                            return;
                        }

                        googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                    }, 100);
                }
            } else {
                if (googleMap == null) {
                    return true;
                }
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            }
            return true;
        });

        // Info windows open only for markers given one through showInfoWindow, which happens in
        // selection mode. Confirming returns the point and closes the screen; No or cancel only
        // closes the dialog.
        googleMap.setOnInfoWindowClickListener(marker -> {
            long pointId = Long.parseLong(marker.getTitle());
            Point point = getPoint(pointId);

            showAlertDialogTwoButtonsWithTitle(
                    HfsMapActivity.this,
                    chillzonePointMode ? getString(R.string.hfs_delivery_confirm_chillzone_point_selection, point.getName()) : getString(R.string.hfs_delivery_confirm_point_selection, point.getName()),
                    getString(R.string.hfs_delivery_confirmation_title),
                    (dialog1, which) -> {
                        dialog1.cancel();
                        Intent result = new Intent();
                        result.putExtra(EXTRA_POINT_ID, point.getId());
                        result.putExtra(EXTRA_POINT_NAME, point.getName());
                        setResult(Activity.RESULT_OK, result);
                        finish();
                    },
                    (dialog1, which) -> dialog1.cancel(), DialogInterface::cancel
            );
        });

        // A map tap opens the selected point's info window again; getMegaMarker creates the marker
        // if it is missing.
        googleMap.setOnMapClickListener(latLng -> {
            Log.e(TAG,"setOnMapClickListener 1");
            MegaMarker megaMarker = getMegaMarker(getPointById(points,pointSelectionId));
            if (megaMarker != null && megaMarker.getMarker() != null) {
                Log.e(TAG,"setOnMapClickListener 2");
                megaMarker.getMarker().showInfoWindow();
            }
        });

        // Icons are refreshed once the camera settles, because updateMarkersIcon only handles
        // markers inside the visible region.
        googleMap.setOnCameraIdleListener(this::updateMarkersIcon);

        googleMap.setOnCameraChangeListener(cameraPosition -> {
            // While following the user, a camera centre that differs from the fix after rounding
            // to 3 decimals turns the toggle off. For example, 55.75123 rounds to 55.751, while a
            // camera at 55.7518 rounds to 55.752.
            if (userLocationButton.isChecked() && !isMapAnimationEnabled && currentLocation != null) {
                double locLatRound = round(currentLocation.getLatitude(), 3);
                double locLngRound = round(currentLocation.getLongitude(), 3);
                double camLatRound = round(cameraPosition.target.latitude, 3);
                double camLngRound = round(cameraPosition.target.longitude, 3);

                if (locLatRound != camLatRound || locLngRound != camLngRound) {
                    // setChecked(false) runs onUserPositionClicked at once, which flips
                    // isLocationDoubleChecked to true; the second assignment sets it back to
                    // false.
                    isLocationDoubleChecked = false;
                    userLocationButton.setChecked(false);
                    isLocationDoubleChecked = false;
                }
            }

            if (isMapBlocked) {
                isMapBlocked = false;
            }
        });
    }

    /**
     * Scales by 10^places, rounds to the nearest whole number and scales back. For example,
     * 55.7516 with 3 places gives 55751.6, then 55752, then 55.752; negative places throw.
     */
    private double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }


    /**
     * Clears every marker on the map, the user marker included (the next location event draws it
     * again), and then adds the points of currentFloor.
     */
    private void populateMarkers() {
        if (googleMap == null) {
            return;
        }

        for (MegaMarker megaMarker : markers) {
            megaMarker.getMarker().remove();
        }
        markers.clear();
        for (Marker marker : googleMap.getMarkers()) {
            marker.remove();
        }

        List<Point> floorPoints = getPoints(currentFloor);
        for (Point point : floorPoints) {
            addMarker(point);
        }
        // New markers start with dummy icons; this call swaps in the real icons for the visible
        // ones.
        updateMarkersIcon();
    }

    /**
     * Returns null when the map is not ready or the point is null; otherwise it adds the marker
     * and registers it in both markers and megaMarkers.
     */
    private MegaMarker addMarker(Point point) {
        if (googleMap == null || point == null) {
            return null;
        }

        // A marker is active when its point id matches the focused marker's id.
        boolean isActive = superMegaMarker != null && superMegaMarker.getId() == point.getId();

        // The title holds the point id as text, which the click and icon code parse back; anchor
        // tenants and the active marker get group -1 so they are never clustered.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(point.getLatitude(), point.getLongitude()))
                .icon(markerGenerator.getDummyMarkerIcon(point))
                .anchor(0.5f, 0.72f)
                .infoWindowAnchor(0.5f, 0.10f)
                .title(String.valueOf(point.getId()))
                .clusterGroup(point.isAnchorTenant() || isActive ? -1 : 0)
                .zIndex(isActive ? MARKER_ACTIVE_Z : MARKER_DEFAULT_Z);

        com.androidmapsextensions.Marker extendedMarker = googleMap.addMarker(markerOptions);
        MegaMarker megaMarker = new MegaMarker(extendedMarker, point);
        megaMarker.setActive(isActive);
        markers.add(megaMarker);

        megaMarkers.put((int) point.getId(), megaMarker);

        // In selection mode the chosen point opens its choice info window as soon as its marker is
        // placed.
        if (point.getId() == pointSelectionId) {
            megaMarker.getMarker().showInfoWindow();
        }
        return megaMarker;
    }

    /**
     * Only shown, non-cluster markers with a title inside the visible bounds get real icons and
     * z-index by active state. A failure on one marker, such as a point with no MegaMarker, is
     * caught so the loop goes on.
     */
    private void updateMarkersIcon() {
        if (googleMap == null) {
            return;
        }

        LatLngBounds currentBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        for (com.androidmapsextensions.Marker s : googleMap.getDisplayedMarkers()) {
            try {
                if (!s.isCluster() && s.getTitle() != null) {
                    MegaMarker megaMarker = getMegaMarker(getPointById(points,Long.parseLong(s.getTitle())));
                    if (currentBounds.contains(megaMarker.getPosition())) {
                        if (megaMarker.isActive()) {
                            megaMarker.getMarker().setIcon(markerGenerator.getRealMarkerIcon(megaMarker.getPoint(), true));
                            megaMarker.getMarker().setZIndex(MARKER_ACTIVE_Z);
                        } else {
                            megaMarker.getMarker().setIcon(markerGenerator.getRealMarkerIcon(megaMarker.getPoint(), false));
                            megaMarker.getMarker().setZIndex(MARKER_DEFAULT_Z);
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * The new active marker leaves clustering; the old active one goes back to its group (-1 for
     * anchor tenants, else 0). Hidden markers keep their icon until updateMarkersIcon runs.
     */
    private void refreshMarkers(MegaMarker newActiveMarker) {
        for (MegaMarker marker : markers) {
            try {
                if (newActiveMarker != null && marker.getId() == newActiveMarker.getId()) {
                    // Mark as active and exclude from clustering
                    marker.setActive(true);
                    com.androidmapsextensions.Marker extendedMarker = marker.getMarker();
                    extendedMarker.setClusterGroup(-1);
                    if (extendedMarker.isVisible()) {
                        extendedMarker.setIcon(markerGenerator.getRealMarkerIcon(marker.getPoint(), true));
                        extendedMarker.setZIndex(MARKER_ACTIVE_Z);
                    }
                } else {
                    // Deactivate the previously active marker
                    if (marker.isActive()) {
                        marker.setActive(false);
                        com.androidmapsextensions.Marker extendedMarker = marker.getMarker();
                        extendedMarker.setClusterGroup(marker.getPoint().isAnchorTenant() ? -1 : 0);
                        if (extendedMarker.isVisible()) {
                            extendedMarker.setIcon(markerGenerator.getRealMarkerIcon(marker.getPoint(), false));
                            extendedMarker.setZIndex(MARKER_DEFAULT_Z);
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Clears the focus reference, so showRoute and the second position tap have no target until
     * another marker is tapped.
     */
    private void resetSuperMegaMarker() {
        if (superMegaMarker != null) {
            superMegaMarker.setActive(false);
            superMegaMarker = null;
        }
    }

    /**
     * On a lookup miss a marker is created and registered, so callers both find markers and create
     * them when needed.
     */
    private MegaMarker getMegaMarker(Point point) {
        if (point == null) {
            return null;
        }
        MegaMarker megaMarker = megaMarkers.get((int) point.getId());
        if (megaMarker == null) {
            megaMarker = addMarker(point);
        }
        return megaMarker;
    }

    private void populateFloorsButtons(LayoutInflater inflater, final ViewGroup container) {
        // With at most one floor map, no buttons are built and floor 1 is used.
        if (megaMaps.size() <= 1) {
            currentFloor = 1;
            return;
        }
        int selectedFloor = Integer.MAX_VALUE;
        boolean extFloor = false;
        for (MegaMap mapInfo : megaMaps) {
            if (mapInfo.getFloor() < selectedFloor) {
                selectedFloor = mapInfo.getFloor();
            }
            if (mapInfo.getFloor() == 1) {
                extFloor = true;
            }
        }

        // The lowest floor, or floor 1 when it exists, is used only if onCreate left currentFloor
        // unset.
        if (!extFloor && currentFloor == Integer.MIN_VALUE) {
            currentFloor = selectedFloor;
        } else if (extFloor && currentFloor == Integer.MIN_VALUE) {
            currentFloor = 1;
        }

        // Sorts in descending order so the highest floor's button comes first; for example floors
        // 0, 1, 2 become 2, 1, 0.
        Collections.sort(megaMaps, (mapInfo, mapInfo2) -> mapInfo.getFloor() < mapInfo2.getFloor() ? 1 : -1);

        floorsContainer.removeAllViews();
        for (MegaMap mapInfo : megaMaps) {
            final MapFloorView floorView = (MapFloorView) inflater.inflate(R.layout.view_floor_button, container, false);
            floorView.setChecked(mapInfo.getFloor() == currentFloor);
            List<Point> floorPoints = getPoints(mapInfo.getFloor());
            // Each button shows its floor and the number of points on it, and its tag holds the
            // floor number read back on click.
            floorView.setFloor(mapInfo.getFloor(), floorPoints.size());
            floorView.setTag(mapInfo.getFloor());
            floorView.setOnClickListener(v -> {
                for (int i = 0; i < floorsContainer.getChildCount(); i++) {
                    final View view = floorsContainer.getChildAt(i);
                    // The floor switch runs for the child whose setChecked(v) returns true.
                    boolean viewOnLayoutFound = view instanceof MapFloorView &&
                                    (( MapFloorView) view).setChecked(v);
                    if (viewOnLayoutFound) {
                        int viewTag = (int) view.getTag();
                        currentFloor = viewTag;
                        // The provider switches floors and its cache is cleared, so the tiles are
                        // drawn again for the new floor.
                        if (tileProvider != null && tileOverlay != null) {
                            tileProvider.setCurrentFloor(viewTag);
                            tileOverlay.clearTileCache();
                        }
                        populateMarkers();
                        updateMarkersIcon();
                        resetSuperMegaMarker();
                    }
                }
            });
            floorsContainer.addView(floorView);
        }
    }

    /**
     * Set to true by one press of the position toggle and reset by the next, so every second press
     * also recentres on the focused marker.
     */
    private boolean isLocationDoubleChecked = false;

    @OnCheckedChanged(R.id.userPositionIV)
    public void onUserPositionClicked(ToggleButton pos) {
        // With location turned off, a dialog offers the system location settings and the toggle is
        // switched back off.
        if (!LocationUtils.isLocationEnabled(this)) {
            new MaterialDialog.Builder(this)
                    .content(R.string.map_location_disabled)
                    .negativeText(R.string.action_close)
                    .positiveText(R.string.map_location_open_settings)
                    .onPositive((dialog, which) -> {
                        Intent gpsOptionsIntent = new Intent(
                                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        );
                        startActivity(gpsOptionsIntent);
                    }).show();

            pos.setChecked(false);

            return;
        }

        // Without a map or a first fix the toggle cannot stay on.
        if (googleMap == null || currentLocation == null) {
            pos.setChecked(false);
            return;
        }

        // On the second press in a row the camera moves to the focused marker at zoom 20, and
        // cancelableCallback clears the animation flag afterwards.
        if (isLocationDoubleChecked) {
            isLocationDoubleChecked = false;
            if (superMegaMarker != null) {
                LatLng latLng = superMegaMarker.getPosition();
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20), cancelableCallback);
            }
        } else {
            isLocationDoubleChecked = true;
        }

        if (!pos.isChecked()) {
            return;
        }

        // Only a checked toggle goes on to fit the user and the focused marker in view.
        showRoute();
    }

    /**
     * Needs both the user marker and a focused marker; the camera fits the bounds of those two
     * positions, with sizes taken from the real display metrics and zero padding.
     */
    private void showRoute() {
        if (userMarker != null && superMegaMarker != null) {
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(userMarker.getPosition());
            builder.include(superMegaMarker.getPosition());
            final LatLngBounds bounds = builder.build();
            float boundPadding = getResources().getDimension(R.dimen.map_markers_bound_padding);
            int boundWidth = metrics.heightPixels;
            int boundHeight = metrics.widthPixels - (int) boundPadding * 2;
            int doubleBoundPadding = 0;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, boundHeight, boundWidth, doubleBoundPadding);
            googleMap.animateCamera(cameraUpdate);
        }
    }

    /**
     * Clears the animation flag when the animation ends or is cancelled, so the camera-change
     * listener can turn off the toggle again.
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
     * EventBus calls this method on the main thread. Error events are ignored; otherwise the fix
     * is stored and the position button is hidden when LocationUtils.distance to the mall exceeds
     * 1500.
     */
    public void onEventMainThread(LocationEvent loc) {
        if (loc.isError()) {
            return;
        }

        currentLocation = loc.getLocation();
        Coordinates coordinates = mallPreferences.getMallCoordinates();
        if (LocationUtils.distance(currentLocation, coordinates) > 1500) {
            userLocationButton.setVisibility(View.GONE);
        } else {
            userLocationButton.setVisibility(View.VISIBLE);
        }
        setupUserMarker();
    }

    /**
     * Each fix replaces the user marker, which stays outside clusters, and the accuracy circle,
     * whose radius is the fix's accuracy.
     */
    private void setupUserMarker() {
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
                .strokeWidth(4f);
        userCircle = googleMap.addCircle(circleOptions);
    }

    /**
     * Matches on getFloor() + 1, so a point with database floor 2 is listed for floor 3.
     */
    public List<Point> getPoints(int floor)  {
        List<Point> result = new ArrayList<>();

        for (Point point : points) {
            if (point.getFloor() + 1 == floor) {
                result.add(point);
            }
        }
        return result;
    }

    private Point getPoint(long point_id)  {
        return getPointById(points, point_id);
    }

    /**
     * Linear scan that returns the first point with the id, or null when there is none.
     */
    private Point getPointById(List<Point> points, long id)  {
        for (Point point : points) {
            if (point.getId() == id) {
                return point;
            }
        }
        return null;
    }

    /**
     * One mock map per distinct floor, in the order the floors first appear in points; with no
     * points the list is empty, and populateFloorsButtons then falls back to floor 1.
     */
    private ArrayList<MegaMap> generateMapsMocks() {
        ArrayList<MegaMap> floorList = new ArrayList<>();
        ArrayList<Long> floors = new ArrayList<>();
        for(Point point : points) {
            if (!floors.contains(point.getFloor() + 1L))
                floors.add(point.getFloor() + 1L);
        }
        for(Long floor : floors)
            floorList.add(MegaMap.createMock(floor.intValue()));
        return floorList;
    }

    /**
     * A null title or text is replaced before building; the Yes and No buttons and cancel each
     * call the given callbacks, and the shown dialog is returned.
     */
    private MaterialDialog showAlertDialogTwoButtonsWithTitle(Context context, String text, String title, MaterialDialog.SingleButtonCallback positiveButtonCallback, MaterialDialog.SingleButtonCallback negativeButtonCallback, DialogInterface.OnCancelListener cancelListener) {
        if (title == null) title = "";
        if (text == null) text = "";

        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(text)
                .positiveText(R.string.action_yes)
                .onPositive(positiveButtonCallback)
                .negativeText(R.string.action_no)
                .onNegative(negativeButtonCallback)
                .cancelListener(cancelListener)
                .build();
        dialog.show();

        return dialog;
    }

}
