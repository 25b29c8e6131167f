/*
 * Fills the label store from one hard-coded alert instead of a request. It clears the DAO, saves
 * the converted alert and returns success unless a DAO call throws.
 */
package ru.privitro.mega.ui.home.usecase.main_screen_label

import io.reactivex.Single
import ru.privitro.mega.api.MainScreenAlertDTO
import ru.privitro.mega.api.MainScreenLabelDao
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.ui.home.toMainScreenAlertEntity
import ru.privitro.mega.usecase.Result

//// imitation of InfoApi
internal class LoadMainScreenLabelsTest(
    private val mainScreenLabelDao: MainScreenLabelDao

) : LoadMainScreenLabels {

    /**
     * fromCallable defers the clearing and saving until subscription, and repeats them on each
     * subscription.
     */
    override fun invoke(): Single<Result<Unit>> = Single.fromCallable {
        listOf(
            MainScreenAlertDTO(
                1,
                listOf(14),
                "Очень большой текст\nИ вторая строка тоже",
                "ALERT",
                false,
                Action.newInstance("internal", "shops")
            )
        )
            .let { alerts ->
                mainScreenLabelDao.clearAll()
                // This uses the same DTO-to-entity mapper as LoadMainScreenLabelsImpl, so the
                // stored rows match what a real load would write.
                alerts
                    .map(MainScreenAlertDTO::toMainScreenAlertEntity)
                    .let(mainScreenLabelDao::saveMainScreenLabels)

                Result.Success(Unit)
            }
    }
}
