/*
 * Declares conversions for loyalty user info, tiers and required actions across response objects,
 * database rows and business models, in the same three directions as the benefit mapper. It also
 * turns a benefit-type response into a benefit-type row and into a list of loyalty points.
 */
package ru.privitro.mega.data.loyalty.mapper

import ru.privitro.mega.api.loyalty.LoyaltyBenefitType
import ru.privitro.mega.api.loyalty.LoyaltyRequiredAttribute
import ru.privitro.mega.api.loyalty.LoyaltyTier
import ru.privitro.mega.api.loyalty.LoyaltyUserInfoResponse
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.business.loyalty.model.RequiredActionModel
import ru.privitro.mega.data.loyalty.model.LoyaltyBenefitTypeDb
import ru.privitro.mega.data.loyalty.model.LoyaltyPoint
import ru.privitro.mega.data.loyalty.model.LoyaltyTierDb
import ru.privitro.mega.data.loyalty.model.LoyaltyUserInfoDb
import ru.privitro.mega.data.loyalty.model.RequiredActionDbModel

interface LoyaltyMapper {
    fun mapUserInfo(from: LoyaltyUserInfoResponse): LoyaltyUserInfoModel
    fun mapTier(from: LoyaltyTier): LoyaltyTierModel
    fun mapRequirements(from: LoyaltyRequiredAttribute): RequiredActionModel
    fun mapUserInfoToDb(from: LoyaltyUserInfoResponse): LoyaltyUserInfoDb
    fun mapTierToDb(from: LoyaltyTier): LoyaltyTierDb
    /**
     * Sequence and type do not come from the attribute; the caller supplies them, and each stored
     * requirement row records the given values.
     */
    fun mapRequirementsToDb(
        from: LoyaltyRequiredAttribute,
        sequence: Int,
        type: String,
    ): RequiredActionDbModel
    fun mapUserInfoDbToDomain(from: LoyaltyUserInfoDb): LoyaltyUserInfoModel
    fun mapTierFromDbToDomain(from: LoyaltyTierDb): LoyaltyTierModel
    fun mapRequirementsDbToDomain(from: RequiredActionDbModel): RequiredActionModel
    fun mapToLoyaltyBenefitType(response: LoyaltyBenefitType): LoyaltyBenefitTypeDb
    fun mapToLoyaltyBenefitsPoints(response: LoyaltyBenefitType): List<LoyaltyPoint>
}
