package ru.privitro.mega.data.db.table.meetup

import kotlin.jvm.JvmStatic

/**
 * Таблица "Клубы" . Данные взяты с сервера со страницы "Мероприятия"
 * пообъектно.
 */
object ClubTable {
    /** название таблицы  */
    const val TABLE_NAME = "club"

    /** идентификатор сущности  */
    const val COLUMN_ID = "id"

    /** наименование клуба  */
    const val COLUMN_NAME = "name"

    /** ссылка на изображение клуба  */
    const val COLUMN_PICTURE_URL = "picture_url"

    /** ссылка на логотип  */
    const val COLUMN_LOGO_URL = "logo_url"

    /** описание клуба  */
    const val COLUMN_DESCRIPTION = "description"

    /** идентификатор мола, полученные данные относятся  */
    const val COLUMN_MALL_ID = "mall_id"

    /** возвращает запрос на создание таблицы  */
    @JvmStatic
    fun getCreateSqlString(): String {
        // Unique on id only, although mall_id is stored. The same club id saved for a second mall
        // replaces the first row: id "7" with mall 1, then with mall 2, leaves one row with
        // mall_id 2.
        return ("CREATE TABLE " + TABLE_NAME + " (\n"
                + COLUMN_ID + " TEXT,\n"
                + COLUMN_NAME + " TEXT,\n"
                + COLUMN_PICTURE_URL + " TEXT,\n"
                + COLUMN_LOGO_URL + " TEXT,\n"
                + COLUMN_DESCRIPTION + " TEXT,\n"
                + COLUMN_MALL_ID + " INTEGER,\n"
                + "UNIQUE (" + COLUMN_ID + ")\n"
                + "ON CONFLICT REPLACE )")
    }
}
