/*
 * Keeps the local city and mall list in step with the server and registers the saved mall with the
 * push service. updateMalls chains two requests: the app-settings refresh runs first, and only if
 * it succeeds are malls fetched since the stored update date. The map hashes and URLs of those
 * malls go into VisioglobePref, and the cities are saved through DBHelper. mDate carries the
 * server's response time from that fetch into saveAndReturnAll, which stores it as the next update
 * date. Every subscription is added to the one CompositeDisposable this instance owns.
 */
package ru.privitro.mega.api.data

import android.text.TextUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.Response

import ru.privitro.mega.api.InfoApi
import ru.privitro.mega.api.push.PushApi
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.City
import ru.privitro.mega.data.visialglobe.VisioglobePref
import ru.privitro.mega.location.LocationInteractor
import ru.privitro.mega.utils.rx.RxSchedulers
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.background

class MallInteractor @Inject constructor(
    val infoApi: InfoApi,
    val pushApi: PushApi,
    val pref: MegaPref,
    val vgPref: VisioglobePref,
    val dbHelper: DBHelper,
    var locationInteractor: LocationInteractor,
    val appSettingsInteractor: AppSettingsInteractor,
    val resourceManager: ResourceManager
) {

    val disposables: CompositeDisposable = CompositeDisposable()
    val TAG = "MallInteractor"
    /**
     * Set from the X-Response-Time header before saveAndReturnAll reads it; null when the header
     * is missing.
     */
    var mDate: String? = null

    /**
     * Errors from either request are only printed, and a non-successful malls response is dropped,
     * so stored data and the update date stay as they were.
     */
    fun updateMalls() {

        var disposable = background(appSettingsInteractor.getSetting())
            .subscribe { appSettings, throwable ->
                if (throwable == null) {

                    // Process malls
                    var disposable = background(infoApi.getMallsRx(pref.mallsUpdateDate))
                        .subscribe { param, throwable ->
                            if(throwable==null){
                                if(param!!.isSuccessful()){
                                    mDate = param.headers()["X-Response-Time"]
                                    val body = param.body() as ArrayList<City>?

                                    if(body!=null){
                                        for (city in body) {
                                            for (mall in city.malls){
                                                var hash = mall. visioglobeHash
                                                var id = mall.id
                                                var url = mall.visioglobeUrl
                                                // A non-empty hash or URL each raises the mall's
                                                // changed flag; null or empty values leave earlier
                                                // prefs in place.
                                                if (hash != null && hash.isNotEmpty()) {
                                                    vgPref.setMapHash(id.toInt(), hash)
                                                    vgPref.setMapHashChanged(id, true)
                                                }
                                                if (url != null && url.isNotEmpty()) {
                                                    vgPref.setMapUrl(id.toInt(), url)
                                                    vgPref.setMapHashChanged(id, true)
                                                }
                                            }

                                        }
                                        saveAndReturnAll(body)
                                    }

                                }
                            }else{
                                throwable.printStackTrace()
                            }

                        }
                        .add(disposables)

                }else{
                    throwable.printStackTrace()
                }

            }
            .add(disposables)
    }

    /**
     * With isAllCities every stored city is returned sorted by name; otherwise cities with no
     * malls are dropped and DAO order is kept. Any failure, including a null cityName during
     * sorting, is rethrown as RuntimeException.
     */
    fun getMallsDB(isAllCities: Boolean = false): List<City> {
        try {
            val cities: MutableList<City> = dbHelper.getCityDao().all.toMutableList()

            if (isAllCities) {
                cities.sortWith { city, city2 -> city.cityName!!.compareTo(city2.cityName!!) }
                return cities.toList()
            }

            val citiesWithMalls: MutableList<City> = mutableListOf()
            for (city in cities) {
                if (city.malls.isNotEmpty()) {
                    citiesWithMalls.add(city)
                }
            }
            return citiesWithMalls
        } catch (ex: Exception) {
            throw RuntimeException(ex)
        }

    }

    /**
     * Reloads the whole table after saving, so the result is what is stored rather than only what
     * arrived. A failed save throws before the date is written, and the date is stored only when
     * at least one city exists.
     */
    private fun saveAndReturnAll(data: ArrayList<City>?): ArrayList<City> {
        var citiesNew = ArrayList<City>()

        if(data!=null){
            if (!dbHelper.saveCitiesWithMalls(data)) {
                throw RuntimeException("Failed to save cities")
            }
        }

        citiesNew.addAll(dbHelper.cityDao.all)

        if (citiesNew.isNotEmpty()) {
            pref.saveMallsUpdateDate(mDate)
        }

        return citiesNew
    }

    /**
     * Runs once the location callback delivers coordinates, sending the saved mall id with them;
     * -1 means no mall is saved and the callback throws.
     */
    fun attachMall() {
        locationInteractor.getLocationAndExecute { lat, lng ->
            val mallId = pref.mallId
            if (mallId == -1L) {
                throw RuntimeException("No saved mall")
            }
            var disposable = pushApi.attachMall(mallId, lat, lng).subscribeOn(RxSchedulers.io)
                .observeOn(RxSchedulers.main)
                .subscribe(
                    { voidResponse: Response<Void?> ->
                        val errorMessage: String? = voidResponse.headers()["X-Error-Message"]
                        val errorCode: String? = voidResponse.headers()["X-Error-Code"]
                        if (errorCode != null) {
                            // This error code restarts the whole attach flow, including a fresh
                            // location request; other codes are not acted on.
                            if (errorCode == "NEED_TOKEN_REFRESH") {
                                attachMall()
                            }
                        }
                        if (TextUtils.isEmpty(errorMessage)) {
                            val message = voidResponse.message()
                        }
                    }) { throwable: Throwable? -> }
                .add(disposables)

        }
    }
}
