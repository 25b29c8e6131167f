/*
 * Room DAO for search_query rows. A mall's list is cleared with deleteByMallId and refilled with
 * insertAll.
 */
package ru.privitro.mega.data.tables;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Popular search queries of a mall, as the server sends them.
 */
@Dao
public interface SearchQueriesDao {

    @Query("DELETE FROM search_query WHERE mallId = :mallId")
    void deleteByMallId(long mallId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SearchQuery> queries);

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM search_query WHERE id = :id")
    SearchQuery getById(long id);
}
