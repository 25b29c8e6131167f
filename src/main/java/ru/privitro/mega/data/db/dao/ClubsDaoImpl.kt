/*
 * Stores clubs in the SQLite table club through DBHelper, mapping each row to a Club and back with
 * two private helpers. Reads for a mall filter on mall_id and are wrapped in RxJava Single or
 * Maybe, so the query runs on subscription rather than when the method is called. getClub is a
 * plain blocking lookup by id. Writes run inside a transaction, and only putClubs and clearClubs
 * change the table.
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

class ClubsDaoImpl @Inject constructor(
        private val dDBHelper: DBHelper
) : ClubsDao {

    /**
     * Returns every club of the mall, building each one from a row with getClubFromCursor.
     */
    override fun getClubs(mallId: Long): Single<List<Club>> {
        val sql = """
            SELECT * FROM club
            WHERE mall_id = "$mallId" 
            """
        // Single.create defers the query until subscription, and use closes the cursor once the
        // lambda ends.
        return Single.create { emitter ->
            val dbClubs = ArrayList<Club>()

            dDBHelper.readableDatabase.rawQuery(sql, null).use { cursor ->
                if (cursor != null) {
                    // An empty result is emitted as an empty list.
                    if (!cursor.moveToFirst()) {
                        emitter.onSuccess(emptyList<Club>())
                    }

                    while (!cursor.isAfterLast) {
                        val place = getClubFromCursor(cursor)
                        dbClubs.add(place)
                        cursor.moveToNext()
                    }
                    emitter.onSuccess(dbClubs)
                }
            }
        }
    }

    override fun getHobbyClubsSingle(mallId: Long): Single<List<Club>> {
        // This runs the same query as getClubs. fromCallable emits the list, which is empty when
        // no row matches, and turns any thrown exception into an error.
        return Single.fromCallable {
            val dbClubs = ArrayList<Club>()

            val sql = """
            SELECT * FROM club
            WHERE mall_id = "$mallId" 
            """
            dDBHelper.readableDatabase.rawQuery(sql, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast) {
                        val place = getClubFromCursor(cursor)
                        dbClubs.add(place)
                        cursor.moveToNext()
                    }
                }
            }
            return@fromCallable dbClubs
        }
    }

    override fun getHobbyClubs(mallId: Long): Maybe<List<Club>> {
        // Maybe.fromCallable with a non-null list always succeeds with a list, possibly empty, so
        // this Maybe never completes without a value.
        return Maybe.fromCallable {
            val dbClubs = ArrayList<Club>()

            val sql = """
            SELECT * FROM club
            WHERE mall_id = "$mallId" 
            """
            dDBHelper.readableDatabase.rawQuery(sql, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast) {
                        val place = getClubFromCursor(cursor)
                        dbClubs.add(place)
                        cursor.moveToNext()
                    }
                }
            }
            return@fromCallable dbClubs
        }
    }

    /**
     * clubId is bound as a query argument. No matching row completes the Maybe empty, and a match
     * emits the first row.
     */
    override fun getClubById(mallId: Long, clubId: String): Maybe<Club> {
        val sql = """
            SELECT * FROM club
            WHERE mall_id = "$mallId" AND id = ?
            """
        return Maybe.create { emitter ->
            dDBHelper.readableDatabase.rawQuery(sql, arrayOf(clubId)).use { cursor ->
                if (cursor != null) {
                    if (!cursor.moveToFirst()) {
                        emitter.onComplete()
                    } else {
                        emitter.onSuccess(getClubFromCursor(cursor))
                    }
                }
            }
        }
    }

    /**
     * Looks up by id alone across all malls and returns null when no row matches.
     */
    override fun getClub(id: String): Club? {
        val sql = """
            SELECT *
            FROM club
            WHERE id = ? 
            """
        return dDBHelper.readableDatabase.rawQuery(sql, arrayOf(id)).use { cursor ->
            if (cursor == null || !cursor.moveToFirst()) {
                null
            } else {
                getClubFromCursor(cursor)
            }
        }
    }

    override fun putClubs(list: List<Club>) {
        // An empty list returns before a writable database is opened.
        if (list.isEmpty()) {
            return
        }
        val db = dDBHelper.writableDatabase
        // All inserts share one transaction. If the loop throws, endTransaction runs without
        // setTransactionSuccessful, and every row of this call is rolled back.
        try {
            db.beginTransaction()
            for (channel in list) {
                db.insert("club", null, mapClubToContentValues(club = channel))
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun clearClubs(mallId: Long) {
        // Deletes only this mall's rows; clubs of other malls stay.
        val sql = """
            DELETE FROM club
            WHERE mall_id = "$mallId" 
            """
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            db.execSQL(sql)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * These column names must match those read in getClubFromCursor, so that a stored club reads
     * back with the same fields.
     */
    private fun mapClubToContentValues(club: Club): ContentValues {
        val contentValues = ContentValues()

        contentValues.put("id", club.id)
        contentValues.put("name", club.name)
        contentValues.put("mall_id", club.mallId)
        contentValues.put("picture_url", club.pictureUrl)
        contentValues.put("logo_url", club.logoUrl)
        contentValues.put("description", club.description)

        return contentValues
    }

    private fun getClubFromCursor(cursor: Cursor): Club {
        val id = Db.getString(cursor, "id")
        val name = Db.getString(cursor, "name")
        val mallId = Db.getLong(cursor, "mall_id")
        val pictureUrl = Db.getString(cursor, "picture_url")
        val logoUrl = Db.getString(cursor, "logo_url")
        val description = Db.getString(cursor, "description")

        // The constructor order differs from the column order: mallId is passed last.
        return Club(id, name, pictureUrl, logoUrl, description, mallId)
    }
}
