/*
 * Names the variants an element type can take: default, card presence, and on/off pairs.
 */
package ru.privitro.mega.data

enum class ElemetType {
    default,
    user_without_card,
    user_with_card,
    loyalty_on,
    loyalty_off,
    hfs_on,
    hfs_off;
}
