/*
 * Implements the empty interface, adding no members and no state.
 */
package ru.privitro.mega.data.network.exception_parser

class NetworkExceptionParserImpl : NetworkExceptionParser
