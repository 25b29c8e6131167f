/*
 * Block kinds whose lower-case constant names are their string form; @Keep prevents renaming.
 */
package ru.privitro.mega.data

import androidx.annotation.Keep

@Keep
enum class BlockType {
    default,
    loyalty_on,
    loyalty_off,
    hfs_on,
    hfs_off,
    possibilities
}
