/*
 * A single-method interface, so a lambda can stand in for it where a group tap is handled.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.adapter

/**
 * A tap on a shop group of purchases; cutDate limits the pack to one day and may be null.
 */
fun interface PurchaseGroupListener {
    fun onPurchaseClicked(pointName: String, pointId: Long, stateId: Long, cutDate: String?)
}
