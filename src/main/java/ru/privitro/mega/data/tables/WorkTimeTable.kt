/*
 * Mutable record of a named time span, tied to a mall and a point.
 */
package ru.privitro.mega.data.tables

data class WorkTimeTable(
        var id: Long,
        var mallId: Long,
        var pointId: Long,
        var worktimeName: String?,
        var from: String?,
        var to: String?
)
