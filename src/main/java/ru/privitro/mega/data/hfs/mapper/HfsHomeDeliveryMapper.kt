/*
 * Contract for turning one time slot response from the HFS API into the data-layer time slot
 * model.
 */
package ru.privitro.mega.data.hfs.mapper

import ru.privitro.mega.api.hfs.HfsHomeDeliveryTimeSlotResponse
import ru.privitro.mega.data.hfs.model.HfsHomeDeliveryTimeSlotModel

interface HfsHomeDeliveryMapper {
    fun mapTimeSlots(from: HfsHomeDeliveryTimeSlotResponse): HfsHomeDeliveryTimeSlotModel
}
