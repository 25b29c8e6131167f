/*
 * Immutable value holder for a club and its mall.
 */
package ru.privitro.mega.data.meetup.model

data class Club(val id: String, val name: String, val pictureUrl: String, val logoUrl: String, val description: String,
                val mallId: Long)
