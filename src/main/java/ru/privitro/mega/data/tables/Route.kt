/*
 * Holds a route whose points live in the coordinates string as JSON, with a parsed list cached
 * beside it. getPointsCoordinates parses that string on first use, setPointsCoordinates stores a
 * new list and writes it back into coordinates, and getShortestDistance measures against the
 * parsed list. Assigning coordinates directly after the cache is filled does not refresh the
 * cache.
 */
package ru.privitro.mega.data.tables

import android.location.Location
import org.json.JSONObject
import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.utils.LocationUtils

data class Route(

    var id: Long = 0,
    var name: String?,
    var text: String?,
    var description: String?,
    var period: String?,
    var coordinates: String?,
    var type: Int,
    var mallId: Long
)
{

    val isDeleted: Boolean = false

    /**
     * Declared in the body, so it stays out of equals, hashCode and copy; null means not yet
     * parsed.
     */
    private var pointsCoordinatesList: MutableList<Coordinates>? = null

    fun getPointsCoordinates(): MutableList<Coordinates>? {
        if (pointsCoordinatesList == null)
            coordinatesFromJSON()
        return pointsCoordinatesList
    }

    fun setPointsCoordinates(pointsCoordinates: MutableList<Coordinates>?) {
        pointsCoordinatesList = pointsCoordinates
        coordinatesToJSON()
    }

    // Points are stored as a JSON object keyed by their index: {"0": {"latitude": .., "longitude": ..}, ...}
    fun coordinatesToJSON() {
        val jsonObject = JSONObject()
        try {
            for (i in pointsCoordinatesList!!.indices) {
                val jsonObjectNode = JSONObject()
                jsonObjectNode.put("latitude", pointsCoordinatesList!![i].latitude)
                jsonObjectNode.put("longitude", pointsCoordinatesList!![i].longitude)
                jsonObject.put(i.toString(), jsonObjectNode)
            }
        } catch (ignored: Exception) {
        }

        // If the list is null, the !! throws inside the try, so coordinates becomes "{}".
        coordinates = jsonObject.toString()
    }

    fun coordinatesFromJSON() {
        pointsCoordinatesList = ArrayList<Coordinates>()
        try {
            val jsonObject = JSONObject(coordinates)

            // Keys are read from "0" up to length-1; with {"0":..,"2":..}, key "1" is missing, the
            // throw is swallowed and only point 0 is kept.
            for (i in 0 until jsonObject.length()) {
                val objectJSON = jsonObject.getJSONObject(i.toString())
                if (pointsCoordinatesList != null)
                    pointsCoordinatesList!!.add(
                        Coordinates().apply {
                            latitude = objectJSON.getDouble("latitude")
                            longitude = objectJSON.getDouble("longitude")
                        }
                    )
            }
        } catch (ignored: Exception) {
        }
    }

    fun getShortestDistance(userLocation: Location): Float {
        // With an empty point list, Float.MAX_VALUE is returned.
        var shortestDistance = Float.MAX_VALUE
        for (c in getPointsCoordinates()!!) {
            val d = LocationUtils.distance(userLocation, c)
            if (shortestDistance > d) {
                shortestDistance = d
            }
        }
        return shortestDistance
    }

    companion object{
        const val FIELD_MALL_ID = "mallId"
    }
}
