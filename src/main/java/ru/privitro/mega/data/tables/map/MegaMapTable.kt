/*
 * Flat row holding a map's id, mall id, floor and base URL.
 */
package ru.privitro.mega.data.tables.map

data class MegaMapTable(
        var id: Long,
        var mallId: Long,
        var floor: Int,
        var baseUrl: String?
)
