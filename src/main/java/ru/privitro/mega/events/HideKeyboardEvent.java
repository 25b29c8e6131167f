package ru.privitro.mega.events;

/**
 * Asks the search screen to hide the soft keyboard.
 */
public class HideKeyboardEvent {
}
