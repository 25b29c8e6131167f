/*
 * Holds one main-screen alert returned by getMainScreenAlert, with its target malls and optional
 * action.
 */
package ru.privitro.mega.api

import ru.privitro.mega.data.tables.screen.Action

data class MainScreenAlertDTO(
    val id: Long,
    val malls: List<Long>,
    val text: String,
    val level: String,
    val authorizedUser: Boolean?,
    val action: Action?
)
