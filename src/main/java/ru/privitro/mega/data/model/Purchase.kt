/*
 * Gson fills the properties by their @SerializedName keys, so a Kotlin name such as SLA can differ
 * from its key sla. Every parameter has a default, which gives the class a no-argument
 * constructor, so keys absent from the JSON leave placeId empty and every other field null.
 * deliveryTime is parsed into HfsHomeDeliveryTimeSlotModel, the model that
 * HfsHomeDeliveryMapperImpl builds from time slot responses.
 */
package ru.privitro.mega.data.model

import com.google.gson.annotations.SerializedName
import ru.privitro.mega.data.hfs.model.HfsHomeDeliveryTimeSlotModel
import ru.privitro.mega.utils.date.DateUtils

/**
 * A purchase as the HFS server sends it (hfs/purchases, hfs/shippings). Dates come in server time;
 * addTimezoneOffset moves them to mall time before they are stored.
 */
data class Purchase(
    @SerializedName("barcode") var barcode: String? = null,
    @SerializedName("placeId") var placeId: String = "",
    @SerializedName("stateId") var stateId: Long? = null,
    @SerializedName("oversizeType") var oversizeType: String? = null,
    @SerializedName("admissionDate") var admissionDate: String? = null,
    @SerializedName("changeStateDate") var changeStateDate: String? = null,
    @SerializedName("deliveryPlaceId") var deliveryPlaceId: String? = null,
    @SerializedName("deliveryType") var deliveryType: Int? = null,
    @SerializedName("sla") var SLA: Long? = null,
    @SerializedName("timer") var timer: Long? = null,
    @SerializedName("orderNum") var orderNum: Int? = null,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("recipient") var recipient: String? = null,
    @SerializedName("additionalPhone") var additionalPhone: String? = null,
    @SerializedName("kladr") var kladr: String? = null,
    @SerializedName("postIndex") var postIndex: String? = null,
    @SerializedName("house") var house: String? = null,
    @SerializedName("apartment") var apartment: String? = null,
    @SerializedName("level") var level: String? = null,
    @SerializedName("entrance") var entrance: String? = null,
    @SerializedName("haveElevator") var haveElevator: Boolean? = null,
    @SerializedName("intercom") var intercom: String? = null,
    @SerializedName("deliveryTime") var deliveryTime: HfsHomeDeliveryTimeSlotModel? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("debt") var debt: Double? = null
) {
    /**
     * Shifts the dates by whole hours; null leaves them as they are.
     */
    fun addTimezoneOffset(offset: Int?) {
        // The shifted string overwrites the field, so each call shifts again: two calls with
        // offset 3 move a date by six hours in total. Only admissionDate and changeStateDate are
        // touched.
        admissionDate = DateUtils.getStringDateWithOffset(admissionDate, offset)
        // These are data class properties, so the shift changes equals and hashCode. Shift a
        // Purchase before putting it in a HashSet or using it as a map key.
        changeStateDate = DateUtils.getStringDateWithOffset(changeStateDate, offset)
    }
}
