/*
 * Builds the menu screen from data already stored for the current mall and forwards clicks to the
 * navigator or the view. init reads sections, the mall and its work time through DBHelper on the
 * calling thread. It then passes everything to the view in one call. The same isValid serves the
 * image-button filter and outside callers.
 */
package ru.privitro.mega.ui.menu

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.InfoApi
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.chat.client.ChatClient
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.services.system.SystemManager
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.utils.isValid

/**
 * The menu of the current mall: its phone, opening hours, social links and the menu sections
 * stored with the mall data. Image buttons are the valid normal and small buttons of all sections.
 */
@InjectViewState
class MenuPresenter @Inject constructor(
    private val pointsRepository: PointsRepository,
    private val offersRepository: OffersRepository,
    private val megaPref: MegaPref,
    private val navigator: Navigator,
    private val dbHelper: DBHelper,
    private val tracker: MegaTracker,
    private val resourceManager: ResourceManager,
    private val systemManager: SystemManager,
    private val authInteractor: AuthInteractor,
    private val chatClient: ChatClient,
    private val infoApi: InfoApi
) : BasePresenter<MenuView>() {

    /**
     * Flattens the buttons of every section, keeps the normal or small ones whose action is valid,
     * and sorts them by sort. sortedBy is stable, so buttons with equal sort keep their section
     * order. The work time is the mall's first row, or null when there is none.
     */
    fun init() {
        val mallId = megaPref.mallId
        val sections = dbHelper.roomDB.menuSectionDao().getAll(mallId)
        val imageButtons = sections.flatMap { it.buttons }
            .filter { (it.isNormal() || it.isSmall()) && isValid(it.action) }
            .sortedBy { it.sort }
        viewState.showMenuSections(
            dbHelper.getMallById(mallId),
            dbHelper.getWorkTimeDao().getWorkTimeForMall(mallId).firstOrNull(),
            imageButtons,
            sections
        )
    }

    fun isValid(action: Action?) = action.isValid(dbHelper, megaPref)

    fun performAction(action: Action) {
        navigator.performAction(action)
    }

    fun workingHoursClicked() = navigator.showWorkingHours()

    fun aboutClicked() = navigator.showAbout()

    fun openSocial(title: String?, url: String) {
        viewState.startActivity(url)
    }

    /**
     * Records the call-card action under analytics_actions_category_mega_ru, labelled with
     * megaPref.mallName.
     */
    fun sendCallToMegaEvent() {
        tracker.sendEvent(
            resourceManager.getString(R.string.analytics_actions_category_mega_ru),
            resourceManager.getString(R.string.analytics_action_common_call_card),
            megaPref.mallName
        )
    }
}
