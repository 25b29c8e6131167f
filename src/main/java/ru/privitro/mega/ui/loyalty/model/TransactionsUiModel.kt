/*
 * Wraps transaction display models in one data class value, compared by list contents.
 */
package ru.privitro.mega.ui.loyalty.model

data class TransactionsUiModel(
    val transactionsUiModel: List<TransactionUiModel>,
)
