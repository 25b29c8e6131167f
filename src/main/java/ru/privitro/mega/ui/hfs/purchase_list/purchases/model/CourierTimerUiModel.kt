package ru.privitro.mega.ui.hfs.purchase_list.purchases.model

import ru.privitro.mega.business.hfs.model.HfsCourierTimerChillZoneModel
import ru.privitro.mega.data.tables.Point

/**
 * Pairs a point with its courier timer, and marks a timer row in NewPurchaseAdapter.
 */
data class CourierTimerUiModel(
    val point: Point,
    val timer: HfsCourierTimerChillZoneModel,
)
