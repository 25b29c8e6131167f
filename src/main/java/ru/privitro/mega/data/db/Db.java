/*
 * Each read looks the column up by name first. getColumnIndex gives -1 for a missing column, which
 * is what turns into null, 0 or false. The cursor must already sit on a row.
 */
package ru.privitro.mega.data.db;

import android.database.Cursor;

/**
 * Reads a column of the cursor's current row by column name. A column the cursor lacks or a NULL
 * value gives null, 0 or false.
 */
public final class Db {

    private Db() {
    }

    public static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static int getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getInt(index);
    }

    public static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0L : cursor.getLong(index);
    }

    public static double getDouble(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0d : cursor.getDouble(index);
    }

    /**
     * Only the stored value 1 counts as true; 2 or -1 read as false.
     */
    public static boolean getBoolean(Cursor cursor, String column) {
        return getInt(cursor, column) == 1;
    }
}
