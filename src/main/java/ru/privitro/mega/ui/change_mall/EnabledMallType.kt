/*
 * Constant names are lowercase, so name and valueOf use exactly these spellings.
 */
package ru.privitro.mega.ui.change_mall

/**
 * Which mall list the select-mall screen shows: the main mall choice, or malls where HFS, bank
 * loyalty or loyalty is enabled.
 */
enum class EnabledMallType {
    main, hfs, bankLoyalty, loyalty
}
