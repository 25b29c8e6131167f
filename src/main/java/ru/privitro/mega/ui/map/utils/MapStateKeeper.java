/*
 * Holds no fields, and reset() is an empty hook, so calling it at any time changes nothing.
 */
package ru.privitro.mega.ui.map.utils;

/**
 * The app-wide place for map state that must not follow the user into another mall; a mall change
 * calls reset. The map screens keep their own state in their arguments, so there is nothing to
 * drop yet.
 */
public class MapStateKeeper {

    public void reset() {
    }
}
