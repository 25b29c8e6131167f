/*
 * Holds one club's data as immutable values, and only mallName may be null.
 */
package ru.privitro.mega.ui.meetup.model

data class ClubUiModel(
    val id: String,
    val name: String,
    val pictureUrl: String,
    val description: String,
    val mallId: Long,
    val logoUrl: String,
    val mallName: String?,
)
