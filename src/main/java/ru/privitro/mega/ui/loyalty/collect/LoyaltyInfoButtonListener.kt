/*
 * LoyaltyInfoPresenter implements this interface, and a null action still reaches its handler.
 */
package ru.privitro.mega.ui.loyalty.collect

import ru.privitro.mega.data.tables.screen.Action

/**
 * Receives the action of a button block on a loyalty information screen.
 */
interface LoyaltyInfoButtonListener {
    fun clickActionButton(action: Action?)
}
