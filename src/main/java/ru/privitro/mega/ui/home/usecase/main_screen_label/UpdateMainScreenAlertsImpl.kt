/*
 * Loads fresh labels and then reads the one to show. concatWith subscribes to the read only after
 * the load completes. A load error ends the chain before the read runs, and lastOrError emits the
 * read's result.
 */
package ru.privitro.mega.ui.home.usecase.main_screen_label

import io.reactivex.Flowable
import io.reactivex.Single
import ru.privitro.mega.api.MainScreenLabel
import ru.privitro.mega.usecase.Result

internal class UpdateMainScreenAlertsImpl(
    private val loadMainScreenLabels: LoadMainScreenLabels,
    private val getMainScreenLabel: GetMainScreenLabel
) : UpdateMainScreenLabel {

    // load result is dropped; only the stored label read afterwards is emitted
    override fun invoke() =
        loadMainScreenLabels()
            .toFlowable()
            .concatMap { Flowable.empty<Result<MainScreenLabel>>() }
            .concatWith(getMainScreenLabel().toMaybe())
            .lastOrError()
}
