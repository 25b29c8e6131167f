/*
 * Holds a required name with a nullable gigyaId and date.
 */
package ru.privitro.mega.ui.meetup.model

data class MeetUpTicketQrUiModel(
    val gigyaId: String?,
    val name: String,
    val date: String?,
)
