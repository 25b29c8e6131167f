/*
 * Reads and writes the per-mall settings rows of app_settings_sections, keyed by id and looked up
 * by mallId.
 */
package ru.privitro.mega.data.tables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The per-mall settings the app settings request returns.
 */
@Dao
interface AppSettingsSectionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdate(appSettingsSections: AppSettingsSections)

    @Insert
    fun insertAll(vararg appSettingsSections: AppSettingsSections)

    @Query("DELETE FROM app_settings_sections")
    fun clearAll()

    @Query("SELECT * FROM app_settings_sections")
    fun getAll(): List<AppSettingsSections>

    /**
     * mallId is not the key. When a mall has several rows, Room returns the first one found, and
     * no row gives null.
     */
    @Query("SELECT * FROM app_settings_sections WHERE mallId = :mallId")
    fun get(mallId: Long): AppSettingsSections?

    fun insertAll(appSettingsSections: List<AppSettingsSections>) {
        // Upserts through createOrUpdate one row at a time, so an existing id is replaced, where
        // the vararg insertAll with its default conflict rule would throw. Each row is its own
        // insert.
        appSettingsSections.forEach { createOrUpdate(it) }
    }
}
