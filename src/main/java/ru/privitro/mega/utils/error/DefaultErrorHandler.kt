/*
 * Turns any Throwable from network or RxJava work into a CommonException and delivers it to a
 * callback or an error view. proceed wraps the handling in a Consumer for onError, and
 * proceedInvoke runs the same path at once. proceedException sorts errors by type, and
 * dispatchExceptionToListeners picks the receiver; subclasses may override the HTTP mapping and
 * dispatch.
 */
package ru.privitro.mega.utils.error

import io.reactivex.functions.Consumer
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import ru.privitro.mega.R
import ru.privitro.mega.data.services.resource.ResourceManager

open class DefaultErrorHandler @Inject constructor(
    private val resourceManager: ResourceManager
) : ErrorHandler {

    override fun proceed(
        errorView: ErrorView?,
        action: ((CommonException) -> Unit)?
    ) = object : Consumer<Throwable> {
        override fun accept(e: Throwable) = proceedException(errorView, e, action)
    }

    override fun proceedInvoke(
        errorView: ErrorView?,
        e: Throwable,
        action: ((CommonException) -> Unit)?
    ) = proceed(errorView, action).accept(e)

    override fun commonExceptionToString(exception: CommonException): String {
        val resErr = resourceManager.getString(R.string.error_something_wrong)
        val messageEx = exception.message ?: ""
        // A blank message such as "  " falls back to the generic error string.
        return if (messageEx.isNotBlank()) messageEx else resErr
    }

    private fun proceedException(
        errorView: ErrorView?,
        e: Throwable,
        action: ((CommonException) -> Unit)?
    ) {
        // HttpException is checked first. An incoming CommonException passes through unchanged,
        // and anything unmatched loses its own message.
        when (e) {
            is HttpException -> proceedHttpException(errorView, e, action)
            is UnknownHostException, is ConnectException, is SocketTimeoutException -> {
                proceedNetworkException(errorView, action)
            }
            is CommonException ->
                dispatchExceptionToListeners(exception = e, errorView = errorView, action = action)
            else -> proceedUnknownException(errorView, action)
        }
    }

    protected open fun proceedHttpException(errorView: ErrorView?, e: HttpException, action: ((CommonException) -> Unit)?) {
        // Keeps the HTTP status, such as 404. Headers and error body are null when the exception
        // carries no response.
        val exception =
            CommonHttpException(e.message(), "CODE_NETWORK", e.code(), e.response()?.headers(), e.response()?.errorBody())
        dispatchExceptionToListeners(exception, errorView, action)
    }

    private fun proceedNetworkException(errorView: ErrorView?, action: ((CommonException) -> Unit)?) {
        val errorMessage = resourceManager.getString(R.string.error_internet_connection)
        dispatchExceptionToListeners(
            exception = CommonNetworkException(errorMessage, "CODE_NETWORK"),
            errorView = errorView, action = action
        )
    }

    protected fun proceedUnknownException(errorView: ErrorView?, action: ((CommonException) -> Unit)?) {
        val errorMessage = resourceManager.getString(R.string.error_something_wrong)
        dispatchExceptionToListeners(
            exception = CommonException(errorMessage, "UNKNOWN"),
            errorView = errorView,
            action = action
        )
    }

    protected open fun dispatchExceptionToListeners(
        exception: CommonException,
        errorView: ErrorView?,
        action: ((CommonException) -> Unit)?
    ) {
        // A non-null action takes precedence and the view is not notified. With both null, the
        // error is dropped.
        when {
            action != null -> action.invoke(exception)
            errorView != null -> errorView.onReceiveError(commonExceptionToString(exception))
        }
    }
}
