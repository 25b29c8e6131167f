/*
 * An empty interface: it declares no members for implementers to provide.
 */
package ru.privitro.mega.data.network.exception_parser

interface NetworkExceptionParser
