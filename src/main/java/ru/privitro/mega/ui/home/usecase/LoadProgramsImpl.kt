/*
 * Requests loyalty programs for the mall id stored in `MegaPref`, running through the `async`
 * helper. It subscribes with no handlers, so this class ignores the emitted values. Only the
 * subscription is added to the caller's `CompositeDisposable`, which can dispose it.
 */
package ru.privitro.mega.ui.home.usecase

import io.reactivex.disposables.CompositeDisposable

import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

class LoadProgramsImpl(val loyaltyInteractor: LoyaltyInteractor, val megaPref: MegaPref) : LoadPrograms {
    override fun invoke(disposables: CompositeDisposable) {
        loyaltyInteractor.getPrograms(megaPref.mallId)
            .async()
            .subscribe()
            .add(disposables)
    }
}
