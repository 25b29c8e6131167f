/*
 * A social network link whose id defaults to 0, with mallId and url nullable.
 */
package ru.privitro.mega.data.tables

data class SocialNetwork(
    var id: Long = 0,
    var mallId: Long?,

    var title: String,
    var url: String?
)
