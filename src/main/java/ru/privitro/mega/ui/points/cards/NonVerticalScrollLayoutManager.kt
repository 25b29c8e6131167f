/*
 * Lays out a vertical list like LinearLayoutManager, but reports that it cannot scroll vertically,
 * so the parent scrolls it.
 */
package ru.privitro.mega.ui.points.cards

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NonVerticalScrollLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
