/*
 * Constant names are lowercase, and enum valueOf lookups are case-sensitive.
 */
package ru.privitro.mega.ui.menu

/**
 * Titles of the mall's social links that the menu shows as icons.
 */
enum class SocialNetworks {
    vk, youtube, tiktok
}
