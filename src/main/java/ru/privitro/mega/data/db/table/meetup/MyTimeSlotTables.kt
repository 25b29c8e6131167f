package ru.privitro.mega.data.db.table.meetup

import kotlin.jvm.JvmStatic

/**
 * Таблица "Интересы" -> "Мероприятия" -> "Слоты" . Данные взяты с сервера со страницы "Мои
 * мероприятия".
 */
object MyTimeSlotTables {
    /** название таблицы  */
    const val TABLE_FUTURE = "my_future_meetup_time_slot"
    /**
     * Both tables are built from the same constants, so their columns must stay in step between
     * the two create statements. Some stored names differ from the constant names:
     * COLUMN_BOOKED_SEATS is stored as booked_slots and COLUMN_ID as timeslot_id. Any SQL must
     * therefore use the constants.
     */
    const val TABLE_PAST = "my_past_meetup_time_slot"

    /** идентификатор слота  */
    const val COLUMN_ID = "timeslot_id"

    /** Признак того что посетитель был на слоте?  */
    const val COLUMN_VISITED = "visited"

    /** идентификатор мероприятия сущности  */
    const val COLUMN_MEETUP_ID = "meetup_id"

    /** наименование слота  */
    const val COLUMN_NAME = "timeslot_name"

    /** описание слота  */
    const val COLUMN_DESCRIPTION = "timeslot_description"

    /** описание места проведения мероприятия  */
    const val COLUMN_PLACE_DESCRIPTION = "place_description"

    /** дата начала  */
    const val COLUMN_START_TIMESTAMP = "start_timestamp"

    /** дата начала  */
    const val COLUMN_START_TIME = "start_time"

    /** дата конца  */
    const val COLUMN_END_TIMESTAMP = "end_timestamp"

    /** дата конца  */
    const val COLUMN_END_TIME = "end_time"

    /** дата начала чек-ина  */
    const val COLUMN_CHECK_IN_START_TIMESTAMP = "check_in_start_timestamp"

    /** дата начала чек-ина  */
    const val COLUMN_CHECK_IN_START_TIME = "check_in_start"

    /** дата конца чек-ина  */
    const val COLUMN_CHECK_IN_END_TIMESTAMP = "check_in_end_timestamp"

    /** дата конца чек-ина  */
    const val COLUMN_CHECK_IN_END_TIME = "check_in_end"

    /** дата окончания возможности отменить запись  */
    const val COLUMN_REGISTRATION_DELETE_TIMESTAMP = "registration_delete_timestamp"

    /** дата окончания возможности отменить запись  */
    const val COLUMN_REGISTRATION_DELETE_TIME = "registration_delete_time"

    /** участник сделал запись  */
    const val COLUMN_REGISTRATION_NEED = "registration_need"

    /** всего мест на слоте  */
    const val COLUMN_SEATS = "seats"

    /** всего мест на слоте (для описания)  */
    const val COLUMN_TOTAL_SEATS = "total_seats"

    /** всего занято мест на слоте  */
    const val COLUMN_BOOKED_SEATS = "booked_slots"

    /** всего мест на слоте (для описания)  */
    const val COLUMN_MAX_SEATS = "max_seats"

    /** стоимость визита на слот  */
    const val COLUMN_COST = "cost"

    /** статус слота: анонс, регистрация, активный, окончен, производятся действия, больше нет доступных мест, отменен.  */
    const val COLUMN_STATUS = "timeslot_status"

    /** текстовое описание места слота  */
    const val COLUMN_MARKETING_LOCATION = "marketing_location"

    /** полный отзыв на слот  */
    const val COLUMN_REVIEW_CONTENT = "review_content"

    /** коротий отзыв на слот  */
    const val COLUMN_REVIEW_VALUE = "review_value"

    /** Получаем запрос создания таблицы "будущие мероприятия" */
    @JvmStatic
    fun getCreateFutureTableSqlString(): String {
        // Keyed by timeslot_id alone, with no mall_id column, unlike TimeSlotTable. Saving a slot
        // whose id is already stored replaces the row whole, so booked_slots, review_value and
        // every other field take the new values or NULL. End time is stored in end_time here,
        // while TimeSlotTable stores it in end_date. Code that reads both tables must go through
        // each object's own constant. Cost is REAL, so it holds a floating-point amount.
        return ("CREATE TABLE " + TABLE_FUTURE + " (\n"
                + COLUMN_ID + " TEXT,\n"
                + COLUMN_VISITED + " INTEGER,\n"
                + COLUMN_MEETUP_ID + " TEXT,\n"
                + COLUMN_NAME + " TEXT,\n"
                + COLUMN_DESCRIPTION + " TEXT,\n"
                + COLUMN_PLACE_DESCRIPTION + " TEXT,\n"
                + COLUMN_START_TIMESTAMP + " INTEGER,\n"
                + COLUMN_START_TIME + " TEXT,\n"
                + COLUMN_END_TIMESTAMP + " INTEGER,\n"
                + COLUMN_END_TIME + " TEXT,\n"
                + COLUMN_CHECK_IN_START_TIMESTAMP + " INTEGER,\n"
                + COLUMN_CHECK_IN_START_TIME + " TEXT,\n"
                + COLUMN_CHECK_IN_END_TIMESTAMP + " INTEGER,\n"
                + COLUMN_CHECK_IN_END_TIME + " TEXT,\n"
                + COLUMN_REGISTRATION_DELETE_TIMESTAMP + " INTEGER,\n"
                + COLUMN_REGISTRATION_DELETE_TIME + " TEXT,\n"
                + COLUMN_REGISTRATION_NEED + " INTEGER,\n"
                + COLUMN_SEATS + " INTEGER,\n"
                + COLUMN_TOTAL_SEATS + " INTEGER,\n"
                + COLUMN_BOOKED_SEATS + " INTEGER,\n"
                + COLUMN_MAX_SEATS + " INTEGER,\n"
                + COLUMN_COST + " REAL,\n"
                + COLUMN_STATUS + " TEXT,\n"
                + COLUMN_MARKETING_LOCATION + " TEXT,\n"
                + COLUMN_REVIEW_CONTENT + " TEXT,\n"
                + COLUMN_REVIEW_VALUE + " INTEGER,\n"
                + "UNIQUE (" + COLUMN_ID + ")\n"
                + "ON CONFLICT REPLACE )")
    }

    /** Получаем запрос создания таблицы "прошедшие мероприятия" */
    @JvmStatic
    fun getCreatePastTableSqlString(): String {
        // Identical layout to the future table. A slot id may be in both tables at once, since
        // uniqueness holds only within one table. Like every create string here, it fails if the
        // table already exists, because there is no IF NOT EXISTS.
        return ("CREATE TABLE " + TABLE_PAST + " (\n"
                + COLUMN_ID + " TEXT,\n"
                + COLUMN_VISITED + " INTEGER,\n"
                + COLUMN_MEETUP_ID + " TEXT,\n"
                + COLUMN_NAME + " TEXT,\n"
                + COLUMN_DESCRIPTION + " TEXT,\n"
                + COLUMN_PLACE_DESCRIPTION + " TEXT,\n"
                + COLUMN_START_TIMESTAMP + " INTEGER,\n"
                + COLUMN_START_TIME + " TEXT,\n"
                + COLUMN_END_TIMESTAMP + " INTEGER,\n"
                + COLUMN_END_TIME + " TEXT,\n"
                + COLUMN_CHECK_IN_START_TIMESTAMP + " INTEGER,\n"
                + COLUMN_CHECK_IN_START_TIME + " TEXT,\n"
                + COLUMN_CHECK_IN_END_TIMESTAMP + " INTEGER,\n"
                + COLUMN_CHECK_IN_END_TIME + " TEXT,\n"
                + COLUMN_REGISTRATION_DELETE_TIMESTAMP + " INTEGER,\n"
                + COLUMN_REGISTRATION_DELETE_TIME + " TEXT,\n"
                + COLUMN_REGISTRATION_NEED + " INTEGER,\n"
                + COLUMN_SEATS + " INTEGER,\n"
                + COLUMN_TOTAL_SEATS + " INTEGER,\n"
                + COLUMN_BOOKED_SEATS + " INTEGER,\n"
                + COLUMN_MAX_SEATS + " INTEGER,\n"
                + COLUMN_COST + " REAL,\n"
                + COLUMN_STATUS + " TEXT,\n"
                + COLUMN_MARKETING_LOCATION + " TEXT,\n"
                + COLUMN_REVIEW_CONTENT + " TEXT,\n"
                + COLUMN_REVIEW_VALUE + " INTEGER,\n"
                + "UNIQUE (" + COLUMN_ID + ")\n"
                + "ON CONFLICT REPLACE )")
    }
}
