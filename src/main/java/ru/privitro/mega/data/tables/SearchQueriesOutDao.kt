/*
 * Offers two insert paths. The vararg insertAll aborts on a conflicting key, while the list
 * insertAll goes through createOrUpdate and replaces the existing row instead.
 */
package ru.privitro.mega.data.tables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Search texts the user entered, kept until they are sent to the server.
 */
@Dao
interface SearchQueriesOutDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdate(searchQuery: SearchQueryOut)

    @Insert
    fun insertAll(vararg searchQuery: SearchQueryOut)

    @Query("DELETE FROM search_query_out WHERE mallId = :mallId")
    fun deleteByMallId(mallId: Long)

    @Query("DELETE FROM search_query_out")
    fun removeAll()

    @Query("SELECT * FROM search_query_out WHERE mallId = :mallId")
    fun getByMallId(mallId: Long): List<SearchQueryOut>

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM search_query_out WHERE id = :queryId")
    fun getById(queryId: Long): SearchQueryOut?

    @Query("SELECT DISTINCT * FROM search_query_out ")
    fun getUniqueQueries(): List<SearchQueryOut>

    /**
     * Each item goes through createOrUpdate as a separate write, so rows stored before a failure
     * stay stored.
     */
    fun insertAll(searchQuery: List<SearchQueryOut>) {
        searchQuery.forEach { createOrUpdate(it) }
    }
}
