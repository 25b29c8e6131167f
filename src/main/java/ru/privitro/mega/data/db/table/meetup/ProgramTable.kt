package ru.privitro.mega.data.db.table.meetup

import kotlin.jvm.JvmStatic

/**
 * Таблица "Программы" . Данные взяты с сервера со страницы "Мероприятия"
 * пообъектно.
 */
object ProgramTable {
    /** название таблицы  */
    const val TABLE_NAME = "program"

    /** идентификатор сущности  */
    const val COLUMN_ID = "id"

    /** наименование программы  */
    const val COLUMN_NAME = "name"

    /** описание программы  */
    const val COLUMN_DESCRIPTION = "description"

    /** идентификатор мола, полученные данные относятся  */
    const val COLUMN_MALL_ID = "mall_id"

    /** возвращает запрос на создание таблицы  */
    @JvmStatic
    fun getCreateSqlString(): String {
        // Unique on id only, so a program id saved for a second mall replaces the first row and
        // keeps the later mall_id. CREATE TABLE fails when the table already exists.
        return ("CREATE TABLE " + TABLE_NAME + " (\n"
                + COLUMN_ID + " TEXT,\n"
                + COLUMN_NAME + " TEXT,\n"
                + COLUMN_DESCRIPTION + " TEXT,\n"
                + COLUMN_MALL_ID + " INTEGER,\n"
                + "UNIQUE (" + COLUMN_ID + ")\n"
                + "ON CONFLICT REPLACE )")
    }
}
