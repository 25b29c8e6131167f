/*
 * Declares storage for loyalty benefit data: benefit types, bought benefits, points linked to
 * bought benefits, coupon types and coupon categories. Each group has put and get calls plus a
 * delete-all call that clears the whole group. The get calls return plain values rather than
 * reactive streams.
 */
package ru.privitro.mega.data.db.dao

import ru.privitro.mega.api.loyalty.LoyaltyBenefitType
import ru.privitro.mega.data.loyalty.model.LoyaltyBenefitBoughtDb
import ru.privitro.mega.data.loyalty.model.LoyaltyCouponCategoryDb
import ru.privitro.mega.data.loyalty.model.LoyaltyCouponTypeDb
import ru.privitro.mega.data.loyalty.model.LoyaltyPointBenefitBoughtDb

interface LoyaltyBenefitDao {

    fun getBenefitTypes(): List<LoyaltyBenefitType>

    /**
     * The result is nullable, so callers must handle a type string with no stored match.
     */
    fun getBenefitType(type: String): LoyaltyBenefitType?

    fun getBenefitTypesWithPointId(pointId: Long): List<LoyaltyBenefitType>

    fun setBenefitBoughtUsed(id: String, hidden: Boolean)

    fun putBenefitsBought(benefitsBought: List<LoyaltyBenefitBoughtDb>)

    fun getBenefitsBought(): List<LoyaltyBenefitBoughtDb>

    fun getBenefitBoughtById(id: String): LoyaltyBenefitBoughtDb?

    fun getBenefitCouponCategories(): List<LoyaltyCouponCategoryDb>

    fun getBenefitCouponTypes(): List<LoyaltyCouponTypeDb>

    fun putBenefitTypes(benefitTypes: List<LoyaltyBenefitType>)

    fun putBenefitCouponTypes(couponTypes: List<LoyaltyCouponTypeDb>)

    fun putBenefitCouponCategies(couponTypes: List<LoyaltyCouponCategoryDb>)

    fun putPointBenefitsBought(pointsBought: List<LoyaltyPointBenefitBoughtDb>)

    /**
     * Returns a list, so one bought-benefit id can map to several point entries or to none.
     */
    fun getPointsBenefitsBoughtById(id: String): List<LoyaltyPointBenefitBoughtDb>

    fun deleteAllBenefitsBought()

    fun deleteAllBenefitTypes()

    fun deleteAllBoughtBenefitTypePoints()

    fun deleteAllBenefitTypePoints()

    fun deleteAllBenefitCouponTypes()

    fun deleteAllBenefitCouponCategories()
}
