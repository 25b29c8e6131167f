/*
 * Enum of five flags, each usable wherever a Condition is expected.
 */
package ru.privitro.mega.ui

enum class AppSettingFlag : Condition {
    hfsRefundActive, giftCard, loyalty, bankLoyalty, hfsEnabled
}
