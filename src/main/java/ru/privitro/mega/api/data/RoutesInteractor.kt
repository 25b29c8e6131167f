/*
 * Fetches transport routes for the current mall from InfoApi, passing the last stored update date,
 * and syncs the result into the local transport and route tables. loadRoutes subscribes to the
 * request and stores the X-Response-Time header in date. saveAndReturnAll then writes or deletes
 * each transport with its routes and saves date as the next update date. getRoutesDB reads the
 * same data back without a network call.
 */
package ru.privitro.mega.api.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.privitro.mega.api.InfoApi
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.tables.RouteDao
import ru.privitro.mega.data.tables.Transport
import ru.privitro.mega.data.tables.TransportDao
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

class RoutesInteractor @Inject constructor() {

    @Inject
    lateinit var api: InfoApi

    @Inject
    lateinit var routeDao: RouteDao

    @Inject
    lateinit var transportDao: TransportDao

    @Inject
    lateinit var pref: MegaPref

    @Inject
    lateinit var dbHelper: DBHelper

    private val disposables = CompositeDisposable()

    /**
     * Set only by a successful load, right before saveAndReturnAll saves it; a missing header
     * leaves it null.
     */
    private var date: String? = null

    fun loadRoutes() {
        api.getRoutesRx(pref.mallId, pref.routesUpdateDate)
            .async()
            .subscribe({ response, e ->
                if (response != null && response.isSuccessful) {
                    date = response.headers()["X-Response-Time"]
                    saveAndReturnAll(response.body())
                } else if (e != null) {
                    // A response that is not successful but carries no exception is neither saved
                    // nor recorded.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            })
            .add(disposables)
    }


    fun getRoutesDB(): List<Transport> {
        return routeDao.getTransports(pref.mallId, transportDao.all)
    }


    private fun saveAndReturnAll(holders: List<Transport>?): List<Transport> {
        // Transport.AUTO entries are dropped, and a null body becomes an empty list, so the tables
        // stay unchanged but date is still saved.
        val list = holders
            ?.filter { it.id != Transport.AUTO }
            ?: arrayListOf()
        list.forEach { holder ->
            if (!holder.isDeleted && holder.routes != null) {
                holder.routes?.forEach { route ->
                    route.mallId = pref.mallId
                    route.coordinatesToJSON()
                    route.type = holder.id
                }
                holder.routes?.filter { it.isDeleted }?.map { it.id }?.apply {
                    routeDao.deleteDeleted(this, pref.mallId)
                }
                transportDao.createOrUpdate(holder)
                holder.routes?.let { routeDao.updateAll(it) }
            } else {
                transportDao.delete(holder)
                holder.routes?.map { it.id }?.apply {
                    routeDao.deleteDeleted(this, pref.mallId)
                }
            }
        }
        pref.saveRoutesUpdateDate(date)

        return routeDao.getTransports(pref.mallId, transportDao.all)
    }

}
