/*
 * Contract through which a newly chosen MegaFilter is passed to whoever implements it.
 */
package ru.privitro.mega.ui.points.list

import ru.privitro.mega.data.MegaFilter

interface ChangeFilterListener {
    fun changedFilter(filter: MegaFilter)
}
