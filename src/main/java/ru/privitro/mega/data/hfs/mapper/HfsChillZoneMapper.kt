/*
 * Declares conversions of courier timer data between the network response, the database row and
 * the domain model, with the caller supplying the update time when mapping a response.
 */
package ru.privitro.mega.data.hfs.mapper

import ru.privitro.mega.api.hfs.HfsCourierTimerResponse
import ru.privitro.mega.business.hfs.model.HfsCourierTimerChillZoneModel
import ru.privitro.mega.data.hfs.model.HfsCourierTimerChillZoneDb

interface HfsChillZoneMapper {
    fun mapTimer(from: HfsCourierTimerResponse, updatedTime: Long): HfsCourierTimerChillZoneModel
    fun mapTimerDbToDomain(from: HfsCourierTimerChillZoneDb): HfsCourierTimerChillZoneModel
    fun mapTimerToDb(from: HfsCourierTimerResponse, updatedTime: Long): HfsCourierTimerChillZoneDb
}
