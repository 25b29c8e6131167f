/*
 * Keeps loyalty user info, loyalty tiers and each tier's required actions in three SQLite tables
 * reached through DBHelper. Rows are read into models with the Db cursor helpers and written back
 * from ContentValues built by the map functions, so column names must match on both sides. Each
 * write runs in a transaction. saveAllTiers replaces every tier and requirement, and the
 * requirement inserts join the transaction it already holds open. Tier reads load requirements
 * separately and attach them to each tier by tier type.
 */
package ru.privitro.mega.data.db.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import io.reactivex.Maybe
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.db.Db
import ru.privitro.mega.data.loyalty.model.LoyaltyTierDb
import ru.privitro.mega.data.loyalty.model.LoyaltyUserInfoDb
import ru.privitro.mega.data.loyalty.model.RequiredActionDbModel
import java.util.concurrent.Callable

class LoyaltyDaoImpl(private val dDBHelper : DBHelper) :
    LoyaltyDao {
    /**
     * The query runs right away on the calling thread, not when the Maybe is subscribed. The Maybe
     * only replays the row already read, and completes empty when no row matches.
     */
    override fun getUserInfoByUserId(userId: String): Maybe<LoyaltyUserInfoDb> {
        val wallet = getUserInfoByUid(userId)
        if (wallet != null) {
            return Maybe.fromCallable { wallet }
        }
        return Maybe.empty()
    }



    /**
     * Only the first matching row is read; null means no row exists for this userId.
     */
    override fun getUserInfoByUid(userId: String): LoyaltyUserInfoDb? {
        val query =
            ("""SELECT *
                       FROM loyalty_userinfo
                       WHERE userId = ? """)
        dDBHelper.readableDatabase.rawQuery(query, arrayOf(userId)).use {
            if (!it.moveToFirst()) return null
            return getUserInfoModelFromCursor(it)
        }
    }

    private fun getUserInfoModelFromCursor(cursor: Cursor): LoyaltyUserInfoDb {
        val type = Db.getString(cursor, "type")
        val nextTierRecalc = Db.getLong(cursor,  "nextTierRecalc")
        val tierExpireAt = Db.getLong(cursor,  "tierExpireAt")
        val description = Db.getString(cursor, "description")
        val status = Db.getString(cursor, "status")
        val statusText = Db.getString(cursor, "statusText")
        val tierSequense = Db.getInt(cursor, "tierSequense")
        return LoyaltyUserInfoDb(type, description, nextTierRecalc, tierExpireAt, status, statusText, tierSequense)
    }

    /**
     * replace inserts the row or, when it conflicts with a table constraint, overwrites the
     * conflicting row, so saving twice for one userId need not leave two rows.
     */
    override fun putUserInfo(userId: String, userInfoDb: LoyaltyUserInfoDb) {
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            db.replace("loyalty_userinfo", null,
                mapUserInfoToContentValues(
                    userId, userInfoDb
                )
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun deleteAllUserInfo() {
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            db.execSQL("DELETE FROM loyalty_userinfo ")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun mapUserInfoToContentValues(userId: String, userInfo : LoyaltyUserInfoDb): ContentValues {
        val v = ContentValues()
        v.put("userId", userId)
        v.put("description", userInfo.description)
        v.put("type", userInfo.type)
        v.put("nextTierRecalc", userInfo.nextTierRecalc)
        v.put("tierExpireAt", userInfo.tierExpireAt)
        v.put("status", userInfo.status)
        v.put("statusText", userInfo.statusText)
        // The column is named tierSequense, which must match the name that
        // getUserInfoModelFromCursor reads.
        v.put("tierSequense", userInfo.tierSequence)
        return v
    }


    /**
     * An empty list returns before the database is opened.
     */
    override fun saveAllRequirements(list : List<RequiredActionDbModel>) {
        if (list.isEmpty()) return

        val db = dDBHelper.writableDatabase
        val inTransaction = db.inTransaction()
        // When this thread already holds a transaction, as it does when saveAllTiers calls in, the
        // inserts join that transaction and its caller decides whether to commit.
        if (inTransaction) {
            try {
                // An exception here stops the remaining inserts and is not passed on to the
                // caller.
                saveRequirements(db, list)
            } catch (e: Exception) {
            }
        } else {
            // An exception skips setTransactionSuccessful, so endTransaction rolls back every
            // insert from this call.
            try {
                db.beginTransaction()
                saveRequirements(db, list)
                db.setTransactionSuccessful()
            } catch (exception: Exception) {
            } finally {
                db.endTransaction()
            }
        }
    }
    /**
     * Each item becomes its own row. insert reports a failed row by returning -1 rather than
     * throwing, so one bad row does not stop the loop.
     */
    private fun saveRequirements(db: SQLiteDatabase, requiredActions: List<RequiredActionDbModel>) {
        requiredActions.forEach {
            db.insert("loyalty_required_action", null, mapRequirementsToContentValues(it))
        }
    }

    override fun getAllRequirements() : List<RequiredActionDbModel> {
        val requiredActions = ArrayList<RequiredActionDbModel>()
        val query =
            ("""SELECT * FROM loyalty_required_action """)
        dDBHelper.readableDatabase.rawQuery(query, null).use {
            if (!it.moveToFirst()) return requiredActions
            while (!it.isAfterLast) {
                requiredActions.add(getRequirementModelFromCursor(it))
                it.moveToNext()
            }
            return requiredActions
        }
    }
    /**
     * tierId is compared against the sequence column and is bound as a string argument.
     */
    override fun getRequirements(tierId : Int) : List<RequiredActionDbModel> {
        val requiredActions = ArrayList<RequiredActionDbModel>()
        val query =
            ("""
            SELECT * FROM loyalty_required_action 
            WHERE loyalty_required_action.sequence = ?""")
        dDBHelper.readableDatabase.rawQuery(query, arrayOf(tierId.toString())).use {
            if (!it.moveToFirst()) return requiredActions
            while (!it.isAfterLast) {
                requiredActions.add(getRequirementModelFromCursor(it))
                it.moveToNext()
            }
            return requiredActions
        }
    }

    private fun getRequirementModelFromCursor(cursor: Cursor): RequiredActionDbModel {
        val typeTier = Db.getString(cursor, "type_tier")
        val sequence = Db.getInt(cursor,  "sequence")
        val name = Db.getString(cursor, "name_action")
        val description = Db.getString(cursor, "description_action")
        val type = Db.getString(cursor, "type_action")
        val actualValue = Db.getDouble(cursor, "actualValue")
        val targetValue = Db.getDouble(cursor, "targetValue")
        return RequiredActionDbModel(typeTier, sequence, name, description, type, actualValue, targetValue)
    }

    override fun deleteAllRequirements() {
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            db.execSQL("DELETE FROM loyalty_required_action ")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
    private fun mapRequirementsToContentValues(requiredAction : RequiredActionDbModel): ContentValues {
        val v = ContentValues()
        v.put("type_tier", requiredAction.tierType)
        v.put("sequence", requiredAction.sequence)
        v.put("name_action", requiredAction.name)
        v.put("description_action", requiredAction.description)
        v.put("type_action", requiredAction.type)
        v.put("actualValue", requiredAction.actualValue)
        v.put("targetValue", requiredAction.targetValue)
        return v
    }

    /**
     * An empty list returns at once and keeps the stored tiers and requirements.
     */
    override fun saveAllTiers(tiers: List<LoyaltyTierDb>) {
        if (tiers.isEmpty()) return

        //очищаем записи
        deleteAllTiers()
        // Both deletes commit in their own transactions before the insert transaction starts, so a
        // failure later on leaves the tables empty, not restored.
        deleteAllRequirements()

        //записываем новые
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            tiers.forEach { tier ->
                db.insert("loyalty_tiers", null, mapTierToContentValues(tier))
                // saveAllRequirements finds this transaction open and joins it, so the tier rows
                // and requirement rows commit together.
                tier.requiredAttributes?.let { requirements ->
                    this.saveAllRequirements(requirements)
                }
            }
            db.setTransactionSuccessful()
        }
        finally {
            db.endTransaction()
        }
    }

    /**
     * Tiers are ordered by sequence. A table with no tiers returns an empty list at once, without
     * reading requirements.
     */
    override fun getAllTiers(): List<LoyaltyTierDb> {
        val tiers = ArrayList<LoyaltyTierDb>()
        val query =
            ("""SELECT * FROM loyalty_tiers ORDER BY sequence""")
        dDBHelper.readableDatabase.rawQuery(query, null).use {
            if (!it.moveToFirst()) return tiers
            while (!it.isAfterLast) {
                tiers.add(getTierModelFromCursor(it))
                it.moveToNext()
            }
        }
        val allRequirements = getAllRequirements()
        tiers.forEach {
            // Matching uses tier type, not sequence: a tier of type A gets every stored
            // requirement whose tierType is A, and a requirement whose tierType matches no tier is
            // dropped.
            it.requiredAttributes =  allRequirements.filter {
                        requirement ->
                        (it.type == requirement.tierType)
                    }
        }

        return tiers
    }

    /**
     * Same result as getAllTiers but without ORDER BY, so row order is whatever SQLite returns,
     * and nothing runs until subscription. A list is always returned, so an empty table still
     * emits success with an empty list.
     */
    override fun getAllTiersMaybe(): Maybe<List<LoyaltyTierDb>> {
        return Maybe.fromCallable(Callable<List<LoyaltyTierDb>> {
                    val tiers = ArrayList<LoyaltyTierDb>()
                    val query =
                        ("""SELECT * FROM loyalty_tiers """)
                    dDBHelper.readableDatabase.rawQuery(query, null).use { cursor ->
                        if (!cursor.moveToFirst()) return@Callable tiers
                        while (!cursor.isAfterLast) {
                            tiers.add(getTierModelFromCursor(cursor))
                            cursor.moveToNext()
                        }
                    }
                    val allRequirements = getAllRequirements()
                    tiers.forEach {
                        it.requiredAttributes =  allRequirements.filter {
                            requirement ->
                            (it.type == requirement.tierType)
                        }
                    }

                    return@Callable tiers
                })
    }

    override fun deleteAllTiers() {
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            db.execSQL("DELETE FROM loyalty_tiers ")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
    private fun mapTierToContentValues(tier : LoyaltyTierDb): ContentValues {
        val v = ContentValues()
        v.put("type", tier.type)
        v.put("tier_group", tier.tierGroup)
        v.put("description", tier.description)
        v.put("short_description", tier.shortDescription)
        v.put("summary", tier.summary)
        v.put("sequence", tier.sequence)
        v.put("lifetime", tier.lifetime)
        v.put("recalc_interval", tier.recalcInterval)
        v.put("main_color", tier.mainColor)
        v.put("secondary_color", tier.secondaryColor)
        return v
    }
    private fun getTierModelFromCursor(cursor: Cursor): LoyaltyTierDb {
        val typeTier = Db.getString(cursor, "type")
        val tierGroup = Db.getString(cursor,  "tier_group")
        val description = Db.getString(cursor, "description")
        val shortDescription = Db.getString(cursor, "short_description")
        val summary = Db.getString(cursor, "summary")
        val sequence = Db.getInt(cursor, "sequence")
        val lifetime = Db.getInt(cursor, "lifetime")
        val recalcInterval = Db.getInt(cursor, "recalc_interval")
        val mainColor = Db.getString(cursor, "main_color")
        val secondaryColor = Db.getString(cursor, "secondary_color")
        // requiredAttributes starts empty; getAllTiers and getAllTiersMaybe fill it afterwards.
        return LoyaltyTierDb(typeTier, tierGroup , description, shortDescription, summary,
            sequence, lifetime, recalcInterval, mainColor, secondaryColor, emptyList())
    }

}
