/*
 * Stores MegaMap wrappers through their MegaMapTable rows. createOrUpdate calls toDB and upserts
 * the row. getAll reads a mall's rows ordered by floor and wraps each one with setMap followed by
 * fromDB.
 */
package ru.privitro.mega.data.tables.map;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * Floor maps of a mall.
 */
@Dao
public interface MapDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void createOrUpdate(MegaMapTable map);

    @Query("SELECT * FROM mega_map WHERE mallId = :mallId ORDER BY floor")
    List<MegaMapTable> getAllRows(long mallId);

    @Query("DELETE FROM mega_map WHERE mallId = :mallId")
    void deleteAll(long mallId);

    default void createOrUpdate(MegaMap map) {
        map.toDB();
        createOrUpdate(map.getMap());
    }

    /**
     * Returns a new list, empty when the mall has no maps, with one MegaMap per row and the lowest
     * floor first.
     */
    default ArrayList<MegaMap> getAll(long mallId) {
        ArrayList<MegaMap> result = new ArrayList<>();
        for (MegaMapTable row : getAllRows(mallId)) {
            MegaMap map = new MegaMap();
            map.setMap(row);
            map.fromDB();
            result.add(map);
        }
        return result;
    }
}
