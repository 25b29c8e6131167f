/*
 * Contract: the callback receives a nullable `Counter`, and the `Disposable` cancels loading.
 */
package ru.privitro.mega.ui.home.usecase

import io.reactivex.disposables.Disposable

import ru.privitro.mega.ui.Counter

interface LoadEasterEggCounter {
    operator fun invoke(runnable: (Counter?) -> Unit): Disposable
}
