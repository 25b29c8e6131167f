/*
 * Builds the main screen's section list for the current mall. It reads the sections stored for
 * that mall, and only when there are none does it fetch them from the info API and store each one.
 * Both paths go through parseResult, which filters each section's blocks through
 * removeOutdatedActions and copies content size and background onto the section. parseResult then
 * sorts the sections by position and pushes the list into MainScreenRepository. Block filtering
 * reads app settings and the point, event and offer tables, so linked blocks survive only when
 * those tables hold matching rows.
 */
package ru.privitro.mega.dao

import android.util.Log

import io.reactivex.Single

import java.util.Calendar

import javax.inject.Inject

import ru.privitro.mega.api.InfoApi
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.MainScreenRepository
import ru.privitro.mega.data.tables.Event
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.data.tables.screen.Block
import ru.privitro.mega.data.tables.screen.Section
import ru.privitro.mega.utils.MainScreenConsts
import ru.privitro.mega.utils.rx.async

class MainScreenInteractor @Inject constructor(val infoApi: InfoApi, val megaPref: MegaPref, val dbHelper: DBHelper, val repository: MainScreenRepository) {
    /**
     * The Single emits once, from either the database or the network fallback, and both the outer
     * Single and the inner API call pass through async().
     */
    fun getMainScreen(): Single<List<Section>> =
            Single.create<List<Section>> { emitter ->
                val mallId = megaPref.mallId
                val allByMall = dbHelper.sectionDao.getAllByMall(mallId)
                val result = ArrayList<Section>()
                for (section in allByMall) {
                    // fromDB() is called on each stored section before use, while the network path
                    // calls toDB() instead.
                    section.fromDB()
                    result.add(section)
                }

                // Only an empty local result triggers a network load; no freshness check is made
                // on stored sections.
                if (result.isEmpty()) {
                    infoApi.getMallScreenDataRx(mallId).async().subscribe { t, u ->
                        when {
                            // u is the throwable passed to the BiConsumer; when it is null, t
                            // holds the response.
                            u == null -> {
                                val body = t.body()
                                if (body != null) {
                                    // parseResult mutates the same section objects that are
                                    // afterwards passed to toDB().
                                    val parseResult = parseResult(body)
                                    for (s in body) {
                                        s.toDB()
                                    }
                                    emitter.onSuccess(parseResult)
                                } else
                                    emitter.onSuccess(emptyList())
                            }
                            // On a network failure nothing reaches the repository, and the error
                            // is passed on through onError.
                            u != null -> emitter.onError(u)
                        }
                    }
                } else {
                    val parseResult = parseResult(result)
                    emitter.onSuccess(parseResult)
                }
            }.async()


    /**
     * Mutates each section in place and returns the sections in a new list sorted by position,
     * which is also handed to the repository.
     */
    private fun parseResult(result: List<Section>): List<Section> {
        val allSections = ArrayList<Section>()
        for (section in result.iterator()) {
            // A null type becomes an empty string, which never matches the 16x9 check.
            val sectionType = section.type ?: ""

            val blocks = removeOutdatedActions(sectionType, section.blocks.toMutableList())
            for (block in blocks) {
                val view = block.view
                if (view?.wideImage != null)
                    if (view.wideImage?.wideImageUrl != null)
                        block.blockImageUrl = view.wideImage?.wideImageUrl

            }

            Log.wtf("parse", section.toString())

            val content = section.content

            // Filtered blocks and content size are applied only when content is present; a section
            // with null content keeps its unfiltered blocks.
            if (content != null) {
                section.blocks = blocks
                section.height = content.viewContentHeight
                section.width = content.viewContentWidth
                section.backgroundImageOrientation = content.viewContentImageOrientation
                section.backgroundImageUrl = content.url
            }
            allSections.add(section)
        }
        // Sorts ascending by position, and sections with equal positions keep their input order
        // because the list sort is stable.
        allSections.sortWith(Comparator { o1, o2 -> o1.position.compareTo(o2.position) })
        repository.setData(allSections)
        return allSections
    }


    // Keeps only blocks whose linked screen or item is enabled and still available for the current mall
    private fun removeOutdatedActions(type: String, blocks: MutableCollection<Block>): MutableList<Block> {
        // Runs once per section, so with five sections the settings are read five times.
        val appSettings = dbHelper.getAppSettingSections(megaPref.mallId)
        val blockNewList = mutableListOf<Block>()
        val mallId = megaPref.mallId
        for (block in blocks) {

            val view = block.view
            if (view?.wideImage != null)
                if (view.wideImage?.wideImageUrl != null)
                    block.blockImageUrl = view.wideImage?.wideImageUrl


            if (block.view?.wideImage != null)
                if (block.view?.wideImage?.wideImageUrl != null)
                    block.view?.viewImageUrl = block.view?.wideImage?.wideImageUrl

            // In a 16x9 section, a block missing either a description or a title is dropped before
            // any action check. For example, a block titled "Sale" with an empty description is
            // skipped.
            if (type == "16x9" && (block.view?.description.isNullOrEmpty() || block.view?.viewTitle.isNullOrEmpty())) {
                continue
            }


            val action = block.action
            // Links are checked in this order: giftcard, the two hfs links, personal_number, then
            // internal actions with a non-empty link. Anything else, including a null action, is
            // kept.
            if (action != null && action.link == "giftcard") {
                if (appSettings.isMegaPresentScreenActive())
                    blockNewList.add(block)
            } else if (action != null && (action.link == "hfs" || action.link == "hfs_feedback")) {
                // Comparing with true treats a null setting as disabled.
                if (appSettings.getHfsEnabled() == true)
                    blockNewList.add(block)
            } else if (action != null && (action.link == "personal_number")) {
                if (appSettings.getHfsEnabled() == true)
                    blockNewList.add(block)
            } else if (action != null && MainScreenConsts.isInternalAction(action.actionType) && !action.link.isNullOrEmpty()) {
                // Plural and singular link names are handled alike, and unrecognised internal
                // links are kept without any lookup.
                when (block.action?.link) {
                    "entertainments",
                    "cafe",
                    "shop",
                    "cafes",
                    "shops",
                    "entertainment" -> if (isPointContains(action.idParam.toLong(), mallId))
                        blockNewList.add(block)
                    "events",
                    "event" -> if (isEventContains(action.idParam.toLong(), mallId))
                        blockNewList.add(block)
                    "offers",
                    "offer" -> if (isOfferContains(action.idParam.toLong(), mallId))
                        blockNewList.add(block)
                    else -> blockNewList.add(block)
                }
            } else {
                blockNewList.add(block)
            }
        }
        return blockNewList
    }

    /**
     * Returns true for an id of zero or below, false for an unknown id, and otherwise the result
     * of checkOutDate. The lookup runs first, so if it throws, the result is false even for a
     * non-positive id.
     */
    private fun isEventContains(eventId: Long, mallId: Long): Boolean {
        try {
            val event = dbHelper.eventDao.getById(eventId)

            return when {
                eventId <= 0 -> true
                event == null -> false
                else -> {
                    checkOutDate(event, mallId)
                }
            }
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * Applies the same rules as isEventContains, using the offer table.
     */
    private fun isOfferContains(offerId: Long, mallId: Long): Boolean {
        try {
            val offer = dbHelper.offerDao.getById(offerId)
            return when {
                offerId <= 0 -> true
                offer == null -> false
                else -> {
                    checkOutDate(offer, mallId)
                }
            }
        } catch (e: Exception) {
        }

        return false
    }


    /**
     * Points are looked up by mall and id together, so existence alone counts as available, and no
     * end date is checked.
     */
    private fun isPointContains(pointId: Long, mallId: Long): Boolean {
        return try {
            val pointFromDb = dbHelper.pointDao.getByMallAndId(mallId, pointId)
            pointId <= 0 || pointFromDb != null
        } catch (e: Exception) {
            false
        }
    }

    // True if the offer or event belongs to the mall and has not ended yet
    private fun checkOutDate(item: Any, mallId: Long): Boolean {
        // item must be an Offer or an Event; any other type fails the cast, and the callers' catch
        // blocks turn that into false.
        val times = if (item is Offer) item.mallIds else (item as Event).mallIds
        val instance = Calendar.getInstance()
        val calendarTo = if (item is Offer) item.calendarTo else (item as Event).calendarTo

        // Null mallIds means no mall matches, so the result is false.
        for (time in times ?: emptyList()) {
            // An item with no end date never expires; otherwise it is valid until its end instant.
            // For example, with an end of 18:00 checked at 17:59, the result is true if this mall
            // is listed.
            if (time.mallId == mallId && (calendarTo == null || calendarTo.timeInMillis >= instance.timeInMillis)) {
                return true
            }
        }

        return false
    }

}
