/*
 * Carries an int version to subscribers. The version is fixed at construction and read through
 * getVersion().
 */
package ru.privitro.mega.events;

/**
 * Posted by DBHelper once the database has been created or upgraded.
 */
public class DBEvent {

    private final int version;

    public DBEvent(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }
}
