/*
 * Serves counters either freshly downloaded or from the database, depending on the stored update
 * preference. Bottom-navigation calls pass straight to the DAO. On the network path, the raw
 * records are saved and today's day of year is recorded only after a successful download. Both
 * paths drop records whose dates fail to parse.
 */
package ru.privitro.mega.ui

import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject
import ru.privitro.mega.api.OutsideApi
import ru.privitro.mega.data.BottomNavItem
import ru.privitro.mega.utils.date.DateFormatter

class EasterInteractorImpl @Inject constructor(
    private val easterPref: EasterPref,
    private val outsideApi: OutsideApi,
    private val easterDao: EasterDao
) : EasterInteractor {

    override fun getBottomNavBar(): Map<NavBar, BottomNavItem> = easterDao.getBottomNavBar()
    override fun saveBottomNavBar(bottomNavItems: List<BottomNavItem>?) {
        easterDao.saveBottomNavBar(bottomNavItems)
    }

    override fun getCounters(): Single<List<Counter>> =
        if (isTimeToUpdate()) {
            getCountersFromNetwork()
                .doAfterSuccess{
                    easterDao.saveCounter(it)
                    easterPref.saveEasterUpdateDay(Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
                }
                .map { list ->
                    list.mapNotNull { it.mapToCounter() }
                }
        } else {
            // The database is read only when the Single is subscribed.
            Single.fromCallable { getCountersFromDB() }
        }

    override fun saveCounter(counterData: List<CounterData>) {
        easterDao.saveCounter(counterData)
    }

    override fun getCountersFromDB(): List<Counter> =
        easterDao.getCounters()
            .mapNotNull { it.mapToCounter() }

    private fun isTimeToUpdate(): Boolean =
        easterPref.isTimeToUpdate()

    private fun getCountersFromNetwork(): Single<List<CounterData>> =
        outsideApi.downloadEasterEggCounter(SiteUrlResolver.getEasterUrl())
            .map { it.counter ?: emptyList() }

    companion object {
        /**
         * Returns null for a null receiver or when either date string doesn't convert.
         */
        fun CounterData?.mapToCounter(): Counter? =
        this?.let {
            val startDate = DateFormatter.convertStringToDate(this.startDate)
            val endDate = DateFormatter.convertStringToDate(this.endDate)
            if (startDate != null && endDate != null)
                Counter(CounterType.create(this.type), this.lottieUrl, startDate, endDate)
            else
                null
        }

        /**
         * Picks the first counter in list order whose start is strictly before now and whose end
         * is strictly after now. A null list or no match gives null.
         */
        fun List<Counter>?.getCounterForToday(): Counter? {
            val currentDate = Calendar.getInstance()
            return this
                ?.filter { it.startDate.before(currentDate.time) && it.endDate.after(currentDate.time) }
                ?.getOrNull(0)
        }
    }

}
