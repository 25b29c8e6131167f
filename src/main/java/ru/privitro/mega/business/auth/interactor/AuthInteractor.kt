/*
 * Session entry points: signIn returns a Disposable, so the caller can cancel the sign-in chain.
 */
package ru.privitro.mega.business.auth.interactor

import io.reactivex.disposables.Disposable

interface AuthInteractor {

    /**
     * Opens the app session for the stored user token, then registers push and the mall.
     */
    fun signIn(): Disposable

    /**
     * Signs out on the server and clears the user's local data.
     */
    fun logout()
}
