/*
 * Declares one Retrofit GET that fetches taxi information for a route, passed as the rll query
 * parameter, as a Single.
 */
package ru.privitro.mega.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.privitro.mega.data.taxi.TaxiInfo

interface TaxiApi {

    /**
     * rll is the route as createPathToTaxi builds it: "lon,lat~lon,lat". Where the service does
     * not operate it answers 204 (see isNotWorkingHere).
     */
    @GET("taxi_info")
    fun getTaxiInfo(@Query("rll") rll: String): Single<TaxiInfo>
}
