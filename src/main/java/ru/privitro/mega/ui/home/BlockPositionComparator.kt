/*
 * Orders elements by Block.blockPosition ascending. Every element must be a Block, or the cast
 * throws.
 */
package ru.privitro.mega.ui.home

import ru.privitro.mega.data.tables.screen.Block

class BlockPositionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as Block).blockPosition, (o2 as Block).blockPosition)
}
