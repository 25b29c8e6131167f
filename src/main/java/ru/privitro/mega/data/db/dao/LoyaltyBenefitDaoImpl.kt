/*
 * Keeps the loyalty data in local SQLite tables through one DBHelper: benefit types with their
 * points, bought benefits, the points attached to each bought benefit, coupon types and coupon
 * categories. Each group has a put method that inserts inside a transaction, get methods that walk
 * a raw-query cursor row by row through a private Cursor reader, and a delete-all method. Benefit
 * types are read through a LEFT JOIN, so one type can span several rows. getBenefitTypeFromCursor
 * folds consecutive rows into one object with its point list and advances the cursor itself. List
 * fields are flattened to delimited strings on write and split again on read.
 */
package ru.privitro.mega.data.db.dao

import android.content.ContentValues
import android.database.Cursor
import javax.inject.Inject
import ru.privitro.mega.api.loyalty.LoyaltyBenefitType
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.db.Db
import ru.privitro.mega.data.loyalty.model.LoyaltyBenefitBoughtDb
import ru.privitro.mega.data.loyalty.model.LoyaltyCouponCategoryDb
import ru.privitro.mega.data.loyalty.model.LoyaltyCouponTypeDb
import ru.privitro.mega.data.loyalty.model.LoyaltyPoint
import ru.privitro.mega.data.loyalty.model.LoyaltyPointBenefitBoughtDb
import ru.privitro.mega.di.scopes.LoyaltyScope

/**
 * Apart from the injected helper the class holds no state; each method fetches the readable or
 * writable database on every call.
 */
@LoyaltyScope
internal class LoyaltyBenefitDaoImpl @Inject constructor(private val dDBHelper: DBHelper) :
    LoyaltyBenefitDao {

    /**
     * The WHERE limits every joined row to this one type, so the reader's grouping loop consumes
     * all of them and the result carries every point of the type. Returns null when no type row
     * matches.
     */
    override fun getBenefitType(type: String): LoyaltyBenefitType? {
        val sql = """
            SELECT * FROM loyalty_benefits_type
                       LEFT JOIN loyalty_benefits_points
                       ON loyalty_benefits_points.benefit_type
                       = loyalty_benefits_type.type
                       WHERE type = ?"""
        val db = dDBHelper.readableDatabase
        db.rawQuery(sql, arrayOf(type))?.use {
            if (it.moveToFirst()) {
                return getBenefitTypeFromCursor(it)
            }
        }
        return null
    }

    /**
     * Runs two queries: the first collects every benefit_type linked to pointId, the second loads
     * those types through the join. The second query filters by type, not by point, so each
     * returned type carries all of its points, not only pointId. Example: point 7 is linked to
     * types A and B, and A is also linked to point 9; the result is A with points 7 and 9, plus B
     * with its points. Returns an empty list, without the second query, when pointId has no links.
     */
    override fun getBenefitTypesWithPointId(pointId: Long): List<LoyaltyBenefitType> {
        val result = mutableListOf<LoyaltyBenefitType>()
        val allIdsSql = """
            SELECT * FROM loyalty_benefits_points
                       WHERE point_id = '$pointId'"""
        val ids = mutableListOf<String>()
        val db = dDBHelper.readableDatabase
        // Only the benefit_type column of the matching link rows is read; the other columns are
        // ignored.
        db.rawQuery(allIdsSql, null).use {
            if (it.moveToFirst()) {
                while (!it.isAfterLast) {
                    val benefitType = Db.getString(it, "benefit_type")
                    ids.add(benefitType)
                    it.moveToNext()
                }
            }
        }
        // One '?' is generated per collected type, so three types give 'IN (?, ?, ?)' bound to
        // those three strings; a type linked to pointId twice just appears twice in the list.
        ids.takeIf { it.isNotEmpty() }?.let { benefitTypes ->
            val placeholders = benefitTypes.joinToString { "?" }
            val sql = """
            SELECT * FROM loyalty_benefits_type
                       LEFT JOIN loyalty_benefits_points
                       ON loyalty_benefits_points.benefit_type
                       = loyalty_benefits_type.type
                        WHERE loyalty_benefits_points.benefit_type IN ($placeholders)"""
            db.rawQuery(sql, benefitTypes.toTypedArray())?.use {
                if (it.moveToFirst()) {
                    while (!it.isAfterLast) {
                        // There is no moveToNext here because getBenefitTypeFromCursor advances
                        // past every row it consumes, and that ends the loop.
                        result.add(getBenefitTypeFromCursor(it))
                    }
                }
            }
        }

        return result
    }

    /**
     * Returns every stored type with its points, in the order the joined rows come back; points
     * are grouped only across adjacent rows of the same type.
     */
    override fun getBenefitTypes(): List<LoyaltyBenefitType> {
        val result = mutableListOf<LoyaltyBenefitType>()
        val sql = """
            SELECT * FROM loyalty_benefits_type
                       LEFT JOIN loyalty_benefits_points
                       ON loyalty_benefits_points.benefit_type
                       = loyalty_benefits_type.type"""
        dDBHelper.readableDatabase.rawQuery(sql, null)?.use {
            if (it.moveToFirst()) {
                while (!it.isAfterLast) {
                    // Each call consumes one type; a type with no point row produces exactly one
                    // joined row and moves the cursor by one.
                    result.add(getBenefitTypeFromCursor(it))
                }
            }
        }
        return result
    }

    // Reads one benefit type and advances the cursor past all of its joined point rows.
    private fun getBenefitTypeFromCursor(cursor: Cursor): LoyaltyBenefitType {
        val type = Db.getString(cursor, "type")
        val name = Db.getString(cursor, "name")
        val description = Db.getString(cursor, "description")
        val price = Db.getDouble(cursor, "price")
        val discount = Db.getDouble(cursor, "discount")
        val discountUnitName = Db.getString(cursor, "discountUnitName")
        val requiredTier = Db.getString(cursor, "requiredTier")
        // requiredTiers was stored '/'-joined, so 'gold/silver' becomes [gold, silver]; a null
        // column stays null, which means an empty list written earlier reads back as null.
        val requiredTiers = Db.getString(cursor, "requiredTiers")?.split("/")
        val virtual = Db.getBoolean(cursor, "virtual")
        val validFrom = Db.getLong(cursor, "validFrom")
        val validTo = Db.getLong(cursor, "validTo")
        val category = Db.getString(cursor, "category")
        val oncePerClient = Db.getBoolean(cursor, "oncePerClient")
        val termsOfUse = Db.getString(cursor, "termsOfUse")
        val imageURL = Db.getString(cursor, "imageURL")
        val barcodeFormat = Db.getString(cursor, "barcodeFormat")
        val stockLeft = Db.getInt(cursor, "stockLeft")
        val availableForPurchase = Db.getBoolean(cursor, "availableForPurchase")
        val unavailabilityReason = Db.getString(cursor, "unavailabilityReason")
        val needsPrinting = Db.getBoolean(cursor, "needsPrinting")
        val couponType = Db.getString(cursor, "couponType")
        val externalUrlLink = Db.getString(cursor, "externalUrlLink")
        val externalUrlText = Db.getString(cursor, "externalUrlText")
        val marketingOfferId = Db.getString(cursor, "marketingOfferId")
        val sort = Db.getInt(cursor, "sort")
        // A null column becomes an empty list, matching the write side that stores an empty list
        // as null; '3,5' gives the strings [3, 5].
        val malls = Db.getString(cursor, "malls")?.split(",") ?: emptyList()
        val benefitType = LoyaltyBenefitType(
            sort,
            type,
            name,
            description,
            price,
            discount,
            discountUnitName,
            requiredTier,
            requiredTiers,
            validFrom,
            validTo,
            virtual,
            category,
            oncePerClient,
            termsOfUse,
            null,
            imageURL = imageURL,
            barcodeFormat = barcodeFormat,
            stockLeft = stockLeft,
            availableForPurchase = availableForPurchase,
            unavailabilityReason = unavailabilityReason,
            needsPrinting = needsPrinting,
            couponType = couponType,
            externalUrlLink = externalUrlLink,
            externalUrlText = externalUrlText,
            marketingOfferId = marketingOfferId,
            malls = malls,
        )
        // point_id is null when the LEFT JOIN found no point row, and that selects the else
        // branch: one row, one type, an empty point list.
        val pointId = Db.getString(cursor, "point_id")
        val loyaltyPoints = mutableListOf<LoyaltyPoint>()
        if (!pointId.isNullOrEmpty()) {
            // Consumes rows while benefit_type still equals this type, reading point_id again as a
            // Long for each one. The first row of the next type stops the loop and stays current
            // for the caller's next call. Rows of one type must be adjacent for all of its points
            // to land in one object.
            while (!cursor.isAfterLast && benefitType.type == Db.getString(cursor, "benefit_type")) {
                val pointID = Db.getLong(cursor, "point_id")
                val pointName = Db.getString(cursor, "point_name")
                val pointType = Db.getLong(cursor, "point_type")
                val pointMallId = Db.getLong(cursor, "mall_id")
                val pointCompanyImage = Db.getString(cursor, "company_image_url")
                val loyaltyPoint = LoyaltyPoint(pointID, pointName, pointType, pointMallId, pointCompanyImage)
                loyaltyPoints.add(loyaltyPoint)
                cursor.moveToNext()
            }
        } else {
            // The cursor still advances so the caller's loop makes progress.
            cursor.moveToNext()
        }
        // Points are attached after construction; the list is empty, not null, when the type has
        // none.
        benefitType.points = loyaltyPoints

        return benefitType
    }

    /**
     * Replaces the whole catalogue. Both tables are cleared first, each delete committing in its
     * own transaction. Then every type and its points are inserted in one transaction, which
     * commits only if no insert throws.
     */
    override fun putBenefitTypes(benefitTypes: List<LoyaltyBenefitType>) {
        val db = dDBHelper.writableDatabase
        try {
            deleteAllBenefitTypes()
            deleteAllBenefitTypePoints()
            db.beginTransaction()

            benefitTypes.onEach { bt ->
                db.insert("loyalty_benefits_type", null, bt.mapToContentValues())
                // Each point row is keyed by the parent's type string, the column the read queries
                // join on; a null points list writes no rows.
                bt.points?.forEach {
                    db.insert("loyalty_benefits_points", null, bt.type.mapToContentValues(it))
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }

    }

    /**
     * Column names must match those getBenefitTypeFromCursor reads. Null or empty requiredTiers
     * and an empty malls list are both written as null.
     */
    private fun LoyaltyBenefitType.mapToContentValues(): ContentValues {
        return ContentValues().apply {
            put("type", type)
            put("name", name)
            put("description", description)
            put("price", price)
            put("discount", discount)
            put("discountUnitName", discountUnitName)
            put("requiredTier", requiredTier)
            // Joined with '/', so [gold, silver] is stored as 'gold/silver'; tier names must not
            // contain '/' to come back as the same entries.
            put(
                "requiredTiers",
                requiredTiers.takeIf { it?.isNotEmpty() == true }?.joinToString(separator = "/")
            )
            put("virtual", virtual)
            put("validFrom", validFrom)
            put("validTo", validTo)
            put("category", category)
            put("couponType", couponType)
            put("oncePerClient", oncePerClient)
            put("termsOfUse", termsOfUse)
            put("imageURL", imageURL)
            put("barcodeFormat", barcodeFormat)
            put("stockLeft", stockLeft)
            put("availableForPurchase", availableForPurchase)
            put("unavailabilityReason", unavailabilityReason)
            put("needsPrinting", needsPrinting)
            put("externalUrlLink", externalUrlLink)
            put("externalUrlText", externalUrlText)
            put("marketingOfferId", marketingOfferId)
            put("sort", sort)
            put("malls", malls.takeIf { it.isNotEmpty() }?.joinToString(separator = ","))
        }
    }
    /**
     * Extension on the parent type string: that string fills the benefit_type column of the point
     * row, beside the point's snake_case fields.
     */
    private fun String.mapToContentValues(point: LoyaltyPoint): ContentValues {
        return ContentValues().apply {
            put("benefit_type", this@mapToContentValues)
            put("point_id", point.pointId)
            put("point_name", point.pointName)
            put("point_type", point.pointType)
            put("mall_id", point.mallId)
            put("company_image_url", point.companyImageUrl)
        }
    }

    /**
     * Clears only the type table; the point rows in loyalty_benefits_points are cleared by
     * deleteAllBenefitTypePoints.
     */
    override fun deleteAllBenefitTypes() {
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            db.execSQL("DELETE FROM loyalty_benefits_type ")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun deleteAllBenefitTypePoints() {
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            db.execSQL("DELETE FROM loyalty_benefits_points ")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }


    /**
     * Appends without clearing, and an empty list returns before the database is opened.
     * SQLiteDatabase.insert returns -1 instead of throwing when a row fails, and that result is
     * not checked, so such a row is left out while the others commit.
     */
    override fun putBenefitsBought(benefitsBought: List<LoyaltyBenefitBoughtDb>) {
        if (benefitsBought.isEmpty()) return
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            benefitsBought.onEach { bt ->
                db.insert("loyalty_benefits_bought", null, bt.mapToContentValues())
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Reads every bought benefit, hidden ones included, since no filter is applied.
     */
    override fun getBenefitsBought(): List<LoyaltyBenefitBoughtDb> {
        val result = mutableListOf<LoyaltyBenefitBoughtDb>()
        val sql = "SELECT * FROM loyalty_benefits_bought "
        val db = dDBHelper.readableDatabase
        db.rawQuery(sql, null)?.use {
            if (it.moveToFirst()) {
                while (!it.isAfterLast) {
                    val benefitBought = it.getBenefitBoughtModelFromCursor()
                    result.add(benefitBought)
                    it.moveToNext()
                }
            }
        }
        return result
    }

    /**
     * Returns null when no row has this id, otherwise it maps the first matching row; use closes
     * the cursor before the value is returned.
     */
    override fun getBenefitBoughtById(id: String): LoyaltyBenefitBoughtDb? {
        val sql = """
            SELECT *
                       FROM loyalty_benefits_bought
                       WHERE id = ? """
        val db = dDBHelper.readableDatabase
        return db.rawQuery(sql, arrayOf(id))?.use {

            if (!it.moveToFirst()) return@use null
            return@use it.getBenefitBoughtModelFromCursor()
        }
    }

    override fun deleteAllBenefitsBought() {
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            db.execSQL("DELETE FROM loyalty_benefits_bought ")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Stores the flag in the hidden column: true becomes the literal 1 and false becomes 0 inside
     * the SQL text, while id is passed as a bind argument. An unknown id updates no row and raises
     * no error.
     */
    override fun setBenefitBoughtUsed(id: String, hidden: Boolean) {
        val sql =
            "UPDATE loyalty_benefits_bought\n SET hidden = ${if (hidden) 1 else 0}" +
                    "\n WHERE id = ? "
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            db.execSQL(sql, arrayOf<Any>(id))
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Same append pattern as putBenefitsBought, writing to the bought-point table.
     */
    override fun putPointBenefitsBought(pointsBought: List<LoyaltyPointBenefitBoughtDb>) {
        if (pointsBought.isEmpty()) return
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            pointsBought.onEach { pb ->
                db.insert("loyalty_benefits_bought_point", null, pb.mapToContentValues())

            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
    /**
     * Matches on benefitId, the id of the bought benefit, and returns its points in table order,
     * or an empty list if there are none.
     */
    override fun getPointsBenefitsBoughtById(id: String): List<LoyaltyPointBenefitBoughtDb> {
        val result = mutableListOf<LoyaltyPointBenefitBoughtDb>()
        val sql = """
            SELECT *
                       FROM loyalty_benefits_bought_point
                       WHERE benefitId = ?"""
        val db = dDBHelper.readableDatabase
        db.rawQuery(sql, arrayOf(id))?.use {
           if (it.moveToFirst()) {
               while (!it.isAfterLast) {
                   val point = it.getPointBenefitBoughtModelFromCursor()
                   result.add(point)
                   it.moveToNext()
               }
           }
        }
        return result
    }

    /**
     * Clears only bought-point rows; the bought benefits themselves are cleared by
     * deleteAllBenefitsBought.
     */
    override fun deleteAllBoughtBenefitTypePoints() {
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            db.execSQL("DELETE FROM loyalty_benefits_bought_point ")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Adds the purchase-only columns id, barcode, hidden and pincode to the catalogue fields;
     * unlike the catalogue mapper it writes no sort column. Names must match
     * getBenefitBoughtModelFromCursor.
     */
    private fun LoyaltyBenefitBoughtDb.mapToContentValues(): ContentValues {
        return ContentValues().apply {
            put("id", id)
            put("barcode", barcode)
            put("type", type)
            put("name", name)
            put("description", description)
            put("price", price)
            put("discount", discount)
            put("discountUnitName", discountUnitName)
            put("requiredTier", requiredTier)
            put(
                "requiredTiers",
                requiredTiers?.takeIf { it.isNotEmpty() }?.joinToString(separator = "/")
            )
            put("virtual", virtual)
            put("validFrom", validFrom)
            put("validTo", validTo)
            put("category", category)
            put("oncePerClient", oncePerClient)
            put("termsOfUse", termsOfUse)
            put("imageURL", imageURL)
            put("barcodeFormat", barcodeFormat)
            put("stockLeft", stockLeft)
            put("availableForPurchase", availableForPurchase)
            put("unavailabilityReason", unavailabilityReason)
            put("needsPrinting", needsPrinting)
            put("hidden", hidden)
            put("pincode", pincode)
            put("couponType", couponType)
            put("externalUrlLink", externalUrlLink)
            put("externalUrlText", externalUrlText)
            put("marketingOfferId", marketingOfferId)
            put("malls", malls.takeIf { it.isNotEmpty() }?.joinToString(separator = ","))
        }
    }


    /**
     * Maps the current row without moving the cursor, so callers advance it. requiredTiers and
     * malls are split back the same way as in getBenefitTypeFromCursor.
     */
    private fun Cursor.getBenefitBoughtModelFromCursor(): LoyaltyBenefitBoughtDb {

        val id = Db.getString(this, "id")
        val barcode = Db.getString(this, "barcode")
        val type = Db.getString(this, "type")
        val typeName = Db.getString(this, "name")
        val description = Db.getString(this, "description")
        val price = Db.getDouble(this, "price")
        val discount = Db.getDouble(this, "discount")
        val unitName = Db.getString(this, "discountUnitName")
        val requiredTier = Db.getString(this, "requiredTier")
        val requiredTiers = Db.getString(this, "requiredTiers")?.split("/")
        val virtual = Db.getBoolean(this, "virtual")
        val validFrom = Db.getLong(this, "validFrom")
        val validTo = Db.getLong(this, "validTo")
        val category = Db.getString(this, "category")
        val oncePerClient = Db.getBoolean(this, "oncePerClient")
        val termsOfUse = Db.getString(this, "termsOfUse")
        val imageURL = Db.getString(this, "imageURL")
        val barcodeFormat = Db.getString(this, "barcodeFormat")
        val stockLeft = Db.getInt(this, "stockLeft")
        val availableForPurchase =
            Db.getBoolean(this, "availableForPurchase")
        val unavailabilityReason = Db.getString(this, "unavailabilityReason")
        val needsPrinting = Db.getBoolean(this, "needsPrinting")
        val hidden = Db.getBoolean(this, "hidden")
        val pincode = Db.getString(this, "pincode")
        val couponType = Db.getString(this, "couponType")
        val externalUrlLink = Db.getString(this, "externalUrlLink")
        val externalUrlText = Db.getString(this, "externalUrlText")
        val marketingOfferId = Db.getString(this, "marketingOfferId")
        val malls = Db.getString(this, "malls")?.split(",") ?: emptyList()

        return LoyaltyBenefitBoughtDb(
            id = id,
            barcode = barcode,
            type = type,
            name = typeName,
            description = description,
            price = price,
            discount = discount,
            discountUnitName = unitName,
            requiredTier = requiredTier,
            requiredTiers = requiredTiers,
            virtual = virtual,
            validFrom = validFrom,
            validTo = validTo,
            category = category,
            oncePerClient = oncePerClient,
            termsOfUse = termsOfUse,
            imageURL = imageURL,
            barcodeFormat = barcodeFormat,
            stockLeft = stockLeft,
            availableForPurchase = availableForPurchase,
            unavailabilityReason = unavailabilityReason,
            needsPrinting = needsPrinting,
            hidden = hidden,
            pincode = pincode,
            couponType = couponType,
            externalUrlLink = externalUrlLink,
            externalUrlText = externalUrlText,
            marketingOfferId = marketingOfferId,
            malls = malls)
    }


    /**
     * Column names mix styles here, with pointId, pointName, mallId and companyImageUrl in camel
     * case beside benefit_type and point_type. This differs from the catalogue point table's
     * point_id and mall_id, and the reader below uses the same mix.
     */
    private fun LoyaltyPointBenefitBoughtDb.mapToContentValues(): ContentValues {
        return ContentValues().apply {
            put("benefitId", benefitId)
            put("benefit_type", benefitType)
            put("pointId", pointId)
            put("pointName", pointName)
            put("point_type", pointType)
            put("mallId", mallId)
            put("companyImageUrl", companyImageUrl)
        }
    }
    private fun Cursor.getPointBenefitBoughtModelFromCursor(): LoyaltyPointBenefitBoughtDb {
        val benefitId = Db.getString(this, "benefitId")
        val benefitType = Db.getString(this, "benefit_type")
        val pointId = Db.getLong(this, "pointId")
        val pointName = Db.getString(this, "pointName")
        val pointType = Db.getLong(this, "point_type")
        val mallId = Db.getLong(this, "mallId")
        val companyImageUrl = Db.getString(this, "companyImageUrl")
        return LoyaltyPointBenefitBoughtDb(
            benefitId = benefitId,
            benefitType = benefitType,
            pointId = pointId,
            pointName = pointName,
            pointType = pointType,
            mallId = mallId,
            companyImageUrl = companyImageUrl
        )
    }

    /**
     * Appends, and empty input returns early. Existing rows are not removed first, so a full
     * refresh needs deleteAllBenefitCouponTypes before this call.
     */
    override fun putBenefitCouponTypes(couponTypes: List<LoyaltyCouponTypeDb>) {
        if (couponTypes.isEmpty()) return
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            couponTypes.onEach { bt ->
                db.insert("loyalty_coupon_types", null, bt.mapToContentValues())
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Returns rows in table order; no sorting by couponOrder is applied here.
     */
    override fun getBenefitCouponTypes(): List<LoyaltyCouponTypeDb> {
        val result = mutableListOf<LoyaltyCouponTypeDb>()
        val sql = "SELECT * FROM loyalty_coupon_types "
        val db = dDBHelper.readableDatabase
        db.rawQuery(sql, null)?.use {
            if (it.moveToFirst()) {
                while (!it.isAfterLast) {
                    val couponType = it.getCouponTypeFromCursor()
                    result.add(couponType)
                    it.moveToNext()
                }
            }
        }
        return result
    }


    override fun deleteAllBenefitCouponTypes() {
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            db.execSQL("DELETE FROM loyalty_coupon_types ")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Appends to loyalty_coupon_category without clearing it; empty input returns early.
     */
    override fun putBenefitCouponCategies(couponTypes: List<LoyaltyCouponCategoryDb>) {
        if (couponTypes.isEmpty()) return
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            couponTypes.onEach { bt ->
                db.insert("loyalty_coupon_category", null, bt.mapToContentValues())
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun getBenefitCouponCategories(): List<LoyaltyCouponCategoryDb> {
        val result = mutableListOf<LoyaltyCouponCategoryDb>()
        val sql = "SELECT * FROM loyalty_coupon_category "
        val db = dDBHelper.readableDatabase
        db.rawQuery(sql, null)?.use {
            if (it.moveToFirst()) {
                while (!it.isAfterLast) {
                    val couponCategory = it.getCouponCategoryFromCursor()
                    result.add(couponCategory)
                    it.moveToNext()
                }
            }
        }
        return result
    }


    override fun deleteAllBenefitCouponCategories() {
        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()
            db.execSQL("DELETE FROM loyalty_coupon_category ")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * The order field is written to the couponOrder column, which getCouponTypeFromCursor reads
     * back into order.
     */
    private fun LoyaltyCouponTypeDb.mapToContentValues(): ContentValues {
        return ContentValues().apply {
            put("couponType", couponType)
            put("couponTypeName", couponTypeName)
            put("explanation", explanation)
            put("couponOrder", order)

        }
    }

    private fun Cursor.getCouponTypeFromCursor(): LoyaltyCouponTypeDb {
        val couponType = Db.getString(this, "couponType")
        val couponTypeName = Db.getString(this, "couponTypeName")
        val explanation = Db.getString(this, "explanation")
        val order = Db.getInt(this, "couponOrder")
        return LoyaltyCouponTypeDb(
            couponType = couponType,
            couponTypeName = couponTypeName,
            explanation = explanation,
            order = order
        )
    }

    /**
     * The category's value is written to the couponTypeName column, and
     * getCouponCategoryFromCursor passes that column back as the second constructor argument.
     */
    private fun LoyaltyCouponCategoryDb.mapToContentValues(): ContentValues {
        return ContentValues().apply {
            put("couponType", couponType)
            put("couponTypeName", value)
        }
    }

    private fun Cursor.getCouponCategoryFromCursor(): LoyaltyCouponCategoryDb {
        val couponType = Db.getString(this, "couponType")
        val couponTypeName = Db.getString(this, "couponTypeName")
        return LoyaltyCouponCategoryDb(couponType, couponTypeName)
    }
}
