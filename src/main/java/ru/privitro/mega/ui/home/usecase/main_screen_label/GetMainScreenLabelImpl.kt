/*
 * Reads the stored main-screen labels, keeps the ones that apply to the current mall, are not
 * hidden and suit the user's login state, converts them to the screen model and emits the first
 * one as a success, or a failure when none remain.
 */
package ru.privitro.mega.ui.home.usecase.main_screen_label

import io.reactivex.Single
import ru.privitro.mega.api.MainScreenLabel
import ru.privitro.mega.api.MainScreenLabelDao
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.model.SectionPermission
import ru.privitro.mega.ui.home.toMainScreenAlert
import ru.privitro.mega.usecase.Result
import ru.privitro.mega.utils.rx.background

internal class GetMainScreenLabelImpl(
    private val mainScreenLabelDao: MainScreenLabelDao,
    private val dbHelper: DBHelper,
    private val megaPref: MegaPref
) : GetMainScreenLabel {

    /**
     * A label with authorizedUser true is dropped when the user is logged out, while a null or
     * false flag never removes it. Labels listing other malls are dropped too.
     */
    override fun invoke(): Single<Result<MainScreenLabel>> = mainScreenLabelDao
        .getMainScreenLabels()
        .background()
        .map { alerts ->
            alerts.filterNot { alert ->
                alert.malls.contains(megaPref.mallId).not()
                        || alert.level == SectionPermission.SectionPermissionLevel.HIDDEN.name
                        || (alert.authorizedUser == true && alert.authorizedUser != megaPref.isLoggedIn())
            }.map {
                it.toMainScreenAlert(
                    dbHelper,
                    megaPref
                )
            }
        }
        .map { alerts ->
            alerts.firstOrNull()?.let {
                // Only the first label that passes, in the order the DAO returns them, is shown,
                // and the rest are discarded.
                Result.Success(it)
            } ?: Result.Failure()
        }
}
