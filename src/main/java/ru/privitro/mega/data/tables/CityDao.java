/*
 * Declares the Room operations on the city table: read all, save with replace on id conflict, and
 * clear the table.
 */
package ru.privitro.mega.data.tables;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Cities of the mall choice list. A loaded city comes with its malls.
 */
@Dao
public interface CityDao {

    @Query("SELECT * FROM city")
    List<City> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void createOrUpdate(City city);

    @Query("DELETE FROM city")
    void deleteAll();
}
