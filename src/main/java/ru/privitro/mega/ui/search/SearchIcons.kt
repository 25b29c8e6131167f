/*
 * Maps category ids to search drawables through two LongSparseArray tables, filled once when the
 * object is first accessed. ADDITIONAL covers service places such as ATMs, entrances and toilets,
 * and HFS covers the HFS categories. Several ids share one drawable, so variants like WC_MEN and
 * WC_WOMEN get the same icon. Looking up an unmapped id with get returns null, so callers need a
 * fallback.
 */
package ru.privitro.mega.ui.search

import android.util.LongSparseArray
import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Category

object SearchIcons {
    /**
     * Keys are Long category ids. The five ATM and bank ids share two drawables, and all six
     * entrance variants share one.
     */
    val ADDITIONAL = LongSparseArray<Int>().apply {
        put(Category.ATM, R.drawable.ic_search_services_atm)
        put(Category.ATM_CASH, R.drawable.ic_search_services_atm)
        put(Category.BANK, R.drawable.ic_search_services_bank)
        put(Category.BANK_CURRENCY, R.drawable.ic_search_services_bank)
        put(Category.BANK_CREDIT_EUROPE, R.drawable.ic_search_services_bank)
        put(Category.BRIDGE, R.drawable.ic_search_services_bridge)
        put(Category.BUILDING_1, R.drawable.ic_search_services_building)
        put(Category.BUILDING_2, R.drawable.ic_search_services_building)
        put(Category.CLOSET, R.drawable.ic_search_services_toilet)
        put(Category.ELEKSNET, R.drawable.ic_search_services_eleksnet)
        put(Category.ENTRANCE_UP, R.drawable.ic_search_services_entrance)
        put(Category.ENTRANCE_DOWN, R.drawable.ic_search_services_entrance)
        put(Category.ENTRANCE_UP_LEFT, R.drawable.ic_search_services_entrance)
        put(Category.ENTRANCE_UP_RIGHT, R.drawable.ic_search_services_entrance)
        put(Category.ENTRANCE_LEFT, R.drawable.ic_search_services_entrance)
        put(Category.ENTRANCE_ESCALATOR, R.drawable.ic_search_services_entrance)
        // ESCALATOR takes the elevator drawable, while ENTRANCE_ESCALATOR uses the entrance one
        // and LIFT has its own.
        put(Category.ESCALATOR, R.drawable.ic_search_services_elevator)
        put(Category.FIRST_AID, R.drawable.ic_search_services_firstaid)
        put(Category.LIFT, R.drawable.ic_search_services_lift)
        put(Category.WC, R.drawable.ic_search_services_toilet)
        put(Category.WC_MEN, R.drawable.ic_search_services_toilet)
        put(Category.WC_WOMEN, R.drawable.ic_search_services_toilet)
        put(Category.WC_FAMILY, R.drawable.ic_search_services_toilet)
        put(Category.WELCOME_DESK, R.drawable.ic_search_services_info)
        put(Category.WIFI, R.drawable.ic_search_services_wifi)
        put(Category.TAXI, R.drawable.ic_search_services_taxi)
        put(Category.PLAYGROUND, R.drawable.ic_search_services_playground)
        put(Category.TROLLEY_PARKING, R.drawable.ic_search_services_trolley)
        put(Category.STROLLERS, R.drawable.ic_search_services_strollers)
        put(Category.FAMILY_ROOM, R.drawable.ic_search_services_familyroom)
    }

    /**
     * A separate table for the four HFS categories, each with its own drawable.
     */
    val HFS = LongSparseArray<Int>().apply {
        put(Category.HFS_PICK_UP, R.drawable.icn_cp_out)
        put(Category.HFS_DROP_OFF, R.drawable.icn_cp_in)
        put(Category.HFS_COLLECTION_POINT, R.drawable.icn_cp_inout)
        put(Category.HFS_DRIVE_POINT, R.drawable.icn_search_megadrive)
    }
}
