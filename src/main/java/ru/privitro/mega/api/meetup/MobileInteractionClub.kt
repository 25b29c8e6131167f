/*
 * Request body for joining or leaving a club in a mall.
 */
package ru.privitro.mega.api.meetup

data class MobileInteractionClub(
    val clubId: String,
    val mallId: Long,
    val timeStamp: String
)
