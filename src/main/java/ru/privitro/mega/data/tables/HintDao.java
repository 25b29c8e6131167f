/*
 * Declares the hint table operations plus one default method that reads, increments and rewrites a
 * text's count.
 */
package ru.privitro.mega.data.tables;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import ru.privitro.mega.utils.date.DateUtils;

/**
 * Search texts the user entered, counted, for the hints under the search field.
 */
@Dao
public interface HintDao {

    @Query("SELECT * FROM hint")
    List<Hint> getAll();

    @Query("SELECT * FROM hint WHERE text = :text")
    Hint getByText(String text);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void createOrUpdate(Hint hint);

    /**
     * Counts one more use of the text and stamps it with now.
     */
    @Transaction
    default void createHint(String text) {
        // Text is the key, so at most one hint matches. With no hint yet the count is 1; otherwise
        // a count of 3 becomes 4. The date is always replaced by now.
        Hint hint = getByText(text);
        String now = DateUtils.getCurrentTimeServerFormat();
        createOrUpdate(new Hint(text, hint == null ? 1 : hint.getCount() + 1, now));
    }
}
