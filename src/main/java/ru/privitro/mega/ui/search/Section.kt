/*
 * Lists the search sections, each with the string resource for its header and a table name, and
 * maps point type codes to a section and a search icon. Offer and Event share a header, and None
 * carries 0 and an empty name. Any code other than 2, 3, 5 or 6 falls back to Shop.
 */
package ru.privitro.mega.ui.search

import ru.privitro.mega.R

enum class Section(val titleId: Int, val tableName: String) {
    App(R.string.search_app_header, "virtual_section"),
    HFS(R.string.search_hfs_header, "virtual_hfs"),
    Category(R.string.search_category_header, "virtual_category"),
    Shop(R.string.search_shops, "virtual_shop"),
    Food(R.string.search_foods, "virtual_food"),
    Entertainment(R.string.search_entertainment, "virtual_entertainment"),
    Service(R.string.search_service, "virtual_service"),
    Offer(R.string.search_news_and_offers, "virtual_offer"),
    Event(R.string.search_news_and_offers, "virtual_event"),
    None(0, "");

    companion object {

        // Maps a point type code to its search section
        fun fromType(pointType: Int) = when (pointType) {
            2 -> Shop
            3 -> Food
            5 -> Service
            6 -> Entertainment
            else -> Shop
        }

        /**
         * Uses the same codes as fromType, so each point's icon follows its section.
         */
        fun getIcon(pointType: Int) = when (pointType) {
            2 -> R.drawable.icn_shop_search
            3 -> R.drawable.icn_food_search
            5 -> R.drawable.icn_service
            6 -> R.drawable.icn_popcorn_search

            else -> R.drawable.icn_shop_search
        }

    }
}
