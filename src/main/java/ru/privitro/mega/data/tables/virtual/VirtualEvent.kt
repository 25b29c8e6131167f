/*
 * Event row of name and description, flattened with its rowid into parallel key and value arrays.
 */
package ru.privitro.mega.data.tables.virtual

data class VirtualEvent(
    var name: String,
    var description: String
) {

    /**
     * Outside the constructor, so equals, hashCode and copy ignore rowid.
     */
    var rowid: Long = 0

    fun toKeyValuePairs(): Pair<Array<String>, Array<String>> {
        val keys = arrayOf(
            "rowid",
            "name",
            "description"
        )
        val values = arrayOf(
            rowid.toString(),
            name,
            description
        )

        return Pair(keys, values)
    }

    companion object {
        const val TABLE_NAME = "virtual_event"
    }
}
