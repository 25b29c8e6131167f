/*
 * Declares storage for loyalty transactions and for benefit names looked up by benefit type, each
 * with save or put, read and clear operations.
 */
package ru.privitro.mega.data.db.dao

import ru.privitro.mega.data.loyalty.model.TransactionBenefitNameDb
import ru.privitro.mega.data.loyalty.model.TransactionDb

interface LoyaltyTransactionDao {
    fun saveAll(list: List<TransactionDb>)
    fun getAll(): List<TransactionDb>
    fun deleteAll()

    fun putBenefitName(model: TransactionBenefitNameDb)
    fun getBenefitNameByType(benefitType: String): TransactionBenefitNameDb?
    fun deleteAllBenefitName()
}
