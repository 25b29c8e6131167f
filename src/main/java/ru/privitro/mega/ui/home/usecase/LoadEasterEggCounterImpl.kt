/*
 * Fetches counters from the interactor through the `async` helper and passes `getCounterForToday`
 * of the result to the callback. If the fetch fails, it reads the counters stored through
 * `getCountersFromDB` and applies the same selection instead. So the callback runs once in either
 * case.
 */
package ru.privitro.mega.ui.home.usecase

import io.reactivex.disposables.Disposable

import ru.privitro.mega.ui.Counter
import ru.privitro.mega.ui.EasterInteractor
import ru.privitro.mega.ui.EasterInteractorImpl.Companion.getCounterForToday
import ru.privitro.mega.utils.rx.async

class LoadEasterEggCounterImpl(
    private val easterInteractor: EasterInteractor
) : LoadEasterEggCounter {
    override fun invoke(runnable: (Counter?) -> Unit): Disposable = easterInteractor
        .getCounters()
        .async()
        .subscribe { counters, throwable ->
            if (throwable == null) {
                runnable(counters.getCounterForToday())
            } else {
                runnable(easterInteractor.getCountersFromDB().getCounterForToday())
            }
        }
}
