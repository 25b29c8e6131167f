/*
 * Declares a loader that returns club UI items for a load type and screen, and reports progress
 * through a callback.
 */
package ru.privitro.mega.business.hobby.usecase

import io.reactivex.Single
import ru.privitro.mega.ui.hobby.HobbyClubScreenType
import ru.privitro.mega.ui.hobby.model.HobbyClubItemUIModel

interface LoadClubs {
    operator fun invoke(
        loadType: LoadType,
        hobbyClubScreenType: HobbyClubScreenType,
        progressRunnable: (Boolean) -> Unit
    ): Single<List<HobbyClubItemUIModel>>
}
