/*
 * Names navigation-bar targets; create maps exact lower-case strings to them and anything else,
 * including null, to unidentified.
 */
package ru.privitro.mega.ui

enum class NavBar {
    main,
    map,
    search,
    hfs,
    menu,
    unidentified;

    companion object {

        @JvmStatic
        fun create(value: String?): NavBar = when (value) {
            "main" -> main
            "map" -> map
            "search" -> search
            "hfs" -> hfs
            "menu" -> menu
            else -> unidentified
        }
    }
}
