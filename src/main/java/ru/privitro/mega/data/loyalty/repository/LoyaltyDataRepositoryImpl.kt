/*
 * Implements LoyaltyDataRepository with one operation that deletes the loyalty tables held by four
 * injected DAOs.
 */
package ru.privitro.mega.data.loyalty.repository

import javax.inject.Inject
import ru.privitro.mega.data.db.dao.LoyaltyBenefitDao
import ru.privitro.mega.data.db.dao.LoyaltyDao
import ru.privitro.mega.data.db.dao.LoyaltyReceiptDao
import ru.privitro.mega.data.db.dao.LoyaltyTransactionDao

class LoyaltyDataRepositoryImpl @Inject constructor(
    private val loyaltyBenefitDao: LoyaltyBenefitDao,
    private val loyaltyDao: LoyaltyDao,
    private val loyaltyReceiptDao: LoyaltyReceiptDao,
    private val loyaltyTransactionDao: LoyaltyTransactionDao
): LoyaltyDataRepository {

    /**
     * Runs the ten deletions in sequence with no return value; if one DAO call throws, the
     * deletions after it do not run.
     */
    override fun clearLoyaltyData() {
        loyaltyBenefitDao.deleteAllBenefitsBought()
        loyaltyBenefitDao.deleteAllBoughtBenefitTypePoints()
        loyaltyBenefitDao.deleteAllBenefitTypes()
        loyaltyBenefitDao.deleteAllBenefitTypePoints()
        loyaltyDao.deleteAllRequirements()
        loyaltyDao.deleteAllUserInfo()
        loyaltyReceiptDao.deleteAll()
        loyaltyReceiptDao.deleteAllReceiptItems()
        loyaltyTransactionDao.deleteAll()
        loyaltyTransactionDao.deleteAllBenefitName()
    }
}
