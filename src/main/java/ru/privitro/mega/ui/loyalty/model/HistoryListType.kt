package ru.privitro.mega.ui.loyalty.model

/**
 * Тип списка в истории.
 * */
enum class HistoryListType {
    /** Покупка */
    RECEIPT,

    /** Транзакция */
    TRANSACTION
}
