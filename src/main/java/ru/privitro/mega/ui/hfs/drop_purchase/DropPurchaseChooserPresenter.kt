/*
 * Drives the drop-off choice screen. init reads the mall's courier receiving setting and its
 * chill-zone courier timer, then tells the view whether the courier option is shown and whether it
 * can be pressed. The click handlers log analytics where needed and open the next screen through
 * the navigator. clickBack closes the current screen.
 */
package ru.privitro.mega.ui.hfs.drop_purchase

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.hfs.delivery.ReceivingType

/**
 * Where to leave purchases: call a courier to the chill zone, drop points, or the shops that
 * take part in HFS. The courier is offered only where the mall has courier receiving, and is
 * dimmed while a courier is already on the way.
 */
@HfsScope
@InjectViewState
class DropPurchaseChooserPresenter @Inject constructor(
    private val megaPref: MegaPref,
    private val dbHelper: DBHelper,
    private val navigator: Navigator,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager
) : BasePresenter<DropPurchaseChooserView>() {

    fun init() {
        val courierAvailable = dbHelper.isReceivingEnabledByType(megaPref.mallId, ReceivingType.COURIER)
        val courierOnTheWay = dbHelper.getCourierTimerChillZone(megaPref.mallId) != null
        // The option is shown when courier receiving is enabled. It can be pressed only for a
        // logged-in user with no chill-zone courier timer. For example, logged in with a timer
        // present gives a shown but disabled option.
        viewState.setVisibleCourier(courierAvailable, megaPref.isLoggedIn && !courierOnTheWay)
    }

    fun clickBack() {
        navigator.hideCurrentScreen()
    }

    fun courierCallClick() {
        // The courier receiving event is logged before the chill zone chooser opens.
        megaTracker.logHfsCourierReceiving()
        navigator.showChillZoneChooser()
    }

    fun dropPointsClick() {
        // The drop point screen name is logged as an analytics screen before the points list
        // opens.
        megaTracker.startScreen(resourceManager.getString(R.string.analytics_screen_hfs_purchase_drop_point_card))
        navigator.showHfsPointsList(ArrayList(), true, !megaPref.isLoggedIn)
    }

    fun shopSupportClick() {
        navigator.showPointsSupportHfsList()
    }
}
