/*
 * Pairs a delivery type with mutable supported and enabled flags; disable clears both flags
 * together.
 */
package ru.privitro.mega.ui.hfs.purchase_chooser.adapter

import ru.privitro.mega.ui.hfs.delivery.DeliveryType

data class DeliveryWrapperType(
    val type: DeliveryType,
    var isSupported: Boolean,
    var isEnabled: Boolean
) {
    fun disable() {
        this.isSupported = false
        this.isEnabled = false
    }
}
