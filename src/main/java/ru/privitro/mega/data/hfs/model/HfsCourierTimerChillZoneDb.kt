/*
 * Holds one stored courier timer row together with its updatedTime.
 */
package ru.privitro.mega.data.hfs.model

data class HfsCourierTimerChillZoneDb(
        val timer: Int,
        val timerSLA: Int,
        val placeId: String,
        val updatedTime: Long
)
