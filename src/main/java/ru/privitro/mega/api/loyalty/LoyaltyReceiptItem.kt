/*
 * Holds one receipt line's name, quantity and value, each possibly null.
 */
package ru.privitro.mega.api.loyalty

data class LoyaltyReceiptItem(
    val name: String?,                            //Наименование товара
    val quantity: Double?,                        // Единицы товара
    val value: Double?
)
