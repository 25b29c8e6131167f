/*
 * A null action is passed on unchanged for the implementer to handle.
 */
package ru.privitro.mega.ui.loyalty.collect

import ru.privitro.mega.data.tables.screen.Action

/**
 * Receives the action of a tapped button element (a constructor or chat screen button).
 */
interface ButtonElementListener {
    fun clickActionButton(action: Action?)
}
