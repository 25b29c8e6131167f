/*
 * Declares conversions for loyalty transactions: from API to business model, from API to database
 * row, and from row back to model. The list overloads produce a single TransactionsModel
 * container.
 */
package ru.privitro.mega.data.loyalty.mapper

import ru.privitro.mega.api.loyalty.LoyaltyTransaction
import ru.privitro.mega.business.loyalty.model.LoyaltyTransactionModel
import ru.privitro.mega.business.loyalty.model.TransactionsModel
import ru.privitro.mega.data.loyalty.model.TransactionDb

/**
 * Each single-item overload pairs with a list overload that builds the container.
 */
interface LoyaltyTransactionMapper {
    fun map(from: List<LoyaltyTransaction>): TransactionsModel
    fun map(from: LoyaltyTransaction): LoyaltyTransactionModel
    fun mapToDb(from: LoyaltyTransaction): TransactionDb
    fun mapDbToDomain(from: List<TransactionDb>): TransactionsModel
    fun mapDbToDomain(from: TransactionDb): LoyaltyTransactionModel
}
