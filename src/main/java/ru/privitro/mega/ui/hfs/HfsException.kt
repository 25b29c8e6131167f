/*
 * Exception that carries an HfsExceptionCode; the code's name becomes the exception message.
 */
package ru.privitro.mega.ui.hfs

class HfsException(val code: HfsExceptionCode) : Exception(code.name)
