/*
 * Callback through which the delivery adapter reports a tap on a supported delivery method.
 */
package ru.privitro.mega.ui.hfs.purchase_chooser.adapter

import ru.privitro.mega.ui.hfs.delivery.DeliveryType

interface DeliveryActionListener {
    fun onDeliverySelect(type: DeliveryType?)
}
