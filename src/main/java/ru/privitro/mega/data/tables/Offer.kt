/*
 * Holds one offer in two forms: nullable properties (the bank-holder flag takes a Gson name
 * mapping) and a backing OfferEntity with link rows to malls and points. toDB builds a fresh
 * entity and link rows from the properties, and fromDb copies an entity and its link rows back
 * into the properties and id lists. Property getters use their own value first and otherwise read
 * the entity, while setters also write to the entity when one exists. Date strings are parsed on
 * first read into cached Calendars, and fromEvent builds an Offer from an Event.
 */
package ru.privitro.mega.data.tables

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import ru.privitro.mega.data.UrlHolder
import ru.privitro.mega.utils.date.DateUtils

class Offer {

    /**
     * Backing entity; equals and hashCode look only at this field.
     */
    var offer: OfferEntity? = null
    /**
     * Link rows for storage, built by toDB from malls and turned back into ids by fromDb.
     */
    var mallIds: List<OfferMall> = emptyList()
    var pointsId: List<OfferPointsId> = emptyList()

    /**
     * Plain point ids; toDB turns them into pointsId rows.
     */
    var points: List<Long> = emptyList()

    var malls: List<Long> = emptyList()

    var logo: UrlHolder? = null

    var picture: UrlHolder? = null

    /**
     * Returns null while from is null or empty. Otherwise the first parse is kept and later reads
     * reuse it, so changing from afterwards does not re-parse. If the parser yields null, the
     * parse runs again on the next read.
     */
    var calendarFrom: Calendar? = null
        get() {
            if (TextUtils.isEmpty(from))
                return null
            if (field == null) {
                field = DateUtils.parseDateServerFormat(from)
            }
            return field
        }
        private set

    var calendarTo: Calendar? = null
        get() {
            if (TextUtils.isEmpty(to))
                return null
            if (field == null) {
                field = DateUtils.parseDateServerFormat(to)
            }
            return field
        }
        private set

    var calendarPublished: Calendar? = null
        get() {
            if (TextUtils.isEmpty(published))
                return null
            if (field == null) {
                field = DateUtils.parseDateServerFormat(published)
            }
            return field
        }
        private set

    /**
     * Publication time in milliseconds, or 0 when published is missing or empty.
     */
    private fun publishDate(): Long {
        val date: Long = calendarPublished?.timeInMillis ?: 0
        return date
    }


    /**
     * Always replaces the current entity rather than updating it. Null booleans are stored as
     * false and a null id as 0.
     */
    fun toDB() {
        offer = OfferEntity(
            id ?: 0
            , title
            , summary
            , logoUrl
            , pictureUrl
            , content
            , from
            , to
            , published
            , forBankCardHolders ?: false
            , forFamily ?: false
            , deleted ?: false
            , sort
            , color
            , birthdayMf ?: false
        )

        // Every point id is paired with this offer's id, so id 7 with points [3, 5] gives rows (7,
        // 3) and (7, 5).
        pointsId = points.map { pointId ->
            OfferPointsId(id ?: 0, pointId)
        }

        mallIds = malls.map { mallId ->
            OfferMall(id ?: 0, mallId)
        }

    }

    /**
     * Scalar fields are copied only when an entity is present. Because each setter writes back to
     * the same entity, the copy leaves it unchanged. The id lists are rebuilt in every case, and
     * empty link rows give empty lists.
     */
    fun fromDb() {
        offer?.let {
            id = it.id
            title = it.title
            summary = it.summary
            logoUrl = it.logoUrl
            pictureUrl = it.pictureUrl
            content = it.content
            from = it.from
            to = it.to
            published = it.published
            forBankCardHolders = it.forBankCardHolders
            forFamily = it.forFamily
            deleted = it.deleted
            sort = it.sort
            color = it.color
        }

        malls = mallIds.map { it.mallId }
        points = pointsId.map { it.pointId }

    }

    override fun toString(): String {
        return "Offer(offer=$offer, mallIds=$mallIds, pointsId=$pointsId, points=$points, " +
                "malls=$malls, logo=$logo, picture=$picture, " +
                "calendarFrom=$calendarFrom, calendarTo=$calendarTo, calendarPublished=$calendarPublished" +
                ", id=$id" +
                ", title=$title" +
                ", summary=$summary" +
                ", logoUrl=$logoUrl" +
                ", pictureUrl=$pictureUrl" +
                ", content=$content" +
                ", from=$from" +
                ", to=$to" +
                ", published=$published" +
                ", forBankCardHolders=$forBankCardHolders" +
                ", forFamily=$forFamily" +
                ", deleted=$deleted" +
                ", sort=$sort" +
                ", color=$color" +
                ", birthdayMf=$birthdayMf" +
                ", isEvent=$isEvent)"
    }

    /**
     * Two Offers that both have no entity count as equal, whatever their properties hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Offer

        if (offer != other.offer) return false

        return true
    }

    /**
     * Kept in step with equals by hashing only the entity.
     */
    override fun hashCode(): Int {
        return offer?.hashCode() ?: 0
    }

    // Each value falls back to the stored entity when it has not been set directly.
    var id: Long? = null
        get() {
            // Never returns null: the own value comes first, then the entity id, then 0.
            return field ?: this.offer?.id ?: 0
        }
        set(value) {
            field = value
            // A null id is stored in the entity as 0, while the own field stays null so the getter
            // falls back to the entity.
            this.offer?.id = field ?: 0
        }

    var title: String? = null
        get() {
            return field ?: this.offer?.title
        }
        set(value) {
            field = value
            this.offer?.title = field
        }

    var summary: String? = null
        get() {
            return field ?: this.offer?.summary
        }
        set(value) {
            field = value
            this.offer?.summary = field
        }

    var logoUrl: String? = null
        get() {
            return field ?: this.offer?.logoUrl
        }
        set(value) {
            field = value
            this.offer?.logoUrl = field
        }

    var pictureUrl: String? = null
        get() {
            return field ?: this.offer?.pictureUrl
        }
        set(value) {
            field = value
            this.offer?.pictureUrl = field
        }

    var content: String? = null
        get() {
            return field ?: this.offer?.content
        }
        set(value) {
            field = value
            this.offer?.content = field
        }

    var from: String? = null
        get() {
            return field ?: this.offer?.from
        }
        set(value) {
            field = value
            this.offer?.from = field
        }

    var to: String? = null
        get() {
            return field ?: this.offer?.to
        }
        set(value) {
            field = value
            this.offer?.to = field
        }

    var published: String? = null
        get() {
            return field ?: this.offer?.published
        }
        set(value) {
            field = value
            this.offer?.published = field
        }


    @SerializedName("forBankHolders")
    var forBankCardHolders: Boolean? = null
        get() {
            // Flags fall back to false, so callers never see null from these getters.
            return field ?: this.offer?.forBankCardHolders ?: false
        }
        set(value) {
            field = value
            this.offer?.forBankCardHolders = field ?: false
        }

    var forFamily: Boolean? = null
        get() {
            return field ?: this.offer?.forFamily ?: false
        }
        set(value) {
            field = value
            this.offer?.forFamily = field ?: false
        }

    var deleted: Boolean? = null
        get() {
            return field ?: this.offer?.deleted ?: false
        }
        set(value) {
            field = value
            this.offer?.deleted = field ?: false
        }

    var sort: Int? = null
        get() {
            return field ?: this.offer?.sort
        }
        set(value) {
            field = value
            this.offer?.sort = field
        }


    var color: String? = null
        get() {
            return field ?: this.offer?.color
        }
        set(value) {
            field = value
            this.offer?.color = field
        }


    var birthdayMf: Boolean? = null

        get() {
            return field ?: this.offer?.birthdayMf ?: false
        }

        set(value) {
            field = value
            this.offer?.birthdayMf = field ?: false
        }


    val isEvent: Boolean
        get() {
            // Reads the pointsId link rows, not points, so an offer loaded from JSON reports true
            // until toDB has filled pointsId.
            return (this.pointsId == null || this.pointsId.isEmpty())
        }

    companion object {

        @JvmStatic
        fun fromEvent(retrofitEvent: Event?): Offer? {
            // The Offer is created before the null check, but a null event still returns null.
            val offer = Offer()
            if (retrofitEvent == null) return null
            // Mutates the passed event so that its properties reflect its own stored entity before
            // they are read.
            retrofitEvent.fromDb()
            // The new Offer has no entity yet, so every setter below only fills its own field.
            // toDB is needed to build the entity.
            offer.id = retrofitEvent.id ?: retrofitEvent.event?.id ?: 0
            // Mall rows keep the event's eventId, not the offer id, so they match the offer only
            // when the two ids are equal.
            offer.mallIds = retrofitEvent.mallIds?.map { OfferMall(it.eventId, it.mallId) } ?: emptyList()

            // Each value prefers the event's property and falls back to its nested event entity.
            offer.title = retrofitEvent.title ?: retrofitEvent.event?.title
            offer.summary = retrofitEvent.summary ?: retrofitEvent.event?.summary

            offer.logoUrl = retrofitEvent.logoUrl ?: retrofitEvent.event?.logoUrl
            offer.pictureUrl = retrofitEvent.pictureUrl ?: retrofitEvent.event?.pictureUrl
            offer.content = retrofitEvent.content ?: retrofitEvent.event?.content

            offer.from = retrofitEvent.from ?: retrofitEvent.event?.from
            offer.to = retrofitEvent.to ?: retrofitEvent.event?.to

            offer.published = retrofitEvent.published ?: retrofitEvent.event?.published

            // The Event field names differ from Offer's here (forBankHolders,
            // isForBankCardHolders), and a missing flag becomes false.
            offer.forBankCardHolders = retrofitEvent.forBankHolders ?: retrofitEvent.event?.isForBankCardHolders ?: false
            offer.forFamily = retrofitEvent.isForFamily ?: retrofitEvent.event?.isForFamily ?: false
            offer.deleted = retrofitEvent.deleted ?: retrofitEvent.event?.deleted ?: false

            offer.sort = retrofitEvent.sort ?: retrofitEvent.event?.sort
            offer.color = retrofitEvent.color ?: retrofitEvent.event?.color

            // Events carry no birthday flag, so it is always false.
            offer.birthdayMf = false

            return offer
        }


    }
}
