/*
 * Keeps meetup programs in the program SQLite table, with every call running synchronously on the
 * caller's thread. Reads turn rows into Program objects through getProgramFromCursor and return an
 * empty list or null when nothing matches. putPrograms inserts in one transaction and
 * clearPrograms deletes one mall's rows in another. Refreshing a mall therefore means clearing it
 * before putting its new programs.
 */
package ru.privitro.mega.data.db.dao

import android.content.ContentValues
import android.database.Cursor
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.db.Db
import ru.privitro.mega.data.meetup.model.Program

class ProgramsDaoImpl(private val dDBHelper: DBHelper): ProgramsDao {

    override fun getAllPrograms(): List<Program> {

        val sql = """
            SELECT * FROM program"""

        val list = ArrayList<Program>()

        dDBHelper.readableDatabase.rawQuery(sql, null).use { cursor ->

            cursor ?: return@use
            // An empty result returns the empty list without entering the loop.
            if (!cursor.moveToFirst()) return@use

            while (!cursor.isAfterLast) {
                list.add(getProgramFromCursor(cursor))
                cursor.moveToNext()
            }
        }

        return list
    }

    override fun getPrograms(mallId: Long): List<Program> {

        val sql = """
            SELECT * FROM program
            WHERE mall_id = "$mallId" 
            """

        val list = ArrayList<Program>()

        dDBHelper.readableDatabase.rawQuery(sql, null).use { cursor ->

            cursor ?: return@use
            if (!cursor.moveToFirst()) return@use

            while (!cursor.isAfterLast) {
                list.add(getProgramFromCursor(cursor))
                cursor.moveToNext()
            }
        }

        return list
    }

    override fun getProgram(id: String): Program? {

        val sql = """
            SELECT *
            FROM program
            WHERE id = ? 
            """

        // Only the first row with this id is returned; null means none matched.
        dDBHelper.readableDatabase.rawQuery(sql, arrayOf(id)).use { cursor ->

            cursor ?: return null
            if (!cursor.moveToFirst()) {
                return null
            }

            return getProgramFromCursor(cursor)

        }
    }

    override fun putPrograms(list: List<Program>) {
        // An empty list returns before the writable database is opened.
        if (list.isEmpty()) {
            return
        }

        val db = dDBHelper.writableDatabase
        // A throwing insert skips setTransactionSuccessful, so endTransaction rolls back the whole
        // batch. A constraint conflict makes insert return -1 instead, leaving only that row out.
        try {

            db.beginTransaction()
            for (i in list.indices) {

                val map = list[i]
                val cv = mapProgramToContentValues(map)

                db.insert("program", null, cv)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun clearPrograms(mallId: Long) {
        // Only rows of this mall are removed; programs of other malls stay.
        val sql = """
            DELETE FROM program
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

    private fun mapProgramToContentValues(model: Program): ContentValues {
        val cv = ContentValues()

        cv.put("id", model.id)
        cv.put("name", model.name)
        cv.put("mall_id", model.mallId)
        cv.put("description", model.description)

        return cv
    }

    /**
     * Reads columns by name; Program takes the description before mallId.
     */
    private fun getProgramFromCursor(cursor: Cursor): Program {

        val id = Db.getString(cursor, "id")
        val name = Db.getString(cursor, "name")
        val mallId = Db.getLong(cursor, "mall_id")
        val desc = Db.getString(cursor, "description")

        return Program(id, name, desc, mallId)
    }
}
