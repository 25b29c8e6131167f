/*
 * Converts loyalty transactions between three shapes: API records, database rows and business
 * models. API records become models or rows, with each nullable text field replaced by an empty
 * string. Rows become models with their text fields copied unchanged. Both routes to a model fill
 * the mall name by looking up the mall id through the injected resolver, because rows do not store
 * that name. The list forms map each item, then sort the results newest first by date.
 */
package ru.privitro.mega.data.loyalty.mapper

import javax.inject.Inject
import ru.privitro.mega.api.loyalty.LoyaltyTransaction
import ru.privitro.mega.business.loyalty.model.LoyaltyTransactionModel
import ru.privitro.mega.business.loyalty.model.TransactionsModel
import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolver
import ru.privitro.mega.data.loyalty.model.TransactionDb
import ru.privitro.mega.di.scopes.LoyaltyScope

/**
 * One instance exists per loyalty scope, and its only state is the resolver.
 */
@LoyaltyScope
internal class LoyaltyTransactionMapperImpl @Inject constructor(
        private val loyaltyAppResolver: LoyaltyAppResolver
) : LoyaltyTransactionMapper {

    /**
     * No text field in the model ends up null. Ids, balance, date and expiry are copied as they
     * are.
     */
    override fun map(from: LoyaltyTransaction): LoyaltyTransactionModel = with(from) {
        LoyaltyTransactionModel(
                id = id,
                pointId = pointId,
                pointName = pointName ?: "",
                mallName = loyaltyAppResolver.getMallNameById(mallId),
                mallId = mallId,
                benefitName = benefitName ?: "",
                benefitType = benefitType ?: "",
                balance = balance,
                date = date,
                type = type ?: "",
                typeText = typeText ?: "",
                reason = reason ?: "",
                reasonText = reasonText ?: "",
                status = status ?: "",
                statusText = statusText ?: "",
                expireAt = expireAt
        )
    }

    /**
     * With dates 3, 1 and 2, the result is ordered 3, 2, 1. An empty input gives an empty
     * transaction list.
     */
    override fun map(from: List<LoyaltyTransaction>): TransactionsModel =
            TransactionsModel(
                    loyaltyTransactions = from.map { map(it) }.sortedByDescending { it.date })

    /**
     * Text fields are taken without any fallback. Rows written by mapToDb already hold empty
     * strings where the API sent null.
     */
    override fun mapDbToDomain(from: TransactionDb): LoyaltyTransactionModel = with(from) {
        LoyaltyTransactionModel(
                id = id,
                pointId = pointId,
                pointName = pointName,
                mallName = loyaltyAppResolver.getMallNameById(mallId),
                mallId = mallId,
                benefitName = benefitName,
                benefitType = benefitType,
                balance = balance,
                date = date,
                type = type,
                typeText = typeText,
                reason = reason,
                reasonText = reasonText,
                status = status,
                statusText = statusText,
                expireAt = expireAt
        )
    }

    /**
     * This uses the same newest-first order as the API list form, so cached and fresh lists come
     * out in the same order.
     */
    override fun mapDbToDomain(from: List<TransactionDb>): TransactionsModel =
            TransactionsModel(
                    loyaltyTransactions = from.map { mapDbToDomain(it) }.sortedByDescending { it.date }
            )

    /**
     * The mall name is not saved here. It is looked up again from mallId each time the row is read
     * back.
     */
    override fun mapToDb(from: LoyaltyTransaction): TransactionDb = with(from) {
        TransactionDb(
                id = id,
                pointId = pointId,
                pointName = pointName ?: "",
                mallId = mallId,
                benefitName = benefitName ?: "",
                benefitType = benefitType ?: "",
                balance = balance,
                date = date,
                type = type ?: "",
                typeText = typeText ?: "",
                reason = reason ?: "",
                reasonText = reasonText ?: "",
                status = status ?: "",
                statusText = statusText ?: "",
                expireAt = expireAt
        )
    }

}
