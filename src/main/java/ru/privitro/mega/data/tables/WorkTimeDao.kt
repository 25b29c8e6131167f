/*
 * Stores WorkTime objects as a work_time row plus optional link rows to a mall and a point, and
 * reads them back. Writes go through createOrUpdate(WorkTime), which calls toDB before writing.
 * Reads go through getAll and getWorkTimeForMall, which call fromDB on each result. Link rows are
 * cleared by their own delete queries, separately from the work_time row.
 */
package ru.privitro.mega.data.tables

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Work-time rows and their links to the mall and the point they belong to.
 */
@Dao
interface WorkTimeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdate(workTime: WorkTimeTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdate(mallCrossRef: WorkTimeMallCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdate(pointCrossRef: WorkTimePointCrossRef)

    @Delete
    fun delete(worktime: WorkTimeTable)

    @Transaction
    fun getAll(): List<WorkTime> = _getAll().onEach { it.fromDB() }

    @Transaction
    fun getWorkTimeForMall(mallId: Long): List<WorkTime> = _getWorkTimeForMall(mallId).onEach { it.fromDB() }

    @Transaction
    fun insertAll(vararg workTimes: WorkTime) {
        // Each item goes through createOrUpdate(WorkTime), and @Transaction makes the whole batch
        // commit or fail together.
        workTimes.forEach { createOrUpdate(it) }
    }

    /**
     * There is no WHERE clause, so this drops the mall links of every mall.
     */
    @Query("DELETE FROM work_time_mall_cross_ref")
    fun deleteMallWorkTime()

    @Query("DELETE FROM work_time_mall_cross_ref WHERE mall_id=:mallId")
    fun deleteMallWorkTime(mallId: Long)

    @Query("DELETE FROM work_time_point_cross_ref WHERE point_id=:pointId")
    fun deletePointWorkTime(pointId: Long)

    @Query("SELECT * FROM work_time")
    fun _getAll(): List<WorkTime>

    /**
     * Returns hours linked to the mall directly plus hours of that mall's anchor-tenant points.
     * UNION drops rows found by both branches.
     */
    @Query("SELECT * FROM work_time WHERE work_time_mall_id=:mallId UNION SELECT work_time.* FROM work_time JOIN point ON work_time.work_time_point_id = point.point_id AND point.point_mall_id=:mallId AND point.isAnchorTenant = 1")
    fun _getWorkTimeForMall(mallId: Long): List<WorkTime>

    /**
     * Stores the row and links it to its mall and point, when they are set.
     */
    fun createOrUpdate(workTime: WorkTime) {
        workTime.toDB()
        // Without a row, nothing is written, not even the links.
        val row = workTime.worktime ?: return
        createOrUpdate(row)
        // Links are keyed by the row's id, so the row must carry its final id before they are
        // built.
        workTime.mall?.let { createOrUpdate(WorkTimeMallCrossRef(row.id, it.id)) }
        workTime.point?.let { createOrUpdate(WorkTimePointCrossRef(row.id, it.id)) }
    }

    fun delete(worktime: WorkTime) {
        // Only the work_time row is passed to delete; a WorkTime without a row is ignored.
        worktime.worktime?.let { delete(it) }
    }
}
