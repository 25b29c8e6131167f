/*
 * Defines the hfs table, which holds settings for each mall. The enabled, announce, return and
 * timer values and a refresh interval are INTEGER columns. Links and support phone lists are TEXT.
 */
package ru.privitro.mega.data.db.table.hfs;

public class HfsTable {

    public static final String TABLE_NAME = "hfs";

    public static final String COLUMN_MALL_ID = "mallId";
    public static final String COLUMN_ENABLED = "enabled";
    public static final String COLUMN_ANNOUNCE = "announce";
    public static final String COLUMN_REFRESH_INTERVAL = "refreshInterval";
    public static final String COLUMN_INSTRUCTION_LINK = "instructionLink";
    public static final String COLUMN_QUESTIONNAIRE_LINK = "questionnaireLink";
    public static final String COLUMN_SUPPORT_PHONES = "supportPhones";
    /**
     * The stored column is named deliveryPhones, not support delivery phones. Queries should use
     * this constant rather than a literal built from the constant's name.
     */
    public static final String COLUMN_SUPPORT_DELIVERY_PHONES = "deliveryPhones";
    public static final String COLUMN_RETURN_AVAILABLE = "returnAvailable";
    public static final String COLUMN_NEW_TIMER_ENABLED = "newTimerEnabled";

    /**
     * UNIQUE on mallId alone, combined with ON CONFLICT REPLACE, makes each insert for a mall
     * replace that mall's earlier row. This keeps at most one row per non-null mallId. For
     * example, inserting mall 3 twice leaves only the second row.
     */
    public static String getCreateSqlString() {
        return "CREATE TABLE " + TABLE_NAME + " ( " +
                COLUMN_MALL_ID + " INTEGER, " +
                COLUMN_ENABLED + " INTEGER, " +
                COLUMN_ANNOUNCE + " INTEGER, " +
                COLUMN_REFRESH_INTERVAL + " INTEGER, " +
                COLUMN_INSTRUCTION_LINK + " TEXT, " +
                COLUMN_QUESTIONNAIRE_LINK + " TEXT, " +
                COLUMN_SUPPORT_PHONES + " TEXT, " +
                COLUMN_SUPPORT_DELIVERY_PHONES + " TEXT, " +
                COLUMN_RETURN_AVAILABLE + " INTEGER, " +
                COLUMN_NEW_TIMER_ENABLED + " INTEGER, " +
                "UNIQUE " + " (" + COLUMN_MALL_ID + ") ON CONFLICT REPLACE " +
                " )";
    }


}
