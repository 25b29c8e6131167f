package ru.privitro.mega.data.db.table.meetup

import kotlin.jvm.JvmStatic

/**
 * Таблица "Интересы" -> "Мероприятия" . Данные взяты с сервера со страницы "Мои мероприятия".
 */
object MyMeetUpTables {
    /** название таблицы  */
    const val TABLE_FUTURE = "my_future_meetup"
    /**
     * The future and past tables share every column constant below. A column added to one create
     * statement has to be added to the other too, or reads that use that constant fail on the
     * other table.
     */
    const val TABLE_PAST = "my_past_meetup"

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

    /** возвращает запрос на создание таблицы "будущие мероприятия" */
    @JvmStatic
    fun getCreateFutureTableSqlString(): String {
        // Unlike MeetUpTable, uniqueness is on id alone and there is no sort column. The same
        // meetup id saved twice keeps one row, whatever its mall_id. Replacing deletes the old row
        // and inserts the new one whole, so fields not supplied become NULL. CREATE TABLE fails if
        // the table already exists.
        return ("CREATE TABLE " + TABLE_FUTURE + " (\n"
                + COLUMN_ID + " TEXT,\n"
                + COLUMN_NAME + " TEXT,\n"
                + COLUMN_MALL_ID + " INTEGER,\n"
                + COLUMN_PICTURE_URL + " TEXT,\n"
                + COLUMN_DESCRIPTION + " TEXT,\n"
                + COLUMN_DESCRIPTION_SMALL + " TEXT,\n"
                + COLUMN_WEBSITE_URL + " TEXT,\n"
                + COLUMN_AGE_FROM + " INTEGER,\n"
                + COLUMN_AGE_TO + " INTEGER,\n"
                + COLUMN_STATUS + " TEXT,\n"
                + COLUMN_PROGRAM_ID + " TEXT,\n"
                + COLUMN_CLUB_ID + " TEXT,\n"
                + COLUMN_START_TIMESTAMP + " INTEGER,\n"
                + COLUMN_START_DATE + " TEXT,\n"
                + COLUMN_END_TIMESTAMP + " INTEGER,\n"
                + COLUMN_END_DATE + " TEXT,\n"
                + COLUMN_WEBINAR + " INTEGER,\n"
                + "UNIQUE (" + COLUMN_ID + ")\n"
                + "ON CONFLICT REPLACE )")
    }

    /** возвращает запрос на создание таблицы "прошедшие мероприятия" */
    @JvmStatic
    fun getCreatePastTableSqlString(): String {
        // Same columns in the same order as the future table. A meetup id may appear in both
        // tables at once, because the constraint only holds within one table.
        return ("CREATE TABLE " + TABLE_PAST + " (\n"
                + COLUMN_ID + " TEXT,\n"
                + COLUMN_NAME + " TEXT,\n"
                + COLUMN_MALL_ID + " INTEGER,\n"
                + COLUMN_PICTURE_URL + " TEXT,\n"
                + COLUMN_DESCRIPTION + " TEXT,\n"
                + COLUMN_DESCRIPTION_SMALL + " TEXT,\n"
                + COLUMN_WEBSITE_URL + " TEXT,\n"
                + COLUMN_AGE_FROM + " INTEGER,\n"
                + COLUMN_AGE_TO + " INTEGER,\n"
                + COLUMN_STATUS + " TEXT,\n"
                + COLUMN_PROGRAM_ID + " TEXT,\n"
                + COLUMN_CLUB_ID + " TEXT,\n"
                + COLUMN_START_TIMESTAMP + " INTEGER,\n"
                + COLUMN_START_DATE + " TEXT,\n"
                + COLUMN_END_TIMESTAMP + " INTEGER,\n"
                + COLUMN_END_DATE + " TEXT,\n"
                + COLUMN_WEBINAR + " INTEGER,\n"
                + "UNIQUE (" + COLUMN_ID + ")\n"
                + "ON CONFLICT REPLACE )")
    }
}
