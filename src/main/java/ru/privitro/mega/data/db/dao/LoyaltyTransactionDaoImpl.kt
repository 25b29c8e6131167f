/*
 * Persists loyalty transactions and benefit-name records in two SQLite tables through the shared
 * DBHelper. Each write runs inside its own transaction, which commits only once
 * setTransactionSuccessful is reached. Each read walks a cursor from the first row to the last and
 * maps columns back through the Db helpers. The two tables are independent, so clearing one leaves
 * the other untouched, and a benefit name is found by its benefitType rather than through a
 * transaction row.
 */
package ru.privitro.mega.data.db.dao

import android.content.ContentValues
import android.database.Cursor

import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.db.Db
import ru.privitro.mega.data.loyalty.model.TransactionBenefitNameDb
import ru.privitro.mega.data.loyalty.model.TransactionDb

class LoyaltyTransactionDaoImpl(
    private val dDBHelper: DBHelper,
) : LoyaltyTransactionDao {

    /**
     * An empty list returns before the database is opened; otherwise all rows commit together, or
     * none do if an exception escapes.
     */
    override fun saveAll(list: List<TransactionDb>) {
        if (list.isEmpty()) return

        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()

            list.forEach {
                // A row that insert rejects yields -1 rather than an exception, so the rest of the
                // list is still written and committed.
                db.insert(
                    "loyalty_transactions",
                    null,
                    mapToContentValues(it)
                )
            }

            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Returns rows in cursor order, or an empty list when the table is empty.
     */
    override fun getAll(): List<TransactionDb> {
        val db = dDBHelper.readableDatabase
        val transactions: MutableList<TransactionDb> = mutableListOf()
        db.rawQuery("SELECT * FROM loyalty_transactions ", null).use {
            if (it != null && it.moveToFirst()) {
                while (!it.isAfterLast) {
                    transactions.add(getRequirementModelFromCursor(it))
                    it.moveToNext()
                }
            }
        }

        return transactions
    }

    override fun deleteAll() {
        val mDatabase = dDBHelper.writableDatabase
        try {
            mDatabase.beginTransaction()
            mDatabase.execSQL("DELETE FROM loyalty_transactions ")
            mDatabase.setTransactionSuccessful()
        } finally {
            mDatabase.endTransaction()
        }
    }

    /**
     * Adds a new row on each call and does no check for an existing one here, so repeated calls
     * for one benefitType can leave several rows; getBenefitNameByType resolves this by taking the
     * last.
     */
    override fun putBenefitName(model: TransactionBenefitNameDb) {
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()

            db.insert(
                "loyalty_transactions_benefit_name",
                null,
                mapBenefitNameToContentValues(model)
            )

            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Returns null when no row matches the given type.
     */
    override fun getBenefitNameByType(benefitType: String): TransactionBenefitNameDb? {
        val db = dDBHelper.readableDatabase
        var model: TransactionBenefitNameDb? = null

        val query = """
            SELECT *
            FROM loyalty_transactions_benefit_name
            WHERE benefitType = ?""".trimMargin()

        // benefitType is bound as a query argument rather than concatenated into the SQL.
        db.rawQuery(query, arrayOf(benefitType)).use {
            if (it != null && it.moveToFirst()) {
                // Each matching row overwrites model, so the last row in cursor order wins: for
                // rows A then B with the same benefitType, B is returned.
                while (!it.isAfterLast) {
                    model = getBenefitNameModelFromCursor(it)
                    it.moveToNext()
                }
            }
        }

        return model
    }

    override fun deleteAllBenefitName() {
        val mDatabase = dDBHelper.writableDatabase
        try {
            mDatabase.beginTransaction()
            mDatabase.execSQL("DELETE FROM loyalty_transactions_benefit_name ")
            mDatabase.setTransactionSuccessful()
        } finally {
            mDatabase.endTransaction()
        }
    }

    /**
     * The expireAt property is stored under the column named expiration, which
     * getRequirementModelFromCursor reads back; the other columns use the property names.
     */
    private fun mapToContentValues(model: TransactionDb): ContentValues {
        return ContentValues().apply {
            put("id", model.id)

            put("pointId", model.pointId)
            put("pointName", model.pointName)
            put("mallId", model.mallId)
            put("benefitName", model.benefitName)
            put("benefitType", model.benefitType)
            put("balance", model.balance)
            put("date", model.date)
            put("type", model.type)
            put("typeText", model.typeText)
            put("reason", model.reason)
            put("reasonText", model.reasonText)
            put("status", model.status)
            put("statusText", model.statusText)
            put("expiration", model.expireAt)
        }
    }

    /**
     * Constructor arguments are positional, so their order must follow the parameters of
     * TransactionDb, with expiration last.
     */
    private fun getRequirementModelFromCursor(cursor: Cursor): TransactionDb {
        val id = Db.getString(cursor, "id")

        val pointId = Db.getInt(cursor, "pointId")
        val pointName = Db.getString(cursor, "pointName")
        val mallId = Db.getInt(cursor, "mallId")
        val benefitName = Db.getString(cursor, "benefitName")
        val benefitType = Db.getString(cursor, "benefitType")
        val balance = Db.getDouble(cursor, "balance")
        val date = Db.getLong(cursor, "date")
        val type = Db.getString(cursor, "type")
        val typeText = Db.getString(cursor, "typeText")
        val reason = Db.getString(cursor, "reason")
        val reasonText = Db.getString(cursor, "reasonText")
        val status = Db.getString(cursor, "status")
        val statusText = Db.getString(cursor, "statusText")
        val expiration = Db.getLong(cursor, "expiration")

        return TransactionDb(
            id, pointId, pointName, mallId, benefitName, benefitType, balance, date, type, typeText,
            reason, reasonText, status, statusText, expiration
        )
    }

    /**
     * Only benefitName and benefitType are stored, and each call gets a new row.
     */
    private fun mapBenefitNameToContentValues(model: TransactionBenefitNameDb): ContentValues {
        return ContentValues().apply {
            put("benefitName", model.benefitName)
            put("benefitType", model.benefitType)
        }
    }

    /**
     * The constructor gets benefitType first and benefitName second, the reverse of the order in
     * which they are written.
     */
    private fun getBenefitNameModelFromCursor(cursor: Cursor): TransactionBenefitNameDb {
        val benefitType = Db.getString(cursor, "benefitType")
        val benefitName = Db.getString(cursor, "benefitName")
        return TransactionBenefitNameDb(benefitType, benefitName)
    }
}
