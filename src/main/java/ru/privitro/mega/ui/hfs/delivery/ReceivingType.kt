/*
 * Single receiving kind; renaming COURIER breaks the name match.
 */
package ru.privitro.mega.ui.hfs.delivery

/**
 * Rows of the mall's receiving table, matched by name.
 */
enum class ReceivingType {
    COURIER
}
