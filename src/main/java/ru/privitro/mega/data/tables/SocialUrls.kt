/*
 * Nullable link address and title pair for a social network entry.
 */
package ru.privitro.mega.data.tables

data class SocialUrls ( val url:String?, val title:String?)
