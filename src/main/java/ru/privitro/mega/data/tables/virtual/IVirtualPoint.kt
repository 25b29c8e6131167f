/*
 * Base model for a virtual point row. It flattens its shared fields into parallel key and value
 * arrays, ready to be written as a table row, and names the four tables such points live in.
 */
package ru.privitro.mega.data.tables.virtual

abstract class IVirtualPoint {

    var rowid: Long = 0
    var name: String? = null
    var categories: String? = null
    var tags: String? = null

    var description: String? = null

    /**
     * Keys and values match by index, so both arrays must change together; rowid becomes text, and
     * the other values may stay null.
     */
    fun toKeyValuePairs(): Pair<Array<String>, Array<String?>> {
        val keys = arrayOf(
            "rowid",
            "name",
            "categories",
            "tags",
            "description"
        )
        val values = arrayOf(
            rowid.toString(),
            name,
            categories,
            tags,
            description
        )

        return Pair(keys, values)
    }

    override fun toString(): String {
        return "IVirtualPoint(rowid=$rowid, name=$name, categories=$categories, tags=$tags, description=$description)"
    }

    /**
     * The point carries no field saying which of these tables it belongs to; the caller picks one.
     */
    companion object {
        const val VirtualFoodTable = "virtual_food"
        const val VirtualShopTable = "virtual_shop"
        const val VirtualServiceTable = "virtual_service"
        const val VirtualEntertainmentTable = "virtual_entertainment"
    }
}
