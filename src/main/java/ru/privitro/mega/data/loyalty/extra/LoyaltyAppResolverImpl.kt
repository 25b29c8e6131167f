/*
 * Answers loyalty lookups from the database helper and preferences, and reads them again on every
 * access.
 */
package ru.privitro.mega.data.loyalty.extra

import javax.inject.Inject

import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.di.scopes.LoyaltyScope

@LoyaltyScope
class LoyaltyAppResolverImpl @Inject constructor(
    val dbHelper: DBHelper,
    private val megaPref: MegaPref,
) : LoyaltyAppResolver {

    /**
     * A null id gives null; otherwise the name comes from the first mall whose id equals the id
     * widened to Long, or null if none matches.
     */
    override fun getMallNameById(mallId: Int?): String? =
        mallId?.let { dbHelper.allMalls.find { it.id == mallId.toLong() }?.name }

    override val userId: String?
        get() = megaPref.getUser()?.id

    override val mallId: Long
        get() = megaPref.getMallId()

    override val constId: String
        get() = "LOYALTY_CONST_ID"
}
