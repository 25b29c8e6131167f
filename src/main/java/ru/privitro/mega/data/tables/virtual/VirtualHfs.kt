/*
 * Holds one search row and hands it out as parallel column and value arrays through
 * toKeyValuePairs. Setting name also refreshes lcname.
 */
package ru.privitro.mega.data.tables.virtual

import java.util.Locale

/**
 * Search row of an HFS category in the virtual_hfs full-text table; lcname is the lowercased name
 * that search matches against.
 */
class VirtualHfs {

    var rowid: Long = 0

    var name: String? = null
        set(value) {
            field = value
            // Lowercased with the device's default locale, so Shoes becomes shoes; a null name
            // clears lcname.
            lcname = value?.lowercase(Locale.getDefault())
        }

    var lcname: String? = null

    fun toKeyValuePairs(): Pair<Array<String>, Array<String?>> {
        return Pair(arrayOf("rowid", "name", "lcname"), arrayOf(rowid.toString(), name, lcname))
    }

    companion object {
        const val TABLE_NAME = "virtual_hfs"
    }
}
