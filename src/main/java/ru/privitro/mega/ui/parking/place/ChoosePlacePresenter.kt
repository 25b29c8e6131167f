/*
 * init loads the parking list of the current mall and shows it. savePlace then matches an id
 * against that same list and writes the place's id and number to Badge. init must run first, since
 * before it the list is empty and savePlace does nothing. The constructor has no @Inject, so the
 * caller builds the presenter with its dependencies.
 */
package ru.privitro.mega.ui.parking.place

import com.arellomobile.mvp.InjectViewState
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.model.Parking
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.utils.Badge

/**
 * Lists the mall's parking places and keeps the chosen one in Badge, where the parking screen
 * reads it back, whether the user notes their own parking or picks where purchases go.
 */
@InjectViewState
class ChoosePlacePresenter(
    private val dbHelper: DBHelper,
    private val megaPref: MegaPref,
    private val badge: Badge,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager
) : BasePresenter<ChoosePlaceView>() {

    /**
     * Cached by init, so savePlace can match the id without another query.
     */
    private var places: List<Parking> = listOf()

    fun init(isProfileMode: Boolean) {
        places = dbHelper.getParkingList(megaPref.getMallId())
        viewState.showPlaces(places)
    }

    fun savePlace(id: Long) {
        // An id that is not in the list leaves Badge unchanged. Example: id 9 does nothing when
        // places hold ids 3 and 4.
        val place = places.firstOrNull { it.id == id } ?: return
        badge.parkingPlaceId = id
        badge.parkingPlace = place.number
    }
}
