/*
 * Holds one search row and hands it out as parallel column and value arrays. The name and tags
 * setters keep lcname and lctags in step.
 */
package ru.privitro.mega.data.tables.virtual

import java.util.Locale

/**
 * Search row of an app section (a screen the search can open) in the virtual_section full-text
 * table. lcname and lctags are the lowercased copies that search matches against.
 */
class VirtualSection {

    var rowid: Long = 0

    var name: String? = null
        set(value) {
            field = value
            lcname = value?.lowercase(Locale.getDefault())
        }

    var tags: String? = null
        set(value) {
            field = value
            lctags = value?.lowercase(Locale.getDefault())
        }

    /**
     * Assigning name again overwrites any value set here directly; the same holds for lctags and
     * tags.
     */
    var lcname: String? = null

    var lctags: String? = null

    fun toKeyValuePairs(): Pair<Array<String>, Array<String?>> {
        // Names and values line up by index, with rowid turned into text; null fields pass through
        // as null values.
        return Pair(arrayOf("rowid", "name", "tags", "lcname", "lctags"),
                arrayOf(rowid.toString(), name, tags, lcname, lctags))
    }

    companion object {
        const val TABLE_NAME = "virtual_section"
    }
}
