/*
 * Sorts a partner point into a map from screen key to point type to points. A point goes under one
 * or both of two screen keys, depending on its two card flags, and a point with neither flag is
 * not added at all.
 */
@file:JvmName("PointsRepositoryExtKt")

package ru.privitro.mega.data.repository

import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyFragment

/**
 * Files a bank-card ("MegaFriends") partner point under the screens that list it, by point type:
 * points where card points are earned (accrual) under the partners screen, points where they can
 * be spent (compensation) under the take-point screen.
 */
fun addPointIfMegafriends(pointsByScreen: MutableMap<String, MutableMap<Int, MutableList<Point>>>, point: Point) {
    if (point.megafriendsAccrual) add(pointsByScreen, PointsSupportBankLoyaltyFragment.MEGAFRIENDS_PARTNERS, point)
    if (point.megafriendsCompensation) add(pointsByScreen, PointsSupportBankLoyaltyFragment.TAKE_POINT, point)
}

private fun add(pointsByScreen: MutableMap<String, MutableMap<Int, MutableList<Point>>>, screen: String, point: Point) {
    // getOrPut creates the inner map and list on first use, so a type-3 point added for a new
    // screen yields {screen: {3: [point]}}. Adding the same point again appends a duplicate.
    pointsByScreen.getOrPut(screen) { HashMap() }.getOrPut(point.pointType.toInt()) { ArrayList() }.add(point)
}
