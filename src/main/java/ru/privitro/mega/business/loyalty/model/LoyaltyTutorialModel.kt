/*
 * Pairs an order number with a layout id; data-class equality compares both values.
 */
package ru.privitro.mega.business.loyalty.model

data class LoyaltyTutorialModel(val order: Int, val layoutId: Int)
