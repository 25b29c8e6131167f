/*
 * Declares the Room operations on the category table that CategoryDao_Impl carries out.
 */
package ru.privitro.mega.data.tables;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Categories of the mall export.
 */
@Dao
public interface CategoryDao {

    @Query("SELECT * FROM category")
    List<Category> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void createOrUpdate(Category category);

    @Delete
    void delete(Category category);

    @Query("SELECT * FROM category WHERE id = :id")
    Category getCategoryWithId(long id);

    /**
     * Returns a list because code is not the key, so several rows may share one code.
     */
    @Query("SELECT * FROM category WHERE code = :code")
    List<Category> getCategoryWithCode(String code);
}
