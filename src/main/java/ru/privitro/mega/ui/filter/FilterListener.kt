/*
 * Hosts receive the new MegaFilter on each change, and it may be null.
 */
package ru.privitro.mega.ui.filter

import ru.privitro.mega.data.MegaFilter

/**
 * The host of a filter screen; it gets every change the user makes to the filter.
 */
interface FilterListener {
    fun changeFilter(filter: MegaFilter?)
}
