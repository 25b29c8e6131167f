/*
 * Mutable holder for lists of categories, events, offers and points, each null until assigned;
 * toString prints all four.
 */
package ru.privitro.mega.dao

import ru.privitro.mega.data.tables.Category
import ru.privitro.mega.data.tables.Event
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.data.tables.Point

class OffersData {
    var categories: List<Category>? = null
    var events: List<Event>? = null
    var offers: List<Offer>? = null
    var points: List<Point>? = null

    override fun toString(): String {
        return "OffersData(offers=$offers, events=$events, points=$points, categories=$categories)"
    }
}
