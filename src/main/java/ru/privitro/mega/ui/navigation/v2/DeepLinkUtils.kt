/*
 * Turns an incoming deep-link Uri into an Action that names an in-app screen, with an optional id,
 * mall, program, points flags and category filter. parseDeepLink picks the screen by testing the
 * Uri path against the substrings below in a fixed order, and the first match wins, so a path
 * holding several keys goes to the earliest branch. Each branch takes its id from a path segment
 * or from the id query parameter. Then the mall number from the last path segment, and a category
 * looked up through DBHelper by a code in the Uri fragment, go into the Action's params, and the
 * action is marked internal.
 */
package ru.privitro.mega.ui.navigation.v2

import android.net.Uri
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.data.tables.screen.Params
import ru.privitro.mega.utils.CategoriesUtils
import ru.privitro.mega.utils.Malls

/**
 * Query parameter names read from the Uri by the meetup, partners and points branches.
 */
const val id = "id"
const val E_NAME = "code"
const val mallid = "mallid"
const val programid = "programid"
const val forIkanoMegafriends = "for_ikano_megafriends"
const val spendPointsIkanoMegafriend = "spend_points_ikano_megafriend"
const val earnPointsIkanoMegafriendCards = "earn_points_ikano_megafriend_cards"

/**
 * Matched against the Uri fragment, not the path; the text after the first '=' is the category
 * code.
 */
const val SITE_LINK_CATEGORIES = "category="
const val SITE_LINK_VISUAL_FOOD = "all/food"
const val SITE_LINK_FOOD = "food"
const val SITE_LINK_SERVICE_AND_ENTERTAINMENT = "service"
const val SITE_LINK_SHOP = "shops"
/**
 * Same text as the offers-and-news key, so the fragment alone decides between offers and news in
 * the branches that test both.
 */
const val SITE_LINK_OFFERS_AND_NEWS = "offers"
const val SITE_LINK_OFFERS = "offers"
const val SITE_LINK_EVENTS = "events"
const val SITE_LINK_NEWS = "news"
const val SITE_LINK_ROUTES = "routes"
const val SITE_LINK_MEGAFRIENDS_ABOUT= "megafriends/about"
const val SITE_LINK_MEGAFRIENDS_MEGA_SPACE = "megafriends/mega-space"
const val SITE_LINK_MEGAFRIENDS_CLUBS = "megafriends/clubs"
const val SITE_LINK_MEGAFRIENDS_CATALOG = "megafriends/catalog"
const val SITE_LINK_PARTNERS_MEGAFRIENDS = "partners_megafriends"
const val SITE_LINK_ABOUT_CARD = "about_card_megafriends"
const val SITE_LINK_SPEND_PARTNERS_MEGAFRIENDS = "spend_partners_megafriends"
const val SITE_LINK_MEGA_PRESENT = "giftcard"
const val SITE_LINK_PROFILE = "user"
const val SITE_LINK_HFS = "hfs"
const val SITE_LINK_MAP = "scheme"
const val SITE_LINK_MEETUPS = "meetups"
const val SITE_LINK_MEETUP = "meetup"
const val SITE_LINK_MYMEETUPS = "my_meetups"
const val SITE_LINK_MYMEETUP = "my_meetup"

/**
 * Never returns null. Unknown paths give the mainscreen link. Most parse errors inside a branch
 * are swallowed, leaving only the screen link set.
 */
fun parseDeepLink(uri: Uri, dbHelper: DBHelper): Action {
    val action = Action()
    // A missing path becomes empty, which matches no branch and falls through to mainscreen.
    val link = uri.path ?: ""
    val fragmentData = uri.fragment
    when {
        // "all/food" also contains "food", so it is excluded here and reaches the branch that sets
        // only the link. For example, "/food/12" gives cafes with id 12, while "/all/food" gives
        // cafes with no id.
        !link.contains(SITE_LINK_VISUAL_FOOD) && link.contains(SITE_LINK_FOOD) -> {
            action.link = "cafes"
            try {
                // The id is the segment after the section, so "/food/123" gives "123". A path with
                // no second segment leaves the screen set with no id.
                uri.pathSegments.getOrNull(1)?.let { action.idParam = it }
                // Only the first value of a repeated parameter is used; toBoolean gives true only
                // for "true" in any letter case, and false for anything else.
                uri.getQueryParameters(spendPointsIkanoMegafriend).firstOrNull()
                    ?.let { action.spendPoints = it.toBoolean() }
                // Only the parameter's presence counts, not its value. The category set here is
                // replaced later if the fragment names a category that the database finds.
                if (uri.getQueryParameters(earnPointsIkanoMegafriendCards).firstOrNull() != null) {
                    action.params = action.params ?: Params()
                    // fixed category used when earning card points
                    action.params?.categories = listOf(CategoriesUtils.CATEGORY_IKANO_PARTNERS)
                }
            } catch (_: Exception) {
            }
        }

        // Same id and points handling as the food branch, so "/service/7" opens services with id
        // 7.
        link.contains(SITE_LINK_SERVICE_AND_ENTERTAINMENT) -> {
            action.link = "services"
            try {
                uri.pathSegments.getOrNull(1)?.let { action.idParam = it }
                uri.getQueryParameters(spendPointsIkanoMegafriend).firstOrNull()
                    ?.let { action.spendPoints = it.toBoolean() }
                if (uri.getQueryParameters(earnPointsIkanoMegafriendCards).firstOrNull() != null) {
                    action.params = action.params ?: Params()
                    // fixed category used when earning card points
                    action.params?.categories = listOf(CategoriesUtils.CATEGORY_IKANO_PARTNERS)
                }
            } catch (_: Exception) {
            }
        }

        link.contains(SITE_LINK_VISUAL_FOOD) -> {
            action.link = "cafes"
        }

        link.contains(SITE_LINK_SHOP) -> {
            action.link = "shops"
            try {
                uri.pathSegments.getOrNull(1)?.let { action.idParam = it }
                uri.getQueryParameters(spendPointsIkanoMegafriend).firstOrNull()
                    ?.let { action.spendPoints = it.toBoolean() }
                if (uri.getQueryParameters(earnPointsIkanoMegafriendCards).firstOrNull() != null) {
                    action.params = action.params ?: Params()
                    // fixed category used when earning card points
                    action.params?.categories = listOf(CategoriesUtils.CATEGORY_IKANO_PARTNERS)
                }
            } catch (_: Exception) {
            }
        }

        link.contains(SITE_LINK_SERVICE_AND_ENTERTAINMENT) -> {
            action.link = "services"
        }

        // Both path keys are "offers", so the fragment picks the screen: "/offers#offers" opens
        // offers, and "/offers#news" opens events.
        fragmentData != null && fragmentData.contains(SITE_LINK_OFFERS) && link.contains(SITE_LINK_OFFERS_AND_NEWS) -> {
            action.link = "offers"
            try {
                // A digit anywhere in a segment counts as numeric. With two numeric segments after
                // the section, the second is the id: "/offers/5/77" gives 77.
                if (uri.pathSegments.size > 2 && uri.pathSegments[1].contains("\\d".toRegex()) && uri.pathSegments[2].contains(
                        "\\d".toRegex()
                    )
                ) {
                    action.idParam = uri.pathSegments[2]
                    uri.getQueryParameters(forIkanoMegafriends).firstOrNull()
                        ?.let { action.forIkanoMegafriends = it.toBoolean() }
                } else if (uri.pathSegments[1] != null && uri.pathSegments[1].contains("\\d".toRegex())) {
                    action.idParam = uri.pathSegments[1]
                    uri.getQueryParameters(forIkanoMegafriends).firstOrNull()
                        ?.let { action.forIkanoMegafriends = it.toBoolean() }
                }
            } catch (_: Exception) {
            }
        }

        fragmentData != null && fragmentData.contains(SITE_LINK_NEWS) && link.contains(SITE_LINK_OFFERS_AND_NEWS) -> {
            action.link = "events"
            try {
                if (uri.pathSegments.size > 2 && uri.pathSegments[1].contains("\\d".toRegex()) && uri.pathSegments[2].contains(
                        "\\d".toRegex()
                    )
                ) {
                    action.idParam = uri.pathSegments[2]
                    uri.getQueryParameters(forIkanoMegafriends).firstOrNull()
                        ?.let { action.forIkanoMegafriends = it.toBoolean() }
                } else if (uri.pathSegments[1] != null && uri.pathSegments[1].contains("\\d".toRegex())) {
                    action.idParam = uri.pathSegments[1]
                    uri.getQueryParameters(forIkanoMegafriends).firstOrNull()
                        ?.let { action.forIkanoMegafriends = it.toBoolean() }
                }
            } catch (_: Exception) {
            }
        }

        // Reached when the fragment names neither offers nor news; the path segments pick the id
        // in the same way.
        link.contains(SITE_LINK_OFFERS) -> {
            action.link = "offers"
            try {
                if (uri.pathSegments.size > 2 && uri.pathSegments[1].contains("\\d".toRegex()) && uri.pathSegments[2].contains(
                        "\\d".toRegex()
                    )
                ) {
                    action.idParam = uri.pathSegments[2]
                    uri.getQueryParameters(forIkanoMegafriends).firstOrNull()
                        ?.let { action.forIkanoMegafriends = it.toBoolean() }
                } else if (uri.pathSegments[1] != null && uri.pathSegments[1].contains("\\d".toRegex())) {
                    action.idParam = uri.pathSegments[1]
                    uri.getQueryParameters(forIkanoMegafriends).firstOrNull()
                        ?.let { action.forIkanoMegafriends = it.toBoolean() }
                }
            } catch (_: Exception) {
            }
        }

        // Same id rule as offers, so "/events/2/40" gives id 40 and "/events/40" gives id 40.
        link.contains(SITE_LINK_EVENTS) -> {
            action.link = "events"
            try {
                if (uri.pathSegments.size > 2 && uri.pathSegments[1].contains("\\d".toRegex()) && uri.pathSegments[2].contains(
                        "\\d".toRegex()
                    )
                ) {
                    action.idParam = uri.pathSegments[2]
                    uri.getQueryParameters(forIkanoMegafriends).firstOrNull()
                        ?.let { action.forIkanoMegafriends = it.toBoolean() }
                } else if (uri.pathSegments[1] != null && uri.pathSegments[1].contains("\\d".toRegex())) {
                    action.idParam = uri.pathSegments[1]
                    uri.getQueryParameters(forIkanoMegafriends).firstOrNull()
                        ?.let { action.forIkanoMegafriends = it.toBoolean() }
                }
            } catch (_: Exception) {
            }
        }

        link.contains(SITE_LINK_ROUTES) -> {
            action.link = "route"
        }

        link.contains(SITE_LINK_MEGA_PRESENT) -> {
            action.link = "giftcard"
        }

        link.contains(SITE_LINK_PROFILE) -> {
            action.link = "profile"
        }

        link.contains(SITE_LINK_HFS) -> {
            action.link = "hfs"
        }

        link.contains(SITE_LINK_MAP) -> {
            action.link = "map"
        }

        // Tested before "meetups" and "my_meetup", which are both substrings of "my_meetups".
        link.contains(SITE_LINK_MYMEETUPS) -> {
            action.link = "my_meetups"
            uri.getQueryParameters(id).firstOrNull()?.let { action.idParam = it }
            // A mallid that does not parse as a Long is ignored, so actionMallId keeps its value.
            uri.getQueryParameters(mallid).firstOrNull()?.toLongOrNull()
                ?.let { action.actionMallId = it }
            uri.getQueryParameters(programid).firstOrNull()?.let { action.programId = it }
        }

        // Must come after "my_meetups", which contains it, and before "meetup", which it contains.
        link.contains(SITE_LINK_MYMEETUP) -> {
            action.link = "my_meetup"
            uri.getQueryParameters(id).firstOrNull()?.let { action.idParam = it }
            uri.getQueryParameters(mallid).firstOrNull()?.toLongOrNull()
                ?.let { action.actionMallId = it }
            uri.getQueryParameters(programid).firstOrNull()?.let { action.programId = it }
        }

        // Comes before "meetup", which is a substring of "meetups".
        link.contains(SITE_LINK_MEETUPS) -> {
            action.link = "meetups"
            uri.getQueryParameters(id).firstOrNull()?.let { action.idParam = it }
            uri.getQueryParameters(mallid).firstOrNull()?.toLongOrNull()
                ?.let { action.actionMallId = it }
            uri.getQueryParameters(programid).firstOrNull()?.let { action.programId = it }
        }

        link.contains(SITE_LINK_MEETUP) -> {
            action.link = "meetup"
            uri.getQueryParameters(id).firstOrNull()?.let { action.idParam = it }
            uri.getQueryParameters(mallid).firstOrNull()?.toLongOrNull()
                ?.let { action.actionMallId = it }
            uri.getQueryParameters(programid).firstOrNull()?.let { action.programId = it }
        }

        // checked before the partners link, which is a substring of it
        link.contains(SITE_LINK_SPEND_PARTNERS_MEGAFRIENDS) -> {
            action.link = "spend_partners_megafriends"
            uri.getQueryParameters(id).firstOrNull()?.let { action.idParam = it }
            uri.getQueryParameters(mallid).firstOrNull()?.toLongOrNull()
                ?.let { action.actionMallId = it }
            uri.getQueryParameters(programid).firstOrNull()?.let { action.programId = it }
        }

        link.contains(SITE_LINK_PARTNERS_MEGAFRIENDS) -> {
            action.link = "partners_megafriends"
            uri.getQueryParameters(id).firstOrNull()?.let { action.idParam = it }
            uri.getQueryParameters(mallid).firstOrNull()?.toLongOrNull()
                ?.let { action.actionMallId = it }
            uri.getQueryParameters(programid).firstOrNull()?.let { action.programId = it }
        }

        link.contains(SITE_LINK_ABOUT_CARD) -> {
            action.link = "about_card_megafriends"
            uri.getQueryParameters(id).firstOrNull()?.let { action.idParam = it }
            uri.getQueryParameters(mallid).firstOrNull()?.toLongOrNull()
                ?.let { action.actionMallId = it }
            uri.getQueryParameters(programid).firstOrNull()?.let { action.programId = it }
        }

        link.contains(SITE_LINK_MEGAFRIENDS_CATALOG) -> {
            // The last segment sets the mall only when it is a key in Malls.NUMBERS; otherwise the
            // mall stays unset here.
            uri.lastPathSegment?.let { lastSegment ->
                Malls.NUMBERS[lastSegment]?.let { action.actionMallId = it }
            }
            // The id is taken from the second-to-last segment, since the last one names the mall.
            val benefitId = uri.pathSegments[uri.pathSegments.size-2]
            if(benefitId != null) {
                // A segment that is part of the catalog key itself, such as "catalog" in
                // "/megafriends/catalog/<mall>", opens the benefits list. Anything else, such as
                // "42" in "/megafriends/catalog/42/<mall>", opens that single benefit.
                if(SITE_LINK_MEGAFRIENDS_CATALOG.contains(benefitId)) {
                    action.link = "benefits_megafriends"
                } else {
                    action.link = "benefit"
                    action.idParam = benefitId
                }
            }
        }

        else -> action.link = "mainscreen"
    }

    // The mall mapped from the last path segment takes priority over any mall id a branch set from
    // the mallid parameter or the catalog path.
    val maliId = Malls.NUMBERS[uri.lastPathSegment] ?: action.actionMallId

    // A fragment of "category=kids" yields the code "kids". The word "empty" marks that no code
    // was given, so a fragment whose code is literally "empty" is also skipped.
    val eNameNOChanger = if (fragmentData != null && fragmentData.contains(SITE_LINK_CATEGORIES))
        fragmentData.substringAfter('=') else "empty"
    val category = try {
        if (eNameNOChanger != "empty") {
            dbHelper.getCategoryDao().getCategoryWithCode(eNameNOChanger)
        } else {
            null
        }
    } catch (_: Exception) {
        null
    }
    // Params are always non-null on return, and hold the mall, as actionMallId reads it from
    // them. Categories are always set, to an empty list when no category is found and none was
    // set above.
    action.params = action.params ?: Params()
    action.params?.paramsMallId = maliId
    // A category the database finds replaces any categories set by a branch, including the points
    // category. A found but empty result leaves an empty list.
    if (category != null) action.params?.categories = category.map { it.id }
    else if (action.params?.categories.isNullOrEmpty()) action.params?.categories = listOf()

    // Every parsed deep link is marked internal, whichever branch matched.
    action.actionType = "internal"

    return action
}
