/*
 * Immutable record of a program, linked to one mall through mallId.
 */
package ru.privitro.mega.business.meetup.model

data class ProgramModel(
    val id: String,
    val name: String,
    val description: String,
    val mallId: Long
)
