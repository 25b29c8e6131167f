/*
 * Contract: the callback receives a `Counter`, and the `Disposable` cancels the work.
 */
package ru.privitro.mega.ui.home.usecase

import io.reactivex.disposables.Disposable

import ru.privitro.mega.ui.Counter

interface LoadChatScreen {
    operator fun invoke(runnable: (Counter) -> Unit): Disposable
}
