package ru.privitro.mega.api;

import com.redmadrobot.chronos.ChronosOperation;

/**
 * A Chronos operation that loads data from the API, stores it and returns what is stored.
 */
public abstract class BaseApiOperation<T> extends ChronosOperation<T> {

    /**
     * Saves the loaded data (null or incomplete when the request failed) and returns the stored
     * data.
     */
    protected abstract T saveAndReturnAll(T resultData);

    /**
     * The tag the operation runs under.
     */
    public abstract String getTag();
}
