/*
 * Implements the chill-zone contract over HfsApi, with every call keyed by the mall id held in
 * MegaPref. The timer fetch saves a successful body through DBHelper and then maps it to the
 * business model, both stamped with the time the response was received. Non-2xx responses become
 * HttpException errors. Registration only turns the response status into completion or error.
 */
package ru.privitro.mega.data.hfs.repository

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException
import ru.privitro.mega.api.hfs.HfsApi
import ru.privitro.mega.api.hfs.HfsRegisterCourierRequest
import ru.privitro.mega.business.hfs.model.HfsCourierTimerChillZoneModel
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.hfs.mapper.HfsChillZoneMapper
import ru.privitro.mega.di.scopes.HfsScope
import javax.inject.Inject

@HfsScope
class HfsChillZoneRepositoryImpl @Inject constructor(
    private val api: HfsApi,
    private val mapper: HfsChillZoneMapper,
    private val megaPref: MegaPref,
    private val dbHelper: DBHelper,
) : HfsChillZoneRepository {

    override fun getCourierTimerChillZone(): Single<HfsCourierTimerChillZoneModel> {
        // doOnSuccess runs before map, so a successful body is saved through dbHelper before it is
        // mapped for the caller; an unsuccessful response skips saving.
        return api.getCourierChillZoneTimer(megaPref.mallId)
            .doOnSuccess { response ->
                // Cache the received timer locally for the current mall
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        dbHelper.saveCourierChillZoneTimer(
                            megaPref.mallId,
                            mapper.mapTimerToDb(body, response.raw().receivedResponseAtMillis)
                        )
                    }
                }
            }.map { response ->
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        mapper.mapTimer(body, response.raw().receivedResponseAtMillis)
                    }
                } else {
                    // Throwing inside map makes the Single fail with the rejected response, so
                    // callers see non-2xx statuses as HttpException.
                    throw HttpException(response)
                }
            }
    }

    override fun tryRegisterCourierChillZone(
        deliveryPlaceId: String,
        canceled: Boolean
    ): Completable {
        // The request carries the mall id as an Int, along with the delivery place and the cancel
        // flag.
        return api.registerCourierChillZone(
            HfsRegisterCourierRequest(megaPref.mallId.toInt(), deliveryPlaceId, canceled)
        ).flatMapCompletable { response ->
            if (response.isSuccessful) {
                Completable.complete()
            } else {
                Completable.error(HttpException(response))
            }
        }
    }

}
