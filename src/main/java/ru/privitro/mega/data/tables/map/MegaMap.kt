/*
 * Mutable per-floor map model that converts to and from a flat MegaMapTable row. toDB snapshots
 * id, mall id, floor and base URL into map, and fromDB copies them back, so tiles never pass
 * through that row.
 */
package ru.privitro.mega.data.tables.map

class MegaMap {

    var id: Long = 0

    var mallId: Long = 0

    var floor: Int = 0

    var baseUrl: String? = null

    var map: MegaMapTable? = null

    var tiles: List<MegaTile> = emptyList()

    /**
     * Copies only id, baseUrl and floor, while mallId, map and tiles keep their current values.
     */
    fun setMap(map: MegaMap) {
        this.id = map.id
        this.baseUrl = map.baseUrl
        this.floor = map.floor
    }

    override fun toString(): String {
        return "MegaMap(id=$id, mallId=$mallId, floor=$floor, baseUrl=$baseUrl, map=$map, tiles=$tiles)"
    }

    fun toDB() {
        map = MegaMapTable(id, mallId, floor, baseUrl)
    }

    /**
     * Does nothing while map is null.
     */
    fun fromDB() {
        map?.let {
            id = it.id
            mallId = it.mallId
            floor = it.floor
            baseUrl = it.baseUrl
        }
    }

    companion object {
        private const val NO_ID = -44598L

        @JvmStatic
        fun createMock(floor: Int) = MegaMap().apply {
            mallId = NO_ID
            baseUrl = null
            tiles = ArrayList()
            this.floor = floor
        }
    }
}
