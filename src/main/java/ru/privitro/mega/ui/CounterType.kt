/*
 * Maps a type string to an enum: only the exact, case-sensitive "bottomCenter" gives bottomCenter,
 * and any other value, null included, gives unidentified.
 */
package ru.privitro.mega.ui

enum class CounterType {
    bottomCenter,
    unidentified;

    companion object {
        @JvmStatic fun create(value: String?) =
            if (value == "bottomCenter") bottomCenter
            else {
                unidentified
            }
    }
}
