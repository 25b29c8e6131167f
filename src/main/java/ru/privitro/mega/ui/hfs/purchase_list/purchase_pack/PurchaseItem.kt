/*
 * Holds one purchase row; the two flags are read from the free-text oversizeType rather than
 * stored as booleans.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_pack

/**
 * One purchase (one barcode) as read from the hfs_purchase table with its shop and state.
 */
data class PurchaseItem(
    val pointId: Long,
    val pointName: String?,
    val logoUrl: String?,
    val stateName: String?,
    val stateId: Long,
    val barcode: String,
    val admissionDate: String?,
    val changeStateDate: String?,
    val stateType: String?,
    val oversizeType: String?,
    val deliveryPlaceId: String?,
    val deliveryType: Int?,
    val deliveryPlaceName: String?,
    val orderNum: Long
) {
    /**
     * Case-sensitive substring test: an oversizeType of "oversized,cart" makes both flags true,
     * and null makes both false.
     */
    val isHasOversize: Boolean
        get() = oversizeType?.contains(OversizeType.oversized.toString()) == true

    /**
     * Matches anywhere in the text, independently of isHasOversize.
     */
    val isCart: Boolean
        get() = oversizeType?.contains(OversizeType.cart.toString()) == true
}
