/*
 * Base row for the point lists. The adapter's item arrives untyped and possibly null, so each
 * subclass does its own cast in bind.
 */
package ru.privitro.mega.ui.points.cards.benefit_and_offer

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that binds whatever item its adapter holds at that position.
 */
abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data: Any?)

    /**
     * Called when the row is recycled, to undo what bind changed.
     */
    open fun recycled(holder: ViewHolder) {}
}
