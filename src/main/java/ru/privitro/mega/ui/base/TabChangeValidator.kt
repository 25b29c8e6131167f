/*
 * A true result lets the tab change at once.
 */
package ru.privitro.mega.ui.base

/**
 * A screen that may hold the user on its tab; when it returns false it runs onAllowed itself once
 * leaving is allowed.
 */
interface TabChangeValidator {
    fun canChangeTab(onAllowed: Runnable): Boolean
}
