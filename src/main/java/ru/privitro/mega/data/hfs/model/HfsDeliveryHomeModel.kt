/*
 * Collects a home-delivery order as mutable nullable fields that are filled step by step, then
 * builds a cost request from them. The getters clean up address parts and prefer dadata_address
 * over address for the postal code and short address text. getRequestObj reads mallId, barcodes
 * and deliveryTime with !!, so these must be set before it is called.
 */
package ru.privitro.mega.data.hfs.model

import ru.privitro.mega.api.hfs.HfsDeliveryCostResponse
import ru.privitro.mega.api.hfs.HfsDeliveryTime
import ru.privitro.mega.api.hfs.HfsHomeAddressModelResponse
import ru.privitro.mega.api.hfs.HfsHomeCostSpecifyRequest

data class HfsDeliveryHomeModel(
    var userName: String? = null,
    var userPhone: String? = null,
    var mallId: Long? = null,
    var barcodes: List<String>? = null,
    var address: HfsHomeAddressModelResponse? = null,
    var dadata_address: HfsHomeAddressModelResponse? = null,
    var deliveryTime: HfsHomeDeliveryTimeSlotModel? = null,
    var level: String? = null,
    var haveElevator: Boolean? = null,
    var entrance: String? = null,
    var intercom: String? = null,
    var recipientName: String? = null,
    var recipientSecondName: String? = null,
    var additionalPhone: String? = null,
    var deliveryCostResponse: HfsDeliveryCostResponse? = null
) {

    fun setDeliveryTimeModel(hfsDeliveryHomeObject: HfsHomeDeliveryTimeSlotModel) {
        deliveryTime = hfsDeliveryHomeObject
    }

    fun setAddressModel(address: HfsHomeAddressModelResponse) {
        this.address = address
    }

    // The literal string "null" is treated as a missing value
    fun getKladr() =
        if (address?.kladr.equals("null")) null
        else address?.kladr

    fun getHouse() =
        if (address?.house.equals("null")) null
        else address?.house

    fun getFlat() =
        if (address?.flat.equals("null")) null
        else address?.flat

    /**
     * Returns the first non-null postal code, so dadata_address wins when both hold one, and
     * address is tried only when dadata_address has none.
     */
    fun getPostalCode(): String? = when {
        dadata_address?.postal_code != null -> dadata_address?.postal_code
        address?.postal_code != null -> address?.postal_code
        else -> null
    }

    /**
     * Unlike getPostalCode, a present dadata_address is chosen even when its shortAddress is null,
     * and address is then not consulted.
     */
    fun getAddressConcatString(): String? = when {
        dadata_address != null -> dadata_address?.shortAddress
        address != null -> address?.shortAddress
        else -> null
    }

    /**
     * Name, phone, recipient and cost fields are not sent, and a null mallId, barcodes or
     * deliveryTime throws NullPointerException here.
     */
    fun getRequestObj() = HfsHomeCostSpecifyRequest(
            mallId = mallId!!,
            barcodes = barcodes!!,
            kladr = getKladr(),
            postalCode = getPostalCode(),
            house = getHouse(),
            flat = getFlat(),
            level = level,
            haveElevator = haveElevator,
            entrance = entrance,
            intercom = intercom,
            deliveryTime = HfsDeliveryTime(
                duration = deliveryTime!!.duration,
                start = deliveryTime!!.start
            )
        )
}
