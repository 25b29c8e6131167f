/*
 * The callback that errors are reported through; only onReceiveError has to be implemented.
 */
package ru.privitro.mega.utils.error;

/**
 * A view that shows error texts. Java, so views may take the message as String or String?.
 */
public interface ErrorView {

    void onReceiveError(String message);

    /**
     * Views that keep no error on screen have nothing to hide.
     */
    default void hideError() {
    }
}
