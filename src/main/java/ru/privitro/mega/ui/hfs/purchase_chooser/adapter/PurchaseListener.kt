/*
 * Callback reporting that the purchase with this barcode was checked or unchecked.
 */
package ru.privitro.mega.ui.hfs.purchase_chooser.adapter

interface PurchaseListener {
    fun onPurchaseSelect(barcode: String, isChecked: Boolean)
}
