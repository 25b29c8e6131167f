/*
 * Passes sign-in and logout straight to AuthRepository; the Disposable from signIn belongs to the
 * caller, who must dispose it.
 */
package ru.privitro.mega.business.auth.interactor

import io.reactivex.disposables.Disposable
import ru.privitro.mega.data.auth.repository.AuthRepository
import ru.privitro.mega.remoteConfig.RemoteConfig

class AuthInteractorImpl(
    private val repository: AuthRepository,
    private val remoteConfig: RemoteConfig
) : AuthInteractor {

    override fun signIn(): Disposable = repository.signIn()

    override fun logout() {
        repository.logout()
    }
}
