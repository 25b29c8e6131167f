package ru.privitro.mega.data.tables

import ru.privitro.mega.utils.CategoriesUtils

/**
 * Same rule as PointsRepository.isPointIkanocard: a bank-card ("MegaFriends") partner point has
 * a megafriends flag set or carries category 5094.
 */
fun Point.isPointIkanocard(): Boolean =
    megafriendsCompensation || megafriendsAccrual || categories.contains(CategoriesUtils.CATEGORY_IKANO_PARTNERS)
