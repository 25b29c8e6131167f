/*
 * Room join table that links a work-time row to a mall under a composite key. Deleting either
 * parent row removes the link through a cascading foreign key, and mallId is indexed.
 */
package ru.privitro.mega.data.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(tableName = "worktime_mall_ref", primaryKeys = ["worktimeId", "mallId"],
foreignKeys = [
    ForeignKey(onDelete = ForeignKey.CASCADE, entity = WorkTimeTable::class, parentColumns = ["id"], childColumns = ["worktimeId"]),
    ForeignKey(onDelete = ForeignKey.CASCADE, entity = Mall::class, parentColumns = ["id"], childColumns = ["mallId"])

])
data class WorkTimeMallCrossRef(
    val workTimeId: Long,
    @ColumnInfo(index = true)
    val mallId: Long
)
