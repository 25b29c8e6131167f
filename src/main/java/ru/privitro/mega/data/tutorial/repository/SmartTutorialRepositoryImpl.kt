/*
 * Builds the home tutorial slide list from the current mall's settings and records, in
 * AppPreferences, that the tutorial was seen.
 */
package ru.privitro.mega.data.tutorial.repository

import ru.privitro.mega.R
import ru.privitro.mega.business.tutorial.model.SmartTutorialModel
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.preferences.AppPreferences

/**
 * The tutorial slides kept in the app. The loyalty slides belong to malls with the loyalty
 * section. Seeing the tutorial marks both tutorials as shown.
 */
class SmartTutorialRepositoryImpl(
    private val appPreferences: AppPreferences,
    private val megaPref: MegaPref,
    private val dbHelper: DBHelper
) {

    fun getTutorials(): List<SmartTutorialModel> {
        // A missing sections record or a null loyalty value gives false, so that mall gets no
        // loyalty slides.
        val loyalty = dbHelper.getAppSettingSections(megaPref.mallId)?.getLoyalty() == true
        // listOfNotNull drops the nulls, so ids are not positions: without loyalty the list holds
        // ids 1, 2 and 5.
        return listOfNotNull(
            SmartTutorialModel(1, R.layout.item_tutorial_home_news_and_discounts_feed),
            SmartTutorialModel(2, R.layout.item_tutorial_home_shops_catalog),
            if (loyalty) SmartTutorialModel(3, R.layout.item_tutorial_home_megafreinds) else null,
            if (loyalty) SmartTutorialModel(4, R.layout.item_tutorial_home_megafriends_points) else null,
            SmartTutorialModel(5, R.layout.item_tutorial_home_always_on_call)
        )
    }

    fun setTutorialShown() {
        // Both flags are set unconditionally, even when getTutorials left the loyalty slides out.
        appPreferences.setTutorialShown()
        appPreferences.setLoyaltyTutorialShown()
    }
}
