/*
 * Room join table that links a work-time row to a point under a composite key. Deleting the
 * work-time row or the point cascades to the link, and pointId is indexed for lookups.
 */
package ru.privitro.mega.data.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(tableName = "worktime_point_ref", primaryKeys = ["worktimeId", "pointId"],
    foreignKeys = [
        ForeignKey(onDelete = ForeignKey.CASCADE, entity = WorkTimeTable::class, parentColumns = ["id"], childColumns = ["worktimeId"]),
        ForeignKey(onDelete = ForeignKey.CASCADE, entity = Point::class, parentColumns = ["id"], childColumns = ["pointId"])

    ])
data class WorkTimePointCrossRef(
    val workTimeId: Long,
    @ColumnInfo(index = true)
    val pointId: Long,
)
