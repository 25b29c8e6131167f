/*
 * Refreshes the locally stored HFS points and parking data for the current mall from the info API.
 * Each method returns a Single that emits true once the work is done. updateSpecialPoints sends
 * seven point requests, one per numeric category id, and zips them, so the database write happens
 * only after all seven have answered. addPoints reduces each response to a usable list.
 * updateParkingsPoints sends a single request. Both read the mall id and a last-update stamp from
 * MegaPref and write a new stamp from the X-Response-Time header, so the next call asks only for
 * changes since the last accepted sync.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases

import io.reactivex.Single
import io.reactivex.functions.Function7
import retrofit2.Response
import ru.privitro.mega.api.InfoApi
import ru.privitro.mega.api.hfs.HfsApi
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.di.scopes.HfsScope
import javax.inject.Inject

@HfsScope
class HfsPurchasesPointDelegate @Inject constructor(
        private val infoApi: InfoApi,
        private val dbHelper: DBHelper,
        private val hfsApi: HfsApi,
        private val megaPref: MegaPref
) {
    /**
     * Emits true whether or not anything was saved. An error from any of the seven requests fails
     * the whole zip, and then nothing is written.
     */
    fun updateSpecialPoints(): Single<Boolean> {
        val mallId: Long = megaPref.getMallId()
        // Every request passes the points-specific stamp, or the general mall data stamp when no
        // points stamp has been stored yet.
        val geoDropOffPointsSingle: Single<Response<List<Point>>> = infoApi.getPointsAsync(mallId, 7929L, if (megaPref.getPointsHfsUpdateDate() == null) megaPref.getMallDataUpdateDate() else megaPref.getPointsHfsUpdateDate())
        val geoPickUpPointsSingle: Single<Response<List<Point>>> = infoApi.getPointsAsync(mallId, 7930L, if (megaPref.getPointsHfsUpdateDate() == null) megaPref.getMallDataUpdateDate() else megaPref.getPointsHfsUpdateDate())
        val geoCollectionPointsSingle: Single<Response<List<Point>>> = infoApi.getPointsAsync(mallId, 7931L, if (megaPref.getPointsHfsUpdateDate() == null) megaPref.getMallDataUpdateDate() else megaPref.getPointsHfsUpdateDate())
        val geoDrivePointSingle: Single<Response<List<Point>>> = infoApi.getPointsAsync(mallId, 12775L, if (megaPref.getPointsHfsUpdateDate() == null) megaPref.getMallDataUpdateDate() else megaPref.getPointsHfsUpdateDate())
        val geoHomesSingle: Single<Response<List<Point>>> = infoApi.getPointsAsync(mallId, 28503L, if (megaPref.getPointsHfsUpdateDate() == null) megaPref.getMallDataUpdateDate() else megaPref.getPointsHfsUpdateDate())
        val geoParkingsSingle: Single<Response<List<Point>>> = infoApi.getPointsAsync(mallId, 28502L, if (megaPref.getPointsHfsUpdateDate() == null) megaPref.getMallDataUpdateDate() else megaPref.getPointsHfsUpdateDate())
        val geoAnywhereSingle: Single<Response<List<Point>>> = infoApi.getPointsAsync(mallId, 28504L, if (megaPref.getPointsHfsUpdateDate() == null) megaPref.getMallDataUpdateDate() else megaPref.getPointsHfsUpdateDate())
        // zip waits for all seven responses before the combiner runs, so the save and the stamp
        // update see every category at once.
        return Single.zip<Response<List<Point>>, Response<List<Point>>, Response<List<Point>>, Response<List<Point>>, Response<List<Point>>, Response<List<Point>>, Response<List<Point>>, Boolean>(geoDropOffPointsSingle, geoPickUpPointsSingle, geoCollectionPointsSingle, geoDrivePointSingle, geoHomesSingle, geoParkingsSingle, geoAnywhereSingle, Function7 { geoDropOffPoint: Response<List<Point>>,
                                geoPickupPoint: Response<List<Point>>, geoCollectionPoint: Response<List<Point>>,
                                geoDrivePoint: Response<List<Point>>,
                                geoHome: Response<List<Point>>, geoParking: Response<List<Point>>,
                                geoAnywhere: Response<List<Point>> ->
                val points = ArrayList<Point>()
                // A response that is not 200 or has no body adds nothing, so a 304 category
                // contributes no points while the other categories still do.
                points.addAll(addPoints(geoDropOffPoint))
                points.addAll(addPoints(geoPickupPoint))
                points.addAll(addPoints(geoCollectionPoint))
                points.addAll(addPoints(geoDrivePoint))
                points.addAll(addPoints(geoHome))
                points.addAll(addPoints(geoParking))
                points.addAll(addPoints(geoAnywhere))
                // An empty list skips both the save and the stamp update. If all seven answer 304,
                // the next call reuses the same stamp.
                if (points.size > 0) {
                    dbHelper.savePoints(points, mallId)
                    // The stamp advances only if every category answered 200 or 304, and the new
                    // value is read from the drop-off response header alone. Example: six 200s and
                    // one 500 save the six lists but keep the old stamp, so the next call asks
                    // again.
                    if (listOf(geoDropOffPoint, geoPickupPoint, geoCollectionPoint, geoDrivePoint, geoHome, geoParking, geoAnywhere).all { it.code() == 200 || it.code() == 304 })
                        megaPref.savePointsHfsUpdateDate(geoDropOffPoint.headers().get("X-Response-Time"))
                }
                true
        })
    }

    fun updateParkingsPoints(): Single<Boolean> {
        val mallId: Long = megaPref.getMallId()
        val parkingUpdateDate = megaPref.getParkingUpdateDate()
        // Unlike the points sync, any status other than 200, including 304, leaves the database
        // and the stamp untouched.
        return infoApi.getParkings(mallId, parkingUpdateDate).map { parking ->
            if (parking.code() == 200) {
                // deleteParking runs with the same body before putParkingList, and the stamp is
                // saved only after both writes.
                dbHelper.deleteParking(parking.body(), mallId)
                dbHelper.putParkingList(parking.body(), mallId)
                megaPref.saveParkingUpdateDate(parking.headers().get("X-Response-Time"))
            }
            true
        }
    }

    /**
     * Returns the body only for status 200 with a non-null body, and an empty list otherwise, so
     * callers can addAll without checks.
     */
    private fun addPoints(response: Response<List<Point>>): List<Point> {
        return if (response.code() == 200 && response.body() != null)
            response.body()!!
        else
            emptyList()
    }
}
