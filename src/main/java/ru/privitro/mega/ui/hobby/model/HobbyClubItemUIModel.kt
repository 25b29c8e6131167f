/*
 * Display data for one hobby club list item, with its mall name resolved and a join flag.
 */
package ru.privitro.mega.ui.hobby.model

data class HobbyClubItemUIModel(
    val id: String,
    val name: String,
    val pictureUrl: String,
    val logoUrl: String,
    val description: String,
    val mallId: Long,
    val mallName: String,
    val opportunityToJoin: Boolean,
)
