/*
 * Holds one content block of a notification screen. The action and bitmap are mutable so they can
 * be attached after the block is built. Equality and hashing depend only on the screen id and the
 * position.
 */
package ru.privitro.mega.ui

import android.graphics.Bitmap
import ru.privitro.mega.data.tables.screen.Action

data class NotificationBlock(
        val contentType: String,
        var screenId: Int?,
        val position: Int,
        val title: String?,
        val text: String?,
        val imageUrl: String?,
        var action: Action?,
        var bitmap: Bitmap?
) {
    /**
     * Title, text, image, content type, action and bitmap are ignored here. Two blocks on the same
     * screen and at the same position are therefore equal even when their content differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationBlock

        if (screenId != other.screenId) return false
        if (position != other.position) return false

        return true
    }

    /**
     * The hash is built from the same two fields as equals. For example, a null screenId with
     * position 3 gives 0 * 31 + 3 = 3.
     */
    override fun hashCode(): Int {
        var result = screenId ?: 0
        result = 31 * result + position
        return result
    }
}
