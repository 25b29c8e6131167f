/*
 * Room DAO with a single method that runs whatever query it is handed and returns an int.
 */
package ru.privitro.mega.data.tables;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Runs statements built at run time (schema changes and the full-text search tables).
 */
@Dao
public interface RawDao {

    @RawQuery
    int executeQuery(SupportSQLiteQuery query);
}
