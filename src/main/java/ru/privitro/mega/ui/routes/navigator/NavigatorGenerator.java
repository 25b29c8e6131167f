/*
 * Finds which navigation apps can build a route, and creates the intents that launch them. getList
 * probes the PackageManager with the same intent builders used for real launches, so an app is
 * listed only if its launch intent resolves. Entries come in a fixed order (Google Maps, Yandex
 * Navigator, Yandex Maps), and each carries a fixed numeric type code.
 */
package ru.privitro.mega.ui.routes.navigator;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.privitro.mega.data.Navigator;

public class NavigatorGenerator {

    public static ArrayList<Navigator> getList(Context context) {
        PackageManager mPackageManager = context.getPackageManager();
        ArrayList<Navigator> list = new ArrayList<>();

        //check if GoogleMaps installed
        List<ResolveInfo> activities = mPackageManager.queryIntentActivities(getGoogleMapsIntent(1, 1), 0);
        // Only the first activity that resolves supplies the label and icon. A null or empty
        // result leaves this app out.
        if (activities != null && activities.size() > 0) {
            Navigator n = new Navigator();
            n.setName(activities.get(0).loadLabel(mPackageManager).toString());
            n.setDrawable(activities.get(0).loadIcon(mPackageManager));
            n.setType(8841);
            list.add(n);
        }

        //check if YandexNavigator installed
        activities = mPackageManager.queryIntentActivities(getYandexNavigatorIntent(0, 0), 0);
        if (activities != null && activities.size() > 0) {
            Navigator n = new Navigator();
            n.setName(activities.get(0).loadLabel(mPackageManager).toString());
            n.setDrawable(activities.get(0).loadIcon(mPackageManager));
            n.setType(8843);
            list.add(n);
        }

        //check if YandexMaps installed
        activities = mPackageManager.queryIntentActivities(getYandexMapsIntent(0, 0, null), 0);
        // A null location makes the probe test the action-and-package form of the intent, not the
        // yandexmaps URI used when a location is known.
        if (activities != null && activities.size() > 0) {
            Navigator n = new Navigator();
            n.setName(activities.get(0).loadLabel(mPackageManager).toString());
            n.setDrawable(activities.get(0).loadIcon(mPackageManager));
            n.setType(8842);
            list.add(n);
        }

        return list;
    }

    /**
     * The destination goes in the lat_to and lon_to extras, and no start point is passed. Extras
     * don't affect resolution, so the 0,0 probe coordinates are harmless.
     */
    public static Intent getYandexNavigatorIntent(double lat, double lng) {
        Intent intent = new Intent("ru.yandex.yandexnavi.action.BUILD_ROUTE_ON_MAP")
                .setPackage("ru.yandex.yandexnavi");
        intent.putExtra("lat_to", lat);
        intent.putExtra("lon_to", lng);
        return intent;
    }

    public static Intent getYandexMapsIntent(double lat, double lng, Location loc) {
        Intent intent;
        // Locale.ENGLISH keeps a dot as the decimal separator in the URI. Example: lat 55.75, lng
        // 37.61 and a location at 55.7, 37.5 give rtext=55.750000,37.610000~55.700000,37.500000,
        // with %f writing six decimals.
        if (loc != null) {
            Uri uri = Uri.parse(String.format(Locale.ENGLISH,
                    "yandexmaps://maps.yandex.ru/?rtext=%f,%f~%f,%f&rtt=auto",
                    lat, lng, loc.getLatitude(), loc.getLongitude()));
            intent = new Intent(Intent.ACTION_VIEW, uri);
        } else {
            intent = new Intent("ru.yandex.yandexmaps.action.BUILD_ROUTE_ON_MAP")
                    .setPackage("ru.yandex.yandexmaps");
            intent.putExtra("lat_to", lat);
            intent.putExtra("lon_to", lng);
        }
        return intent;
    }

    public static Intent getGoogleMapsIntent(double lat, double lng) {
        String mode = "d"; // car

        // daddr holds the destination and dirflg=d selects car directions. The probe call from
        // getList with 1,1 yields daddr=1.000000,1.000000.
        String mapLink = String.format(Locale.ENGLISH,
                "http://maps.google.com/maps?daddr=%f,%f&dirflg=" + mode,
                lat, lng);
        Uri.parse("google.streetview:cbll=46.414382,10.013988");
        // setPackage limits the ACTION_VIEW intent to the Maps app, so it resolves only when that
        // app is installed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapLink))
                .setPackage("com.google.android.apps.maps");
        return intent;
    }

}
