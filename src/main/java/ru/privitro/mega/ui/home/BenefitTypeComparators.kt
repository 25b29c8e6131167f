package ru.privitro.mega.ui.home

import ru.privitro.mega.api.loyalty.LoyaltyBenefitType
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel

/**
 * Orders of the home-screen coupon block. tiersMap maps a tier's sequence to its type; a benefit
 * whose required tier is unknown counts as needing the highest tier.
 */
private fun LoyaltyBenefitType.requiredSequence(tiersMap: Map<Int?, String?>): Int =
    tiersMap.entries.firstOrNull { it.value == requiredTier }?.key ?: Int.MAX_VALUE

/** By the server's sort order. */
fun benefitTypeComparator(): Comparator<LoyaltyBenefitType> = compareBy { it.sort }

/** Coupons the user can buy now before the others. */
fun benefitTypeSecondComparator(): Comparator<LoyaltyBenefitType> = compareBy { it.availableForPurchase != true }

/** Coupons open to the user's tier before those that need a higher one. */
fun tierBenefitTypeComparator(tier: LoyaltyTierModel, tiersMap: Map<Int?, String?>): Comparator<LoyaltyBenefitType> =
    compareBy { it.requiredSequence(tiersMap) > (tier.sequence ?: 0) }

/** From the lowest required tier to the highest. */
fun sequenceBenefitTypeComparator(tiersMap: Map<Int?, String?>): Comparator<LoyaltyBenefitType> =
    compareBy { it.requiredSequence(tiersMap) }
