/*
 * Room entity for a mall's transport option; its routes are not stored by Room and are kept only
 * in memory, with the list created on the first addRoute.
 */
package ru.privitro.mega.data.tables

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class Transport(
    @PrimaryKey (autoGenerate = true)
    var id: Int = 0,
    var mallId: Long,
    val name: String,
    val isDeleted: Boolean
)
{
    @Ignore
    var routes: MutableList<Route>? = null

    fun addRoute(route: Route)
    {
        if(routes == null) routes = mutableListOf()
        routes?.add(route)
    }

    companion object
    {
        const val AUTO = 5
    }
}
