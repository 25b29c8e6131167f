/*
 * Shows a map of the mall with a bottom sheet of transport routes and an optional taxi page, and
 * tracks the user's position to order routes and request taxi info. Routes loaded from the
 * database arrive in onOperationFinished, which sorts them, builds the pager adapter and only then
 * sets up the bottom sheet. Choosing a route collapses the sheet, draws its polyline and fits the
 * camera; expanding the sheet clears the line and recentres on the mall. Location flows from the
 * permission check in onStart, through repeated LocationService starts, to EventBus LocationEvents
 * that move the user marker and, on the first fix, trigger a taxi request and a distance sort.
 * Taxi results reach the adapter through the TaxiView methods on the UI thread, and the taxi scope
 * lives from onCreate to onDestroy.
 */
package ru.privitro.mega.ui.routes;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.androidmapsextensions.Circle;
import com.androidmapsextensions.CircleOptions;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.androidmapsextensions.Polyline;
import com.androidmapsextensions.PolylineOptions;
import com.androidmapsextensions.SupportMapFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.privitro.mega.R;
import ru.privitro.mega.analytics.screen.RoutesAnalytics;
import ru.privitro.mega.analytics.taxi.TaxiAnalytics;
import ru.privitro.mega.api.TaxiApi;
import ru.privitro.mega.dao.GetRoutesDb;
import ru.privitro.mega.data.Coordinates;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.tables.Mall;
import ru.privitro.mega.data.tables.Transport;
import ru.privitro.mega.data.taxi.TaxiInfo;
import ru.privitro.mega.data.taxi.TaxiPref;
import ru.privitro.mega.di.scopes.TaxiScopeProvider;
import ru.privitro.mega.events.LocationEvent;
import ru.privitro.mega.location.LocationService;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.base.BaseModalFragment;
import ru.privitro.mega.ui.dialog.YandexTaxiPermissionsDialogKt;
import ru.privitro.mega.ui.routes.navigator.NavigatorGenerator;
import ru.privitro.mega.ui.routes.navigator.NavigatorsAdapter;
import ru.privitro.mega.utils.LocationUtils;
import ru.privitro.mega.utils.ScreenUtils;
import ru.privitro.mega.utils.StringUtils;
import ru.privitro.mega.utils.UIResolver;

/**
 * Screen of routes and taxi.
 */
public class RoutesFragment extends BaseModalFragment
        implements TaxiListener, TaxiView
{

  // ui
  @BindView(ru.megamall.android.R.id.toolbar)
  Toolbar                   toolbar;
  @BindView(R.id.status_background)
  View                      statusBarBackground;
  @BindView(R.id.tab_layout)
  TabLayout                 tabLayout;
  @BindView(R.id.view_pager)
  ViewPager                 viewPager;
  @BindView(R.id.bottom)
  RelativeLayout            bottom;
  @BindView(R.id.buttons_layout)
  LinearLayout              buttonsLayout;
  @BindView(R.id.user_position_button)
  ToggleButton              userPositionButton;

  // map
  private GoogleMap         googleMap;
  private Circle            userCircle;
  private Marker            userMarker;
  private Marker            megaMarker;
  private Handler           locationHandler;
  /**
   * Set only by startLocationService, so it stays false until permissions succeed; onResume uses
   * it to restart the polling loop after a pause.
   */
  private boolean           locationServiceStarted = false;

  // data
  @Inject
  GetRoutesDb               getRoutesDb;

  @Inject
  DBHelper                  dbHelper;
  @Inject
  MegaPref                  megaPref;
  @Inject
  MallPreferences           mallPreferences;
  @Inject
  TaxiPref                  taxiPref;

  @BindString(R.string.mega_pattern)
  String                    megaPattern;
  /**
   * Shown under the mall name in the marker's info window; may stay null if neither preferences
   * nor the database lookup yield one.
   */
  private String            mallAddress;

  /**
   * Height of the collapsed route card, subtracted from the screen height when fitting a route
   * into the camera so the route is framed above the card.
   */
  @BindDimen(R.dimen.route_expanded_view_height)
  int                       routeExpandedViewHeight;

  //Analytics
  @Inject
  RoutesAnalytics           analytics;
  @Inject
  TaxiAnalytics             taxiAnalytics;
  @Inject
  Navigator                 navigator;
  @Inject
  Router                    router;
  @Inject
  UIResolver                uiResolver;
  @Inject
  TaxiApi                   taxiApi;

  // current values
  private ArrayList<Transport> transports = new ArrayList<>();
  /**
   * Created in onOperationFinished and null until routes load, so every taxi callback checks it
   * before use.
   */
  private RoutesPagerAdapter   routesAdapter;
  private RouteViewExpanded    routeExpandedView;
  /**
   * Latest fix from LocationEvent; null until the first event, which is how onEventMainThread
   * tells the first fix apart and how sorting and the position button decide whether location
   * applies.
   */
  private Location             userLocation;
  /**
   * The single route line on the map; drawPolyline removes the previous one before drawing a new
   * one.
   */
  private Polyline             routeLine;
  /**
   * Set in initBottomSheet, which runs only after routes load, so it is null before then.
   */
  private RoutesBottomBehavior bottomSheetBehavior;

  /**
   * Limits the location-based re-sort and adapter refresh to the first successful LocationEvent.
   */
  private boolean           routesLocationSorted = false;

  @InjectPresenter
  TaxiPresenter taxiPresenter;

  @ProvidePresenter
  public TaxiPresenter providePresenter()
  {
    // Reads the taxi scope opened in onCreate, so the presenter shares that scope's lifetime.
    return TaxiScopeProvider.INSTANCE.get().presenter();
  }

  /* LIFECYCLE */

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The taxi scope is opened and this fragment injected before super.onCreate, so injected
    // fields and the scope used by providePresenter exist before the base class initialises;
    // onDestroy closes it.
    TaxiScopeProvider.INSTANCE.open().inject(this);
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_routes, container, false);

    ButterKnife.bind(this, view);

    analytics.startScreen();
    taxiAnalytics.setCategory(this);

    // The address comes from preferences first; on a miss it is looked up by mall id in the
    // database and cached back, and any exception leaves it null so the info window hides its
    // description line.
    mallAddress = mallPreferences.getMallAddress();

    if (mallAddress == null) {
      try {
        mallAddress = dbHelper.roomDB.mallDao().getMallById(megaPref.getMallId()).getAddress();
        mallPreferences.setMallAddress(mallAddress);
      } catch (Exception ex) {
      }
    }

    // The spacer is sized to the status bar height and shown only when uiResolver.resolveUI()
    // returns true.
    statusBarBackground.getLayoutParams().height = ScreenUtils.getStatusBarHeight(getActivity());
    statusBarBackground.setVisibility(uiResolver.resolveUI() ? View.VISIBLE : View.GONE);
    toolbar.setNavigationIcon(R.drawable.icn_back);
    toolbar.setNavigationOnClickListener(view1 -> router.hideFragment(getActivity()));

    // The route card is added to the bottom sheet hidden until a route is chosen; tapping it
    // undoes the selection: line removed, dragging locked, sheet expanded, camera back on the mall
    // at zoom 15 with its info window open.
    routeExpandedView = (RouteViewExpanded) getActivity().getLayoutInflater().inflate(R.layout.view_route, bottom, false);
    routeExpandedView.setVisibility(View.GONE);
    routeExpandedView.setOnClickListener(view1 -> {
      removePolyline();
      bottomSheetBehavior.setAllowUserDragging(false);
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mallPreferences.getMallCoordinates().getLatLng(), 15));
      megaMarker.showInfoWindow();
    });

    bottom.addView(routeExpandedView);

    // Starts loading transport routes; the result is handled in onOperationFinished, which also
    // builds the pager and the bottom sheet.
    runOperation(getRoutesDb);

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Map setup waits for onViewCreated because the map fragment is placed into R.id.map_container
    // from the inflated layout.
    initMap();
  }

  @Override
  public void onStart()
  {
    super.onStart();

    // A fresh handler on each start, because onStop sets it to null to end the location polling
    // loop.
    locationHandler = new Handler();
    // Requests location permissions; on success this starts location updates and the 5 s restart
    // loop.
    checkPermissions();
  }

  @Override
  public void onResume()
  {
    super.onResume();

    // Registered only while resumed, so LocationEvents are not delivered to onEventMainThread
    // between onPause and onResume.
    EventBus.getDefault().register(this);

    // Resumes polling only if permissions were granted earlier, since only startLocationService
    // sets locationServiceStarted.
    if (locationServiceStarted && locationHandler != null) {
      startLocationService();
    }
  }

  @Override
  public void onPause()
  {
    // Pairs with onResume: pending restarts are cancelled and the service stopped so no location
    // work runs while paused.
    EventBus.getDefault().unregister(this);
    if (locationHandler != null) {
      locationHandler.removeCallbacksAndMessages(null);
    }
    LocationService.stopService(getActivity());

    super.onPause();
  }

  @Override
  public void onStop()
  {
    super.onStop();
    locationHandler = null;
  }

  @Override
  public void onDestroy()
  {
    // googleMap is null if the async map callback never ran, hence the check.
    if (googleMap != null) {
      googleMap.clear();
    }

    // Closes the scope opened in onCreate, ending the presenter's scope.
    TaxiScopeProvider.INSTANCE.close();

    super.onDestroy();
  }

  /* INIT */

  private void initBottomSheet()
  {
    // The sheet starts expanded with dragging locked, so the route pager is in view and only
    // picking a route collapses it; any exception during setup is swallowed.
    try {

      bottomSheetBehavior = RoutesBottomBehavior.from(bottom);

      bottomSheetBehavior.setAllowUserDragging(false);
      bottomSheetBehavior.setHideable(false);
      // Peek height equals the route card height, so the collapsed sheet shows just that card.
      bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.route_expanded_view_height));
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback()
      {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState)
        {
          // Reaching the expanded state, by drag or in code, resets the map as tapping the route
          // card does: drag lock, line removed, camera on the mall with its info window.
          if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setAllowUserDragging(false);
            removePolyline();

            if (googleMap != null) {
              googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mallPreferences.getMallCoordinates().getLatLng(), 15));
            }
            if (megaMarker != null) {
              megaMarker.showInfoWindow();
            }
          }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset)
        {

          // Map controls and the route card fade opposite to the pager: at slideOffset 0.3
          // controls are at alpha 0.7 and the pager at 0.3; at 1 (expanded) controls reach 0 and
          // the card is gone; exactly 0 forces 1 and values above 1 clamp to 0.
          float opacity = 1f - slideOffset;
          opacity = (slideOffset == 0f) ? 1 : ((opacity < 0f) ? 0f : opacity);

          // The position button is revealed only once a location exists.
          if (userLocation != null) {
            userPositionButton.setVisibility(View.VISIBLE);
            userPositionButton.setAlpha(opacity);
          }

          // The zoom handlers read this alpha to ignore taps unless the sheet is nearly collapsed.
          buttonsLayout.setAlpha(opacity);
          routeExpandedView.setAlpha(opacity);
          routeExpandedView.setVisibility((opacity == 0f) ? View.GONE : View.VISIBLE);
          viewPager.setAlpha(slideOffset);

        }
      });

    } catch (Exception ex) {
    }
  }

  private void initMap()
  {
    // Reuses a map fragment already held by the child manager, for example after recreation, and
    // adds a new one only when none is found.
    FragmentManager fragmentManager = getChildFragmentManager();
    SupportMapFragment supportMapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map_container);

    if (supportMapFragment == null) {
      supportMapFragment = SupportMapFragment.newInstance();
      fragmentManager.beginTransaction()
          .replace(R.id.map_container, supportMapFragment)
          .commit();
    }

    // All map setup, including the mall marker, happens in this callback; until it runs googleMap
    // is null.
    supportMapFragment.getExtendedMapAsync(googleMap -> {
      this.googleMap = googleMap;

      // map ui settings
      this.googleMap.getUiSettings().setZoomControlsEnabled(false);
      // Built-in controls are off because the fragment provides its own zoom and position buttons.
      this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
      this.googleMap.getUiSettings().setMapToolbarEnabled(false);
      this.googleMap.setIndoorEnabled(false);
      this.googleMap.setBuildingsEnabled(false);
      this.googleMap.setTrafficEnabled(false);
      this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.map_style));

      // Any marker tap, the user marker included, only re-shows the mall info window; returning
      // true suppresses the map's default marker handling.
      this.googleMap.setOnMarkerClickListener(marker -> {
        if (megaMarker != null) {
          megaMarker.showInfoWindow();
        }

        return true;
      });

      this.googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter()
      {
        @Override
        public View getInfoWindow(Marker marker)
        {
          // Inflated fresh on each call, with the mall name formatted through megaPattern and the
          // cached address; an empty address makes that line INVISIBLE rather than GONE.
          View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_routes_info, null);
          ((TextView) view.findViewById(R.id.mall_name_text_view)).setText(String.format(megaPattern, megaPref.getMallName()));
          ((TextView) view.findViewById(R.id.mall_description_text_view)).setText(mallAddress);
          view.findViewById(R.id.mall_description_text_view).setVisibility((StringUtils.isEmpty(mallAddress)) ? View.INVISIBLE : View.VISIBLE);
          return view;
        }

        // getInfoWindow already returns a full view, so the map never asks for contents from this
        // method.
        @Override
        public View getInfoContents(Marker marker)
        {
          return null;
        }
      });

      this.googleMap.setOnInfoWindowClickListener(marker -> {

        // Tapping the info window offers navigation apps in a four-column grid dialog built with
        // the mall coordinates and current location, or a message when NavigatorGenerator returns
        // no apps; the list is generated twice, once for the check and once for the adapter.
        if (NavigatorGenerator.getList(getActivity()).size() > 0) {

          NavigatorsAdapter adapter = new NavigatorsAdapter(NavigatorGenerator.getList(getActivity()),
              mallPreferences.getMallCoordinates(),
              userLocation);

          GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);

          MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
              .adapter(adapter, layoutManager)
              .title(R.string.routes_apps)
              .positiveColor(Color.BLACK)
              .positiveText(R.string.action_cancel)
              .build();

          // Picking any entry only closes the dialog; the adapter already holds the mall
          // coordinates and user location.
          adapter.setListener(navigator -> {
            dialog.cancel();
          });

          dialog.show();

        } else {

          MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
              .content(R.string.routes_apps_empty)
              .positiveColor(Color.BLACK)
              .positiveText(R.string.action_ok)
              .build();

          dialog.show();

        }
      });

      // draw Mega marker
      addMegaMarker();

      // set up default zoom for Mega marker
      this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mallPreferences.getMallCoordinates().getLatLng(), 15));
    });
  }

  /**
   * Places the mall pin and opens its info window; called once from the map callback.
   */
  private void addMegaMarker()
  {
    Coordinates coordinates = mallPreferences.getMallCoordinates();

    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(coordinates.getLatLng());
    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_routes_mega_marker));
    // Bottom-centre anchor puts the pin's tip on the mall coordinate, and the info window sits at
    // the icon's top edge.
    markerOptions.anchor(0.5f, 1f);
    markerOptions.infoWindowAnchor(0.5f, 0f);

    megaMarker = googleMap.addMarker(markerOptions);
    megaMarker.showInfoWindow();
  }

  private void drawPolyline(List<Coordinates> coordinates)
  {
    // Clearing first keeps at most one route line on the map.
    removePolyline();

    PolylineOptions polylineOptions = new PolylineOptions().color(Color.parseColor("#a82724"))
        .width(10)
        .visible(true);

    // An empty coordinate list yields an empty polyline, so routes without points also pass
    // through here.
    for (Coordinates coordinate : coordinates) {
      polylineOptions.add(coordinate.getLatLng());
    }

    routeLine = googleMap.addPolyline(polylineOptions);
  }

  private void removePolyline()
  {
    if (routeLine != null) {
      routeLine.remove();
    }
  }

  /* PERMISSIONS */

  private void checkPermissions()
  {
    try {

      Dexter.withActivity(getActivity())
          .withPermissions(new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)))
          .withListener(new MultiplePermissionsListener()
          {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report)
            {
              // Both permissions must be granted; otherwise the refusal is stored in taxiPref and
              // the taxi page shows its permission prompt, which does nothing if routes have not
              // loaded yet.
              if (report.areAllPermissionsGranted()) {

                startLocationService();

              } else {

                taxiPref.setPermissionGranted(false);
                showTaxiPermissions();
              }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token)
            {
              // No rationale is shown; the request simply continues to the system dialog.
              token.continuePermissionRequest();
            }
          })
          .check();

    } catch (Exception ex) {
    }
  }

  /**
   * Each call starts the service with MODE_SINGLE and ACCURACY_HIGH and reschedules itself through
   * locationHandler, so fixes keep arriving while the handler exists.
   */
  private void startLocationService()
  {
    LocationService.start(getActivity(), LocationService.MODE_SINGLE, LocationService.ACCURACY_HIGH);
    locationServiceStarted = true;

    if (locationHandler != null) {
      // Restarts the location service every 5 seconds. The loop is cancelled in onPause and
      // resumed in onResume; it ends once onStop clears locationHandler.
      locationHandler.removeCallbacksAndMessages(null);
      locationHandler.postDelayed(this::startLocationService, 5 * 1000);
    }
  }

  /* ON_CLICK */

  @OnClick(R.id.map_plus_button)
  public void onMapPlusClicked()
  {
    if (googleMap != null) {
      // Zoom taps are ignored unless the controls' alpha exceeds 0.95, which with alpha = 1 -
      // slideOffset means the sheet is within 5% of collapsed.
      if (buttonsLayout.getAlpha() <= 0.95) {
        return;
      }

      googleMap.animateCamera(CameraUpdateFactory.zoomIn());
    }
  }

  @OnClick(R.id.map_minus_button)
  public void onMapMinusClicked()
  {
    if (googleMap != null) {
      if (buttonsLayout.getAlpha() <= 0.95) {
        return;
      }

      googleMap.animateCamera(CameraUpdateFactory.zoomOut());
    }
  }

  @OnClick(R.id.user_position_button)
  public void onPositionClicked()
  {
    // Same threshold as the zoom buttons: the tap counts only while the button is nearly opaque.
    if (userPositionButton.getAlpha() > 0.95) {
      // With location turned off system-wide, a dialog offers the location settings screen instead
      // of moving the camera.
      if (!LocationUtils.isLocationEnabled(getActivity())) {
        new MaterialDialog.Builder(getActivity())
            .content(R.string.map_location_disabled)
            .negativeText(R.string.action_close)
            .positiveText(R.string.map_location_open_settings)
            .onPositive((dialog1, which) -> {
              Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
              startActivity(intent);
            })
            .show();

        return;
      }

      analytics.showMyLocation();

      if (userLocation != null) {
        // Zooms to level 20 on the last fix; with no fix yet only the analytics event is sent.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()), 20));
      }

      // Unchecked every time so the toggle acts like a plain button.
      userPositionButton.setChecked(false);
    }
  }

  /* ON_COMMAND */

  public void onOperationFinished(final GetRoutesDb.Result result)
  {
    // Appends the loaded transports, then orders each transport's routes and the transports
    // themselves before building the UI.
    transports.addAll((Collection<Transport>) result.getOutput());

    // sort routes by distance
    sortRoutes();

    // sort transport
    Collections.sort(transports, (transport, t1) -> {

      // Transports are ordered by name ignoring spaces and case, so "Bus 5" and "bus5" compare
      // equal; a transport with an empty name sorts before named ones.
      String name1 = transport.getName().replaceAll(" ", "");
      String name2 = t1.getName().replaceAll(" ", "");

      if (!TextUtils.isEmpty(name1) && !TextUtils.isEmpty(name2)) {
        return name1.compareToIgnoreCase(name2);
      } else if (TextUtils.isEmpty(name1)) {
        return -1;
      } else if (TextUtils.isEmpty(name2)) {
        return 1;
      } else {
        return 0;
      }
    });

    // Taxi availability for this screen decides whether the pager gets a leading taxi page.
    boolean isTaxiAvailable = dbHelper.isTaxiAvailableAtScreen("taxi_routes");

    // With no transports and no taxi the bottom sheet is hidden and nothing else is set up, so
    // routesAdapter and bottomSheetBehavior stay null.
    if (transports.size() == 0 && !isTaxiAvailable) {
      bottom.setVisibility(View.GONE);
      return;
    }

    // The first lambda handles a selected route; the second lets the adapter read userLocation
    // lazily, so later fixes are seen.
    routesAdapter = new RoutesPagerAdapter(
        getActivity(),
        transports,
        isTaxiAvailable,
        this,
        (route) -> {

          // The mall info window is hidden only when the route has a line to draw.
          if (megaMarker != null) {
            // hide info window only if this route makes a polyline
            if (route.getPointsCoordinates() != null && route.getPointsCoordinates().size() > 0) {
              megaMarker.hideInfoWindow();
            }
          }

          routeExpandedView.setRoute(route, navigator);

          // Collapsing shows the route card at peek height and unlocks dragging so the user can
          // pull the pager back up.
          bottomSheetBehavior.setAllowUserDragging(true);
          bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
          drawPolyline(route.getPointsCoordinates());

          // A route without points stops here, after the sheet collapses and the empty line is
          // drawn, leaving the camera where it was.
          if (route.getPointsCoordinates().size() == 0) {
            return;
          }

          // The bounds include every route point plus the mall, so both ends are framed.
          LatLngBounds.Builder builder = new LatLngBounds.Builder();
          for (Coordinates coordinates : route.getPointsCoordinates()) {
            builder.include(coordinates.getLatLng());
          }
          builder.include(mallPreferences.getMallCoordinates().getLatLng());

          // Calculate sizes
          WindowManager wm = (WindowManager) getActivity().getSystemService(Activity.WINDOW_SERVICE);
          Display display = wm.getDefaultDisplay();
          DisplayMetrics metrics = new DisplayMetrics();
          // Real metrics include the system bars, so the fitted box starts from the full physical
          // screen size.
          display.getRealMetrics(metrics);

          // Calculate required sizes
          float padding = getResources().getDimension(R.dimen.map_markers_bound_padding);

          // Padding is cast to int before doubling; for a 1920 px screen, 48 px padding and a 300
          // px card, height is 1920 - 96 - 300 = 1524, and the bounds are fitted into that box
          // with zero extra padding.
          int height = metrics.heightPixels - (int) padding * 2 - routeExpandedViewHeight;
          int width = metrics.widthPixels - (int) padding * 2;

          CameraUpdate update = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, 0);
          googleMap.animateCamera(update);

          analytics.showHowToGetCard(route.getName());
        },
        () -> {
          return userLocation;
        },
        taxiAnalytics);

    // Pages map to transports with an offset of one when the taxi page exists: with taxi, position
    // 0 is taxi and position 2 is transports[1]; without taxi, position 2 is transports[2].
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
    {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
      {
      }

      @Override
      public void onPageSelected(int position)
      {
        if (!isTaxiAvailable || position > 0) {
          analytics.showHowToGetBy(transports.get(position + (isTaxiAvailable ? -1 : 0)).getName());
        }

        if (isTaxiAvailable && position == 0) {

          // Selecting the taxi page requests fresh taxi info and logs a fixed taxi label.
          requestTaxiInfo();

          analytics.showHowToGetBy("Такси");
        }
      }

      @Override
      public void onPageScrollStateChanged(int state)
      {
      }
    });

    viewPager.setAdapter(routesAdapter);

    // With taxi available the pager opens on the first transport page, not the taxi page.
    if (isTaxiAvailable) {
      viewPager.setCurrentItem(1);
    }

    tabLayout.setupWithViewPager(viewPager);

    // Called only here, after the adapter is set; until then bottomSheetBehavior is null.
    initBottomSheet();

    // Tabs scroll once there are more than two pages counted from the loaded output: with taxi,
    // two transports give three tabs and scroll; without taxi, two transports stay fixed and three
    // scroll.
    tabLayout.setTabMode((result.getOutput().size() > ((isTaxiAvailable) ? 1 : 2)) ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);

    // Logs the initially shown transport page with the same offset as onPageSelected; with taxi
    // the current item is 1, so transports[0] is logged.
    if (!isTaxiAvailable || viewPager.getCurrentItem() > 0) {
      analytics.showHowToGetBy(transports.get(viewPager.getCurrentItem() + ((isTaxiAvailable) ? -1 : 0)).getName());
    }
  }

  /**
   * Orders each transport's routes in place; it runs after loading and again on the first location
   * fix so distance ordering can take effect.
   */
  private void sortRoutes()
  {
    for (Transport transport : transports) {
      Collections.sort(transport.getRoutes(), (route, o1) -> {

        int points = route.getPointsCoordinates().size();
        int pointsSecond = o1.getPointsCoordinates().size();

        // With a known location, routes with points come before those without and are ordered by
        // shortest distance to the user; equal distances, a failed distance calculation or no
        // location fall through to the name rule.
        if (userLocation != null) {

          if (points > 0 && pointsSecond == 0) {
            return -1;
          } else if (points == 0 && pointsSecond > 0) {
            return 1;
          } else if (points > 0 && pointsSecond > 0) {
            try {

              float distance1 = route.getShortestDistance(userLocation);
              float distance2 = o1.getShortestDistance(userLocation);

              if (distance1 > distance2) {
                return 1;
              } else if (distance1 < distance2) {
                return -1;
              }

            } catch (Exception ex) {
            }
          }
        }

        // Names reduce to their digits, so "12A" and "Route 12" both become 12 and compare
        // numerically; a name without digits sorts before numbered ones.
        String name1 = route.getName().replaceAll("[^0-9]+", "");
        String name2 = o1.getName().replaceAll("[^0-9]+", "");

        if (!TextUtils.isEmpty(name1) && !TextUtils.isEmpty(name2)) {

          int number1 = Integer.parseInt(name1);
          int number2 = Integer.parseInt(name2);

          if (number1 > number2) {
            return 1;
          } else if (number1 < number2) {
            return -1;
          } else {
            return 0;
          }
        } else if (TextUtils.isEmpty(name1) && TextUtils.isEmpty(name2)) {
          // Two names without digits compare as equal, since both stripped strings are empty.
          return name1.compareToIgnoreCase(name2);
        } else if (TextUtils.isEmpty(name1)) {
          return -1;
        } else if (TextUtils.isEmpty(name2)) {
          return 1;
        } else {
          return 0;
        }
      });
    }

  }

  /* ON_EVENT */

  public void onEventMainThread(LocationEvent event)
  {
    // Error events are ignored, keeping the previous location.
    if (event.isError()) {
      return;
    }

    // Only the first fix triggers a taxi request; later fixes just replace userLocation.
    if (userLocation != null) {
      userLocation = event.getLocation();
    } else {
      userLocation = event.getLocation();
      requestTaxiInfo();
    }

    // The user marker and accuracy circle are redrawn for every fix.
    setupUserMarker();

    if (userLocation != null) {
      userPositionButton.setVisibility(View.VISIBLE);
      // The button takes the controls' current alpha so it matches the sheet position.
      userPositionButton.setAlpha(buttonsLayout.getAlpha());
    }

    if (routesLocationSorted) {
      return;
    }

    // Set before sorting so the distance re-sort and adapter refresh happen once.
    routesLocationSorted = true;

    // sort routes by distance
    sortRoutes();

    // addData pushes the re-sorted transports into the existing pager.
    if (routesAdapter != null) {
      // update adapter
      routesAdapter.addData(transports);
    }

    // re-post the location event after 200 ms
    new Handler().postDelayed(() -> {
      // The same event is posted again after 200 ms; on that delivery userLocation is set and
      // routesLocationSorted is true, so it only refreshes the marker and button and is not posted
      // again.
      EventBus.getDefault().post(event);
    }, 200);
  }

  /* MAP FUNCTIONS */
  private void setupUserMarker()
  {
    // Needs both the map and a fix; the previous marker and circle are removed so only one of each
    // exists.
    if (googleMap != null && userLocation != null) {
      // remove old marker and circle
      if (userMarker != null) {
        userMarker.remove();
      }

      if (userCircle != null) {
        userCircle.remove();
      }

      MarkerOptions markerOptions = new MarkerOptions().position(LocationUtils.getLatLng(userLocation))
          .icon(BitmapDescriptorFactory.fromResource(R.drawable.icn_mypoint))
          .anchor(0.5f, 0.5f)
          .clusterGroup(-1);
      userMarker = googleMap.addMarker(markerOptions);

      // The radius is the fix accuracy in metres, so a 30 m accuracy draws a 30 m circle around
      // the user.
      CircleOptions circleOptions = new CircleOptions().center(LocationUtils.getLatLng(userLocation))
          .radius(userLocation.getAccuracy())
          .fillColor(getResources().getColor(R.color.map_accuracy_fill))
          .strokeColor(getResources().getColor(R.color.map_accuracy_stroke))
          .strokeWidth(4f);
      userCircle = googleMap.addCircle(circleOptions);
    }
  }

  /* TAXI */

  @Override
  public void requestTaxiInfo()
  {
    // Passes this fragment as the listener for the presenter's taxi task.
    taxiPresenter.runTaxiTask(this);
  }

  @Override
  public void setScrollingElementOfThisScreen()
  {

  }

  @Override
  public Location getCurrentLocation()
  {
    return userLocation;
  }

  @Override
  public Coordinates getMallCoordinates()
  {
    // Reads the mall from the database by the stored id, unlike the map code, which takes
    // coordinates from mallPreferences.
    Mall mall = dbHelper.getMallById(megaPref.getMallId());

    return mall.getCoordinates();
  }

  @Override
  public void showTaxiInfo(TaxiInfo taxiInfo)
  {
    // The TaxiView callbacks post to the UI thread and skip the update when routesAdapter is null,
    // which is the case before routes load or when the sheet was hidden for lack of data.
    getActivity().runOnUiThread(() -> {
      if (routesAdapter != null) {
        routesAdapter.showTaxiInfo(taxiInfo);
      }
    });
  }

  @Override
  public void showTaxiPermissions()
  {
    getActivity().runOnUiThread(() -> {
      if (routesAdapter != null) {
        routesAdapter.showTaxiPermissions();
      }
    });
  }

  @Override
  public void showRequestInProgress()
  {
    getActivity().runOnUiThread(() -> {
      if (routesAdapter != null) {
        routesAdapter.showRequestInProgress();
      }
    });
  }

  @Override
  public void showWrongRegionError()
  {
    getActivity().runOnUiThread(() -> {
      if (routesAdapter != null) {
        // The region error is logged to analytics only when the adapter exists.
        taxiAnalytics.showWrongRegionError();
        routesAdapter.showWrongRegionError();
      }
    });
  }

  @Override
  public void showInfo()
  {
    // Both policy dialogs offer to open taxi_politics_url through an ACTION_VIEW intent; this one
    // uses the short text, showValidResponseInfo the full text.
    new MaterialDialog.Builder(getActivity())
        .content(R.string.taxi_politics_short)
        .positiveText(R.string.action_transition)
        .onPositive((dialog1, which) -> {
          getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getActivity().getResources().getString(R.string.taxi_politics_url))));
        })
        .negativeText(R.string.action_close)
        .show();
  }

  @Override
  public void showValidResponseInfo()
  {
    new MaterialDialog.Builder(getActivity())
        .content(R.string.taxi_politics)
        .positiveText(R.string.action_transition)
        .onPositive((dialog1, which) -> {
          getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getActivity().getResources().getString(R.string.taxi_politics_url))));
        })
        .negativeText(R.string.action_close)
        .show();
  }

  @Override
  public void requestPermissions() {
    // Hands the permission request to a shared dialog helper that also receives taxiPref.
    YandexTaxiPermissionsDialogKt.requestPermission(getActivity(),taxiPref);
  }

}
