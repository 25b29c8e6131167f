package ru.privitro.mega.data.db.table.meetup

import kotlin.jvm.JvmStatic

/**
 * Таблица "Мероприятия" -> "Слоты" . Данные взяты с сервера со страницы "Мероприятия" пообъектно.
 */
object TimeSlotTable {
    /** название таблицы  */
    const val TABLE_NAME = "meetup_time_slot"

    /** идентификатор слота  */
    const val COLUMN_ID = "timeslot_id"

    /** идентификатор мола, полученные данные относятся  */
    const val COLUMN_MALL_ID = "mall_id"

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
    const val COLUMN_END_TIME = "end_date"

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

    /** всего мест на слоте (для описания)  */
    const val COLUMN_MAX_SEATS = "max_seats"

    /** стоимость визита на слот  */
    const val COLUMN_COST = "cost"

    /** статус слота: анонс, регистрация, активный, окончен, производятся действия, больше нет доступных мест, отменен.  */
    const val COLUMN_STATUS = "timeslot_status"

    /** текстовое описание места слота  */
    const val COLUMN_MARKETING_LOCATION = "marketing_location"

    /** возвращает запрос на создание таблицы  */
    @JvmStatic
    fun getCreateSqlString(): String {
        // Keyed by timeslot_id alone even though mall_id is stored. The same slot id saved for
        // another mall replaces the row and keeps only the last mall_id. Each replace deletes the
        // old row and inserts the new one whole, so fields not supplied become NULL. Rows with a
        // NULL timeslot_id never conflict and are never replaced. This table lacks the
        // booked_slots and review columns that MyTimeSlotTables has, and it stores end time under
        // end_date, so a cursor mapper written for one table does not fit the other. CREATE TABLE
        // fails if the table exists.
        return ("CREATE TABLE " + TABLE_NAME + " (\n"
                + COLUMN_ID + " TEXT,\n"
                + COLUMN_MALL_ID + " INTEGER,\n"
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
                + COLUMN_MAX_SEATS + " INTEGER,\n"
                + COLUMN_COST + " REAL,\n"
                + COLUMN_STATUS + " TEXT,\n"
                + COLUMN_MARKETING_LOCATION + " TEXT,\n"
                + "UNIQUE (" + COLUMN_ID + ")\n"
                + "ON CONFLICT REPLACE )")
    }
}
