/*
 * Room DAO for point_type rows keyed by id. getColorOfPointType builds on getAll, including types
 * flagged deleted, to map each id to a packed colour.
 */
package ru.privitro.mega.data.tables;

import android.graphics.Color;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Point types of the mall export.
 */
@Dao
public interface PointTypeDao {

    @Query("SELECT * FROM point_type")
    List<PointType> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void createOrUpdate(PointType pointType);

    @Query("DELETE FROM point_type WHERE id = :id")
    void deleteById(long id);

    /**
     * The map colour of each type that has a colour the platform can parse.
     */
    default Map<Long, Integer> getColorOfPointType() {
        Map<Long, Integer> result = new HashMap<>();
        for (PointType type : getAll()) {
            // parseColor throws IllegalArgumentException on text it cannot read; that type is left
            // out instead of failing the whole map.
            try {
                if (type.getVgColor() != null) {
                    // A vgColor of "#FF0000" becomes 0xFFFF0000, which is opaque red.
                    result.put(type.getId(), Color.parseColor(type.getVgColor()));
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        return result;
    }
}
