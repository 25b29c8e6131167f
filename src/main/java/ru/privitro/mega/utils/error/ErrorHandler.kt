/*
 * proceed returns an RxJava Consumer to use as a subscribe error callback, and proceedInvoke
 * handles one throwable at once; for both, action is optional and defaults to null.
 */
package ru.privitro.mega.utils.error

import io.reactivex.functions.Consumer

/**
 * Turns a failure into a CommonException and hands it to action, or else its text to errorView.
 */
interface ErrorHandler {

    fun proceed(errorView: ErrorView?, action: ((CommonException) -> Unit)? = null): Consumer<Throwable>

    fun proceedInvoke(errorView: ErrorView?, e: Throwable, action: ((CommonException) -> Unit)? = null)

    fun commonExceptionToString(exception: CommonException): String
}
