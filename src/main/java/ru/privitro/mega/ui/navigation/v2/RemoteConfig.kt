/*
 * Makes the remote config type available in this package under the same name.
 */
package ru.privitro.mega.ui.navigation.v2

typealias RemoteConfig = ru.privitro.mega.remoteConfig.RemoteConfig
