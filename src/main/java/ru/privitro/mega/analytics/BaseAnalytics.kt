/*
 * Subclasses inherit four thin wrappers that pass screen names and events unchanged to the
 * injected MegaTracker and return whatever it returns.
 */
package ru.privitro.mega.analytics

/**
 * Base of the per-screen analytics classes; every call goes straight to MegaTracker.
 */
open class BaseAnalytics(private val tracker: MegaTracker) {

    fun startScreen(screen: String) = tracker.startScreen(screen)

    fun sendEventCategoryAction(category: String?, action: String?) = tracker.sendEventCategoryAction(category, action)

    fun sendEvent(category: String?, action: String?, label: String?) = tracker.sendEvent(category, action, label)

    fun sendEvent(eventFA: EventFA) = tracker.sendEvent(eventFA)
}
