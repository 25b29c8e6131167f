/*
 * Converts loyalty data between three shapes: API responses, database rows and business models.
 * User info, requirements and tiers each have a path from response to model, from response to row,
 * and from row back to model. Requirement lists inside user info and tiers go through the per-item
 * requirement methods of this class. Where the target needs a value, missing response strings
 * become "" and a missing tier sequence becomes 0. The methods keep no state between calls, so
 * they can be called in any order.
 */
package ru.privitro.mega.data.loyalty.mapper

import javax.inject.Inject

import ru.privitro.mega.api.loyalty.LoyaltyBenefitType
import ru.privitro.mega.api.loyalty.LoyaltyRequiredAttribute
import ru.privitro.mega.api.loyalty.LoyaltyTier
import ru.privitro.mega.api.loyalty.LoyaltyUserInfoResponse
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.business.loyalty.model.RequiredActionModel
import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolver
import ru.privitro.mega.data.loyalty.model.LoyaltyBenefitTypeDb
import ru.privitro.mega.data.loyalty.model.LoyaltyPoint
import ru.privitro.mega.data.loyalty.model.LoyaltyTierDb
import ru.privitro.mega.data.loyalty.model.LoyaltyUserInfoDb
import ru.privitro.mega.data.loyalty.model.RequiredActionDbModel
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.LoyaltyScope

/**
 * Annotated with LoyaltyScope, so within that scope the injector hands out one shared instance.
 */
@LoyaltyScope
class LoyaltyMapperImpl @Inject constructor(
    private val loyaltyAppResolver: LoyaltyAppResolver,
    private val resourceManager: ResourceManager
) : LoyaltyMapper {

    /**
     * A tier with null type, description and sequence yields type "", description "" and
     * tierSequence 0. Both attribute lists are converted item by item through mapRequirements.
     */
    override fun mapUserInfo(from: LoyaltyUserInfoResponse): LoyaltyUserInfoModel {
        // run makes the response the receiver, so its fields are read without a prefix in the
        // constructor call below.
        return from.run {
            LoyaltyUserInfoModel(
                type = loyaltyTier.type ?: "",
                description = loyaltyTier.description ?: "",
                nextTierRecalc = nextTierRecalc,
                tierExpireAt = tierExpireAt,
                requiredAttributes = this.requiredAttributes.map { mapRequirements(it) },
                accomplishedAttributes = this.accomplishedAttributes.map { mapRequirements(it) },
                status = status,
                statusText = statusText,
                tierSequence = loyaltyTier.sequence ?: 0
            )
        }
    }

    /**
     * Uses the same defaults as mapUserInfo but stores neither attribute list. A row therefore
     * cannot restore them later.
     */
    override fun mapUserInfoToDb(from: LoyaltyUserInfoResponse): LoyaltyUserInfoDb {
        return LoyaltyUserInfoDb(
            type = from.loyaltyTier.type ?: "",
            description = from.loyaltyTier.description ?: "",
            nextTierRecalc = from.nextTierRecalc,
            tierExpireAt = from.tierExpireAt,
            status = from.status,
            statusText = from.statusText,
            tierSequence = from.loyaltyTier.sequence ?: 0
        )
    }

    /**
     * Because the row carries no attribute lists, the model rebuilt from it always has empty
     * required and accomplished lists. Callers that need requirements must load them another way.
     */
    override fun mapUserInfoDbToDomain(from: LoyaltyUserInfoDb): LoyaltyUserInfoModel {
        return LoyaltyUserInfoModel(
            type = from.type,
            description = from.description,
            nextTierRecalc = from.nextTierRecalc,
            tierExpireAt = from.tierExpireAt,
            status = from.status,
            statusText = from.statusText,
            requiredAttributes = listOf(),
            accomplishedAttributes = listOf(),
            tierSequence = from.tierSequence
        )
    }

    /**
     * A null name, description or type becomes "". The actual and target values pass through
     * unchanged.
     */
    override fun mapRequirements(from: LoyaltyRequiredAttribute): RequiredActionModel {
        return RequiredActionModel(
            name = from.name ?: "",
            description = from.description ?: "",
            type = from.type ?: "",
            actualValue = from.actualValue,
            targetValue = from.targetValue
        )
    }

    /**
     * The sequence and type arguments tag the row with its owning tier; mapTierToDb supplies both.
     * The tier type goes into tierType, while the row's own type field comes from the attribute.
     */
    override fun mapRequirementsToDb(from: LoyaltyRequiredAttribute, sequence: Int, type: String): RequiredActionDbModel {
        return RequiredActionDbModel(
            tierType = type,
            sequence = sequence,
            name = from.name ?: "",
            description = from.description ?: "",
            type = from.type ?: "",
            actualValue = from.actualValue,
            targetValue = from.targetValue
        )
    }

    /**
     * Drops the tierType and sequence tags, since the domain requirement has no fields for them.
     */
    override fun mapRequirementsDbToDomain(from: RequiredActionDbModel): RequiredActionModel {
        return RequiredActionModel(
            name = from.name,
            description = from.description,
            type = from.type,
            actualValue = from.actualValue,
            targetValue = from.targetValue
        )
    }

    /**
     * Copies the benefit fields one to one. malls is copied into a new mutable list, so later
     * changes to the row's list do not touch the response. Points are not part of this row;
     * mapToLoyaltyBenefitsPoints returns them separately.
     */
    override fun mapToLoyaltyBenefitType(response: LoyaltyBenefitType): LoyaltyBenefitTypeDb {
        return LoyaltyBenefitTypeDb(
            type = response.type,
            name = response.name,
            description = response.description,
            price = response.price,
            discount = response.discount,
            discountUnitName = response.discountUnitName,
            requiredTier = response.requiredTier,
            validFrom = response.validFrom,
            validTo = response.validTo,
            virtual = response.virtual,
            category = response.category,
            oncePerClient = response.oncePerClient,
            termsOfUse = response.termsOfUse,
            imageURL = response.imageURL,
            barcodeFormat = response.barcodeFormat,
            stockLeft = response.stockLeft,
            availableForPurchase = response.availableForPurchase,
            unavailabilityReason = response.unavailabilityReason,
            needsPrinting = response.needsPrinting,
            malls = response.malls.toMutableList()
        )
    }

    /**
     * A null points list becomes an empty list. Otherwise the response's own list instance is
     * returned as is.
     */
    override fun mapToLoyaltyBenefitsPoints(response: LoyaltyBenefitType): List<LoyaltyPoint> {
        return response.points ?: emptyList()
    }

    /**
     * Keeps nullable tier fields as they are. A null requirement list becomes an empty list in the
     * model.
     */
    override fun mapTier(from: LoyaltyTier): LoyaltyTierModel {
        return from.run {
            LoyaltyTierModel(
                type = this.type,
                tierGroup = this.tierGroup,
                description = this.description,
                shortDescription = this.shortDescription,
                summary = this.summary,
                sequence = this.sequence,
                lifetime = this.lifetime,
                recalcInterval = this.recalcInterval,
                mainColor = this.mainColor,
                secondaryColor = this.secondaryColor,
                requiredAttributes = this.requiredAttributes?.map { mapRequirements(it) } ?: emptyList()
            )
        }
    }

    /**
     * Unlike mapTier, a null requirement list stays null here. Each requirement row is tagged with
     * the tier's sequence and type. For example, a tier with sequence null and type "A" gives rows
     * with sequence 0 and tierType "A".
     */
    override fun mapTierToDb(from: LoyaltyTier): LoyaltyTierDb {
        return from.run {
            LoyaltyTierDb(
                type = this.type,
                tierGroup = this.tierGroup,
                description = this.description,
                shortDescription = this.shortDescription,
                summary = this.summary,
                sequence = this.sequence,
                lifetime = this.lifetime,
                recalcInterval = this.recalcInterval,
                mainColor = this.mainColor,
                secondaryColor = this.secondaryColor,
                requiredAttributes = this.requiredAttributes?.map { mapRequirementsToDb(it, this.sequence ?: 0, this.type ?: "")}
            )
        }
    }

    /**
     * A null stored requirement list becomes empty, and each row goes through
     * mapRequirementsDbToDomain.
     */
    override fun mapTierFromDbToDomain(from: LoyaltyTierDb): LoyaltyTierModel {
        return LoyaltyTierModel(
            type = from.type,
            tierGroup = from.tierGroup,
            description = from.description,
            shortDescription = from.shortDescription,
            summary = from.summary,
            sequence = from.sequence,
            lifetime = from.lifetime,
            recalcInterval = from.recalcInterval,
            mainColor = from.mainColor,
            secondaryColor = from.secondaryColor,
            requiredAttributes = from.requiredAttributes?.map { mapRequirementsDbToDomain(it) } ?: emptyList()
        )
    }
}
