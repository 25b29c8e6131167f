/*
 * Feeds a RecyclerView with a header row followed by the blocks sorted by their position, using
 * one holder class for both. Row 0 gets a header layout chosen by the screen, and block rows read
 * content at the position minus one. setBlocks and setError replace the whole list and redraw
 * everything. In error state, row 0 uses the block layout and is bound with the screen instead of
 * a block.
 */
package ru.privitro.mega.ui.loyalty.collect

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ru.privitro.mega.R
import ru.privitro.mega.data.BaseUiBlock
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.utils.inflate

class LoyaltyInfoAdapter(
    val screen: InfoScreen,
    val listener: LoyaltyInfoButtonListener,
    val glide: RequestManager,
    var resourceManager: ResourceManager
) : RecyclerView.Adapter<BaseUiBlockHolder>() {

    private val content = mutableListOf<BaseUiBlock>()
    private var errorState = false


    /**
     * The extra row is the header, so an empty content list still gives one row. That single row
     * is also the only row in error state.
     */
    override fun getItemCount() = content.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseUiBlockHolder(
        parent.inflate(
            when (viewType) {
                HEADER_TYPE -> {
                    when (screen) {
                        InfoScreen.EarnPoints -> R.layout.item_earn_point_header
                        else -> R.layout.item_more_possibilities_header
                    }
                }
                else -> R.layout.item_base_ui_element
            }
        ),
        listener,
        glide,
        resourceManager
    )

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> if (errorState) BLOCK_TYPE else HEADER_TYPE
            else -> BLOCK_TYPE
        }
    }

    override fun onBindViewHolder(holder: BaseUiBlockHolder, position: Int) {
        when (errorState) {
            true -> holder.bind(screen)
            else -> holder.bind(content.getOrNull(position - 1))
        }
    }

    fun setBlocks(blocks: List<BaseUiBlock>) {
        errorState = false
        content.clear()
        content.addAll(blocks.sortedBy { it.position })
        notifyDataSetChanged()
    }

    fun setError() {
        errorState = true
        content.clear()
        notifyDataSetChanged()
    }

    companion object {
        const val HEADER_TYPE = 1
        const val BLOCK_TYPE = 0
    }
}
