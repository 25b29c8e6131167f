/*
 * Parent row of an expandable list. It holds a mutable list of shop groups that always starts with
 * the constructor's purchase, plus a separate purchase counter.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem

/**
 * One order (orderNo) with its shop groups of purchases as children; two items are equal when
 * their orders are, so a list can find the group of an order with indexOf.
 */
class InDeliveryPurchaseItem(val orderNo: String, purchase: PurchaseListItem) : ParentListItem {

    /**
     * Seeded with the first purchase, so the child list is never empty.
     */
    private val children = mutableListOf(purchase)

    /**
     * This count is independent of children.size and grows only through
     * increaseChildrenPurchasesCount.
     */
    var childrenPurchasesCount = 0
        private set

    fun increaseChildrenPurchasesCount(count: Int) {
        childrenPurchasesCount += count
    }

    fun addChild(purchase: PurchaseListItem) {
        children.add(purchase)
    }

    /**
     * The live mutable list is returned, so a later addChild changes what callers already hold.
     */
    override fun getChildItemList(): List<PurchaseListItem> = children

    /**
     * Every order starts collapsed.
     */
    override fun isInitiallyExpanded() = false

    override fun equals(other: Any?) = other is InDeliveryPurchaseItem && other.orderNo == orderNo

    override fun hashCode() = orderNo.hashCode()
}
