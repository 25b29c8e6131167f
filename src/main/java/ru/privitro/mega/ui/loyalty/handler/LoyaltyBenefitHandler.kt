/*
 * Turns a loyalty benefit unavailability reason string into user-facing text by comparing it
 * against the reason value of each UnavailabilityReason entry. getUnavailabilityReason reads
 * strings through Android Resources. getBuyErrorPair reads them through ResourceManager and builds
 * a title and message from the two private helpers. A null reason or one that matches no entry
 * falls through to a generic error string.
 */
package ru.privitro.mega.ui.loyalty.handler

import android.content.res.Resources
import ru.privitro.mega.R
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.loyalty.UnavailabilityReason

object LoyaltyBenefitHandler {

    /**
     * The when compares reason for equality with each entry's reason, so a null or unknown value
     * reaches else. WRONG_TIER and NOT_ENOUGH_TIER deliberately share the same message.
     */
    fun getUnavailabilityReason(context: Resources, reason: String?): String {
        return when (reason) {
            UnavailabilityReason.NO_BENEFITS_LEFT.reason -> context.getString(R.string.loyalty_benefit_buy_no_benefit_left)
            UnavailabilityReason.UNAUTHORIZED.reason -> context.getString(R.string.loyalty_benefit_buy_need_auth)
            UnavailabilityReason.CLIENT_HAS_BENEFIT.reason -> context.getString(R.string.loyalty_benefit_try_to_buy_client_has_benefit)
            UnavailabilityReason.TAX_IDENTITY_CONFIRM.reason -> context.getString(R.string.loyalty_benefit_u_spent_too_much_points)
            UnavailabilityReason.WRONG_TIER.reason -> context.getString(R.string.loyalty_benefit_u_wrong_tier)
            UnavailabilityReason.NOT_ENOUGH_TIER.reason -> context.getString(R.string.loyalty_benefit_u_wrong_tier)
            UnavailabilityReason.BENEFIT_LIMIT_REACHED.reason -> context.getString(R.string.loyalty_benefit_limit_reached)
            else -> context.getString(R.string.loyalty_benefit_buy_common_error)
        }
    }

    /**
     * The first element is the title, which can be null, and the second is the message. For
     * example, TAX_IDENTITY_CONFIRM yields both a title and a message, while NO_BENEFITS_LEFT
     * yields (null, message). Callers must therefore handle a missing title.
     */
    fun getBuyErrorPair(resourceManager: ResourceManager, reason: String?): Pair<String?, String?> {
        return Pair(getBuyErrorTitle(resourceManager, reason), getBuyErrorMessage(resourceManager, reason))
    }

    /**
     * Only TAX_IDENTITY_CONFIRM and WRONG_TIER produce a title. Every other reason, including
     * null, returns null.
     */
    private fun getBuyErrorTitle(resourceManager: ResourceManager, reason: String?): String? {
        return when (reason) {
            UnavailabilityReason.TAX_IDENTITY_CONFIRM.reason -> resourceManager.getString(R.string.loyalty_benefit_u_spent_too_much_points_title)
            UnavailabilityReason.WRONG_TIER.reason -> resourceManager.getString(R.string.loyalty_benefit_u_spent_too_much_points_title)
            else -> null
        }
    }
    /**
     * Uses the same reason-to-message mapping as getUnavailabilityReason, but the fallback is
     * loyalty_benefit_buy_common_error_new rather than loyalty_benefit_buy_common_error. The
     * result is never null even though the pair declares String?.
     */
    private fun getBuyErrorMessage(resourceManager: ResourceManager, reason: String?): String {
        return when (reason) {
            UnavailabilityReason.NO_BENEFITS_LEFT.reason -> resourceManager.getString(R.string.loyalty_benefit_buy_no_benefit_left)
            UnavailabilityReason.UNAUTHORIZED.reason -> resourceManager.getString(R.string.loyalty_benefit_buy_need_auth)
            UnavailabilityReason.CLIENT_HAS_BENEFIT.reason -> resourceManager.getString(R.string.loyalty_benefit_try_to_buy_client_has_benefit)
            UnavailabilityReason.TAX_IDENTITY_CONFIRM.reason -> resourceManager.getString(R.string.loyalty_benefit_u_spent_too_much_points)
            UnavailabilityReason.WRONG_TIER.reason -> resourceManager.getString(R.string.loyalty_benefit_u_wrong_tier)
            UnavailabilityReason.NOT_ENOUGH_TIER.reason -> resourceManager.getString(R.string.loyalty_benefit_u_wrong_tier)
            UnavailabilityReason.BENEFIT_LIMIT_REACHED.reason -> resourceManager.getString(R.string.loyalty_benefit_limit_reached)
            else -> resourceManager.getString(R.string.loyalty_benefit_buy_common_error_new)
        }
    }
}
