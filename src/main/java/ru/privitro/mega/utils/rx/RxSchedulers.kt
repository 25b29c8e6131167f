package ru.privitro.mega.utils.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

/**
 * Subscribes on RxSchedulers.io and delivers results on RxSchedulers.main. Each reactive type
 * below repeats the same pairing.
 */
fun <T> Observable<T>.async(): Observable<T> {
    return this.subscribeOn(RxSchedulers.io).observeOn(RxSchedulers.main)
}

fun <T> Single<T>.async(): Single<T> {
    return this.subscribeOn(RxSchedulers.io).observeOn(RxSchedulers.main)
}

fun <T> Flowable<T>.async(): Flowable<T> {
    return this.subscribeOn(RxSchedulers.io).observeOn(RxSchedulers.main)
}

fun <T> Maybe<T>.async(): Maybe<T> {
    return this.subscribeOn(RxSchedulers.io).observeOn(RxSchedulers.main)
}

fun Completable.async(): Completable {
    return this.subscribeOn(RxSchedulers.io).observeOn(RxSchedulers.main)
}

/**
 * Both the subscription and the downstream callbacks stay on RxSchedulers.io, never
 * RxSchedulers.main.
 */
fun <T> Observable<T>.background(): Observable<T> {
    return this.subscribeOn(RxSchedulers.io).observeOn(RxSchedulers.io)
}

fun <T> Single<T>.background(): Single<T> {
    return this.subscribeOn(RxSchedulers.io).observeOn(RxSchedulers.io)
}

fun <T> Flowable<T>.background(): Flowable<T> {
    return this.subscribeOn(RxSchedulers.io).observeOn(RxSchedulers.io)
}

fun <T> Maybe<T>.background(): Maybe<T> {
    return this.subscribeOn(RxSchedulers.io).observeOn(RxSchedulers.io)
}

fun Completable.background(): Completable {
    return this.subscribeOn(RxSchedulers.io).observeOn(RxSchedulers.io)
}

/**
 * Wraps a Kotlin lambda as the success handler and sends errors to the Consumer. The Disposable is
 * not returned to the caller.
 */
fun <T> Single<T>.subscribe(func: (value: T) -> Unit, consumer: Consumer<Throwable>) {
    subscribe({ value ->
        func(value)
    }, consumer)
}
