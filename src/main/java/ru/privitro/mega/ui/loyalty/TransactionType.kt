/*
 * Each type string equals its constant's name, so name and type give the same text.
 */
package ru.privitro.mega.ui.loyalty

/**
 * Types of a points transaction, by the type string the server sends.
 */
enum class TransactionType(val type: String) {
    ACCRUAL("ACCRUAL"),
    WRITE_OFF("WRITE_OFF"),
    CANCELED("CANCELED")
}
