/*
 * Declares an empty class with no fields or methods in this package.
 */
package ru.privitro.mega.data.tables

class `Mall$$ExternalSyntheticBackport0`
