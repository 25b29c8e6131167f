/*
 * Loads point-screen data for the current mall from the local database into a PointsData. It
 * collects the mall's points, every category, and the offers that belong to this mall and have not
 * ended. The work runs inside fromCallable, so the database reads happen at subscription. The
 * injected fields must be set before getPoint is subscribed.
 */
package ru.privitro.mega.dao

import io.reactivex.Single

import java.util.Calendar

import javax.inject.Inject

import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.utils.rx.async

class PointInteractor @Inject constructor() {
    @Inject
    lateinit var mDBHelper: DBHelper
    @Inject
    lateinit var mPref: MegaPref


    fun getPoint(): Single<PointsData> {
        return Single.fromCallable {
            val mallId = mPref.mallId
            val data = PointsData().apply {
                points = mDBHelper.pointDao.getAll(mallId)
                categories = mDBHelper.categoryDao.getAll().toMutableList()
                offers = arrayListOf()

                val itemsForCurrentMallAndNotExpired = mDBHelper.getItemsForCurrentMallAndNotExpired(mDBHelper.offerDao)
                val instance = Calendar.getInstance()
                for (item in itemsForCurrentMallAndNotExpired) {
                    // An offer is added once for each mall entry matching this mall, so duplicate
                    // entries for the same mall add it more than once.
                    item.mallIds.forEach {
                        if (it.mallId == mallId) {
                            // An empty or null `to`, or a null calendarTo, counts as having no end
                            // date.
                            if (item.to.isNullOrEmpty() || item.calendarTo == null || (item.calendarTo != null && item.calendarTo!!.timeInMillis >= instance.timeInMillis))

                                offers?.add(item)
                        }
                    }
                }

            }
            data
        }.async()
    }


}
