/*
 * Room DAO for reading, clearing and saving main-screen labels.
 */
package ru.privitro.mega.api;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Single;

/**
 * Main-screen alert labels as the server last sent them.
 */
@Dao
public interface MainScreenLabelDao {

    @Query("SELECT * FROM main_screen_label")
    Single<List<MainScreenLabelEntity>> getMainScreenLabels();

    @Query("DELETE FROM main_screen_label")
    void clearAll();

    /**
     * A row that clashes with a stored key replaces it; labels missing from the new list stay
     * unless clearAll runs first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMainScreenLabels(List<MainScreenLabelEntity> labels);
}
