/*
 * Kinds of hand-over. New constants go at the end so that existing ordinals keep their meaning.
 */
package ru.privitro.mega.ui.hfs.delivery

/**
 * The server and the purchase table carry the ordinal, and getDeliverySla indexes values(), so the
 * order is fixed: DUMMY and DUMMY_5 hold unused numbers.
 */
enum class DeliveryType {
    DUMMY,
    POINT,
    PARKING,
    DELIVERY,
    HOME,
    DUMMY_5,
    IN_MALL
}
