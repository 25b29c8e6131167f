/*
 * Exposes a list of image URL strings to its implementers.
 */
package ru.privitro.mega.ui

interface ImageListener {
    val imagesUrl: List<String>
}
