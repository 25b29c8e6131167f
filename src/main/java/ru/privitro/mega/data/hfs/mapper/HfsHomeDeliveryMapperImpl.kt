/*
 * Builds the model from only the start and duration of the response. It copies both as they are,
 * with no checks or conversion, and keeps no state.
 */
package ru.privitro.mega.data.hfs.mapper

import javax.inject.Inject
import ru.privitro.mega.api.hfs.HfsHomeDeliveryTimeSlotResponse
import ru.privitro.mega.data.hfs.model.HfsHomeDeliveryTimeSlotModel

class HfsHomeDeliveryMapperImpl @Inject constructor() : HfsHomeDeliveryMapper {
    override fun mapTimeSlots(from: HfsHomeDeliveryTimeSlotResponse): HfsHomeDeliveryTimeSlotModel =
        HfsHomeDeliveryTimeSlotModel(start = from.start, duration = from.duration)
}
