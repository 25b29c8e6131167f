/*
 * Keeps hobby clubs in the my_hobby_club SQLite table. Every read runs a SELECT and turns rows
 * into Club objects through getClubFromCursor. Results come back directly or as an RxJava Single
 * or Maybe that queries only when subscribed. Writes pass through mapClubToContentValues inside a
 * transaction. putMyHobbyClubs only inserts, so replacing the stored clubs means calling
 * deleteMyHobbyClubs first.
 */
package ru.privitro.mega.data.db.dao

import android.content.ContentValues
import android.database.Cursor
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.db.Db
import ru.privitro.mega.data.meetup.model.Club

class MyHobbyClubsDaoImpl @Inject constructor(private val dDBHelper: DBHelper) : MyHobbyClubsDao {

    override fun getMyHobbyClubs(): Single<List<Club>> {
        val sql = """
            SELECT * FROM my_hobby_club
            """

        // The cursor is closed by use after the rows are copied into list.
        return Single.create<List<Club>> {
            val list = ArrayList<Club>()
            dDBHelper.readableDatabase.rawQuery(sql, null).use { cursor ->

                cursor ?: return@use
                if (!cursor.moveToFirst()) {
                    it.onSuccess(emptyList())
                }

                while (!cursor.isAfterLast) {
                    list.add(getClubFromCursor(cursor))

                    cursor.moveToNext()
                }
                it.onSuccess(list)
            }
        }
    }

    override fun getMyHobbyClub(id: String): Club? {
        val sql = """
            SELECT *
            FROM my_hobby_club
            WHERE id = ? 
            """

        // Runs on the caller's thread and returns the first matching row or null; use closes the
        // cursor on either return.
        dDBHelper.readableDatabase.rawQuery(sql, arrayOf(id)).use { cursor ->

            cursor ?: return null
            if (!cursor.moveToFirst()) {
                return null
            }

            return getClubFromCursor(cursor)
        }
    }

    override fun getMyHobbyClubById(clubId: String): Maybe<Club> {
        val sql = """
            SELECT * FROM my_hobby_club
            WHERE id = ?
            """
        // Completes empty when no row has the id, otherwise emits the first match.
        return Maybe.create {
            dDBHelper.readableDatabase.rawQuery(sql, arrayOf(clubId)).use { cursor ->

                cursor ?: return@create
                if (!cursor.moveToFirst()) {
                    it.onComplete()
                } else {
                    it.onSuccess(getClubFromCursor(cursor))
                }
            }
        }
    }

    override fun putMyHobbyClubs(list: List<Club>) {
        // An empty list returns before the writable database is opened.
        if (list.isEmpty()) {
            return
        }

        val db = dDBHelper.writableDatabase
        // If any insert throws, endTransaction runs without setTransactionSuccessful and the whole
        // batch is rolled back. SQLiteDatabase.insert returns -1 on a constraint conflict rather
        // than throwing, so that row is simply skipped while the rest commit.
        try {
            db.beginTransaction()
            for (i in list.indices) {
                val map = list[i]
                val cv = mapClubToContentValues(map)
                db.insert("my_hobby_club", null, cv)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun deleteMyHobbyClubs() {
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            val sql = "DELETE FROM my_hobby_club"
            db.execSQL(sql)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun mapClubToContentValues(model: Club): ContentValues {
        val cv = ContentValues()
        cv.put("id", model.id)
        cv.put("name", model.name)
        cv.put("mall_id", model.mallId)
        cv.put("picture_url", model.pictureUrl)
        cv.put("logo_url", model.logoUrl)
        cv.put("description", model.description)
        return cv
    }

    /**
     * Columns are read by name, so their order in the table does not matter; note that Club takes
     * mallId last.
     */
    private fun getClubFromCursor(cursor: Cursor): Club {
        val id = Db.getString(cursor, "id")
        val name = Db.getString(cursor, "name")
        val mallId = Db.getLong(cursor, "mall_id")
        val pictureUrl = Db.getString(cursor, "picture_url")
        val logoUrl = Db.getString(cursor, "logo_url")
        val desc = Db.getString(cursor, "description")
        return Club(id, name, pictureUrl, logoUrl, desc, mallId)
    }

}
