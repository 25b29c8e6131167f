/*
 * Reads and writes events and their mall links through Room. The underscore queries load raw Event
 * rows; the public wrappers call fromDb on each result or turn it into an Offer, then drop
 * repeated ids. Writes run toDB first so the entity holds the Event's current values, then save
 * the entity and its event_mall links with replace-on-conflict. List and count queries compare ds
 * and dt with the current ISO8601 time as text.
 */
package ru.privitro.mega.data.tables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ru.privitro.mega.utils.date.ISO8601

@Dao
interface EventDao {

    /**
     * Deleted rows are never returned, whatever their dates.
     */
    @Transaction
    @Query(
            "SELECT * " +
                "FROM event_entity as event " +
                    "WHERE event.deleted = 0 " +
                    "AND event.id = :id"
    )
    fun _getById(id: Long): Event?

    @Transaction
    @Query(
            "SELECT * " +
                "FROM event_entity as event " +
                    "INNER JOIN event_mall em ON event.id = em.eventId AND em.mallId = :mallId " +
                    "WHERE event.deleted = 0 " +
                    "AND event.forBankCardHolders = 0 " +
                    "AND event.forFamily = 0 " +
                    "AND (event.ds IS NULL OR event.ds >= :now) " +
                    "AND (event.dt IS NULL OR event.dt >= :now) " +
                    "ORDER BY event.sort ASC, event.ds ASC"
    )
    /**
     * Lists a mall's live events that are neither bank-card nor family only. now defaults to the
     * call time. ds and dt are compared as text, which follows time order only when stored values
     * share ISO8601.now()'s format. Rows with NULL sort come first in SQLite's ascending order,
     * then ties go by ds.
     */
    fun _getAll(mallId: Long, now: String = ISO8601.now()): List<Event>

    @Transaction
    @Query(
            "SELECT * " +
                    "FROM event_entity as event " +
                    "INNER JOIN event_mall em ON event.id = em.eventId AND em.mallId = :mallId " +
                    "WHERE event.deleted = 0 " +
                    "AND event.forBankCardHolders = 1 " +
                    "AND event.forFamily = 0 " +
                    "AND (event.ds IS NULL OR event.ds >= :now) " +
                    "AND (event.dt IS NULL OR event.dt >= :now) " +
                    "ORDER BY event.sort ASC, event.ds ASC"
    )
    /**
     * Same filters as _getAll, but only bank-card-holder events that are not family events.
     */
    fun _getAllForBankCardHolders(mallId: Long, now: String = ISO8601.now()): List<Event>

    @Transaction
    @Query(
            "SELECT * " +
                    "FROM event_entity as event " +
                    "INNER JOIN event_mall em ON event.id = em.eventId AND em.mallId = :mallId " +
                    "WHERE event.deleted = 0 " +
                    "AND event.forBankCardHolders = 0 " +
                    "AND event.forFamily = 1 " +
                    "AND (event.ds IS NULL OR event.ds >= :now) " +
                    "AND (event.dt IS NULL OR event.dt >= :now) " +
                    "ORDER BY event.sort ASC, event.ds ASC"
    )
    /**
     * Family-only variant; an event flagged for both family and bank-card holders matches none of
     * the three list queries.
     */
    fun _getAllForFamily(mallId: Long, now: String = ISO8601.now()): List<Event>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllEvent(event: List<EventEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllEventMall(event: List<EventMall>)

    @Query("DELETE FROM event_entity")
    fun deleteAllEvent()

    @Query("DELETE FROM event_mall")
    fun deleteAllEventMall()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdate(offer: EventEntity?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdate(eventMall: EventMall?)

    /**
     * toDB must run first so event carries the current values. The event row is written before its
     * links, and each link is stamped with the event's id, or 0 when unset.
     */
    fun createOrUpdate(event: Event) {
        event.toDB()
        event.event?.let { createOrUpdate(it) }
        event.mallIds?.forEach { item ->
            item.eventId = event.id ?: 0
            createOrUpdate(item)
        }
    }

    /**
     * The query touches only event_entity; rows for this id in event_mall stay until
     * deleteEventForMall or deleteAllEventMall removes them.
     */
    @Query("DELETE FROM event_entity WHERE id = :id")
    fun deleteById(id: Long)

    @Query("DELETE FROM event_mall WHERE eventId = :eventId AND mallId = :mallId")
    fun deleteEventForMall(eventId: Long, mallId: Long)

    /**
     * Uses strict >, unlike the >= in the list queries, so an event whose ds equals now is listed
     * by _getAll but not counted here. Bank-card and family events are counted too.
     */
    @Query(
            "SELECT COUNT(DISTINCT id) " +
                    "FROM event_entity as event " +
                    "INNER JOIN event_mall em ON event.id = em.eventId AND em.mallId = :mallId " +
                    "WHERE event.deleted = 0 " +
                    "AND (event.ds IS NULL OR event.ds > :now) " +
                    "AND (event.dt IS NULL OR event.dt > :now)"
    )
    fun getCount(mallId: Long, now: String = ISO8601.now()): Int

    @Query(
            "SELECT COUNT(DISTINCT id) " +
                    "FROM event_entity as event " +
                    "INNER JOIN event_mall em ON event.id = em.eventId AND em.mallId = :mallId " +
                    "WHERE event.deleted = 0 " +
                    "AND (event.forBankCardHolders = 0) " +
                    "AND (event.forFamily = 0) " +
                    "AND (event.ds IS NULL OR event.ds > :now) " +
                    "AND (event.dt IS NULL OR event.dt > :now)"
    )
    fun getEventsCount(
            mallId: Long,
            now: String = ISO8601.now(),
    ): Int

    @Query(
            "SELECT COUNT(DISTINCT id) " +
                    "FROM event_entity as event " +
                    "INNER JOIN event_mall em ON event.id = em.eventId AND em.mallId = :mallId " +
                    "WHERE event.deleted = 0 " +
                    "AND (event.forBankCardHolders = 1) " +
                    "AND (event.ds IS NULL OR event.ds > :now) " +
                    "AND (event.dt IS NULL OR event.dt > :now)"
    )
    /**
     * Unlike _getAllForBankCardHolders, this count does not exclude family events.
     */
    fun getCountForBankCardHolders(
            mallId: Long,
            now: String = ISO8601.now()
    ): Int

    /**
     * fromDb fills the non-column fields; with no entity attached it only rebuilds malls from
     * mallIds.
     */
    @Transaction
    fun getById(id: Long): Event? = _getById(id)?.also { it.fromDb() }

    /**
     * distinctBy keeps the first Event for each id, so the query's sort order survives
     * deduplication.
     */
    @Transaction
    fun getAll(mallId: Long): List<Event> =
            _getAll(mallId)
                    .onEach { item ->
                        item.fromDb()
                    }
                    .distinctBy { it.id }

    /**
     * Events for which Offer.fromEvent returns null are dropped before deduplication; fromDb is
     * not called on this path.
     */
    @Transaction
    fun getAllOffers(mallId: Long): List<Offer> =
            _getAll(mallId)
                    .mapNotNull { Offer.fromEvent(it) }
                    .distinctBy { it.id }

    @Transaction
    fun getAllForBankCardHolders(mallId: Long): List<Offer> =
            _getAllForBankCardHolders(mallId)
                    .mapNotNull { Offer.fromEvent(it) }
                    .distinctBy { it.id }

    @Transaction
    fun getAllForFamily(mallId: Long): List<Offer> =
            _getAllForFamily(mallId)
                    .mapNotNull { Offer.fromEvent(it) }
                    .distinctBy { it.id }

    /**
     * Repeats the createOrUpdate(Event) steps for every item inside one transaction, so a failure
     * rolls back all of these writes.
     */
    @Transaction
    fun insertAll(vararg event: Event) {
        event.forEach { item ->
            item.toDB()
            item.event?.let { createOrUpdate(it) }
            item.mallIds?.forEach { itemAll ->
                itemAll.eventId = item.id ?: 0
                createOrUpdate(itemAll)
            }
        }
    }
}
