package ru.privitro.mega.data.db.table.meetup

import kotlin.jvm.JvmStatic

/**
 * Таблица "Клубы по интересам" . Данные взяты с сервера со страницы "Клубы по интересам"
 * пообъектно.
 */
object MyHobbyClubTable {
    /** название таблицы  */
    const val TABLE_NAME = "my_hobby_club"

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
        // Same columns as ClubTable, kept in its own table. Unique on id only, so the same id
        // saved for another mall replaces the row and only the last mall_id is kept. CREATE TABLE
        // fails if the table already exists.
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
