/*
 * Emits one main-screen label inside a Result, the same shape as GetMainScreenLabel.
 */
package ru.privitro.mega.ui.home.usecase.main_screen_label

import io.reactivex.Single
import ru.privitro.mega.api.MainScreenLabel
import ru.privitro.mega.usecase.Result

interface UpdateMainScreenLabel {
    operator fun invoke(): Single<Result<MainScreenLabel>>
}
