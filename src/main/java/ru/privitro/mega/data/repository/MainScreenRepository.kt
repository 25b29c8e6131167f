/*
 * Keeps one in-memory list of main-screen sections. setData replaces the whole list, clear empties
 * it, and nothing is written to storage.
 */
package ru.privitro.mega.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import ru.privitro.mega.data.tables.screen.Section

/**
 * Holds the main-screen sections of the current mall, in display order, as the last load built
 * them.
 */
@Singleton
class MainScreenRepository @Inject constructor() {

    private var sections: List<Section> = emptyList()

    fun setData(sections: List<Section>) {
        // Copies the list, so later changes to the caller's list leave the stored sections as they
        // were.
        this.sections = ArrayList(sections)
    }

    fun clear() {
        sections = emptyList()
    }
}
