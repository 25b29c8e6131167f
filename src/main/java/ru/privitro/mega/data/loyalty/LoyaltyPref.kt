/*
 * Persists last-update date strings for several loyalty data sets, a benefit type card to open,
 * and a per-mall co-creation program pair in the loyalty_prefs SharedPreferences file. Each save
 * writes a string with apply(), and each getter returns null when its key is absent. The
 * co-creation program is the one value that depends on another file: it is written under a key
 * suffixed with a mall id supplied by the caller, and read back under the mall id stored in
 * sim_shop_prefs, so a read finds only data saved for that mall.
 */
package ru.privitro.mega.data.loyalty

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.Pair

class LoyaltyPref(context: Context) {

    /**
     * Holds every value that this class writes.
     */
    private val prefs = context.getSharedPreferences(
        "loyalty_prefs",
        Context.MODE_PRIVATE
    )

    /**
     * A separate preferences file, read only to get the current mall id in getCoCreationProgram.
     */
    private val megaPrefs = context.getSharedPreferences(
        "sim_shop_prefs",
        Context.MODE_PRIVATE
    )

    /**
     * Dates are stored exactly as passed, with no format check. apply() updates the in-memory
     * values at once and writes to disk asynchronously, so a read in this process sees the new
     * value immediately.
     */
    fun saveLoyaltyUserInfoUpdateDate(date: String) {
        prefs.edit()
            .putString(KEY_LOYALTY_USER_INFO_UPDATE_DATE, date)
            .apply()
    }

    fun getLoyaltyUserInfoUpdateDate(): String? {
        return prefs.getString(KEY_LOYALTY_USER_INFO_UPDATE_DATE, null)
    }

    fun saveLoyaltyTransactionUpdateDate(date: String) {
        prefs.edit()
            .putString(KEY_LOYALTY_TRANSACTION_UPDATE_DATE, date)
            .apply()
    }

    fun getLoyaltyTransactionUpdateDate(): String? {
        return prefs.getString(KEY_LOYALTY_TRANSACTION_UPDATE_DATE, null)
    }

    fun saveLoyaltyReceiptUpdateDate(date: String) {
        prefs.edit()
            .putString(KEY_LOYALTY_RECEIPT_UPDATE_DATE, date)
            .apply()
    }

    fun getLoyaltyReceiptUpdateDate(): String? {
        return prefs.getString(KEY_LOYALTY_RECEIPT_UPDATE_DATE, null)
    }

    fun saveLoyaltyBenefitUpdateDate(date: String) {
        prefs.edit()
            .putString(KEY_LOYALTY_BENEFIT_UPDATE_DATE, date)
            .apply()
    }

    fun getLoyaltyBenefitUpdateDate(): String? {
        return prefs.getString(KEY_LOYALTY_BENEFIT_UPDATE_DATE, null)
    }

    fun saveLoyaltyBenefitsBoughtUpdateDate(date: String) {
        prefs.edit()
            .putString(KEY_LOYALTY_BENEFIT_BOUGHT_DATA_UPDATE_DATE, date)
            .apply()
    }

    fun getLoyaltyBenefitsBoughtUpdateDate(): String? {
        return prefs.getString(KEY_LOYALTY_BENEFIT_BOUGHT_DATA_UPDATE_DATE, null)
    }

    fun getLoyaltyTiersUpdateDate(): String? {
        return prefs.getString(KEY_LOYALTY_TIERS_UPDATE_DATE, null)
    }

    fun saveLoyaltyTiersUpdateDate(date: String) {
        prefs.edit()
            .putString(KEY_LOYALTY_TIERS_UPDATE_DATE, date)
            .apply()
    }

    fun getLoyaltyСouponTypesUpdateDate(): String? {
        return prefs.getString(KEY_LOYALTY_COUPON_TYPES_UPDATE_DATE, null)
    }

    fun saveLoyaltyСouponTypesUpdateDate(date: String) {
        prefs.edit()
            .putString(KEY_LOYALTY_COUPON_TYPES_UPDATE_DATE, date)
            .apply()
    }

    fun getLoyaltyCouponCategoriesUpdateDate(): String? {
        return prefs.getString(KEY_LOYALTY_COUPON_CATEGORIES_UPDATE_DATE, null)
    }

    fun saveLoyaltyCouponCategoriesUpdateDate(date: String) {
        prefs.edit()
            .putString(KEY_LOYALTY_COUPON_CATEGORIES_UPDATE_DATE, date)
            .apply()
    }

    /**
     * Freeze dates use keys that are distinct from the plain update dates of the same data, so
     * both can be stored at the same time.
     */
    fun saveLoyaltyUserInfoFreezeUpdateDat(date: String) {
        prefs.edit()
            .putString(KEY_LOYALTY_USER_INFO_FREEZE_UPDATE_DATE, date)
            .apply()
    }

    fun getLoyaltyUserInfoFreezeUpdateDate(): String? {
        return prefs.getString(KEY_LOYALTY_USER_INFO_FREEZE_UPDATE_DATE, null)
    }

    fun saveLoyaltyTiersFreezeUpdateDate(date: String) {
        prefs.edit()
            .putString(KEY_LOYALTY_TIERS_FREEZE_UPDATE_DATE, date)
            .apply()
    }

    fun getLoyaltyTiersFreezeUpdateDate(): String? {
        return prefs.getString(KEY_LOYALTY_TIERS_FREEZE_UPDATE_DATE, null)
    }

    fun saveLoyaltyBenefitFreezeUpdateDate(date: String) {
        prefs.edit()
            .putString(KEY_LOYALTY_BENEFIT_FREEZE_UPDATE_DATE, date)
            .apply()
    }

    fun getLoyaltyBenefitFreezeUpdateDate(): String? {
        return prefs.getString(KEY_LOYALTY_BENEFIT_FREEZE_UPDATE_DATE, null)
    }

    /**
     * Passing null removes the stored type, so the getter returns null again.
     */
    fun setBenefitTypeCardToOpen(benefitType: String?) {
        prefs.edit()
            .putString(KEY_LOYALTY_BENEFIT_TYPE_CARD_TO_OPEN, benefitType)
            .apply()
    }

    fun getBenefitTypeCardToOpen(): String? {
        return prefs.getString(KEY_LOYALTY_BENEFIT_TYPE_CARD_TO_OPEN, null)
    }

    /**
     * The key is the prefix plus the mall id; for example, mall 42 gives
     * KEY_CO_CREATION_PROGRAM_42. Gson writes the pair as an object with first and second fields.
     */
    fun setCoCreationProgram(mallId: Long, content: Pair<String, String>) {
        prefs.edit()
            .putString(KEY_CO_CREATION_PROGRAM + mallId, Gson().toJson(content))
            .apply()
    }

    fun getCoCreationProgram(): Pair<String, String>? {
        // Uses -1 as the mall id when sim_shop_prefs holds none, giving the key
        // KEY_CO_CREATION_PROGRAM_-1. The empty default becomes null through the check below.
        val data = prefs.getString(
            KEY_CO_CREATION_PROGRAM + megaPrefs.getLong(
                KEY_MALL_ID,
                -1
            ),
            ""
        )
        return if (data.isNullOrEmpty().not()) {
            // Gson receives only the raw Pair class, so the element types come from the JSON
            // values themselves; the cast to Pair<String, String> is not checked at runtime.
            Gson().fromJson(data, Pair::class.java) as Pair<String, String>
        } else null
    }

    /**
     * KEY_MALL_ID is the only key read from sim_shop_prefs, and this class never writes it; every
     * other key belongs to loyalty_prefs.
     */
    private companion object {
        const val KEY_LOYALTY_USER_INFO_UPDATE_DATE = "KEY_LOYALTY_USER_INFO_DATA_UPDATE_DATE"
        const val KEY_LOYALTY_TRANSACTION_UPDATE_DATE = "KEY_LOYALTY_TRANSACTION_DATA_UPDATE_DATE"
        const val KEY_LOYALTY_RECEIPT_UPDATE_DATE = "KEY_LOYALTY_RECEIPT_DATA_UPDATE_DATE"
        const val KEY_LOYALTY_BENEFIT_UPDATE_DATE = "KEY_LOYALTY_BENEFIT_DATA_UPDATE_DATE"
        const val KEY_LOYALTY_BENEFIT_BOUGHT_DATA_UPDATE_DATE = "KEY_LOYALTY_BENEFIT_BOUGHT_DATA_UPDATE_DATE"
        const val KEY_LOYALTY_TIERS_UPDATE_DATE = "KEY_LOYALTY_TIERS_DATA_UPDATE_DATE"
        const val KEY_LOYALTY_COUPON_TYPES_UPDATE_DATE = "KEY_LOYALTY_COUPON_TYPES_DATA_UPDATE_DATE"
        const val KEY_LOYALTY_COUPON_CATEGORIES_UPDATE_DATE = "KEY_LOYALTY_COUPON_CATEGORIES_DATA_UPDATE_DATE"
        const val KEY_LOYALTY_USER_INFO_FREEZE_UPDATE_DATE = "KEY_LOYALTY_USER_INFO_DATA_FREEZE_UPDATE_DATE"
        const val KEY_LOYALTY_TIERS_FREEZE_UPDATE_DATE = "KEY_LOYALTY_TIERS_DATA_FREEZE_UPDATE_DATE"
        const val KEY_LOYALTY_BENEFIT_FREEZE_UPDATE_DATE = "KEY_LOYALTY_BENEFIT_DATA_FREEZE_UPDATE_DATE"
        private const val KEY_LOYALTY_BENEFIT_TYPE_CARD_TO_OPEN = "KEY_LOYALTY_BENEFIT_TYPE_CARD_TO_OPEN"
        private const val KEY_CO_CREATION_PROGRAM = "KEY_CO_CREATION_PROGRAM_"
        const val KEY_MALL_ID = "MALL_ID"
    }

}
