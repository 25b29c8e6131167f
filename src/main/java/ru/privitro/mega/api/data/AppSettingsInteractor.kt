/*
 * Fetches app settings with a conditional ETag request and writes the result into local storage.
 * getSetting makes the network call and keeps the ETag current, then hands the body to
 * saveAndReturnAll. That method writes, in order, per-mall HFS data and permissions, map colours,
 * the tab bar and the section rows.
 */
package ru.privitro.mega.api.data

import io.reactivex.Single

import javax.inject.Inject

import ru.privitro.mega.api.InfoApi
import ru.privitro.mega.data.AppSettings
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.system.SystemManager
import ru.privitro.mega.data.tables.AppSettingsSections
import ru.privitro.mega.data.tables.AppSettingsSectionsDao
import ru.privitro.mega.data.visialglobe.VisioglobePref
import ru.privitro.mega.ui.EasterInteractor
import ru.privitro.mega.utils.rx.async

class AppSettingsInteractor @Inject constructor() {

    val TAG = "AppSettingsInteractor"

    @Inject
    lateinit var api: InfoApi
    @Inject
    lateinit var appSettingsDao: AppSettingsSectionsDao

    @Inject
    lateinit var pref: MegaPref

    @Inject
    lateinit var vgPref: VisioglobePref

    @Inject
    lateinit var systemManager: SystemManager

    @Inject
    lateinit var easterInteractor: EasterInteractor

    @Inject
    lateinit var dbHelper: DBHelper

    /**
     * Emits the saved settings when a body arrives, otherwise a default AppSettings, so the value
     * alone does not show whether anything changed.
     */
    fun getSetting(): Single<AppSettings> {
        val tRx = api.getAppSettingsRx(pref.getAppSettingsETag())
                .map { response ->
                    val eTag = response.headers().get("ETag")
                    // An absent or empty ETag header keeps the stored tag, so the next request
                    // still sends the last known one.
                    if (!eTag.isNullOrEmpty()) {
                        pref.setAppSettingsETag(eTag)
                    }
                    // 304: nothing changed since the stored ETag, so there is no body to save.
                    saveAndReturnAll(response.body()) ?: AppSettings()
                }
        return async(tRx)
    }


    private fun saveAndReturnAll(appSettings: AppSettings?): AppSettings? {
        if(appSettings==null){
            return null
        }

        appSettings.sections?.forEach {
            var mallId = it.mallId

            if (it.hfs != null) {
                dbHelper.addHfs(it.mallId, it.hfs!!)
                // The interval is one preference for all malls, so when several sections carry hfs
                // the last in list order wins; a missing refreshInterval stores 0.
                pref.setHfsLoadInterval(it.hfs?.refreshInterval ?: 0)
            }
            // Permissions are deleted for every section before the optional re-add, so a section
            // without permissions ends with none stored.
            dbHelper.deleteSectionPermissions(it.mallId)

            if (it.permissions != null) {
                if (it.permissions?.sectionPermissions != null) {
                    dbHelper.addSectionPermissions(it.mallId, it.permissions?.sectionPermissions)
                }
            }
        }

        appSettings.visioglobeSettings?.let { visioglobeSettings ->
            val mapColorForAction = visioglobeSettings["vgColorForAction"]
            // Each colour is written only when its key is present, so a missing key keeps the
            // earlier colour.
            if (mapColorForAction != null) {
                vgPref.setMapColorForAction(mapColorForAction)
            }

            val mapColorForFilter = visioglobeSettings["vgColorForFilter"]
            if (mapColorForFilter != null) {
                vgPref.setMapColorForFilter(mapColorForFilter)
            }
        }

        easterInteractor.saveBottomNavBar(appSettings.tabbar)

        // The table is cleared and refilled, so stored sections are replaced by this list; a null
        // list leaves the table untouched.
        appSettings.sections?.let { appSettingsSectionsList ->
            appSettingsDao.clearAll()
            appSettingsDao.insertAll(appSettingsSectionsList)

            appSettingsSectionsList.forEach { appSettingsSection: AppSettingsSections ->
                pref.saveResearchButton(appSettingsSection.mallId, appSettingsSection.researchButton)
            }
        }

        return appSettings
    }

}
