/*
 * Holds courier chill-zone timer values with a place id and an update time.
 */
package ru.privitro.mega.business.hfs.model

data class HfsCourierTimerChillZoneModel(val timer: Int,
                                         val timerSLA: Int,
                                         val placeId: String,
                                         val updatedTime: Long)
