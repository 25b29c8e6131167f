/*
 * Wraps a list of loyalty transactions; equality compares that list element by element.
 */
package ru.privitro.mega.business.loyalty.model

data class TransactionsModel(
    val loyaltyTransactions: List<LoyaltyTransactionModel>
)
