/*
 * Contract for fetching the courier chill-zone timer and registering or cancelling a courier's
 * chill-zone entry reactively.
 */
package ru.privitro.mega.data.hfs.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.privitro.mega.business.hfs.model.HfsCourierTimerChillZoneModel

interface HfsChillZoneRepository {

    fun getCourierTimerChillZone(): Single<HfsCourierTimerChillZoneModel>

    fun tryRegisterCourierChillZone(deliveryPlaceId: String, canceled: Boolean): Completable
}
