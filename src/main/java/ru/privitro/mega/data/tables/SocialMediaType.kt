/*
 * Three lowercase constants; their names and order are the enum's only data.
 */
package ru.privitro.mega.data.tables

/**
 * Social network titles a point card shows with their own icon.
 */
enum class SocialMediaType {
    vk, youtube, tictok
}
