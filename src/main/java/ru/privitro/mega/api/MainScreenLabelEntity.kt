/*
 * Has the same fields as MainScreenAlertDTO and adds a table-name constant for storage.
 */
package ru.privitro.mega.api

import ru.privitro.mega.data.tables.screen.Action

data class MainScreenLabelEntity(
        val id: Long,
        val malls: List<Long>,
        val text: String,
        val level: String,
        val authorizedUser: Boolean?,
        val action: Action?
) {
    companion object {
        const val tableName = "main_screen_label"
    }
}
