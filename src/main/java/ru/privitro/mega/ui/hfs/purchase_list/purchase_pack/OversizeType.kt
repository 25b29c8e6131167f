/*
 * The constant names are matched as substrings of oversizeType, so renaming one changes the
 * matching.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_pack

/**
 * Words that may appear in a purchase's oversizeType text.
 */
enum class OversizeType {
    oversized,
    cart
}
