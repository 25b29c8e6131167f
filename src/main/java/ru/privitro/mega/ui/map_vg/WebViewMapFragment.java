package ru.privitro.mega.ui.map_vg;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.redmadrobot.chronos.ChronosOperation;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.R;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.data.MallInteractor;
import ru.privitro.mega.data.Coordinates;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.tables.AppSettingsSections;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.data.tables.PointDao;
import ru.privitro.mega.data.visialglobe.VgCameraPosition;
import ru.privitro.mega.data.visialglobe.VgColors;
import ru.privitro.mega.data.visialglobe.VgCoordinates;
import ru.privitro.mega.data.visialglobe.VgFilter;
import ru.privitro.mega.data.visialglobe.VgMapPoint;
import ru.privitro.mega.data.visialglobe.VgMapSettings;
import ru.privitro.mega.data.visialglobe.VgWebViewRepository;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.di.visioglobe.VisioGlobeMapComponent;
import ru.privitro.mega.di.visioglobe.VisioGlobeMapModule;
import ru.privitro.mega.events.LocationEvent;
import ru.privitro.mega.location.LocationService;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.MapLoaderService;
import ru.privitro.mega.ui.base.BaseFragment;
import ru.privitro.mega.ui.map.MapFilterView;
import ru.privitro.mega.ui.map.MapFloorView;
import ru.privitro.mega.ui.map.filter.MapFilterDialog;
import ru.privitro.mega.ui.map.filter.MapFilterListener;
import ru.privitro.mega.utils.CategoriesUtils;
import ru.privitro.mega.utils.LocationUtils;
import ru.privitro.mega.utils.PointTypeConsts;
import ru.privitro.mega.utils.StringUtils;
import ru.privitro.mega.utils.image.LogoDisplay;

/**
 * Serves as the presenter's view, as the listener for loading-state changes from VisioglobePref,
 * and as the receiver of MapFilterDialog results through sendResult.
 */
public class WebViewMapFragment extends BaseFragment<VisioGlobeMapComponent> implements WebViewMapView, VisioglobePref.VgPrefListener, MapFilterListener {

    /**
     * Argument keys read back in onCreateView, onStart, onResume and stopThrobber. The plain-word
     * keys such as "types" and "selection_mode" are read only inside the HFS-mode block of
     * onCreateView.
     */
    public static final String EXTRA_POINT_ID = "ru.privitro.mega.extra.EXTRA_POINT_ID";
    public static final String EXTRA_POINT_NAME = "ru.privitro.mega.extra.EXTRA_POINT_NAME";
    public static final String EXTRA_CURRENT_FLOOR = "ru.privitro.mega.extra.EXTRA_CURRENT_FLOOR";
    public static final String EXTRA_SERVICE_SHOW = "ru.privitro.mega.extra.EXTRA_SERVICE_SHOW";
    public static final String EXTRA_HFS_SHOW = "ru.privitro.mega.extra.EXTRA_HFS_SHOW";
    public static final String EXTRA_MAP_MODE_HFS = "ru.privitro.mega.extra.EXTRA_MAP_MODE_HFS";
    public static final String EXTRA_POINT_CART = "ru.privitro.mega.extra.EXTRA_POINT_CART";
    public static final String EXTRA_POINT_OVERSIZE = "ru.privitro.mega.extra.EXTRA_POINT_OVERSIZE";
    public static final String EXTRA_TYPE_ARRAY = "types";
    public static final String EXTRA_POINT_SELECTION_MODE = "selection_mode";
    public static final String EXTRA_SINGLE_POINT_MODE = "single_point_mode";
    public static final String EXTRA_CHILLZONE_MODE = "chillzone_mode";
    /**
     * Sent back with the chosen point id when an HFS point is confirmed in showPointPanel, so the
     * receiving screen can match the result to this request.
     */
    public static final int HFS_MAP_REQUEST_CODE = 1923;
    public static final String EXTRA_MEGACARD_SHOW = "ru.privitro.mega.extra.EXTRA_MEGACARD_SHOW";
    /**
     * Key of an int slot under which VgWebViewRepository keeps this screen's camera. When the key
     * is present in the arguments, onStart skips the default camera and onResume restores the
     * stored position.
     */
    public static final String CAMERA_POSITION = "CAMERA_POSITION";
    public static final String ARG_ROOT = "ARG_ROOT";
    public static final String EXTRA_POINT_VG_ID = "ru.privitro.mega.extra.EXTRA_POINT_VG_ID";
    public static final String IS_FILTER_APPLY_TO_MAP = "IS_FILTER_APPLY_TO_MAP";
    /**
     * Markers inside floor names parsed by getFloorIndexFromName: the digits after UL give a
     * positive index and the digits after LL a negative one.
     */
    public static final String UPPER_LEVEL = "UL";
    public static final String LOW_LEVEL = "LL";
    /**
     * The GLOBAL type keeps one presenter per tag beyond a single fragment instance, so a
     * recreated fragment gets the same presenter and its state.
     */
    @InjectPresenter(tag = "WebViewMapPresenter", type = PresenterType.GLOBAL)
    WebViewMapPresenter presenter;
    @Inject
    DBHelper dbHelper;
    @Inject
    MapRepository mapRepository;
    @Inject
    Navigator navigator;
    @Inject
    MallPreferences mallPreferences;
    @Inject
    MegaPref megaPref;
    @Inject
    MegaTracker megaTracker;
    @Inject
    AppPreferences appPreferences;
    @Inject
    Router router;
    @Inject
    VisioglobePref vgPref;
    @Inject
    MallInteractor mallInteractor;
    @Inject
    PointsRepository pointsRepository;
    @Inject
    OffersRepository offersRepository;
    @BindView(ru.megamall.android.R.id.pointLogoIV)
    ImageView pointLogoIV;
    @BindView(R.id.pointTitleTV)
    TextView pointTitleTV;
    @BindView(R.id.pointDescriptionTV)
    TextView pointDescriptionTV;
    @BindView(R.id.mapFloorsCV)
    LinearLayout floorsContainer;
    @BindView(R.id.mapPlusIV)
    ImageView mapPlus;
    @BindView(R.id.mapMinusIV)
    ImageView mapMinus;
    @BindView(R.id.userPositionIV)
    ImageView userLocationButton;
    @BindView(R.id.mapLoadingLAV)
    LottieAnimationView progressBar;
    @BindView(R.id.mapLoadingBTN)
    TextView loadingBN;
    @BindView(R.id.mapStatusTV)
    TextView mapStatusTV;
    @BindView(R.id.filterMFV)
    MapFilterView mapFilterView;
    @BindView(R.id.map_point_layout)
    ConstraintLayout pointCard;
    @BindView(R.id.frame)
    FrameLayout frameLayout;
    @BindView(R.id.closeItemIV)
    ImageView closeItemBtnIV;
    @BindView(R.id.hfsOversizeCV)
    ConstraintLayout hfsOversizeLL;
    @BindView(R.id.hfsOversizeTV)
    TextView hfsOversizeTV;
    @BindView(R.id.hfsOversizeIV)
    ImageView hfsOversizeIV;
    @BindView(R.id.hfsPhotoIV)
    ImageView hfsPhotoIV;
    @BindView(R.id.hfsSelectionCV)
    LinearLayout hfsSelectionLL;
    @BindView(R.id.hfsSelectionTV)
    TextView hfsSelection;
    @BindView(R.id.roorRl)
    ConstraintLayout roorRl;
    /**
     * Mall id recorded by startThrobber; stopThrobber hands it to VgWebViewRepository.setMallInit,
     * which onStart later checks through isInitMapActual to decide whether the page must be loaded
     * again.
     */
    private Long mallInitStarted = Long.MIN_VALUE;
    private WebView webView;
    private String url;
    private Handler locationHandler;
    /**
     * Time at which the page last confirmed a floor change. Floor clicks within 500 ms of it are
     * ignored, and because the field is static the debounce carries across instances.
     */
    private static long changeFloorTime;
    /**
     * Shared between onSaveInstanceState and its asynchronous JavaScript callback: the callback
     * stores the camera only while this is true, and then clears it.
     */
    private static boolean savingPositionInProgress;
    /**
     * Set by hashUpdated. When the loader later reports MAP_LOADED, mapStateChanges swaps in a
     * fresh root instance instead of running initMap.
     */
    boolean needReloadMap = false;
    private AppSettingsSections appSettingsSections;
    private Bundle params;
    /**
     * -1 means no forced service category. Otherwise this id was put into the type-8 filter, and
     * updateInterface drops it back to -1 once the user removes it from that filter.
     */
    private long activeServiceCategory = -1;
    private long activeHfsCategory = -1;
    private boolean isFilterApplyToMap = false;
    private boolean isPhotoHfsStarted = false;
    private Location currentLocation;
    /**
     * Moment the permission request started. A denial that arrives more than 400 ms later is
     * counted as a dialog the user actually saw.
     */
    private long dialogTimeStamp = 0;

    /**
     * Set by processFilesFromFolder when a map.json exists anywhere under the map folder. onStart
     * and the cancel button use it to fall back to MAP_LOADED.
     */
    private boolean isMapJsonLoad = false;

    /**
     * Gives every other factory except newInstanceHfsMap a non-null, empty argument bundle to add
     * to.
     */
    public static WebViewMapFragment newInstance() {
        WebViewMapFragment f = new WebViewMapFragment();
        f.setArguments(new Bundle());
        return f;
    }

    /**
     * Opens the map focused on a place by its map-side id. onResume or stopThrobber passes the id
     * to goToPlace once and then clears it.
     */
    public static WebViewMapFragment newInstance(String pointVgId) {
        WebViewMapFragment f = newInstance();
        Bundle args;
        if (f.getArguments() == null) {
            args = new Bundle();
        } else {
            args = f.getArguments();
        }
        args.putString(EXTRA_POINT_VG_ID, pointVgId);
        f.setArguments(args);
        return f;
    }

    /**
     * The instance mapStateChanges swaps in after a map update finishes downloading while
     * needReloadMap is set.
     */
    public static WebViewMapFragment newInstanceRoot() {
        WebViewMapFragment f = newInstance();
        Bundle args;
        if (f.getArguments() == null) {
            args = new Bundle();
        } else {
            args = f.getArguments();
        }
        args.putBoolean(ARG_ROOT, true);
        f.setArguments(args);
        return f;
    }

    /**
     * When the flag is true, onCreateView clears the filter of every supported type and leaves
     * only category 70 in the type-8 filter.
     */
    public static WebViewMapFragment newInstance(@NotNull boolean isMegaCardShow) {
        WebViewMapFragment f = newInstance();
        Bundle args;
        if (f.getArguments() == null) {
            args = new Bundle();
        } else {
            args = f.getArguments();
        }
        args.putBoolean(EXTRA_MEGACARD_SHOW, isMegaCardShow);
        f.setArguments(args);
        return f;
    }

    /**
     * Also sets IS_FILTER_APPLY_TO_MAP, so that applyFilterOnMap highlights only the matching
     * points instead of resetting the filter.
     */
    public static WebViewMapFragment newInstance(@NotNull long activeServiceCategory) {
        WebViewMapFragment f = newInstance();
        Bundle args;
        if (f.getArguments() == null) {
            args = new Bundle();
        } else {
            args = f.getArguments();
        }
        args.putLong(EXTRA_SERVICE_SHOW, activeServiceCategory);
        args.putBoolean(IS_FILTER_APPLY_TO_MAP, true);
        f.setArguments(args);
        return f;
    }

    /**
     * Also turns on HFS mode. In onCreateView the category only goes into the HFS filter, and
     * updatePoints first runs in onStart.
     */
    public static WebViewMapFragment newInstanceWithHfsCategory(@NotNull long activeHfsCategory) {
        WebViewMapFragment f = newInstance();
        Bundle args;
        if (f.getArguments() == null) {
            args = new Bundle();
        } else {
            args = f.getArguments();
        }
        args.putLong(EXTRA_HFS_SHOW, activeHfsCategory);
        args.putBoolean(EXTRA_MAP_MODE_HFS, true);
        f.setArguments(args);
        return f;
    }

    /**
     * Stores one filter per supported type under the key "megafilter"+type. The given filter fills
     * the slot of its own type and every other slot gets an empty filter. Example: a type-8 filter
     * holding two categories goes under "megafilter8" and switches IS_FILTER_APPLY_TO_MAP on; with
     * a zero count it is stored but the switch stays off.
     */
    public static WebViewMapFragment newInstance(@NotNull Point point, @Nullable MegaFilter filter) {
        WebViewMapFragment f = newInstance();
        Bundle args;
        if (f.getArguments() == null) {
            args = new Bundle();
        } else {
            args = f.getArguments();
        }
        args.putLong(EXTRA_POINT_ID, point.getId());
        for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
            if ((filter != null) && (filter.getFilterType() == type)) {
                args.putSerializable("megafilter" + type, filter);
                if (filter.getFiltersCount() != 0) {
                    args.putBoolean(IS_FILTER_APPLY_TO_MAP, true);
                }
            } else {
                args.putSerializable("megafilter" + type, new MegaFilter(type));
            }
        }
        f.setArguments(args);
        return f;
    }

    /**
     * Same layout as the single-filter overload, but each type's slot comes from the given array.
     * An entry that is missing, or whose own type differs from its key, is replaced by an empty
     * filter. The array itself must be non-null, because get is called on it directly.
     */
    public static WebViewMapFragment newInstance(@NotNull Point point, @Nullable SparseArray<MegaFilter> filters) {
        WebViewMapFragment f = newInstance();
        Bundle args;
        if (f.getArguments() == null) {
            args = new Bundle();
        } else {
            args = f.getArguments();
        }
        args.putLong(EXTRA_POINT_ID, point.getId());
        for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
            MegaFilter filter = filters.get(type);
            if ((filter != null) && (filter.getFilterType() == type)) {
                args.putSerializable("megafilter" + type, filter);
                if (filter.getFiltersCount() != 0) {
                    args.putBoolean(IS_FILTER_APPLY_TO_MAP, true);
                }
            } else {
                args.putSerializable("megafilter" + type, new MegaFilter(type));
            }
        }
        f.setArguments(args);
        return f;
    }

    /**
     * Uses the caller's bundle itself as the arguments after forcing HFS mode on it. With null
     * params no arguments are set, so onCreateView reads nothing and the fragment stays out of HFS
     * mode.
     */
    public static WebViewMapFragment newInstanceHfsMap(Bundle params) {
        WebViewMapFragment f = new WebViewMapFragment();
        if (params != null) {
            params.putBoolean(EXTRA_MAP_MODE_HFS, true);
            f.setArguments(params);
        }
        return f;
    }

    /**
     * Builds the presenter from the map subcomponent that onCreate attaches, so it only works
     * after that attach has run.
     */
    @ProvidePresenter
    public WebViewMapPresenter providePresenter() {
        return getComponent().provideWebViewMapPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Attaches the map subcomponent and injects the fields before super.onCreate, so
        // getComponent, which providePresenter relies on, is ready during the base class's
        // creation.
        this.addComponent(this.getAppComponent().plus(new VisioGlobeMapModule())).inject(this);
        super.onCreate(savedInstanceState);
        presenter.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_webview, container, false);
        ButterKnife.bind(this, view);
        // Local page that hosts the JavaScript map. initMap and reloadWebView load it into the
        // shared WebView.
        url = "file:///android_asset/VisioGlobe/index.html";
        // Sets a window flag only on one device model. onDestroyView clears the same flag when the
        // view goes away.
        if (getActivity() != null && Build.MODEL.equals("Nexus 5")) {
            getActivity().getWindow().setFlags(0x1000000, 0x1000000);
        }

        // Each supported type gets a filter built from the one stored in the arguments, or an
        // empty filter when that slot or the whole bundle is missing, so every later
        // filters.get(type) finds an entry.
        params = getArguments();
        for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
            if (params != null) {
                MegaFilter megaFilter = (MegaFilter) getArguments().getSerializable("megafilter" + type);
                if (megaFilter == null) {
                    filters.put(type, new MegaFilter(type));
                } else {
                    filters.put(type, new MegaFilter(megaFilter));
                }
            } else {
                filters.put(type, new MegaFilter(type));
            }
        }

        getTracker().startScreen(getString(R.string.analytics_screen_map));

        // Modes are checked in order: megacard first, then service category, then HFS category,
        // then plain. Only the first one that matches takes effect.
        if (params != null) {
            isHfsMap = params.getBoolean(EXTRA_MAP_MODE_HFS, false);
            isFilterApplyToMap = params.getBoolean(IS_FILTER_APPLY_TO_MAP, false);
            currentFloor = params.getString(EXTRA_CURRENT_FLOOR);
            long activeServiceCategory = getArguments().getLong(EXTRA_SERVICE_SHOW, -1);
            long activeHfsCategory = getArguments().getLong(EXTRA_HFS_SHOW, -1);

            if (params.getBoolean(EXTRA_MEGACARD_SHOW, false)) {
                for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
                    MegaFilter megaFilter = filters.get(type);
                    megaFilter.clear();

                    if (type == 8) {
                        megaFilter.addCategoryId(70L);
                    }
                }
                updatePoints();
            } else if (activeServiceCategory != -1) {
                this.activeServiceCategory = activeServiceCategory;
                // The service category replaces whatever type-8 filter was restored, so that
                // category is the only one shown for that type.
                filters.get(8).clear();
                filters.get(8).getCategoriesIds().add(activeServiceCategory);
                updatePoints();
            } else if (activeHfsCategory != -1) {
                this.activeHfsCategory = activeHfsCategory;
                filters.get(MegaFilter.TYPE_HFS).clear();
                filters.get(MegaFilter.TYPE_HFS).getCategoriesIds().add(this.activeHfsCategory);
            } else {
                updatePoints();
            }
        }

        // The recursive scan has to finish before onStart reads isMapJsonLoad.
        processFilesFromFolder(new File(vgPref.getPathToMap()));
        // Lookup from map-side place id to database point, used by showPointPanel for taps and by
        // getVgMapSettings for names and colors.
        pointsMap = mapRepository.getPointsMap();
        // Default tap action for the card; showPointPanel replaces or clears it depending on the
        // point type.
        pointCard.setOnClickListener(v -> showPointCards(selectedPoint));

        // режим карты HFS
        if (isHfsMap) {
            // In HFS mode these settings decide which points go into pointsHfs, and
            // applyFilterOnMap later highlights exactly that list.
            ArrayList<Integer> pointTypesIntegers = params.getIntegerArrayList(EXTRA_TYPE_ARRAY);
            boolean isPointOversized = params.getBoolean(EXTRA_POINT_OVERSIZE, false);
            boolean isPointCart = params.getBoolean(EXTRA_POINT_CART, false);
            pointSelectionMode = params.getBoolean(EXTRA_POINT_SELECTION_MODE, false);
            singlePointMode = params.getBoolean(EXTRA_SINGLE_POINT_MODE, false);
            long extraPointId = params.getLong(EXTRA_POINT_ID, -1);
            chillzonePointMode = params.getBoolean(EXTRA_CHILLZONE_MODE, false);

            // All the queries below are scoped to the current mall id from megaPref.
            PointDao dao = dbHelper.getPointDao();

            // If any query throws, pointsHfs keeps whatever it held at that moment, which is the
            // empty initial list unless an earlier step had already filled it.
            try {
                // если задана экстра для показа 1 точки
                if (singlePointMode && extraPointId != -1) {
                    // The list holds exactly the looked-up point, which may be null. The name
                    // check guards only the analytics event.
                    pointsHfs = new ArrayList<>();
                    pointsHfs.add(dao.getByMallAndId(megaPref.getMallId(), extraPointId));

                    if (pointsHfs.get(0) != null && pointsHfs.get(0).getName() != null) {
                        getTracker().sendEvent(getString(R.string.analytics_actions_category_hfs),
                                getString(R.string.analytics_action_hfs_map), pointsHfs.get(0).getName());
                    }

                    // если задана экстра для показа ШЗ
                } else if (chillzonePointMode) {
                    // This local list shadows the field: type-8 points that carry the chill-zone
                    // category are appended to this.pointsHfs, which starts out as its empty
                    // initial list.
                    List<Point> pointsHfs = dao.getAllWithPointType(megaPref.getMallId(), 8L);
                    for (Point point : pointsHfs) {
                        for (Long category : point.getCategories()) {
                            if (category == Category.HFS_CHILLZONE) {
                                this.pointsHfs.add(point);
                            }
                        }
                    }
                    // если экстра не задана, ставим дефолтное значение
                } else {
                    // With no type list in the arguments, the three types 7930, 7931 and 7929 are
                    // queried.
                    if (pointTypesIntegers == null) {
                        pointTypes.add(7930L);
                        pointTypes.add(7931L);
                        pointTypes.add(7929L);
                    } else {
                        for (Integer pointTypeItem : pointTypesIntegers) {
                            pointTypes.add((long) pointTypeItem.intValue());
                        }
                    }

                    // The two flags pick the query: both flags, cart only, oversize only, or else
                    // every point of the chosen types.
                    if (isPointOversized && isPointCart) {
                        pointsHfs = dao.getHfsOversizeAndCartPoint(megaPref.getMallId(), pointTypes);

                    } else if (isPointCart) {
                        pointsHfs = dao.getHfsCartPoint(megaPref.getMallId(), pointTypes);

                    } else if (isPointOversized) {
                        pointsHfs = dao.getHfsOversizePoint(megaPref.getMallId(), pointTypes);

                    } else {
                        pointsHfs = dao.getAllWithPointTypes(megaPref.getMallId(), pointTypes);
                    }
                }
            } catch (Exception ignored) {

            }
        }
        // Read once here; showPointPanel checks its bank-loyalty setting.
        appSettingsSections = dbHelper.getAppSettingSections(megaPref.getMallId());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Подписываемся на сервис
        vgPref.setListener(this);

        // VgWebViewRepository holds one WebView for all instances, so any earlier parent, such as
        // a previous instance's frame, is emptied first, because a view can have only one parent.
        webView = VgWebViewRepository.getWebView(getContext());
        if (webView != null) {
            if (webView.getParent() != null)
                ((ViewGroup) webView.getParent()).removeAllViews();

            frameLayout.addView(webView);
            // Exposes a MapConnector to the page under the name androidConnector, handing it the
            // main-thread handler, the presenter, and the map settings built from the point
            // lookup.
            webView.addJavascriptInterface(new MapConnector(mapConnectorHandler, presenter, getVgMapSettings()),
                    "androidConnector");

            // When the map files are on disk but the shared WebView has not initialized a map yet,
            // the state is forced to MAP_LOADED so that initMap below loads the page.
            if ((!VgWebViewRepository.isMapInit()) && isMapJsonLoad) {
                vgPref.setMapStateOfLoading("MAP_LOADED");
            }

            // The WebView already shows this mall's map, so it is not reloaded. The camera is
            // reset only when there is no saved slot and no point to focus, and then the floor
            // tabs are synced to the page's floor.
            if (VgWebViewRepository.isInitMapActual(vgPref.getMallId())
                    && vgPref.getMapStateOfLoading().equals("MAP_INITIALIZED")) {
                if (params != null) {
                    synchronized (VgWebViewRepository.class) {
                        String vgPointId = params.getString(EXTRA_POINT_VG_ID);
                        long pointId = params.getLong(EXTRA_POINT_ID, -1);
                        if (!params.containsKey(CAMERA_POSITION) && vgPointId == null && pointId == -1) {
                            setDefaultCameraPosition();
                        }
                    }
                    webView.evaluateJavascript("(function() { return externalVg.getFloorIndex(); })();", this::changeFloorFromMap);
                }
            } else {
                initMap();
            }
        }

        // HFS mode hides the filter button and the bottom navigation, and onStop shows the
        // navigation again.
        if (isHfsMap) {
            mapFilterView.setVisibility(View.GONE);
            if (getActivity() != null) {
                getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.GONE);
            }
        }

        updatePoints();
        updateInterface();
        // start location
        locationHandler = new Handler();
        startLocationService();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only once the shared map is initialized. A saved camera is restored when the
        // arguments hold a slot, no filter is being applied, and the permission-dialog flag is
        // clear. Otherwise a pending place id or point id is focused, once.
        if (VgWebViewRepository.isMapInit()) {
            Bundle arguments = getArguments();
            if (arguments != null && !isFilterApplyToMap && getArguments().containsKey(CAMERA_POSITION) && !isPermissionDialogWasShow) {
                isPermissionDialogWasShow = false;
                synchronized (VgWebViewRepository.class) {
                    // floorForTransition, set by showPointsCount, overrides the stored floor so
                    // the camera lands on a floor that has highlighted points.
                    VgCameraPosition vgCameraPosition = VgWebViewRepository.getCameraPosition(arguments.getInt(CAMERA_POSITION, -1));
                    if (floorForTransition != null) {
                        vgCameraPosition.setFloor(floorForTransition);
                    }
                    // The JSON is escaped and wrapped in quotes so it reaches setCameraPosition as
                    // one JavaScript string literal. Example: {"a":1} becomes "{\"a\":1}".
                    String javascriptCode = "\"" + new Gson().toJson(vgCameraPosition, VgCameraPosition.class).replace("\"", "\\\"") + "\"";
                    if (webView != null) {
                        webView.evaluateJavascript("(function() {externalVg.camera.setCameraPosition(" + javascriptCode + "); })();",
                                value -> {
                                });
                    }
                }
            } else {
                if (params != null) {
                    String vgPointId = params.getString(EXTRA_POINT_VG_ID);
                    long pointId = params.getLong(EXTRA_POINT_ID, -1);
                    if (vgPointId != null) {
                        goToPlace(vgPointId);
                        // Cleared after use so the focus happens only once for this bundle.
                        params.putString(EXTRA_POINT_VG_ID, null);
                    } else if (pointId != -1) {
                        // EXTRA_POINT_ID holds a database id, so the point is looked up to get its
                        // map-side id before goToPlace.
                        Point point = mapRepository.getPointByIdVisioGlobe(pointId);
                        params.putLong(EXTRA_POINT_ID, -1);
                        if (point != null) {
                            goToPlace(point.getVisioglobeId());
                        }
                    }
                }
            }
            // Subscribes to LocationEvent, delivered to onEventMainThread, only after the map is
            // initialized. stopThrobber registers as well, and the check avoids registering twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the shared WebView from this layout so another screen can attach it, then stops
        // location updates and the 5-second restart loop.
        frameLayout.removeAllViews();
        LocationService.stopService(getActivity());
        EventBus.getDefault().unregister(this);
        vgPref.clearListener();
        locationHandler.removeCallbacksAndMessages(null);
        locationHandler = null;

        if (isHfsMap) {
            if (getActivity() != null) {
                getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
            }
            // Resets the page's filter in HFS mode, so the next user of the shared WebView does
            // not start with the HFS highlight.
            clearFiltersFromMap();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            // Clears the window flag set in onCreateView.
            getActivity().getWindow().clearFlags(0x1000000);
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        // State is written into the fragment's arguments rather than outState, and onCreateView
        // and onResume read it back from there.
        int currentCameraPositionNumber;
        if (outState == null) {
            outState = new Bundle();
        }
        for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
            getArguments().putSerializable("megafilter" + type, filters.get(type));
        }
        getArguments().putLong(EXTRA_SERVICE_SHOW, activeServiceCategory);
        getArguments().putLong(EXTRA_HFS_SHOW, activeHfsCategory);
        getArguments().putBoolean(IS_FILTER_APPLY_TO_MAP, isFilterApplyToMap);
        getArguments().putString(EXTRA_CURRENT_FLOOR, currentFloor);
        synchronized (VgWebViewRepository.class) {
            // Keeps the slot already assigned to this screen. Otherwise it takes the number that
            // VgWebViewRepository.getNumberOfSavedPosition reports.
            if (getArguments().containsKey(CAMERA_POSITION)) {
                currentCameraPositionNumber = getArguments().getInt(CAMERA_POSITION, -1);
            } else {
                currentCameraPositionNumber = VgWebViewRepository.getNumberOfSavedPosition();
            }
            getArguments().putInt(CAMERA_POSITION, currentCameraPositionNumber);
            // Flips the shared flag, and the callback below saves only while it is true. Two saves
            // started before either callback runs therefore leave it false, and neither stores a
            // camera.
            savingPositionInProgress = !savingPositionInProgress;
        }
        if (webView != null) {
            int finalCurrentCameraPositionNumber = currentCameraPositionNumber;
            // getCameraPosition returns a JSON string, which evaluateJavascript hands back as a
            // quoted literal. The outer quotes are cut and the backslashes removed before parsing.
            // Example: "{\"a\":1}" becomes {"a":1}.
            webView.evaluateJavascript("(function() {return externalVg.camera.getCameraPosition(); })();", value -> {
                try {
                    value = value.substring(1, value.length() - 1).replace("\\", "");
                    VgCameraPosition vgCameraPosition = new Gson().fromJson(value, VgCameraPosition.class);
                    int cameraPositionNumber;
                    if (getArguments().containsKey(CAMERA_POSITION)) {
                        cameraPositionNumber = getArguments().getInt(CAMERA_POSITION, -1);
                    } else {
                        cameraPositionNumber = VgWebViewRepository.getNumberOfSavedPosition();
                    }

                    synchronized (VgWebViewRepository.class) {
                        // Stores the position only if the slot is still the one chosen when saving
                        // began and is not -1. Parse errors are swallowed and nothing is stored.
                        if (savingPositionInProgress && (finalCurrentCameraPositionNumber == cameraPositionNumber) && (finalCurrentCameraPositionNumber != -1)) {
                            // When no point card is showing, resetShop is applied to the position
                            // before it is stored.
                            if (pointCard.getVisibility() == View.GONE) {
                                vgCameraPosition.resetShop();
                            }

                            VgWebViewRepository.saveCameraPosition(finalCurrentCameraPositionNumber, vgCameraPosition);
                            savingPositionInProgress = false;
                        }
                    }
                } catch (Exception e) {
                }
            });
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * EventBus delivers location fixes here on the main thread. Errors are ignored, and the last
     * good fix stays in currentLocation, which onUserPositionClicked needs before it will center.
     */
    public void onEventMainThread(LocationEvent event) {
        if (event.isError()) {
            return;
        }
        currentLocation = event.getLocation();
        Coordinates mallCoordinates = mallPreferences.getMallCoordinates();

        // Beyond 1500 units of LocationUtils.distance from the mall coordinates, both the user
        // marker and the center button are hidden. Closer, the position and the accuracy radius
        // are pushed to the page.
        if (LocationUtils.distance(currentLocation, mallCoordinates) > 1500) {
            userLocationButton.setVisibility(View.GONE);
            if (webView != null) {
                webView.evaluateJavascript("(function() {externalVg.hideUser(true); })();",
                        value -> {
                        });
            }
        } else {
            userLocationButton.setVisibility(View.VISIBLE);
            VgCoordinates vgCoordinates = new VgCoordinates(currentLocation.getLatitude(), currentLocation.getLongitude());
            // Quoted the same way as the camera JSON, so setUserPosition receives a single string
            // argument.
            String coordinatesJSONString = "\"" + new Gson().toJson(vgCoordinates, VgCoordinates.class).replace("\"", "\\\"") + "\"";
            float radius = currentLocation.getAccuracy();
            if (webView != null) {
                webView.evaluateJavascript("(function() {externalVg.setUserPosition(" + coordinatesJSONString
                                + ");externalVg.setUserRadius(" + radius + "); })();",
                        value -> {
                        });
            }
        }
    }

    /**
     * Turns the stored loading state into the UI. MAP_LOADED clears saved cameras and loads the
     * page, MAP_INITIALIZED needs nothing, and errors or unknown states show the error text.
     * LOADING_MAP offers a cancel button and UNPACKING only shows progress.
     */
    private void initMap() {
        switch (vgPref.getMapStateOfLoading()) {
            case "MAP_LOADED":
                showPlaceholder();
                mapStatusTV.setVisibility(View.VISIBLE);
                mapStatusTV.setText(R.string.map_status_loading);
                progressBar.setVisibility(View.VISIBLE);
                loadingBN.setVisibility(View.GONE);
                VgWebViewRepository.clearSavedCameraPositions();
                webView.loadUrl(url);
                break;
            case "MAP_INITIALIZED":
                break;
            case "ERROR_UNPACKING":
            case "ERROR_LOADING":
                showPlaceholder();
                mapStatusTV.setVisibility(View.VISIBLE);
                mapStatusTV.setText(R.string.map_status_loading_error);
                progressBar.setVisibility(View.GONE);
                // Retry is offered only when a map hash is known. Without one the button stays
                // hidden, because onLoadingButtonClick would have nothing to download.
                if (vgPref.getMapHash().length() > 0) {
                    loadingBN.setVisibility(View.VISIBLE);
                    loadingBN.setText(R.string.map_loading_button_repeat);
                } else {
                    loadingBN.setVisibility(View.GONE);
                }
                break;
            case "UNPACKING":
                loadingBN.setVisibility(View.GONE);
                mapStatusTV.setVisibility(View.VISIBLE);
                mapStatusTV.setText(R.string.map_status_loading);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case "LOADING_MAP":
                showPlaceholder();
                loadingBN.setVisibility(View.VISIBLE);
                loadingBN.setText(R.string.map_loading_button_cancel);
                mapStatusTV.setVisibility(View.VISIBLE);
                mapStatusTV.setText(R.string.map_status_loading);
                progressBar.setVisibility(View.VISIBLE);
                break;
            default:
                showPlaceholder();
                mapStatusTV.setVisibility(View.VISIBLE);
                mapStatusTV.setText(R.string.map_status_loading_error);
                progressBar.setVisibility(View.GONE);
                loadingBN.setVisibility(View.VISIBLE);
                loadingBN.setText(R.string.map_loading_button_repeat);
        }
    }

    /**
     * Maps map-side ids to points, filled in onCreateView from mapRepository.getPointsMap.
     */
    private Map<String, Point> pointsMap = new HashMap<>();
    /**
     * Type ids used for the HFS queries, either the three defaults or the ones passed in the
     * arguments.
     */
    ArrayList<Long> pointTypes = new ArrayList<>();
    /**
     * One filter per supported point type, keyed by type. It is rebuilt in onCreateView and
     * sendResult and written back to the arguments in onSaveInstanceState.
     */
    private SparseArray<MegaFilter> filters = new SparseArray<>();
    /**
     * The point shown in the card, or null when no card is showing.
     */
    private Point selectedPoint = null;
    /**
     * Created with the looper of the thread that builds the fragment. Results from the page and
     * the bridge are posted through it to the presenter.
     */
    private Handler mapConnectorHandler = new Handler();

    /**
     * Name of the floor whose tab is checked, such as "UL1". It is compared with the tab tags when
     * counts and clicks are handled.
     */
    private String currentFloor = null;
    /**
     * A floor with highlighted points, chosen by showPointsCount. onResume applies it to the
     * restored camera.
     */
    private String floorForTransition = null;
    private boolean isHfsMap = false;
    private boolean pointSelectionMode = false;
    private boolean singlePointMode = false;
    private boolean chillzonePointMode = false;
    /**
     * Set when a location permission denial came from a dialog the user saw. While it is set,
     * onResume takes the point-focus branch instead of restoring the camera.
     */
    private boolean isPermissionDialogWasShow = false;

    /**
     * Drops a forced service or HFS category that the user has removed from its filter, then
     * pushes the filters to the map. Callers run updatePoints first, so filteredPoints is current.
     */
    private void updateInterface() {
        updateFiltersView();

        MegaFilter serviceFilter = filters.get(8);
        if (activeServiceCategory != -1 && !serviceFilter.categoryContains(activeServiceCategory)) {
            activeServiceCategory = -1;
        }

        MegaFilter hfsFilter = filters.get(MegaFilter.TYPE_HFS);
        if (activeHfsCategory != -1 && !hfsFilter.categoryContains(activeHfsCategory)) {
            activeHfsCategory = -1;
        }

        applyFilterOnMap(isFilterApplyToMap);
    }

    private void updateFiltersView() {
        // Hands the filters to CategoriesUtils.createCategoriesText together with the activity and
        // mapRepository.
        CategoriesUtils.createCategoriesText(getActivity(), mapRepository, filters);
    }

    /**
     * Points highlighted in HFS mode, built in onCreateView. The package-private field is
     * reassigned by most branches there.
     */
    List<Point> pointsHfs = new ArrayList<>();
    /**
     * Points that pass the filters and have a map id; applyFilterOnMap and showPointCards read
     * this list.
     */
    private List<Point> filteredPoints = new ArrayList<>();

    /**
     * Фильтрация точек
     * Заполнение массива точек для отображения
     */
    private void updatePoints() {
        // Keeps only points that have a non-empty map id, since filterPlaces works on map ids.
        // Example: of three matching points with ids null, "" and "p1", only the third is kept.
        filteredPoints.clear();
        List<Point> points = mapRepository.getPointsForFilters(filters);
        for (Point point : points) {
            String vgId = point.getVisioglobeId();
            if (vgId != null && vgId.length() > 0) {
                filteredPoints.add(point);
            }
        }
    }

    /**
     * Does nothing for null. The point's own type filter is passed only when the point is among
     * the filtered points, so the cards screen continues that filter; otherwise it gets null.
     */
    private void showPointCards(Point point) {
        if (point == null) {
            return;
        }
        getTracker().sendEvent(
                getString(R.string.analytics_actions_category_map),
                getString(R.string.analytics_action_show_point_cards),
                point.getName());
        if (filteredPoints.contains(point)) {
            navigator.showPointsCards(point, filters.get((int) point.getPointType()));
        } else {
            navigator.showPointsCards(point, null);
        }
    }

    private void showOfferCards(Offer offer) {
        long pointId = -1;
        // Analytics failures, including a null selectedPoint, are swallowed so the navigation
        // below still runs.
        try {
            long pointType = selectedPoint.getPointType();
            pointId = selectedPoint.getId();
            getTracker().sendEvent(
                    getActivity().getString(PointTypeConsts.ANALYTICS_POINT_CARD.get((int) pointType)),
                    getActivity().getString(R.string.analytics_action_common_go_item_offers),
                    pointsRepository.getPointById(pointId).getName());
        } catch (Exception ignored) {
        }

        if (offer != null) {
            navigator.showOffersCards(offer.getId(), new HashMap<>());
        }
    }

    @OnClick(R.id.closeItemIV)
    public void onCloseDetailScreenClicked() {
        pointCard.setVisibility(View.GONE);
    }

    @OnClick(R.id.filterMFV)
    public void onFilterClicked() {
        // Cleared so the applyFilterOnMap that follows the dialog result is not skipped.
        isPhotoHfsStarted = false;
        MapFilterDialog.newStartIntentVisioGlobeMap(filters).show(getChildFragmentManager(), "MapFilterDialog");
    }

    @OnClick(R.id.mapPlusIV)
    public void onMapPlusClicked() {
        if (webView != null) {
            webView.evaluateJavascript("(function() {externalVg.zoomPlus(); })();",
                    value -> {
                    });
        }
    }

    @OnClick(R.id.mapMinusIV)
    public void onMapMinusClicked() {
        if (webView != null) {
            webView.evaluateJavascript("(function() {externalVg.zoomMinus(); })();",
                    value -> {
                    });
        }
    }

    @OnClick(R.id.userPositionIV)
    public void onUserPositionClicked() {
        // When location is off, a dialog offers the system location settings. Centering also waits
        // for at least one fix in currentLocation.
        if (!LocationUtils.isLocationEnabled(getActivity())) {
            new MaterialDialog.Builder(getActivity())
                    .content(R.string.map_location_disabled)
                    .negativeText(R.string.action_close)
                    .positiveText(R.string.map_location_open_settings)
                    .onPositive((dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                    .show();
        } else {
            if ((webView != null) && (currentLocation != null)) {
                webView.evaluateJavascript("(function() {externalVg.centerUser(); })();",
                        value -> {
                        });
            }
        }
    }

    @OnClick(R.id.mapLoadingBTN)
    public void onLoadingButtonClick() {
        // The button's current text decides between retry and cancel, so the texts set in initMap
        // and notStartMapLoad must match these resources.
        if (loadingBN.getText().equals(getString(R.string.map_loading_button_repeat))) {
            // Without a map hash, mallInteractor.updateMalls runs instead of the loader. With a
            // hash, MapLoaderService starts downloading.
            if (StringUtils.isEmpty(vgPref.getMapHash())) {
                mapStatusTV.setVisibility(View.VISIBLE);
                mapStatusTV.setText(R.string.map_status_loading);
                progressBar.setVisibility(View.VISIBLE);
                loadingBN.setVisibility(View.GONE);
                mallInteractor.updateMalls();
            } else {
                MapLoaderService.start(getContext(), vgPref);
            }
        } else {
            // Cancel stops the loader and falls back to MAP_LOADED when a saved map with a
            // map.json exists, otherwise to ERROR_LOADING.
            MapLoaderService.stopService(getContext());
            if (vgPref.isMapSaved() && isMapJsonLoad) {
                vgPref.setMapStateOfLoading("MAP_LOADED");
            } else {
                vgPref.setMapStateOfLoading("ERROR_LOADING");
            }
        }
    }

    @Override
    public void getFloorsFromMap() {
        if (webView != null) {
            // getFloors returns space-separated names as a quoted string. The quotes are stripped
            // and the names split on spaces. Example: "LL1 UL1 UL2" gives three names.
            webView.evaluateJavascript("(function() {return externalVg.getFloors(); })();", value -> {
                String[] floors = value.replace("\"", "").split(" ");
                mapConnectorHandler.post(() -> presenter.showButtons(floors));
            });
        }
    }

    /**
     * Builds the floor tabs. Empty or null input leaves the current tabs alone. Tabs are added
     * from the last name to the first, and the floor whose index is 0 becomes current and checked.
     */
    @Override
    public void showButtons(String[] floors) {
        if (floors == null || floors.length == 0) {
            return;
        }

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        floorsContainer.removeAllViews();
        for (int i = floors.length - 1; i >= 0; i--) {
            final String floor = floors[i];

            if (getFloorIndexFromName(floor) == 0) {
                currentFloor = floor;
            }

            try {
                MapFloorView view = (MapFloorView) layoutInflater.inflate(R.layout.view_floor_button, floorsContainer, false);
                view.setFloor(getFloorIndexFromName(floor), null);
                view.setTag(floor);
                view.setChecked(getFloorIndexFromName(floor) == 0);
                // Logs analytics only when a tab other than the current one is pressed. Returning
                // false lets the click listener still run.
                view.setOnTouchListener((view1, motionEvent) -> {
                    if (!view1.getTag().equals(currentFloor)) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            getTracker().sendEvent(
                                    getString(R.string.analytics_actions_category_map),
                                    getString(R.string.analytics_action_map_change_floor),
                                    String.valueOf(WebViewMapFragment.getFloorIndexFromName((String) view1.getTag()))
                            );
                        }
                    }
                    return false;
                });

                view.setOnClickListener(view1 -> {
                    // Clicks within 500 ms of the last confirmed change are dropped.
                    // changeFloorTime is updated only when the page's callback returns.
                    if (System.currentTimeMillis() - changeFloorTime > 500) {
                        currentFloor = floor;
                        if (webView != null) {
                            webView.evaluateJavascript("(function() {externalVg.changeFloor('" + floor + "'); })();",
                                    value -> changeFloorTime = System.currentTimeMillis());
                        }
                        for (int j = 0; j < floorsContainer.getChildCount(); j++) {
                            View child = floorsContainer.getChildAt(j);
                            // The tab whose setChecked(view) returns true becomes the current
                            // floor.
                            if (child instanceof MapFloorView && ((MapFloorView) child).setChecked(view)) {
                                currentFloor = (String) child.getTag();
                            }
                        }
                    }
                });

                floorsContainer.addView(view);
            } catch (Exception e) {

            }
        }
        floorsContainer.setVisibility(View.VISIBLE);
        mapPlus.setVisibility(View.VISIBLE);
        mapMinus.setVisibility(View.VISIBLE);
    }

    /**
     * Parses the digits after the marker: "UL2" gives 2, "LL1" gives -1, and a name with neither
     * marker gives 0. Text after the marker that is not a number makes parseInt throw, and a null
     * name throws as well.
     */
    static public int getFloorIndexFromName(String floorName) {
        int result = 0;
        if (floorName.contains(UPPER_LEVEL)) {
            int index = floorName.indexOf(UPPER_LEVEL);
            result = Integer.parseInt(floorName.substring(index + 2));
        } else if (floorName.contains(LOW_LEVEL)) {
            int index = floorName.indexOf(LOW_LEVEL);
            result = -Integer.parseInt(floorName.substring(index + 2));
        }
        return result;
    }

    /**
     * Shows per-floor counts returned by filterPlaces and then clicks one tab with points. Until
     * the current floor is found empty, each tab with points replaces the candidate; after that,
     * only the first one found is kept. Example: tabs UL2 with 3, UL1 current and empty, LL1 with
     * 5 ends on UL2.
     */
    @Override
    public void showPointsCount(Map<String, Integer> points) {
        boolean currentHide = false;
        MapFloorView firstHide = null;
        floorForTransition = null;
        for (int i = 0; i < floorsContainer.getChildCount(); i++) {
            MapFloorView floorButton = (MapFloorView) floorsContainer.getChildAt(i);
            final String floor = (String) floorButton.getTag();
            Integer count = points.get(floor);
            // A floor missing from the map gets a badge of 0.
            if (count == null) {
                count = 0;
                if (floor.equals(currentFloor)) {
                    currentHide = true;
                }
            } else {
                if (!currentHide || firstHide == null) {
                    firstHide = floorButton;
                }
            }
            floorButton.setFloor(getFloorIndexFromName(floor), count);
        }
        if (firstHide != null) {
            floorForTransition = (String) firstHide.getTag();
            firstHide.callOnClick();
        }
    }

    /**
     * Clears every badge by passing a null count.
     */
    @Override
    public void hidePointsCount() {
        for (int i = 0; i < floorsContainer.getChildCount(); i++) {
            MapFloorView floorButton = (MapFloorView) floorsContainer.getChildAt(i);
            final String floor = (String) floorButton.getTag();
            floorButton.setFloor(getFloorIndexFromName(floor), null);
        }
    }

    public void goToPlace(String vgId) {
        // The id is wrapped in double quotes, so it reaches goToPlace as a JavaScript string.
        String jsVgId = "\"" + vgId + "\"";
        if (webView != null) {
            webView.evaluateJavascript("(function() {externalVg.goToPlace(" + jsVgId + "); })();",
                    value -> {
                    });
        }
    }

    /**
     * Fills the card for a tapped place id, and hides it when the id is not in pointsMap. Types
     * 7930, 7929, 7931 and 12775 show a badge, a photo and, in selection mode, a confirm button.
     * Type 8 in chill-zone mode shows a fixed icon. Types 5 and 8 otherwise list categories, and
     * any other type opens the point cards on tap.
     */
    @Override
    public void showPointPanel(String vgId) {
        Point point = pointsMap.get(vgId);
        megaPref.getResearchButton();

        selectedPoint = point;

        if (selectedPoint == null) {
            pointCard.setVisibility(View.GONE);
            return;
        }
        Long pointType = point.getPointType();

        pointTitleTV.setText(point.getName());
        int logoHolder = PointTypeConsts.LOGO_HOLDER.get((int) point.getPointType(), android.R.color.white);
        // Logo padding applies only when there is a logo URL.
        int paddings = (point.getLogoUrl() == null) ? 0 : pointCard.getResources().getDimensionPixelSize(R.dimen.logo_padding);
        LogoDisplay.display(pointLogoIV, point.getLogoUrl(), logoHolder, paddings);

        // The photo icon is dimmed to 0.2 alpha when the point has no picture, but stays tappable;
        // the tap then does nothing.
        hfsPhotoIV.setAlpha(point.getPictureUrl() != null ? 1f : 0.2f);
        if (pointType.equals(7930L) ||
                pointType.equals(7929L) ||
                pointType.equals(7931L) ||
                pointType.equals(12775L)) {
            getTracker().startScreen(getString(R.string.analytics_screen_hfs_purchase_drop_point_card));
            // Checks both flags first, then the cart flag, then the oversize flag. With neither
            // flag the badge block is hidden.
            if (point.getHfsCart() && point.getHfsOversize()) {
                hfsOversizeLL.setVisibility(View.VISIBLE);
                hfsOversizeIV.setImageResource(R.drawable.ic_oversized_trolley);
                hfsOversizeTV.setText(point.getName());
                pointDescriptionTV.setText(R.string.map_hfs_oversize_cart);
            } else if (point.getHfsCart()) {
                hfsOversizeLL.setVisibility(View.VISIBLE);
                hfsOversizeIV.setImageResource(R.drawable.ic_trolley);
                hfsOversizeTV.setText(point.getName());
                pointDescriptionTV.setText(R.string.map_hfs_cart);
            } else if (point.getHfsOversize()) {
                hfsOversizeLL.setVisibility(View.VISIBLE);
                hfsOversizeIV.setImageResource(R.drawable.ic_oversize);
                hfsOversizeTV.setText(point.getName());
                pointDescriptionTV.setText(R.string.map_hfs_oversize);
            } else {
                hfsOversizeLL.setVisibility(View.GONE);
            }

            hfsPhotoIV.setVisibility(View.VISIBLE);
            hfsPhotoIV.setOnClickListener(v -> {
                MegaApplication.getComponent().provideMegaTracker().sendEvent(getString(R.string.analytics_actions_category_hfs),
                        getString(R.string.analytics_action_hfs_photo), point.getName());
                String pictureUrl = point.getPictureUrl();
                if (pictureUrl != null) {
                    // Marks the photo screen as started, so the applyFilterOnMap that runs on
                    // return is skipped once.
                    isPhotoHfsStarted = true;
                    navigator.showHfsPhotoActivity(pictureUrl, point.getName());
                }
            });

            // Clears every tap action, including the one set in onCreateView, so the card cannot
            // open point cards for these types.
            pointLogoIV.setOnClickListener(null);
            pointCard.setOnClickListener(null);
            pointTitleTV.setOnClickListener(null);
            pointDescriptionTV.setOnClickListener(null);

            // Type 12775 never gets the selection button.
            if (pointSelectionMode && !pointType.equals(12775L)) {
                hfsSelectionLL.setVisibility(View.VISIBLE);
                hfsSelection.setOnClickListener(v -> showAlertDialogTwoButtonsWithTitle(getContext(),
                        getString(R.string.hfs_delivery_confirm_point_selection, point.getName()), getString(R.string.hfs_delivery_confirmation_title),
                        (dialog, which) -> {
                            dialog.cancel();
                            Bundle bundle = new Bundle();
                            bundle.putLong(EXTRA_POINT_ID, point.getId());
                            // Returns the chosen point id with RESULT_OK and HFS_MAP_REQUEST_CODE.
                            router.hideFragmentWithResult(getContext(), bundle, HFS_MAP_REQUEST_CODE, Activity.RESULT_OK);
                        },
                        (dialog, which) -> dialog.cancel(),
                        DialogInterface::cancel));
            } else {
                hfsSelectionLL.setVisibility(View.GONE);
            }
        } else if (pointType.equals(8L) && chillzonePointMode) { // если показываем только шзшки
            getTracker().startScreen(getString(R.string.analytics_screen_hfs_chill_zone_card));

            LogoDisplay.display(pointLogoIV, null, R.drawable.icn_rest_map, paddings);

            hfsOversizeLL.setVisibility(View.GONE);
            hfsPhotoIV.setVisibility(View.VISIBLE);
            hfsPhotoIV.setOnClickListener(v -> {
                MegaApplication.getComponent().provideMegaTracker().sendEvent(getString(R.string.analytics_actions_category_hfs),
                        getString(R.string.analytics_action_hfs_photo), point.getName());
                String pictureUrl = point.getPictureUrl();
                if (pictureUrl != null) {
                    isPhotoHfsStarted = true;
                    navigator.showHfsPhotoActivity(pictureUrl, point.getName());
                }
            });

            pointLogoIV.setOnClickListener(null);
            pointCard.setOnClickListener(null);
            pointTitleTV.setOnClickListener(null);
            pointDescriptionTV.setOnClickListener(null);

            if (pointSelectionMode) {
                hfsSelectionLL.setVisibility(View.VISIBLE);
                hfsSelection.setOnClickListener(v -> showAlertDialogTwoButtonsWithTitle(v.getContext(),
                        getString(R.string.hfs_delivery_confirm_chillzone_point_selection, point.getName()),
                        getString(R.string.hfs_delivery_confirmation_title),
                        (dialog, which) -> {
                            dialog.cancel();
                            Bundle bundle = new Bundle();
                            bundle.putLong(EXTRA_POINT_ID, point.getId());
                            // The chill-zone result also carries the point name.
                            bundle.putString(EXTRA_POINT_NAME, point.getName());
                            router.hideFragmentWithResult(getContext(), bundle, HFS_MAP_REQUEST_CODE, Activity.RESULT_OK);
                        },
                        (dialog, which) -> dialog.cancel(),
                        DialogInterface::cancel));
            }
        } else if (pointType.equals(5L) || (pointType.equals(8L))) {
            pointLogoIV.setOnClickListener(null);
            pointCard.setOnClickListener(null);
            pointTitleTV.setOnClickListener(null);
            pointDescriptionTV.setOnClickListener(null);

            hfsSelectionLL.setVisibility(View.GONE);
            hfsOversizeLL.setVisibility(View.GONE);
            hfsPhotoIV.setVisibility(View.GONE);

            // Joins the category names with ", ". Example: two categories named A and B give "A,
            // B".
            StringBuilder categoriesString = new StringBuilder();
            Category[] categories = pointsRepository.getCategoriesByPoint(point);
            for (int i = 0; i < categories.length; i++) {
                categoriesString.append(categories[i].getName());
                if (i < categories.length - 1) {
                    categoriesString.append(", ");
                }
            }
            pointDescriptionTV.setText(categoriesString);

            if (appSettingsSections.getBankLoyalty()) {
                pointsRepository.isPointIkanocard(point);
            }
            pointsRepository.isPointHaveSales(point);
        } else {
            // Every part of the card opens the point cards for the current selectedPoint.
            pointLogoIV.setOnClickListener(v -> showPointCards(selectedPoint));
            pointCard.setOnClickListener(v -> showPointCards(selectedPoint));
            pointTitleTV.setOnClickListener(v -> showPointCards(selectedPoint));
            pointDescriptionTV.setOnClickListener(v -> showPointCards(selectedPoint));

            hfsSelectionLL.setVisibility(View.GONE);
            hfsOversizeLL.setVisibility(View.GONE);
            hfsPhotoIV.setVisibility(View.GONE);

            StringBuilder categoriesString = new StringBuilder();
            Category[] categories = pointsRepository.getCategoriesByPoint(point);
            for (int i = 0; i < categories.length; i++) {
                categoriesString.append(categories[i].getName());
                if (i < categories.length - 1) {
                    categoriesString.append(", ");
                }
            }
            pointDescriptionTV.setText(categoriesString);

            if (appSettingsSections.getBankLoyalty()) {
                pointsRepository.isPointIkanocard(point);
            }
            pointsRepository.isPointHaveSales(point);
        }

        pointCard.setVisibility(View.VISIBLE);
        // The title is hidden whenever the badge block is visible, because the badge already shows
        // the name.
        pointTitleTV.setVisibility(hfsOversizeLL.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

        // Without a saved camera, the tab for the page's current floor is clicked, so currentFloor
        // and the checked tab follow the map. params is dereferenced here, so arguments must be
        // set.
        if ((webView != null) && !params.containsKey(CAMERA_POSITION)) {
            webView.evaluateJavascript("(function() { return externalVg.getFloorIndex(); })();", floor -> {
                MapFloorView tab = floorsContainer.findViewWithTag(floor);
                if (tab != null) {
                    tab.performClick();
                }
            });
        }
    }

    @Override
    public void hidePointsPanel() {
        if (pointCard != null) {
            pointCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void startThrobber() {
        mapStatusTV.setText(R.string.map_status_loading);
        progressBar.setVisibility(View.VISIBLE);
        // Records which mall this load is for, so stopThrobber can mark the shared WebView as
        // initialized for it.
        mallInitStarted = vgPref.getMallId();
    }

    @Override
    public void stopThrobber() {
        // Runs when loading ends: it removes the placeholder, marks the shared WebView as
        // initialized for the recorded mall, stores MAP_INITIALIZED, reapplies the filters and
        // syncs the floor tabs.
        frameLayout.removeView(frameLayout.findViewWithTag("placeholder"));
        setVisibilityForLoading(false);
        VgWebViewRepository.setMallInit(mallInitStarted);
        vgPref.setMapStateOfLoading("MAP_INITIALIZED");
        applyFilterOnMap(isFilterApplyToMap);

        if (webView != null) {
            webView.evaluateJavascript("(function() { return externalVg.getFloorIndex(); })();", this::changeFloorFromMap);
        }

        if (webView != null) {
            // Any pending place is focused inside this callback, so it runs after setFontSmoothing
            // returns. Both ids are then cleared so the focus happens once.
            webView.evaluateJavascript("(function() {externalVg.setFontSmoothing(" + vgPref.getTextSmoothing()
                            + "); })();",
                    c -> {
                        if (params != null) {
                            String vgPointId = params.getString(EXTRA_POINT_VG_ID);
                            if (vgPointId != null) {
                                goToPlace(vgPointId);
                            }
                            //Null out extra values
                            params.putString(EXTRA_POINT_VG_ID, null);
                            long pointId = params.getLong(EXTRA_POINT_ID, -1);
                            if (pointId != -1) {
                                Point point = mapRepository.getPointByIdVisioGlobe(pointId);
                                params.putLong(EXTRA_POINT_ID, -1);
                                if (point != null) {
                                    goToPlace(point.getVisioglobeId());
                                }
                            }
                        }
                    });
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Location permissions are requested only after the map is ready.
        checkPermissionsWithDexter();
    }

    @Override
    public void showAlert(String alert) {
        String message = null;
        // Maps error codes from the page to messages. An unknown code leaves message null, and
        // nothing is shown.
        switch (alert) {
            case "WebGLNotFoundError":
                message = getString(R.string.map_webJLNotFound);
                getTracker().sendEvent(
                        getString(R.string.analytics_actions_category_map),
                        getString(R.string.analytics_action_map_webgl_inaccessibility),
                        appPreferences.getDeviceId());
                break;
            case "ResourcePathNotFoundError":
                message = getString(R.string.map_resourcePathNotFoundError);
                break;
            case "PoiNotFoundError":
            case "PointNotFoundError":
                message = getString(R.string.map_PointNotFoundError);
                break;
        }
        if (message != null) {
            if (alert.equals("WebGLNotFoundError")) {
                // When an older map is available, the user can switch to it: the shared WebView is
                // cleared, WebGL is recorded as unavailable, and the map screen is opened again.
                // Otherwise the screen closes once the dialog is dismissed.
                if (dbHelper.isOldMapAvailable()) {
                    new MaterialDialog.Builder(getContext())
                            .content(message)
                            .positiveText(getString(R.string.map_webJLNotFound_positive))
                            .onPositive((dialog, which) -> {
                                dialog.dismiss();
                                VgWebViewRepository.clearWebView();
                                vgPref.setWebGlAvailable(false);
                                navigator.showMap();
                            })
                            .negativeText(R.string.action_cancel)
                            .onNegative((dialog, which) -> navigator.hideCurrentScreen())
                            .build()
                            .show();
                } else {
                    showAlertDialog(message, () -> {
                        navigator.hideCurrentScreen();
                        return Unit.INSTANCE;
                    });
                }
            } else {
                showAlertDialog(message, () -> {
                    return Unit.INSTANCE;
                });
            }
        }
    }

    private void showPlaceholder() {
        // The "placeholder" tag keeps this to one image; stopThrobber removes it by the same tag.
        if (frameLayout.findViewWithTag("placeholder") == null) {
            setVisibilityForLoading(true);
            ImageView imageLayer = new ImageView(getActivity());
            imageLayer.setTag("placeholder");
            imageLayer.setImageResource(R.drawable.map_visioglobe_placeholder);
            imageLayer.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLayer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frameLayout.addView(imageLayer);
        }
    }

    /**
     * true hides the card and the map controls, false hides the status text and the progress.
     * Neither branch shows the other branch's views; showButtons later brings back the floors and
     * zoom buttons.
     */
    private void setVisibilityForLoading(boolean visioglobeIsPreparing) {
        if (visioglobeIsPreparing) {
            pointCard.setVisibility(View.GONE);
            mapPlus.setVisibility(View.GONE);
            mapMinus.setVisibility(View.GONE);
            floorsContainer.setVisibility(View.GONE);
        } else {
            mapStatusTV.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    private void applyFilterOnMap(boolean is_filter_apply) {
        // Skipped once after returning from the HFS photo screen, so the open card and the current
        // highlight stay.
        if (isPhotoHfsStarted) {
            isPhotoHfsStarted = false;
            return;
        }

        // In HFS mode or when filtering is on, the card is hidden and only the chosen ids are sent
        // to filterPlaces. Otherwise the page's filter is reset.
        if (is_filter_apply || isHfsMap) {
            pointCard.setVisibility(View.GONE);
            List<String> vgPoints = new ArrayList<>();
            if (isHfsMap) {
                for (Point point : pointsHfs) {
                    vgPoints.add(point.getVisioglobeId());
                }
            } else {
                for (Point point : filteredPoints) {
                    vgPoints.add(point.getVisioglobeId());
                }
            }

            // VgFilter is serialized and quoted like the camera JSON, so filterPlaces receives one
            // string.
            String javascriptCode = "\"" + new Gson().toJson(new VgFilter(vgPoints.toArray())).replace("\"", "\\\"") + "\"";
            if (webView != null) {
                webView.evaluateJavascript("(function() {return externalVg.filterPlaces(" + javascriptCode + "); })();", value -> {
                    try {
                        // The returned per-floor counts come back as a quoted JSON string; they
                        // are unquoted, parsed into a name-to-count map and posted to the
                        // presenter. Parse errors are swallowed.
                        value = value.substring(1, value.length() - 1).replace("\\", "");
                        Type type = new TypeToken<Map<String, Integer>>() {
                        }.getType();
                        Map<String, Integer> map = new Gson().fromJson(value, type);
                        mapConnectorHandler.post(() -> presenter.showPointsCount(map));
                        if (map != null) {
                            Log.e(tag(), map.toString());
                        }
                    } catch (Exception e) {
                    }
                });
            }
        } else {
            clearFiltersFromMap();
        }
    }

    private void clearFiltersFromMap() {
        if (webView != null) {
            webView.evaluateJavascript("(function() {externalVg.resetFilter(); })();",
                    value -> {
                    });
        }
        // Clears the selection, hides the card and asks the presenter to hide the floor badges.
        selectedPoint = null;
        hidePointsPanel();
        presenter.hidePointCount();
    }

    private void checkPermissionsWithDexter() {
        try {
            // A denial that arrives within 400 ms of this timestamp is not counted as a dialog the
            // user saw.
            dialogTimeStamp = System.currentTimeMillis();
            Dexter.withActivity(getActivity())
                    .withPermissions(new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)))
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // Once permissions are granted, the repeating location requests start.
                            if (report.areAllPermissionsGranted()) {
                                startLocationService();
                            } else if ((System.currentTimeMillis() - dialogTimeStamp > 400)) {
                                isPermissionDialogWasShow = true;
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues straight to the system request without showing a
                            // rationale.
                            token.continuePermissionRequest();
                        }
                    })
                    .check();
        } catch (Exception e) {
        }
    }

    /**
     * Both fine and coarse location are required. Without a context the result is false.
     */
    private boolean checkPermissions() {
        if (getContext() == null) {
            return false;
        }
        int fineAccess = getContext().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseAccess = getContext().checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);

        return coarseAccess == PackageManager.PERMISSION_GRANTED &&
                fineAccess == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests one high-accuracy fix, then schedules itself again in 5 seconds for as long as
     * locationHandler exists.
     */
    private void startLocationService() {
        LocationService.start(getActivity(), LocationService.MODE_SINGLE, LocationService.ACCURACY_HIGH);
        if (locationHandler != null) {
            locationHandler.postDelayed(this::startLocationService, 5000);
        }
    }

    /**
     * Walks the folder tree and sets isMapJsonLoad once any map.json is found. It never resets the
     * flag, and a missing or unreadable folder, where listFiles gives null, just returns.
     */
    public void processFilesFromFolder(File folder) {
        File[] folderEntries = folder.listFiles();
        if (folderEntries == null || folderEntries.length == 0) {
            return;
        }

        for (File entry : folderEntries) {
            if (entry.isDirectory()) {
                processFilesFromFolder(entry);
                continue;
            }
            if (entry.getName().equals("map.json")) {
                isMapJsonLoad = true;
            }
        }
    }

    @Override
    public void mapStateChanges(String state) {
        // A finished download after hashUpdated replaces this screen with a fresh root instance.
        // MAP_INITIALIZED is left to stopThrobber, and every other state refreshes the UI through
        // initMap.
        if (state.equals("MAP_LOADED") && needReloadMap) {
            router.replaceFragment(WebViewMapFragment.newInstanceRoot());
        } else if (!state.equals("MAP_INITIALIZED")) {
            initMap();
        }
    }

    private void setDefaultCameraPosition() {
        if (webView != null) {
            // Clears the active place and moves the camera back to the page's default view.
            webView.evaluateJavascript("(function() {externalVg.resetActivePlace();" +
                    "externalVg.resetCameraToDefault(); })();", val -> {
            });
        }
    }

    //called if map is already on showing and we want to change the floor
    @Override
    public void changeFloorFromMap(String floor) {
        // evaluateJavascript returns the floor in quotes, so they are stripped before the name is
        // compared with the tab tags. Example: "UL1" in quotes becomes UL1.
        currentFloor = floor.replace("\"", "");
        for (int i = 0; i < floorsContainer.getChildCount(); i++) {
            View tab = floorsContainer.getChildAt(i);
            if (tab instanceof MapFloorView) {
                ((MapFloorView) tab).setChecked(currentFloor.equals(tab.getTag()));
            }
        }
    }

    private VgMapSettings getVgMapSettings() {
        // The map file is the map folder path followed by "map.json", so getPathToMap must end
        // with a separator.
        String mapUrl = vgPref.getPathToMap() + "map.json";
        Map<Long, Integer> mapColors = dbHelper.getColorOfPointType();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mapColors.entrySet().iterator().forEachRemaining(val -> Log.wtf("color " + val.getKey().toString(), " " + String.valueOf(val.getValue())));
        }

        HashMap<String, VgMapPoint> vgPoints = new HashMap<>();
        for (Map.Entry<String, Point> dbPoint : pointsMap.entrySet()) {
            // The action color comes from the point type's color in the database, falling back to
            // the preference default. The filter color always comes from the preference.
            Integer color = mapColors.get((long) dbPoint.getValue().getPointType());
            VgColors vgColors = new VgColors(
                    (color != null) ? color : vgPref.getMapColorForAction(),
                    vgPref.getMapColorForFilter());
            VgMapPoint vgMapPoint = new VgMapPoint(dbPoint.getValue().getName(), vgColors);
            vgPoints.put(dbPoint.getKey(), vgMapPoint);
        }

        VgMapSettings settings = new VgMapSettings(mapUrl, vgPoints);
        return settings;
    }

    public void reloadWebView() {
        // Throws away the shared WebView, keeping saved camera positions, builds a new one with
        // the placeholder on top, and loads the page from scratch. webView must be non-null on
        // entry.
        VgWebViewRepository.clearWebViewWithoutCameraPosition();
        frameLayout.removeAllViews();
        webView.clearCache(false);
        webView = null;

        webView = VgWebViewRepository.getWebView(getContext());
        if (webView.getParent() != null)
            ((ViewGroup) webView.getParent()).removeAllViews();

        frameLayout.addView(webView);

        setVisibilityForLoading(true);
        ImageView imageLayer = new ImageView(getActivity());
        imageLayer.setTag("placeholder");
        imageLayer.setImageResource(R.drawable.map_visioglobe_placeholder);
        imageLayer.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageLayer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.addView(imageLayer);

        mapStatusTV.setVisibility(View.VISIBLE);
        mapStatusTV.setText(R.string.map_status_loading);
        progressBar.setVisibility(View.VISIBLE);
        loadingBN.setVisibility(View.GONE);

        webView.loadUrl(url);
    }

    @Override
    public void hashUpdated() {
        // Set before the loader starts, so the MAP_LOADED it later reports makes mapStateChanges
        // rebuild the screen.
        needReloadMap = true;
        MapLoaderService.start(getContext(), vgPref);
    }

    @Override
    public void notStartMapLoad() {
        // Shows the error state with a retry button, whose text onLoadingButtonClick compares
        // against.
        mapStatusTV.setVisibility(View.VISIBLE);
        mapStatusTV.setText(R.string.map_status_loading_error);
        progressBar.setVisibility(View.GONE);
        loadingBN.setVisibility(View.VISIBLE);
        loadingBN.setText(R.string.map_loading_button_repeat);
    }

    /**
     * These operation methods pass straight through to BaseFragment.
     */
    @Override
    public int runOperation(@NonNull ChronosOperation op, String tag) {
        return super.runOperation(op, tag);
    }

    @Override
    public int runOperationBroadcast(@NonNull ChronosOperation op, String tag) {
        return super.runOperationBroadcast(op, tag);
    }

    @Override
    public int runOperation(@NonNull ChronosOperation op) {
        return super.runOperation(op);
    }

    @Override
    public int runOperationBroadcast(@NonNull ChronosOperation op) {
        return super.runOperationBroadcast(op);
    }

    @Override
    public boolean cancelOperation(int reqId) {
        return super.cancelOperation(reqId);
    }

    @Override
    public boolean cancelOperation(String tag) {
        return super.cancelOperation(tag);
    }

    @Override
    public boolean isOperationRunning(int reqId) {
        return super.isOperationRunning(reqId);
    }

    @Override
    public boolean isOperationRunning(String tag) {
        return super.isOperationRunning(tag);
    }

    @Override
    public void sendResult(Bundle filters) {
        // Rebuilds the filters from the dialog's bundle: per-type filters under "megafilter"+type
        // and the total under "COUNT". Filtering turns on when COUNT is non-zero and at least one
        // type came back. If no type came back, the previous setting stays.
        this.filters.clear();
        int filtersCount = filters.getInt("COUNT", 0);
        for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
            if (filters.getSerializable("megafilter" + type) == null) {
                this.filters.put(type, new MegaFilter(type));
            } else {
                MegaFilter megaFilter = (MegaFilter) filters.getSerializable("megafilter" + type);
                this.filters.put(type, new MegaFilter(megaFilter));
                isFilterApplyToMap = filtersCount != 0;
            }
        }

        // Updates the filter button's count, recomputes the points, refreshes the map, and
        // restarts location requests when both permissions are already granted.
        mapFilterView.setPointsCounts(filtersCount);
        updatePoints();
        updateInterface();
        if (checkPermissions()) {
            startLocationService();
        }
    }

    /**
     * Empty: this screen registers no scrolling element.
     */
    @Override
    public void setScrollingElementOfThisScreen() {

    }
}
