/*
 * Refreshes the stored geo zones with one asynchronous request. execute sends the last saved
 * update date. On a 200 reply, the callback replaces the stored zones and saves the server's
 * response time for the next request. Failures are only logged.
 */
package ru.privitro.mega.data.geo_zone;

import android.util.Log;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;

public class GeoZoneUpdater implements Callback<List<GeoZone>> {

    private static final String TAG = "GeoZoneUpdater";

    private InfoApi infoApi;
    private DBHelper dbHelper;
    private MegaPref megaPref;

    public GeoZoneUpdater(InfoApi infoApi, DBHelper dbHelper, MegaPref megaPref) {
        this.infoApi = infoApi;
        this.dbHelper = dbHelper;
        this.megaPref = megaPref;
    }

    /**
     * enqueue returns immediately, and this object receives the result later through onResponse or
     * onFailure.
     */
    public void execute() {
        infoApi.getGeoZones(megaPref.getGeoZoneUpdateDate()).enqueue(this);
    }

    @Override
    public void onResponse(Call<List<GeoZone>> call, Response<List<GeoZone>> response) {
        if (response != null && response.code() == 200) {

            // Old zones are deleted before the new list is inserted, so only the latest list
            // remains. A non-200 reply leaves both the zones and the saved date unchanged.
            dbHelper.deleteGeoZones();
            dbHelper.putGeoZoneList(response.body());

            // This header value becomes the date sent by the next execute. If the header is
            // absent, null is passed on.
            String dateValue = response.headers().get("X-Response-Time");
            megaPref.saveGeoZoneUpdateDate(dateValue);

        }
    }

    @Override
    public void onFailure(Call<List<GeoZone>> call, Throwable t) {
        Log.e(TAG, "fail to update geo zones: " + t);
    }
}
