/*
 * Carries a delivery request for one mall: a required mall id and purchase array, plus optional
 * delivery type, place, return flag and license plate, each defaulting to null.
 */
package ru.privitro.mega.ui.hfs.delivery

data class DeliveryRequestBody(
    val mallId: Long,
    val deliveryType: Int? = null,
    val deliveryPlaceId: String? = null,
    val returnOfPurchases: Boolean? = null,
    val licensePlate: String? = null,
    val purchases: Array<Barcode>
) {
    // Purchases are compared by content, not by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeliveryRequestBody

        if (mallId != other.mallId) return false
        if (deliveryType != other.deliveryType) return false
        if (deliveryPlaceId != other.deliveryPlaceId) return false
        if (returnOfPurchases != other.returnOfPurchases) return false
        if (licensePlate != other.licensePlate) return false
        if (!purchases.contentEquals(other.purchases)) return false

        return true
    }

    /**
     * Mirrors equals, so equal bodies always hash alike: null fields add 0, the array is hashed by
     * content, and each step multiplies the running total by 31 before adding.
     */
    override fun hashCode(): Int {
        var result = mallId.hashCode()
        // The Int value itself serves as its hash, so a type of 5 adds 5.
        result = 31 * result + (deliveryType ?: 0)
        result = 31 * result + (deliveryPlaceId?.hashCode() ?: 0)
        result = 31 * result + (returnOfPurchases?.hashCode() ?: 0)
        result = 31 * result + (licensePlate?.hashCode() ?: 0)
        result = 31 * result + purchases.contentHashCode()
        return result
    }
}
