/*
 * Room DAO for route rows. getTransports groups a mall's routes by transport, calling getRoutes
 * once per transport and using the transport's id as the route type.
 */
package ru.privitro.mega.data.tables;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * Public transport routes to the mall.
 */
@Dao
public interface RouteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateAll(List<Route> routes);

    /**
     * Removes only this mall's rows, even when the same ids exist for other malls.
     */
    @Query("DELETE FROM route WHERE mallId = :mallId AND id IN (:ids)")
    void deleteDeleted(List<Long> ids, long mallId);

    @Query("SELECT * FROM route WHERE mallId = :mallId AND type = :type")
    List<Route> getRoutes(long mallId, int type);

    /**
     * Each transport with the mall's routes of its kind; kinds without routes are left out.
     */
    default List<Transport> getTransports(long mallId, List<Transport> transports) {
        List<Transport> result = new ArrayList<>();
        for (Transport transport : transports) {
            List<Route> routes = getRoutes(mallId, transport.getId());
            if (!routes.isEmpty()) {
                // The passed Transport objects are changed in place, and the result keeps their
                // input order.
                transport.setRoutes(new ArrayList<>(routes));
                result.add(transport);
            }
        }
        return result;
    }
}
