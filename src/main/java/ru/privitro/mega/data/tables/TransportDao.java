/*
 * Room DAO for the transport table: read every row, upsert one row by replacing any row with a
 * conflicting key, or delete one row.
 */
package ru.privitro.mega.data.tables;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Kinds of public transport to the mall.
 */
@Dao
public interface TransportDao {

    @Query("SELECT * FROM transport")
    List<Transport> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void createOrUpdate(Transport transport);

    @Delete
    void delete(Transport transport);
}
