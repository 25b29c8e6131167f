/*
 * Room data access for offers and their link rows to malls and points. The default methods
 * createOrUpdate and insertAll split each Offer into REPLACE inserts: one for its entity, one per
 * mall link and one per point link. The getAll family runs a query, calls fromDb on every returned
 * row and keeps one row per id. getByPointId takes a time string that defaults to the current
 * ISO8601 moment, so the same call made later can return a different set. Bulk insert and delete
 * methods work on whole link tables or on given row lists.
 */
package ru.privitro.mega.data.tables

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.privitro.mega.utils.date.ISO8601

@Dao
interface OfferDao {

    /**
     * Calls toDB on the offer, then writes its entity (skipped when null) and each mall and point
     * link through the REPLACE overloads below. An offer with no links writes only its entity row.
     */
    fun createOrUpdate(event: Offer) {
        event.toDB()
        event.offer?.let { createOrUpdate(it) }
        event.mallIds.forEach {
            createOrUpdate(it)
        }
        event.pointsId.forEach {
            createOrUpdate(it)
        }
    }

    /**
     * Does the same as createOrUpdate for every offer in turn. An empty call writes nothing.
     */
    fun insertAll(vararg events: Offer) {
        events.forEach { event ->
            event.toDB()
            event.offer?.let {
                createOrUpdate(it)
            }
            event.mallIds.forEach {
                createOrUpdate(it)
            }
            event.pointsId.forEach {
                createOrUpdate(it)
            }
        }
    }


    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one inserted, so
     * re-saving the same offer-point pair leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdate(pointIds: OfferPointsId)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdate(mall: OfferMall)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdate(event: OfferEntity)

    @Query("SELECT * FROM Offer")
    fun _getAll(mallId: Long, now: String = ISO8601.now()): List<Offer>

    @Query("SELECT * FROM Offer")
    fun _getAllForBankCardHolders(mallId: Long, now: String = ISO8601.now()): List<Offer>

    @Query("SELECT * FROM Offer")
    fun _getAllForBirthday(mallId: Long, now: String = ISO8601.now()): List<Offer>

    @Query("SELECT * FROM Offer")
    fun _getAllForFamily(mallId: Long, now: String = ISO8601.now()): List<Offer>

    @Query("SELECT count(*) FROM Offer")
    fun getCount(mallId: Long, now: String = ISO8601.now()): Int

    @Query("SELECT count(*) FROM Offer")
    fun getCountForBankCardHolders(mallId: Long, now: String = ISO8601.now()): Int

    @Query("SELECT count(*) FROM Offer")
    fun getCountForBirthday(mallId: Long, now: String = ISO8601.now()): Int

    @Query("SELECT count(*) FROM Offer")
    fun getOffersCount(mallId: Long, now: String = ISO8601.now()): Int

    @Query("SELECT * FROM Offer WHERE id = :id")
    fun getById(id: Long): Offer

    /**
     * Calls fromDb on each row before de-duplicating. distinctBy keeps the first row for each id,
     * so rows with ids 5, 5, 7 come back as 5, 7.
     */
    fun getAll(mallId: Long): List<Offer> {
        return _getAll(mallId)
                .onEach { it.fromDb() }
                .distinctBy { it.id }
    }

    fun getAllForBankCardHolders(mallId: Long): List<Offer> {
        return _getAllForBankCardHolders(mallId)
                .onEach { it.fromDb() }
                .distinctBy { it.id }
    }

    fun getAllForBirthday(mallId: Long): List<Offer> {
        return _getAllForBirthday(mallId)
                .onEach { it.fromDb() }
                .distinctBy { it.id }
    }

    fun getAllForFamily(mallId: Long): List<Offer> {
        return _getAllForFamily(mallId)
                .onEach { it.fromDb() }
                .distinctBy { it.id }
    }

    /**
     * Keeps offers linked to the given point whose start is at or before now and whose finish is
     * at or after now, compared as strings. It also requires a link to mallId in OfferMall. group
     * by o.id returns each offer once even when the join yields several rows for it.
     */
    @Query("""
    select * from Offer o inner join OfferPoint pi on o.id = pi.offer_id
    and pi.point_id = :id
    where o.date_start <= :now and o.date_finish >= :now
    and o.id in (select offer_id from OfferMall where mall_id = :mallId)
    group by o.id
""")
    fun getByPointId(mallId: Long, id: Long, now: String = ISO8601.now()): List<Offer>

    /**
     * A null id gives the condition id = NULL, which SQL treats as unknown, so no row is deleted.
     */
    @Query("DELETE FROM Offer WHERE id = :id")
    fun deleteById(id: Long?)

    @Query("DELETE FROM OfferMall")
    fun deleteAllOfferMall()

    @Query("DELETE FROM OfferPoint")
    fun deleteAllOfferPoint()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllOfferMall(mall: List<OfferMall>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllOfferPoints(pointIds: List<OfferPointsId>)

    /**
     * Deletes rows matching each item's primary key pair (offer_id, point_id); other fields play
     * no part.
     */
    @Delete
    fun deleteAllOfferPointsIdBy(pointIds: List<OfferPointsId>)

    @Delete
    fun deleteAllOfferMallBy(mall: List<OfferMall>)


    @Query("DELETE FROM Offer")
    fun deleteAllOffer()

    @Query("DELETE FROM Offer WHERE :offerId = offer_id and :mallId = mall_id")
    fun deleteOfferForMall(offerId: Long, mallId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllOffers(event: List<OfferEntity>)

}
