/*
 * Contract for a call that registers its work in the given `CompositeDisposable`.
 */
package ru.privitro.mega.ui.home.usecase

import io.reactivex.disposables.CompositeDisposable

interface UpdateUserFromKeycloak {
    operator fun invoke(disposables: CompositeDisposable)
}
