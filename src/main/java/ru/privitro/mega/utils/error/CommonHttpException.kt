package ru.privitro.mega.utils.error

import okhttp3.Headers
import okhttp3.ResponseBody

/**
 * An error response: message is its status message (NEED_REPEAT after a token refresh).
 */
class CommonHttpException(
    message: String?,
    errorCode: String,
    val httpCode: Int,
    val headers: Headers?,
    val errorBody: ResponseBody?
) : CommonException(message, errorCode)
