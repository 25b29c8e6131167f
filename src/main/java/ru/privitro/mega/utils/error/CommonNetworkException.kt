package ru.privitro.mega.utils.error

/**
 * No connection, unknown host or timeout.
 */
class CommonNetworkException(message: String?, errorCode: String) : CommonException(message, errorCode)
