/*
 * Returns non-deleted offers and events, both as Offer lists. It reads the in-memory cache of
 * mallDataInteractor first and falls back to the database DAOs only when the cache holds nothing.
 * The mall argument is used only on the database path.
 */
package ru.privitro.mega.data.repository

import javax.inject.Inject

import ru.privitro.mega.api.MallDataInteractor
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.tables.Offer

class ExportRepository @Inject constructor(
    val dbHelper: DBHelper,
    val mallDataInteractor: MallDataInteractor
) {
    fun getAllOffer(mall: Long): List<Offer> {
        val data = mallDataInteractor.dataCache.get()
        return if (data != null) {
            // Keeps only entries whose deleted is exactly false, so a null deleted is dropped; a
            // null offers list gives an empty result.
            data.offers?.filter { it.deleted == false }?.toList() ?: emptyList()
        } else {
            dbHelper.offerDao.getAll(mall)
        }
    }

    fun getAllNews(mall: Long): List<Offer> {
        val data = mallDataInteractor.dataCache.get()
        return if (data != null) {
            // Events go through the same filter as offers and are then converted with toOffer.
            data.events?.filter { it.deleted == false }
                ?.map { it.toOffer() }
                ?.toList() ?: emptyList()
        } else {
            dbHelper.eventDao.getAll(mall).map { it.toOffer() }
        }
    }
}
