package ru.privitro.mega.utils

import ru.privitro.mega.data.tables.screen.Block
import ru.privitro.mega.ui.home.BlockPositionComparator

/**
 * The first five blocks by position: the home header shows at most five.
 */
fun List<Block>.sortAndGetFive(): List<Block> = sortedWith(BlockPositionComparator()).take(5)
