/*
 * Declares the Retrofit GET and POST endpoints for mall, map, transport, search, geo-zone and
 * constructor-screen data. The paths are relative and resolve against the base URL of the Retrofit
 * instance that builds this interface. Most methods pass a nullable If-Modified-Since or
 * If-None-Match header; Retrofit leaves a null header out of the request. These methods return
 * Single<Response<...>>, so the caller can read the status code, such as 304 Not Modified, instead
 * of getting only a body.
 */
package ru.privitro.mega.api

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.privitro.mega.data.AppSettings
import ru.privitro.mega.data.BaseUiBlock
import ru.privitro.mega.data.geo_zone.GeoZone
import ru.privitro.mega.data.model.Parking
import ru.privitro.mega.data.tables.City
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.tables.SearchQuery
import ru.privitro.mega.data.tables.Transport
import ru.privitro.mega.data.tables.map.MegaMap
import ru.privitro.mega.data.tables.screen.Section
import ru.privitro.mega.ui.ChatScreen
import ru.privitro.mega.ui.menu.MenuSection

interface InfoApi {

    @GET("main-screen")
    fun getMallScreenDataRx(@Query("mall") mallId: Long): Single<Response<List<Section>>>

    /**
     * Pass the last known modification date to request only newer data, or null to fetch
     * everything.
     */
    @GET("parkings")
    fun getParkings(@Query("mall") mallId: Long,
                    @Header("If-Modified-Since") date: String?): Single<Response<List<Parking>>>

    /**
     * A plain Call lets the caller choose between a blocking execute and an asynchronous enqueue.
     */
    @GET("maps")
    fun getMaps(@Query("mall") mallId: Long): Call<ArrayList<MegaMap>>

    @GET("transports")
    fun getRoutesRx(@Query("mall") mallId: Long,
                    @Header("If-Modified-Since") date: String?): Single<Response<ArrayList<Transport>>>

    /**
     * Conditional on an entity tag rather than a date, so the caller sends back the ETag of its
     * cached settings.
     */
    @GET("settings")
    fun getAppSettingsRx(@Header("If-None-Match") eTag: String?): Single<Response<AppSettings>>

    @GET("menu-section")
    fun getMenu(@Query("mall") mallId: Long): Single<Response<List<MenuSection>>>

    @GET("malls")
    fun getMallsRx(@Header("If-Modified-Since") date: String?): Single<Response<ArrayList<City>>>

    /**
     * With a bare Single<T>, the RxJava adapter turns a non-2xx status into an error, and the
     * headers cannot be read.
     */
    @GET("constructor/chat-screens")
    fun getChatNotification(): Single<List<ChatScreen>>

    @GET("malls/{mallId}/export")
    fun getMallDataRx(@Header("If-Modified-Since") date: String?,
                      @Path("mallId") mallId: Long): Single<Response<MallDataInteractor.Data>>

    /**
     * Call<Void> discards any response body; only success or failure is useful.
     */
    @POST("search-queries")
    fun sendLocalQueries(@Body listOfQueries: List<JsonObject>): Call<Void>

    @GET("search-queries")
    fun getPopularSearchQueriesRx(@Query("mall") mallId: Long,
                                  @Header("If-Modified-Since") date: String?): Single<Response<List<SearchQuery>>>

    @POST("search-queries/{id}/mark_empty")
    fun markEmptySearchQuery(@Path(value = "id") queryId: Long, @Body body: SearchQuery): Call<Void>

    @GET("search-excludes")
    fun getSearchExcludeRx(): Single<Response<List<String>>>

    /**
     * The pointId argument is sent as the point_type_id query parameter.
     */
    @GET("points")
    fun getPointsAsync(@Query("mall") mallId: Long,
                       @Query("point_type_id") pointId: Long,
                       @Header("If-Modified-Since") date: String?): Single<Response<List<Point>>>

    @GET("geo_zones")
    fun getGeoZones(@Header("If-Modified-Since") date: String?): Call<List<GeoZone>>

    /**
     * Same endpoint as getGeoZones, wrapped in a Single for reactive callers.
     */
    @GET("geo_zones")
    fun getGeoZonesRx(@Header("If-Modified-Since") date: String?): Single<Response<List<GeoZone>>>

    @GET("constructor/more-possibilities")
    fun getMorePossibilitiesScreen(@Query("mall") mallId: Long): Single<List<BaseUiBlock>>

    @GET("constructor/earn-points")
    fun getEarnPointsScreen(@Query("mall") mallId: Long): Single<List<BaseUiBlock>>

    @GET("constructor/main-screen-alert")
    fun getMainScreenAlert(): Single<Response<List<MainScreenAlertDTO>>>
}
