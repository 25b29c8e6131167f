/*
 * Holds one purchase barcode string as an immutable value.
 */
package ru.privitro.mega.ui.hfs.delivery

data class Barcode(val barcode: String)
