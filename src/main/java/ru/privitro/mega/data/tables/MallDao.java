/*
 * Declares the reads and writes of the mall table. createOrUpdate has no query annotation, so
 * MallDao_Impl carries it out and stores the mall's social links along with it.
 */
package ru.privitro.mega.data.tables;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * Malls of the mall choice list, each with its social links.
 */
@Dao
public interface MallDao {

    @Query("SELECT * FROM mall")
    List<Mall> getAll();

    @Query("SELECT * FROM mall WHERE mall_id = :mallId")
    Mall getMallById(long mallId);

    /**
     * Returns null when no mall has that area.
     */
    @Query("SELECT mall_id FROM mall WHERE marketingArea = :marketingArea")
    Long getMallIdForArea(String marketingArea);

    /**
     * Stores the mall row and replaces its social links.
     */
    void createOrUpdate(Mall mall);

    @Query("DELETE FROM mall")
    void deleteAll();
}
