package ru.privitro.mega.ui.home.usecase

import io.reactivex.disposables.Disposable

import ru.privitro.mega.ui.Counter
import ru.privitro.mega.ui.EasterInteractor
import ru.privitro.mega.ui.EasterInteractorImpl
import ru.privitro.mega.utils.rx.async

class LoadEasterEggCounterImpl(
    private val easterInteractor: EasterInteractor
) : LoadEasterEggCounter {
    /**
     * The callback gets a counter on both paths. If loading fails, it uses the counters stored in
     * the DB instead.
     */
    override fun invoke(runnable: (Counter) -> Unit): Disposable = easterInteractor
        .counters
        .async()
        .subscribe { counters, throwable ->
            if (throwable == null) {
                runnable(EasterInteractorImpl.getCounterForToday(counters))
            } else {
                runnable(EasterInteractorImpl.getCounterForToday(easterInteractor.countersFromDB))
            }
        }
}
