package ru.privitro.mega.remoteConfig

import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.preferences.AppPreferences

/**
 * The Firebase-backed config of ui.navigation.v2.RemoteConfigImpl.
 */
class RemoteConfigImpl(
    megaPref: MegaPref,
    prefs: AppPreferences
) : RemoteConfig by ru.privitro.mega.ui.navigation.v2.RemoteConfigImpl()
