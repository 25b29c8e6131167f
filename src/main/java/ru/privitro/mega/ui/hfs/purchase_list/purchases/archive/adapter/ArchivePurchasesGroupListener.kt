/*
 * Callbacks from the archive adapter: a purchase tap with its pack filters, and group expand or
 * collapse events.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.adapter

interface ArchivePurchasesGroupListener {
    fun onPurchaseClicked(pointName: String, pointId: Long, statusId: Long, cutDate: String, orderNum: Int?)
    fun onGroupExpanded(position: Int, orderNum: Int)
    fun onGroupCollapsed(orderNum: Int)
}
