/*
 * Carries a program's id, name, description and its numeric mall id.
 */
package ru.privitro.mega.ui.meetup.model

data class ProgramUiModel(
    val id: String,
    val name: String,
    val description: String,
    val mallId: Long,
)
