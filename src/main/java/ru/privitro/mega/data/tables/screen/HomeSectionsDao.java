/*
 * Stores a mall's main-screen Section objects as one section row plus block rows, and reads them
 * back in display order. createOrUpdate(Section) calls toDB, stores the section row and then each
 * block linked to it. getAllByMall rebuilds each Section with fromDB and attaches its blocks. Both
 * run as one transaction each.
 */
package ru.privitro.mega.data.tables.screen;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

/**
 * Main-screen sections of a mall and their blocks.
 */
@Dao
public interface HomeSectionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void createOrUpdate(SectionEntity section);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void createOrUpdate(Block block);

    /**
     * position orders the sections, and getAllByMall keeps this order.
     */
    @Query("SELECT * FROM section WHERE mallId = :mallId ORDER BY position")
    List<SectionEntity> getSectionsByMall(long mallId);

    @Query("SELECT * FROM block WHERE sectionId = :sectionId ORDER BY blockPosition")
    List<Block> getBlocksBySection(long sectionId);

    @Query("SELECT * FROM block WHERE blockMallId = :mallId")
    List<Block> getBlocksByMall(long mallId);

    @Query("DELETE FROM section WHERE id = :id")
    void deleteById(long id);

    /**
     * Removes the mall's sections and their blocks.
     */
    void deleteByMall(long mallId);

    /**
     * Stores the section and its blocks; the blocks keep the server's position.
     */
    @Transaction
    default void createOrUpdate(Section section) {
        section.toDB();
        createOrUpdate(section.getSection());
        List<Block> blocks = section.getBlocks();
        for (int i = 0; i < blocks.size(); i++) {
            Block block = blocks.get(i);
            // Each block is given the section's id before it is stored, whatever sectionId it came
            // with, so getBlocksBySection finds it.
            block.setSectionId(section.getId());
            createOrUpdate(block);
        }
    }

    @Transaction
    default List<Section> getAllByMall(long mallId) {
        List<Section> result = new java.util.ArrayList<>();
        for (SectionEntity entity : getSectionsByMall(mallId)) {
            Section section = new Section();
            section.setSection(entity);
            section.fromDB();
            // Runs one block query per section, each ordered by blockPosition; a section without
            // blocks gets an empty list.
            section.setBlocks(getBlocksBySection(entity.getId()));
            result.add(section);
        }
        return result;
    }
}
