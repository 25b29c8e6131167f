/*
 * Fetches the main-screen alerts from the API, converts them to entities and replaces every stored
 * label with them. It reports success only when the response is successful and has a body.
 */
package ru.privitro.mega.ui.home.usecase.main_screen_label

import io.reactivex.Single
import ru.privitro.mega.api.InfoApi
import ru.privitro.mega.api.MainScreenLabelDao
import ru.privitro.mega.ui.home.toMainScreenAlertEntity
import ru.privitro.mega.usecase.Result
import ru.privitro.mega.utils.rx.async

internal class LoadMainScreenLabelsImpl(
    private val infoApi: InfoApi,
    private val mainScreenLabelDao: MainScreenLabelDao
) : LoadMainScreenLabels {

    override fun invoke(): Single<Result<Unit>> = infoApi
        .getMainScreenAlert()
        .async()
        .map { response ->
            when {
                response.isSuccessful -> {
                    response.body()?.let { dto ->
                        val entities = dto.map { it.toMainScreenAlertEntity() }
                        // Clearing comes first so labels missing from the new response do not
                        // survive. It runs only after a successful, non-null body, so a failed
                        // request leaves the old labels in place.
                        mainScreenLabelDao.clearAll()
                        mainScreenLabelDao.saveMainScreenLabels(entities)
                        Result.Success(Unit)
                    } ?: Result.Failure()
                }
                else -> {
                    // A non-successful response returns a failure without touching the stored
                    // labels.
                    Result.Failure()
                }
            }
        }
}
