/*
 * Builds each new object by copying timer, timerSLA and placeId field by field. A response carries
 * no update time, so the caller passes one in; a row already holds its own updatedTime.
 */
package ru.privitro.mega.data.hfs.mapper

import javax.inject.Inject
import ru.privitro.mega.api.hfs.HfsCourierTimerResponse
import ru.privitro.mega.business.hfs.model.HfsCourierTimerChillZoneModel
import ru.privitro.mega.data.hfs.model.HfsCourierTimerChillZoneDb

class HfsChillZoneMapperImpl @Inject constructor(): HfsChillZoneMapper {
    /**
     * updatedTime comes from the argument, not from the response.
     */
    override fun mapTimer(from: HfsCourierTimerResponse, updatedTime: Long): HfsCourierTimerChillZoneModel {
        return HfsCourierTimerChillZoneModel(
                timer = from.timer,
                timerSLA = from.timerSLA,
                placeId = from.placeId,
                updatedTime = updatedTime
        )
    }

    /**
     * Reuses the row's stored updatedTime instead of taking a new one, unlike the two response
     * mappers.
     */
    override fun mapTimerDbToDomain(from: HfsCourierTimerChillZoneDb): HfsCourierTimerChillZoneModel {
        return HfsCourierTimerChillZoneModel(
            timer = from.timer,
            timerSLA = from.timerSLA,
            placeId = from.placeId,
            updatedTime = from.updatedTime
        )
    }

    /**
     * Fills the same fields as mapTimer, so passing this row to mapTimerDbToDomain gives a model
     * with equal values.
     */
    override fun mapTimerToDb(from: HfsCourierTimerResponse, updatedTime: Long): HfsCourierTimerChillZoneDb {
        return HfsCourierTimerChillZoneDb(
                timer = from.timer,
                timerSLA = from.timerSLA,
                placeId = from.placeId,
                updatedTime = updatedTime
        )
    }

}
