/*
 * Names follow the pattern method, method_CART, method_OVERSIZE. The delivery adapter rebuilds
 * these names by string, so renaming an entry silently breaks that lookup.
 */
package ru.privitro.mega.ui.hfs.purchase_chooser.adapter

/**
 * Which delivery methods have hand-out points in the mall, and whether those take carts or
 * oversized purchases (DBHelper.getDeliveryIndicatorsSet).
 */
enum class HfsPurchasesChooserDeliveryIndicatorsEnum {
    POINT, POINT_CART, POINT_OVERSIZE,
    PARKING, PARKING_CART, PARKING_OVERSIZE,
    DRIVE, DRIVE_CART, DRIVE_OVERSIZE,
    IN_MALL, IN_MALL_CART, IN_MALL_OVERSIZE,
    HOME, HOME_CART, HOME_OVERSIZE
}
