/*
 * Kinds of chat block; the code compares their names with block contentType strings.
 */
package ru.privitro.mega.ui

enum class ChatContentType {
    text, button, image
}
