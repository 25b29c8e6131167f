/*
 * Loads the current mall's working times from the database once, during construction, and exposes
 * a title pair and a list of anchor-tenant points. The mall name comes from preferences, and the
 * hours text is built from the day-sorted work times. Toolbar and point clicks become events that
 * the fragment observes to navigate.
 */
package ru.privitro.mega.ui.working_hours

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.tables.WorkTime
import ru.privitro.mega.utils.SingleLiveEvent

class WorkingHoursViewModel @Inject constructor(
        private val megaPref: MegaPref,
        private val dbHelper: DBHelper,
        private val resourceManager: ResourceManager) : ViewModel() {

    private val _backNavigation = SingleLiveEvent<Unit>()
    val backNavigation: LiveData<Unit> = _backNavigation

    private val _showPointsCard = SingleLiveEvent<Point>()
    val showPointsCard: LiveData<Point> = _showPointsCard

    private val _mallName = MutableLiveData<Pair<String, String>>()
    val mallName: LiveData<Pair<String, String>> = _mallName

    private val _points = MutableLiveData<List<Point>>(listOf())
    val points: LiveData<List<Point>> = _points

    init {
        getWorkingHoursList()
    }

    fun onNavigationToolbarClicked() {
        _backNavigation.value = Unit
    }

    fun onPointClicked(point: Point) {
        _showPointsCard.value = point
    }

    private fun getWorkingHoursList() {
        val workingHoursPoints = hashSetOf<Point>()
        val hoursList = dbHelper.workTimeDao.getWorkTimeForMall(megaPref.mallId)
        // Copies of the work times are ordered using the short day names from resources before the
        // text is built.
        val days = WorkTime.sortByDayOfWeekPeriod(ArrayList(hoursList),
                ArrayList(resourceManager.getStringArray(R.array.shortDayNamesForWorking).toList()))

        var hoursAll = ""
        for (hour in days) {
            val point = dbHelper.pointDao.getById(hour.worktimePointId)
            // Points go into a set, so a point equal to one already added is kept only once, even
            // if it has several work times.
            if (point != null && point.isAnchorTenant) workingHoursPoints.add(point)
            // Only work times with a non-zero mall id add to the mall's hours text. Each becomes a
            // line such as "Mon 10:00 - 22:00", or just "10:00 - 22:00" when the name is empty.
            if (hour.mallId != null && hour.mallId != 0L) {
                val temp: String = if (TextUtils.isEmpty(hour.name)) {
                    String.format("%s - %s", hour.from, hour.to)
                } else {
                    String.format("%s %s - %s", hour.name, hour.from, hour.to)
                }
                // A line whose text already appears in the string is not appended again, and the
                // first line gets no leading newline.
                if (!hoursAll.contains(temp)) {
                    hoursAll += if (TextUtils.isEmpty(hoursAll)) {
                        temp
                    } else {
                        "\n$temp"
                    }
                }
            }
        }

        _mallName.value = megaPref.mallName to hoursAll
        _points.value = workingHoursPoints.toList()
    }
}
