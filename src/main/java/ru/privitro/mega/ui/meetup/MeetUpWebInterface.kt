package ru.privitro.mega.ui.meetup

import ru.privitro.mega.navigation.Navigator

/**
 * The "androidConnector" object that WebViewFragment gives to its pages (meetup and webinar
 * registration). No page in the project calls a method on it, so it offers none.
 */
class MeetUpWebInterface(private val navigator: Navigator)
