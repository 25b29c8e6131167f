/*
 * Category row whose name keeps a lowercased copy, exported as parallel key and value arrays.
 */
package ru.privitro.mega.data.tables.virtual

import java.util.Locale

class VirtualCategory {

    var rowid: Long = 0

    /**
     * Setting name refreshes lcname with the default locale, so "Cafe" stores "cafe" and null
     * clears it; writing lcname directly can desync them.
     */
    var name: String? = null
        set(value) {
            field = value
            lcname = value?.lowercase(Locale.getDefault())
        }

    var lcname: String? = null

    fun toKeyValuePairs(): Pair<Array<String>, Array<String?>> {
        val keys = arrayOf(
            "rowid",
            "name",
            "lcname"
        )
        val values = arrayOf(
            rowid.toString(),
            name,
            lcname
        )

        return Pair(keys, values)
    }

    companion object {
        const val TABLE_NAME = "virtual_category"
    }
}
