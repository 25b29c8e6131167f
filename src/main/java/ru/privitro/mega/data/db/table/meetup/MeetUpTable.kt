package ru.privitro.mega.data.db.table.meetup

import kotlin.jvm.JvmStatic

/** Таблица "Мероприятия" . Данные взяты с сервера со страницы "Мероприятия" пообъектно.  */
object MeetUpTable {
    /** название таблицы  */
    const val TABLE_NAME = "meetup"

    /** набор данных на бекенде разделен на несколько таблиц. Общий бизнес ключ  */
    const val COLUMN_ID = "id"

    /** наименование мероприятия  */
    const val COLUMN_NAME = "name"

    /** идентификатор программы  */
    const val COLUMN_PROGRAM_ID = "program_id"

    /** идентификатор мола, полученные данные относятся  */
    const val COLUMN_MALL_ID = "mall_id"

    /** ссылка на изображение  */
    const val COLUMN_PICTURE_URL = "picture_url"

    /** полное описание  */
    const val COLUMN_DESCRIPTION = "description"

    /** сокращенное описание  */
    const val COLUMN_DESCRIPTION_SMALL = "description_small"

    /** ссылка на сайт  */
    const val COLUMN_WEBSITE_URL = "website_url"

    /** для какого минимального возраста рекомендовано  */
    const val COLUMN_AGE_FROM = "age_from"

    /** для какого максимального возраста рекомендовано  */
    const val COLUMN_AGE_TO = "age_to"

    /** статус мероприятия: анонс, регистрация, отмена  */
    const val COLUMN_STATUS = "meetup_status"

    /** идентификатор клуба  */
    const val COLUMN_CLUB_ID = "club_id"

    /** дата начала регистрации на мероприятие  */
    const val COLUMN_START_TIMESTAMP = "start_timestamp"

    /** дата начала регистрации на мероприятие  */
    const val COLUMN_START_DATE = "start_date"

    /** дата конца регистрации на мероприятие  */
    const val COLUMN_END_TIMESTAMP = "end_timestamp"

    /** дата конца регистрации на мероприятие  */
    const val COLUMN_END_DATE = "end_date"

    /** это веб-трансляция?  */
    const val COLUMN_WEBINAR = "webinar"

    /**
     * This is an integer sort key kept only in this table. The MyMeetUpTables schemas have no such
     * column.
     */
    const val COLUMN_SORT = "sort"

    /** создает таблицу со всеми полями  */
    @JvmStatic
    fun getCreateSqlString(): String {
        // Uniqueness is per (id, mall_id) pair. Id "7" saved for mall 1 and for mall 2 gives two
        // rows, and saving id "7" for mall 1 again replaces only the first. A row with NULL in
        // either column never conflicts, so it is never replaced. A replaced row is deleted and
        // reinserted whole. CREATE TABLE fails if the table already exists.
        return ("CREATE TABLE " + TABLE_NAME + " (\n"
                + COLUMN_ID + " TEXT,\n"
                + COLUMN_NAME + " TEXT,\n"
                + COLUMN_PROGRAM_ID + " TEXT,\n"
                + COLUMN_MALL_ID + " INTEGER,\n"
                + COLUMN_PICTURE_URL + " TEXT,\n"
                + COLUMN_DESCRIPTION + " TEXT,\n"
                + COLUMN_DESCRIPTION_SMALL + " TEXT,\n"
                + COLUMN_WEBSITE_URL + " TEXT,\n"
                + COLUMN_AGE_FROM + " INTEGER,\n"
                + COLUMN_AGE_TO + " INTEGER,\n"
                + COLUMN_STATUS + " TEXT,\n"
                + COLUMN_CLUB_ID + " TEXT,\n"
                + COLUMN_START_TIMESTAMP + " INTEGER,\n"
                + COLUMN_START_DATE + " TEXT,\n"
                + COLUMN_END_TIMESTAMP + " INTEGER,\n"
                + COLUMN_END_DATE + " TEXT,\n"
                + COLUMN_WEBINAR + " INTEGER,\n"
                + COLUMN_SORT + " INTEGER,\n"
                + "UNIQUE (" + COLUMN_ID + ", " + COLUMN_MALL_ID + ")\n"
                + "ON CONFLICT REPLACE )")
    }
}
