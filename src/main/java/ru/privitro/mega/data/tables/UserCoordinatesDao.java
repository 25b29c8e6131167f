/*
 * Room DAO for the user_coordinates table: append one location, read them all, then delete a given
 * batch, such as the rows just read.
 */
package ru.privitro.mega.data.tables;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Locations collected in the mall until they are uploaded.
 */
@Dao
public interface UserCoordinatesDao {

    @Insert
    void insert(UserCoordinates coordinates);

    @Query("SELECT * FROM user_coordinates")
    List<UserCoordinates> getAll();

    @Delete
    void delete(List<UserCoordinates> coordinates);
}
