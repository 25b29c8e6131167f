package ru.privitro.mega.utils.error

/**
 * errorCode is "CODE_NETWORK" for network and HTTP failures, "UNKNOWN" otherwise.
 */
open class CommonException(message: String?, val errorCode: String) : Exception(message)
