/*
 * Contract for placing and cancelling purchase hand-overs. Pickup, parking or drive requests are
 * sent by point id, type and barcodes. Home delivery is sent as a JsonObject, which
 * compileHomeDeliveryRequestBody assembles from the recipient and address fields. Both requests
 * emit an Int, and cancelling emits a Triple of a String, a Boolean and a string set.
 */
package ru.privitro.mega.ui.hfs.delivery

import com.google.gson.JsonObject
import io.reactivex.Single

/**
 * Registers and cancels the hand-over of purchases (hfs/shippings).
 */
interface DeliveryInteractor {
    fun onDeliveryPointSelected(pointIdString: String?, deliveryType: DeliveryType, barcodes: List<String>): Single<Int>
    fun onHomeDeliveryRequest(body: JsonObject): Single<Int>
    fun onCancelDelivery(barcodes: HashSet<String>, cancelNotApprovedDelivery: Boolean): Single<Triple<String, Boolean, Set<String>>>
    fun compileDeliveryRequestBody(pointIdString: String?, type: DeliveryType, barcodes: List<String>): JsonObject
    fun compileHomeDeliveryRequestBody(
        barcodes: ArrayList<String>, recipient: String?, additionalPhone: String?, kladr: String?, postalCode: String?, house: String?, apartment: String?, level: String?, haveElevator: Boolean?, entrance: String?, intercom: String?, start: String?, duration: Int?): JsonObject
}
