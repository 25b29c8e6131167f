/*
 * Rebuilds the virtual tables from the current data in one pass. It clears them through dbHelper,
 * then copies points for the mall id read from MegaPref, unexpired offers and events, and every
 * category through DBHelper save methods. Points and offers are also given pointsRepository.
 * Sections come last, from the raw section_list resource, and optimizeVirtualTables then runs once
 * on all eight table names.
 */
package ru.privitro.mega.dao

import java.io.IOException
import javax.inject.Inject

import ru.privitro.mega.R
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.Category

class VirtualInteractor @Inject constructor(
    val dbHelper: DBHelper,
    val pointsRepository: PointsRepository,
    val pref: MegaPref,
    val resourceManager: ResourceManager,
) {
    val TAG = "PopulateVirtual"

    /**
     * These names are passed together to optimizeVirtualTables once every write has finished.
     */
    private val TABLE_NAMES = arrayOf(
        "virtual_shop",
        "virtual_food",
        "virtual_entertainment",
        "virtual_service",
        "virtual_offer",
        "virtual_event",
        "virtual_section",
        "virtual_category",
    )

    fun populate() {
        dbHelper.clearVirtual()
        val mallId = pref.getMallId()

        dbHelper.pointDao.getAll(mallId)
            .forEach {
                dbHelper.saveVirtualPoint(it, pointsRepository)
            }

        // Offers and events use the same generic DAO query, while points are filtered by mall id
        // directly.
        dbHelper.getItemsForCurrentMallAndNotExpired(dbHelper.offerDao)
            .forEach {
                dbHelper.saveVirtualOffer(it, pointsRepository)
            }

        dbHelper.getItemsForCurrentMallAndNotExpired(dbHelper.eventDao)
            .forEach {
                dbHelper.saveVirtualEvent(it)
            }

        dbHelper.categoryDao.all.forEach {
            val id = it.id
            // Only these four HFS ids go to the HFS save method; every other category takes the
            // general path.
            if (id == Category.HFS_COLLECTION_POINT ||
                id == Category.HFS_DROP_OFF ||
                id == Category.HFS_PICK_UP ||
                id == Category.HFS_DRIVE_POINT
            ) {
                dbHelper.saveVirtualHfsCategory(it)

            } else {
                dbHelper.saveVirtualCategory(it)
            }
        }

        // rowId rises only for saved lines, so section ids stay consecutive from 0. For example,
        // "a\tb" is saved as 0, "x" is skipped, and "c\td" is saved as 1.
        var rowId = 0L
        val stream =
            resourceManager.openRawResource(R.raw.section_list)

        // Each line of the section list is a tab-separated key/value pair
        try {
            stream.bufferedReader().use { bufferedReader ->
                bufferedReader.forEachLine { line ->
                    val keyValuePair = line.split("\t".toRegex())
                    // A line with no tab or with two tabs splits into 1 or 3 parts and is skipped.
                    if (keyValuePair.size == 2) {
                        dbHelper.saveVirtualSection(rowId++, keyValuePair[0], keyValuePair[1])

                    }
                }
            }
        } catch (e: IOException) {
        }

        // If reading throws IOException, the sections read so far are kept and this step still
        // runs.
        dbHelper.optimizeVirtualTables(TABLE_NAMES)
    }
}
