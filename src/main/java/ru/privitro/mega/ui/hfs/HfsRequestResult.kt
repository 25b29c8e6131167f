package ru.privitro.mega.ui.hfs

/**
 * errorMessageResPosition is the server's X-Error number (only for CODE_TEAPOT), turned into text
 * by parseHfsErrorCodeToMessage.
 */
class HfsRequestResult(val errorCode: HfsExceptionCode, val errorMessageResPosition: Int?)
