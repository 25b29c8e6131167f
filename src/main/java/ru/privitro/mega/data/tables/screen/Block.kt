/*
 * Screen block that carries a view and an optional action. Gson maps plain JSON keys such as id
 * and title onto the block-prefixed properties.
 */
package ru.privitro.mega.data.tables.screen

import com.google.gson.annotations.SerializedName

class Block {
    @SerializedName("id")
    var blockId: Long = 0
    var sectionId: Long = 0
    @SerializedName("mallId")
    var blockMallId: Long = 0
    @SerializedName("position")
    var blockPosition = 0
    @SerializedName("imageUrl")
    var blockImageUrl: String? = null
    @SerializedName("title")
    var blockTitle: String? = null
    var view: View? = null
    var action: Action? = null
    override fun toString(): String {
        return "Block(blockId=$blockId, sectionId=$sectionId, blockMallId=$blockMallId, blockPosition=$blockPosition, blockImageUrl=$blockImageUrl, blockTitle=$blockTitle, view=$view, action=$action)"
    }

    /**
     * Identity is blockId alone, so blocks that differ in any other field are still equal.
     * hashCode hashes only blockId to match.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false
        val block = o as Block
        return blockId == block.blockId
    }

    override fun hashCode(): Int {
        return blockId.hashCode()
    }
}
