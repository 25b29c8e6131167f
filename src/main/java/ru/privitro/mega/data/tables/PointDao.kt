/*
 * Room DAO for the point table and the work times tied to points. Each underscored query returns
 * rows as stored. The wrappers getById, getAll and getWorkTimeForMall run those queries in one
 * transaction and then attach work times, or call fromDB on each WorkTime, before returning. The
 * point queries filter on deleted = 0, but the work-time joins do not, and neither do the writes.
 */
package ru.privitro.mega.data.tables

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Points of the malls. Reads skip rows marked deleted; getById and getAll also load each point's
 * work times.
 */
@Dao
interface PointDao {

    /**
     * REPLACE overwrites the row with the same primary key, so saving a known point updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdate(point: Point)

    /**
     * Rows are written in list order, so when a key repeats, the later entry wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(points: List<Point>)

    /**
     * Rows are matched by primary key; points not in the table are skipped without error.
     */
    @Delete
    fun deleteAll(points: List<Point>)

    /**
     * Removes the row whatever its deleted flag; a null id binds NULL, which matches no row.
     */
    @Query("DELETE FROM point WHERE point_id = :id")
    fun deleteById(id: Long?)

    /**
     * A null id returns null without running a query, and so does a missing or deleted point; a
     * found point gets its work times before it is returned.
     */
    @Transaction
    fun getById(id: Long?): Point? = id?.let { _getById(it) }?.also { withWorkTime(it) }

    /**
     * Besides the mall's own points, _getAll also returns points with mall id 0 and every point of
     * type 7 from any mall. Each point returned then costs one more work-time query, so 50 points
     * mean 51 queries.
     */
    @Transaction
    fun getAll(mallId: Long): List<Point> = _getAll(mallId).onEach { withWorkTime(it) }

    /**
     * onEach returns the same list after calling fromDB on each item, so callers receive converted
     * work times.
     */
    @Transaction
    fun getWorkTimeForMall(mallId: Long): List<WorkTime> = _getWorkTimeForMall(mallId).onEach { it.fromDB() }

    /**
     * Returns the row without work times; getById gives the loaded form.
     */
    @Query("SELECT * FROM point WHERE deleted = 0 AND point_id = :id")
    fun _getById(id: Long): Point?

    @Query("SELECT * FROM point WHERE deleted = 0 AND name = :name AND point_mall_id = :mallId")
    fun _getByName(name: String?, mallId: Long): Point?

    @Query("SELECT * FROM point WHERE deleted = 0 AND categories LIKE :category AND point_mall_id = :mallId")
    fun _getByCategory(category: String?, mallId: Long): Point?

    @Query("SELECT COUNT(point_id) FROM point WHERE deleted = 0 AND point_mall_id=:mallId AND pointType=:pointType")
    fun getPointsCount(mallId: Long, pointType: Int): Int

    /**
     * Returns the point without work times, and only when it belongs to that mall; unlike getAll,
     * points of mall 0 are not matched.
     */
    @Query("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=:mallId AND point_id = :id")
    fun getByMallAndId(mallId: Long, id: Long): Point?

    @Query("SELECT * FROM point WHERE deleted = 0 AND (point_mall_id=:mallId OR point_mall_id=0 OR pointType=7)")
    fun _getAll(mallId: Long): List<Point>

    /**
     * Matches only this mall and type exactly, and loads no work times.
     */
    @Query("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=:mallId AND pointType=:pointType")
    fun getAllWithPointType(mallId: Long, pointType: Long): List<Point>

    /**
     * An empty pointTypes list matches no rows.
     */
    @Query("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=:mallId AND pointType IN (:pointTypes)")
    fun getAllWithPointTypes(mallId: Long, pointTypes: List<Long>): List<Point>

    /**
     * This query and the five after it differ only in which hfs flags must equal 1; the combined
     * ones require both flags of their pair.
     */
    @Query("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=:mallId AND pointType IN (:pointTypes) AND hfsOversize = 1")
    fun getHfsOversizePoint(mallId: Long, pointTypes: List<Long>): List<Point>

    @Query("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=:mallId AND pointType IN (:pointTypes) AND hfsOversizeOut = 1")
    fun getHfsOversizeOutPoint(mallId: Long, pointTypes: List<Long>): List<Point>

    @Query("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=:mallId AND pointType IN (:pointTypes) AND hfsCart = 1")
    fun getHfsCartPoint(mallId: Long, pointTypes: List<Long>): List<Point>

    @Query("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=:mallId AND pointType IN (:pointTypes) AND hfsCartOut = 1")
    fun getHfsCartOutPoint(mallId: Long, pointTypes: List<Long>): List<Point>

    @Query("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=:mallId AND pointType IN (:pointTypes) AND hfsOversize = 1 AND hfsCart = 1")
    fun getHfsOversizeAndCartPoint(mallId: Long, pointTypes: List<Long>): List<Point>

    @Query("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=:mallId AND pointType IN (:pointTypes) AND hfsOversizeOut = 1 AND hfsCartOut = 1")
    fun getHfsOversizeOutAndCartOutPoint(mallId: Long, pointTypes: List<Long>): List<Point>

    /**
     * Returns the first undeleted point of type 12775 in the mall, or null when there is none.
     */
    @Query("SELECT point_id FROM point WHERE deleted = 0 AND point_mall_id = :mallId AND pointType = 12775")
    fun getDrivePointId(mallId: Long): Long?

    @Query("SELECT CAST(COUNT(*) AS bit) FROM point WHERE deleted = 0 AND point_id=:pointsId")
    fun idExists(pointsId: Long): Boolean

    /**
     * Goes through work_time_point_cross_ref, so a work time linked to two points comes back once
     * per link; rows are filtered on the work time's own mall id.
     */
    @Query("SELECT * FROM work_time JOIN work_time_point_cross_ref ON work_time.work_time_id = work_time_point_cross_ref.work_time_id JOIN point ON work_time_point_cross_ref.point_id = point.point_id WHERE work_time_mall_id=:mallId")
    fun _getWorkTimeForMall(mallId: Long): List<WorkTime>

    /**
     * Links through work_time_point_id instead of the cross-ref table that _getWorkTimeForMall
     * uses.
     */
    @Query("SELECT * FROM work_time JOIN point ON work_time.work_time_point_id = point.point_id WHERE work_time.work_time_point_id=:pointId")
    fun _getWorkTimeForPoint(pointId: Long): List<WorkTime>

    /**
     * Replaces point.workTime with a fresh list whose entries have passed through fromDB.
     */
    private fun withWorkTime(point: Point) {
        point.workTime = _getWorkTimeForPoint(point.id).onEach { it.fromDB() }
    }
}
