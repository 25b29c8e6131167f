/*
 * Mutable settings holder in which every field is nullable and defaults to null; @Keep stops
 * shrinking from removing or renaming it.
 */
package ru.privitro.mega.data

import androidx.annotation.Keep
import java.util.HashMap

import ru.privitro.mega.data.tables.AppSettingsSections

@Keep
data class AppSettings(
    var sections: MutableList<AppSettingsSections>? = null,
    var visioglobeSettings: HashMap<String, Int>? = null,
    var tabbar: MutableList<BottomNavItem>? = null,
    var cssUrl: String? = null,
    var gigyaApiKey: String? = null,
    var gigyaDomain: String? = null,
)
