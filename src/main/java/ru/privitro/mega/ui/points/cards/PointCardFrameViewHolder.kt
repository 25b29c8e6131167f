/*
 * Holder for frame rows. bind does nothing because the adapter binds the views itself.
 */
package ru.privitro.mega.ui.points.cards

import android.view.View

class PointCardFrameViewHolder(view: View) : NewPointCardFrameAdapter.ViewHolder(view) {

    override fun bind(data: Any, position: Int) {
    }
}
