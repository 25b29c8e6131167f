/*
 * Implements `UpdateUserFromKeycloak` by requesting the user from `AuthWrapper`, but only when
 * `MegaPref` reports a logged-in user. Otherwise nothing is subscribed or added. The result is
 * ignored here, and the subscription is tracked in the caller's `CompositeDisposable`.
 */
package ru.privitro.mega.ui.home.usecase

import io.reactivex.disposables.CompositeDisposable

import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

class UpdateUserFromGigyaImpl(val authWrapper: AuthWrapper, val megaPref: MegaPref) : UpdateUserFromKeycloak {
    override fun invoke(disposables: CompositeDisposable) {
        if (megaPref.isLoggedIn) {
            authWrapper
                .getUser()
                .async()
                .subscribe()
                .add(disposables)
        }
    }
}
