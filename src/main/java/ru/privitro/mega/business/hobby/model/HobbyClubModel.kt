/*
 * Holds a hobby club's display data plus its mall, whose name is nullable.
 */
package ru.privitro.mega.business.hobby.model

data class HobbyClubModel(
    val id: String,
    val name: String,
    val pictureUrl: String,
    val logoUrl: String,
    val description: String,
    val mallId: Long,
    val mallName: String?
)
