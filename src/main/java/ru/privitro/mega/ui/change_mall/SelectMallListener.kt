/*
 * Receives the chosen mall together with its list type and action, or a repeat request.
 */
package ru.privitro.mega.ui.change_mall

import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.screen.Action

interface SelectMallListener {
    fun changeMall(mallType: EnabledMallType, mall: Mall, action: Action)
    fun repeatRequest()
}
