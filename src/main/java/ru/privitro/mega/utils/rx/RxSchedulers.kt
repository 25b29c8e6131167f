/*
 * Extension helpers that move RxJava 2 streams onto fixed schedulers and subscribe with named
 * Kotlin callbacks. The async and background helpers read their schedulers through the
 * RxSchedulers getters, so each call asks Schedulers or AndroidSchedulers again instead of holding
 * one instance. The Disposable from subscribeBy can be passed to add so that a CompositeDisposable
 * owns it. The @JvmName wrappers at the end only forward to the extensions, so any change in
 * behaviour belongs in the extensions.
 */
package ru.privitro.mega.utils.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers every helper below uses: io for work, main for results on the UI thread.
 */
object RxSchedulers {
    @JvmStatic
    val io: Scheduler
        get() = Schedulers.io()

    @JvmStatic
    val main: Scheduler
        get() = AndroidSchedulers.mainThread()

    @JvmStatic
    val computation: Scheduler
        get() = Schedulers.computation()

    // For callers that use the getter's JVM name.
    @JvmName("computationScheduler")
    fun getComputation(): Scheduler = computation
}

/**
 * The source subscribes, and does its work, on an io thread, while every emission and terminal
 * event reaches the subscriber on the Android main thread. The same pair of calls is applied to
 * each of the five stream types below.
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
 * Upstream work and downstream callbacks both stay on io. observeOn still hands results to an io
 * worker, which need not be the thread that produced them, so UI code must not run in these
 * callbacks.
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
 * Pairs a Kotlin lambda for success with an RxJava Consumer for errors. The Disposable from the
 * inner subscribe is dropped and Unit is returned, so the caller has no handle to cancel the
 * subscription.
 */
fun <T> Single<T>.subscribe(func: (value: T) -> Unit, consumer: Consumer<Throwable>) {
    subscribe({ value ->
        func(value)
    }, consumer)
}

/**
 * Keeps the subscription in disposables, so it is disposed with them.
 */
fun Disposable.add(disposables: CompositeDisposable) {
    disposables.add(this)
}

/**
 * This is the default onError for the subscribeBy helpers. It rethrows the error wrapped, and
 * RxJava passes it on to its global plugin handler instead of swallowing it.
 */
private val onErrorMissing: (Throwable) -> Unit = { throw OnErrorNotImplementedException(it) }

/**
 * subscribe with named callbacks; like subscribe(onSuccess), a missing onError hands the error to
 * RxJavaPlugins.
 */
fun <T> Single<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorMissing,
    onSuccess: (T) -> Unit = {}
): Disposable = subscribe({ onSuccess(it) }, { onError(it) })

/**
 * A Maybe ends with exactly one of onSuccess, onComplete or onError, so onComplete runs only when
 * the Maybe is empty.
 */
fun <T> Maybe<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorMissing,
    onComplete: () -> Unit = {},
    onSuccess: (T) -> Unit = {}
): Disposable = subscribe({ onSuccess(it) }, { onError(it) }, { onComplete() })

fun <T> Observable<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorMissing,
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {}
): Disposable = subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

// Some callers use the JVM form of these extensions, f(receiver, args); the overloads below carry a
// @JvmName so that both forms compile.

@JvmName("asyncObservable")
fun <T> async(observable: Observable<T>): Observable<T> = observable.async()

@JvmName("asyncSingle")
fun <T> async(single: Single<T>): Single<T> = single.async()

@JvmName("asyncMaybe")
fun <T> async(maybe: Maybe<T>): Maybe<T> = maybe.async()

@JvmName("asyncCompletable")
fun async(completable: Completable): Completable = completable.async()

@JvmName("backgroundSingle")
fun <T> background(single: Single<T>): Single<T> = single.background()

@JvmName("addTo")
fun add(disposable: Disposable, disposables: CompositeDisposable) = disposable.add(disposables)

@JvmName("subscribeSingleBy")
fun <T> subscribeBy(single: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    single.subscribeBy(onError, onSuccess)

@JvmName("subscribeObservableBy")
fun <T> subscribeBy(
    observable: Observable<T>,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
    onNext: (T) -> Unit
): Disposable = observable.subscribeBy(onError, onComplete, onNext)
