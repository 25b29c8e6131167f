/*
 * Subclasses add their subscriptions to disposables. On destroy, clear disposes them all but,
 * unlike dispose, leaves the container usable for later adds.
 */
package ru.privitro.mega.ui.base

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the presenter's subscriptions and disposes of them when the presenter is destroyed.
 */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
