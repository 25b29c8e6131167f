/*
 * Declares the authentication contract for account info, user loading, token refresh, JWT
 * validation, logout and navigation setup; the static refreshTokenSync forwards to
 * AuthWrapperImpl.
 */
package ru.privitro.mega.ui.auth

import io.reactivex.Completable
import io.reactivex.Single

interface AuthWrapper {

    fun setAccauntInfo(user: User): Completable

    @Throws(InterruptedException::class)
    fun refreshToken(any: Any?, async: Boolean = false)

    fun validateJwtRx(): Single<String>?

    fun getUser(): Single<User>

    fun logout()

    fun init(navigationType: String, navigationId: String)

    fun refreshTokenWithAction(lambda: () -> Unit)

    companion object {
        fun refreshTokenSync(): Boolean = AuthWrapperImpl.refreshTokenSync()
    }
}
