/*
 * Event combines a stored EventEntity with values that Room can fill straight from query columns.
 * Each column property keeps its own value, falls back to the wrapped entity when that value is
 * null, and writes every assignment through to the entity as well. toDB rebuilds the entity from
 * the resolved values before saving. fromDb copies an entity's values into the properties and
 * turns mallIds into plain mall ids. toOffer hands the same values to an Offer, and date strings
 * are parsed into Calendars on demand and cached.
 */
package ru.privitro.mega.data.tables

import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Ignore
import ru.privitro.mega.data.UrlHolder
import ru.privitro.mega.utils.date.DateUtils
import java.util.Calendar

class Event(
        // Stored entity; the properties below fall back to it and write through to it.
        @Ignore
        var event: EventEntity? = null,
        @Ignore
        var mallIds: List<EventMall>? = null,
        @Ignore
        var malls: List<Long> = emptyList(),
        @Ignore
        @Embedded(prefix = "logo_")
        val logo: UrlHolder? = null,
        @Ignore
        @Embedded(prefix = "picture_")
        val picture: UrlHolder? = null,
) {
    /**
     * The getter never yields null: with no own value and no entity it reads 0. Assigning null
     * keeps null here and stores 0 in the entity, so a later read returns that 0.
     */
    @ColumnInfo(name = "id")
    var id: Long? = 0
        get() = field ?: event?.id ?: 0
        set(value) {
            event?.id = value ?: 0
            field = value
        }

    @ColumnInfo(name = "title")
    var title: String? = null
        get() = field ?: event?.title
        set(value) {
            event?.title = value
            field = value
        }

    /**
     * The Kotlin name differs from the column here; likewise ds and dt, which the DAO queries
     * filter on, map to from and to.
     */
    @ColumnInfo(name = "preview")
    var summary: String? = null
        get() = field ?: event?.summary
        set(value) {
            event?.summary = value
            field = value
        }

    @ColumnInfo(name = "logoUrl")
    var logoUrl: String? = null
        get() = field ?: event?.logoUrl
        set(value) {
            event?.logoUrl = value
            field = value
        }

    @ColumnInfo(name = "pictureUrl")
    var pictureUrl: String? = null
        get() = field ?: event?.pictureUrl
        set(value) {
            event?.pictureUrl = value
            field = value
        }

    @ColumnInfo(name = "content")
    var content: String? = null
        get() = field ?: event?.content
        set(value) {
            event?.content = value
            field = value
        }

    @ColumnInfo(name = "ds")
    var from: String? = null
        get() = field ?: event?.from
        set(value) {
            event?.from = value
            field = value
        }

    @ColumnInfo(name = "dt")
    var to: String? = null
        get() = field ?: event?.to
        set(value) {
            event?.to = value
            field = value
        }

    @ColumnInfo(name = "createdAt")
    var published: String? = null
        get() = field ?: event?.published
        set(value) {
            event?.published = value
            field = value
        }

    /**
     * Flags read as false whenever neither this object nor the entity holds a value; assigning
     * null writes false to the entity but keeps null locally, so reads still give false.
     */
    @ColumnInfo(name = "forBankCardHolders")
    var forBankHolders: Boolean? = null
        get() = field ?: event?.isForBankCardHolders
                ?: false
        set(value) {
            event?.isForBankCardHolders = value ?: false
            field = value
        }

    @ColumnInfo(name = "forFamily")
    var isForFamily: Boolean? = null
        get() = field ?: event?.isForFamily
                ?: false
        set(value) {
            event?.isForFamily = value ?: false
            field = value
        }

    @ColumnInfo(name = "deleted")
    var deleted: Boolean? = null
        get() = field ?: event?.deleted
                ?: false
        set(value) {
            event?.deleted = value ?: false
            field = value
        }

    @ColumnInfo(name = "sort")
    var sort: Int? = null
        get() = field ?: event?.sort
        set(value) {
            event?.sort = value
            field = value
        }

    @ColumnInfo(name = "color")
    var color: String? = null
        get() = field ?: event?.color
        set(value) {
            event?.color = value
            field = value
        }

    @Ignore
    private var calendarFromCache: Calendar? = null

    /**
     * Parsed on the first read that finds a non-empty from, then the cached Calendar is returned
     * on every later read with a non-empty from. If parsing yields null, the next read tries
     * again.
     */
    @get:Ignore
    val calendarFrom: Calendar?
        get() {
            // Null and empty strings both give null, even when a value is already cached.
            if (TextUtils.isEmpty(from))
                return null
            if (calendarFromCache == null) {
                calendarFromCache = DateUtils.parseDateServerFormat(from!!)
            }
            return calendarFromCache
        }

    @Ignore
    private var calendarToCache: Calendar? = null

    /**
     * Same lazy parse-and-cache scheme as calendarFrom, driven by to.
     */
    @get:Ignore
    val calendarTo: Calendar?
        get() {
            if (TextUtils.isEmpty(to))
                return null
            if (calendarToCache == null) {
                calendarToCache = DateUtils.parseDateServerFormat(to!!)
            }
            return calendarToCache
        }

    @Ignore
    private var calendarPublishedCache: Calendar? = null

    /**
     * Same scheme again, driven by published.
     */
    @get:Ignore
    val calendarPublished: Calendar?
        get() {
            if (TextUtils.isEmpty(published))
                return null
            if (calendarPublishedCache == null) {
                calendarPublishedCache = DateUtils.parseDateServerFormat(published!!)
            }
            return calendarPublishedCache
        }

    /**
     * Only id decides equality, and hashCode agrees with it. Because the id getter falls back to
     * 0, two Events with no id and no entity compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Event

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Reading the calendar properties here parses the dates and fills their caches as a side
     * effect.
     */
    override fun toString(): String {
        return "Event(event=$event, mallIds=$mallIds, malls=$malls, logo=$logo, picture=$picture, " +
                "calendarFrom=$calendarFrom, calendarTo=$calendarTo, calendarPublished=$calendarPublished, " +
                "id=$id, title=$title, summary=$summary, logoUrl=$logoUrl, pictureUrl=$pictureUrl, " +
                "content=$content, from=$from, to=$to, published=$published, forBankHolders=$forBankHolders, " +
                "isForFamily=$isForFamily, deleted=$deleted, sort=$sort, color=$color)"
    }

    /**
     * Copies resolved values, so fields set only on the entity still reach the Offer; malls,
     * mallIds, logo and picture are not copied.
     */
    fun toOffer():Offer =
            Offer().also { offer ->
               offer.id = id
               offer.title = title
               offer.summary = summary
               offer.logoUrl = logoUrl
               offer.pictureUrl = pictureUrl
               offer.content = content
               offer.from = from
               offer.to = to
               offer.published = published
               offer.forBankCardHolders = forBankHolders
               offer.forFamily = isForFamily
               offer.deleted = deleted
               offer.sort = sort
               offer.color = color
            }

    /**
     * Replaces event with a fresh EventEntity built from the getters, which already fall back to
     * the old entity, so values held only there carry over. A null id is stored as 0 and null
     * flags as false.
     */
    fun toDB() {
        event = EventEntity(
                id = id ?: 0,
                title = title,
                summary = summary,
                logoUrl = logoUrl,
                pictureUrl = pictureUrl,
                content = content,
                from = from,
                to = to,
                published = published,
                isForBankCardHolders = forBankHolders ?: false,
                isForFamily = isForFamily ?: false,
                deleted = deleted ?: false,
                sort = sort,
                color = color)
    }

    /**
     * Each assignment goes through its setter, so the same values are also written back into the
     * entity. With event null the block is skipped, but malls is still rebuilt, empty when mallIds
     * is null.
     */
    fun fromDb() {
        event?.let { it ->
            id = it.id
            title = it.title
            summary = it.summary
            logoUrl = it.logoUrl
            pictureUrl = it.pictureUrl
            content = it.content
            from = it.from
            to = it.to
            published = it.published
            forBankHolders = it.isForBankCardHolders
            isForFamily = it.isForFamily
            deleted = it.deleted
            sort = it.sort
            color = it.color
        }
        malls = mallIds?.map { it.mallId } ?: emptyList()
    }
}
