/*
 * Room builds these queries from the annotations. The REPLACE insert overwrites any row that the
 * new row clashes with on a unique key, rather than failing; deleteAll empties the table in one
 * statement.
 */
package ru.privitro.mega.data.chat.message;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Messages of the support chat, oldest first.
 */
@Dao
public interface ChatMessageDao {

    @Query("SELECT * FROM chat_messages ORDER BY time")
    List<ChatMessage> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ChatMessage> messages);

    @Query("DELETE FROM chat_messages")
    void deleteAll();
}
