/*
 * Loads labels; its Result carries Unit, so it reports only success or failure.
 */
package ru.privitro.mega.ui.home.usecase.main_screen_label

import io.reactivex.Single
import ru.privitro.mega.usecase.Result

interface LoadMainScreenLabels {
    operator fun invoke(): Single<Result<Unit>>
}
