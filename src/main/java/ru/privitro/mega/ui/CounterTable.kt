/*
 * Defines the counter table's SQL schema and converts CounterData into ContentValues for inserts
 * and back out of a cursor row.
 */
package ru.privitro.mega.ui

import android.content.ContentValues
import android.database.Cursor
import ru.privitro.mega.data.db.Db

/**
 * Таблица со списком счетчиков
 */
object CounterTable {

    const val TABLE_NAME = "counter_animation"
    const val COLUMN_ID =  "id"
    const val COLUMN_TYPE =  "type"
    const val COLUMN_LOTTIE_URL = "name"
    const val COLUMN_START_DATE = "start_date"
    const val COLUMN_END_DATE = "end_date"

    /**
     * Every column is TEXT, so dates are stored as the same strings they arrived in, not parsed.
     */
    @JvmStatic fun getCreateSqlString(): String =
        """CREATE TABLE $TABLE_NAME (
                    $COLUMN_ID TEXT,
                    $COLUMN_TYPE TEXT,
                    $COLUMN_LOTTIE_URL TEXT,
                    $COLUMN_START_DATE TEXT,
                    $COLUMN_END_DATE TEXT )"""

    /**
     * The id column is not put here, so rows written through this method leave it NULL.
     */
    fun mapCounterToContentValue(counterData: CounterData): ContentValues =
        ContentValues().apply {
            put(COLUMN_TYPE, counterData.type)
            put(COLUMN_LOTTIE_URL, counterData.lottieUrl)
            put(COLUMN_START_DATE, counterData.startDate)
            put(COLUMN_END_DATE, counterData.endDate)
        }

    /**
     * Any column that Db.getString returns as null becomes an empty string, so every field of the
     * result is non-null.
     */
    fun getCounterFromCursor(cursor: Cursor): CounterData =
        CounterData(
            Db.getString(cursor, COLUMN_TYPE) ?: "",
            Db.getString(cursor, COLUMN_LOTTIE_URL) ?: "",
            Db.getString(cursor, COLUMN_START_DATE) ?: "",
            Db.getString(cursor, COLUMN_END_DATE) ?: "")
}
