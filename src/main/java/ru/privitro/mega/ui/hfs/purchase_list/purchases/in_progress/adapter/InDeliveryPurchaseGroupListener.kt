/*
 * Callbacks from the in-delivery purchase groups back to their host: map or photo, opening an
 * order, loading, support calls, QR, approving or cancelling a delivery, and expand and collapse
 * tracking.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter

import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.dialog.MapOrPhoto

interface InDeliveryPurchaseGroupListener : MapOrPhoto {
    fun showMapOrPhotoDialog(pointId: Long?, point: Point)
    fun onPurchaseClicked(pointName: String, pointId: Long, statusId: Long, cutDate: String, orderNum: Int?)
    fun initLoading()
    fun retrieveServerPurchases()
    fun onSupportCallClicked(isHomeDelivery: Boolean)
    fun showQR()
    /**
     * Every address and slot field is nullable, so the receiver must accept partial data.
     */
    fun approveOrder(orderNum: Int?, additionalPhone: String?, kladr: String?, postalCode: String?, house: String?, apartment: String?, level: String?, haveElevator: Boolean?, entrance: String?, intercom: String?, start: String?, duration: Int?)
    fun onCancelDeliveryClicked(orderNum: Int?, stateId: Long, deliveryType: Int)
    /**
     * Expanding reports both the adapter position and the order, while collapsing reports only the
     * order.
     */
    fun onGroupExpanded(position: Int, orderNum: Int)
    fun onGroupCollapsed(orderNum: Int)
}
