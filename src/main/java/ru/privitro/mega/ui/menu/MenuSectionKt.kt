/*
 * Builds fixed lists of home-screen buttons in code rather than reading them from stored data.
 * Each function returns a new list of MenuButton objects. Their titles come from res, their images
 * are drawable ids written as text, and each Action has actionType internal plus a link. The four
 * functions differ only in which buttons they include: two also put meetups first, and two return
 * just shops, cafes, services_web and offers. The @file:JvmName annotation sets the Java-visible
 * class name of these top-level members to MenuSectionKt.
 */
@file:JvmName("MenuSectionKt")

package ru.privitro.mega.ui.menu

import ru.privitro.mega.R
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.screen.Action

/**
 * String tag for an image-button type, kept as a plain constant beside the MenuButtonType names
 * that the buttons below use.
 */
const val ImageButtonType = "image-button"

// Button images are drawable resource ids written as strings.

fun getHomeScreenSection(res: ResourceManager): List<MenuButton> = listOf(

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.title_meet_up),
        image = "2131231353",
        buttonType = MenuButtonType.normal.name,
        sort = 0,
        action = Action().apply {
            // Every button sets actionType to internal plus a link, and link is the only action
            // field that differs between buttons.
            actionType = "internal"
            link = "meetups"
        }
    ),

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.title_shops),
        image = "2131231356",
        buttonType = MenuButtonType.normal.name,
        sort = 0,
        action = Action().apply {
            // id and sort are 0 on every button in this file, so neither tells buttons apart, and
            // the order inside listOf is the only order given here.
            actionType = "internal"
            link = "shops"
        }
    ),

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.title_food),
        image = "2131231352",
        buttonType = MenuButtonType.normal.name,
        sort = 0,
        action = Action().apply {
            actionType = "internal"
            link = "cafes"
        }
    ),

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.menu_item_additional),
        image = "2131230906",
        buttonType = MenuButtonType.small.name,
        sort = 0,
        action = Action().apply {
            // The last two buttons of each list use MenuButtonType.small and the rest use normal.
            // SectionImageButtonAdapter inflates normal_rounded_card for normal and
            // small_rounded_card for any other type.
            actionType = "internal"
            link = "services_web"
        }
    ),

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.menu_item_news_and_offers),
        image = "2131230948",
        buttonType = MenuButtonType.small.name,
        sort = 0,
        action = Action().apply {
            // offers closes all four lists.
            actionType = "internal"
            link = "offers"
        }
    )
)

/**
 * Returns the same five buttons, in the same order and with the same fields, as
 * getHomeScreenSection.
 */
fun getHomeScreenSectionsWithoutLoyalty(res: ResourceManager): List<MenuButton> = listOf(


    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.title_meet_up),
        image = "2131231353",
        buttonType = MenuButtonType.normal.name,
        sort = 0,
        action = Action().apply {
            // As in every function here, each call builds fresh MenuButton and Action objects and
            // looks titles up through res again. A caller that changes an Action in one returned
            // list therefore does not affect any other list.
            actionType = "internal"
            link = "meetups"
        }
    ),

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.title_shops),
        image = "2131231356",
        buttonType = MenuButtonType.normal.name,
        sort = 0,
        action = Action().apply {
            actionType = "internal"
            link = "shops"
        }
    ),

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.title_food),
        image = "2131231352",
        buttonType = MenuButtonType.normal.name,
        sort = 0,
        action = Action().apply {
            actionType = "internal"
            link = "cafes"
        }
    ),

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.menu_item_additional),
        image = "2131230906",
        buttonType = MenuButtonType.small.name,
        sort = 0,
        action = Action().apply {
            actionType = "internal"
            link = "services_web"
        }
    ),

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.menu_item_news_and_offers),
        image = "2131230948",
        buttonType = MenuButtonType.small.name,
        sort = 0,
        action = Action().apply {
            actionType = "internal"
            link = "offers"
        }
    )
)

/**
 * Returns four buttons, which are those of getHomeScreenSection minus meetups, so shops becomes
 * the first entry.
 */
fun getHomeScreenSectionsWithoutMeetup(res: ResourceManager): List<MenuButton> = listOf(
    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.title_shops),
        image = "2131231356",
        buttonType = MenuButtonType.normal.name,
        sort = 0,
        action = Action().apply {
            // Without meetups, only two normal buttons come before the two small ones.
            actionType = "internal"
            link = "shops"
        }
    ),

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.title_food),
        image = "2131231352",
        buttonType = MenuButtonType.normal.name,
        sort = 0,
        action = Action().apply {
            actionType = "internal"
            link = "cafes"
        }
    ),

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.menu_item_additional),
        image = "2131230906",
        buttonType = MenuButtonType.small.name,
        sort = 0,
        action = Action().apply {
            actionType = "internal"
            link = "services_web"
        }
    ),

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.menu_item_news_and_offers),
        image = "2131230948",
        buttonType = MenuButtonType.small.name,
        sort = 0,
        action = Action().apply {
            actionType = "internal"
            link = "offers"
        }
    )
)

/**
 * Yields the same four buttons, in the same order, as getHomeScreenSectionsWithoutMeetup.
 */
fun getHomeScreenSectionsWithoutLoyaltyAndMeetup(res: ResourceManager): List<MenuButton> = listOf(
    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.title_shops),
        image = "2131231356",
        buttonType = MenuButtonType.normal.name,
        sort = 0,
        action = Action().apply {
            actionType = "internal"
            link = "shops"
        }
    ),

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.title_food),
        image = "2131231352",
        buttonType = MenuButtonType.normal.name,
        sort = 0,
        action = Action().apply {
            actionType = "internal"
            link = "cafes"
        }
    ),

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.menu_item_additional),
        image = "2131230906",
        buttonType = MenuButtonType.small.name,
        sort = 0,
        action = Action().apply {
            actionType = "internal"
            link = "services_web"
        }
    ),

    MenuButton(
        id = 0,
        deleted = false,
        title = res.getString(R.string.menu_item_news_and_offers),
        image = "2131230948",
        buttonType = MenuButtonType.small.name,
        sort = 0,
        action = Action().apply {
            // The two small buttons, services_web then offers, end this list as they end the other
            // three.
            actionType = "internal"
            link = "offers"
        }
    )
)
