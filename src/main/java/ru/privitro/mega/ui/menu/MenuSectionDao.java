/*
 * Room access to the menu_section table. It reads a mall's sections that are not deleted, in sort
 * order, and writes sections back, replacing any row with the same key.
 */
package ru.privitro.mega.ui.menu;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

/**
 * Menu sections of a mall, with their buttons in one column.
 */
@Dao
public interface MenuSectionDao {

    @Query("DELETE FROM menu_section WHERE mallId = :mallId")
    void deleteAll(long mallId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MenuSection section);

    @Query("SELECT * FROM menu_section WHERE mallId = :mallId AND deleted = 0 ORDER BY sort")
    List<MenuSection> getAll(long mallId);

    /**
     * Stamps every section with mallId before inserting it. Nothing is deleted here, so sections
     * missing from the list stay unless deleteAll runs first.
     */
    @Transaction
    default void saveAll(List<MenuSection> sections, long mallId) {
        for (MenuSection section : sections) {
            section.setMallId(mallId);
            insert(section);
        }
    }
}
