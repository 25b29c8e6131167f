package ru.privitro.mega.events;

/**
 * Posted when the full-text search tables have been filled, so an open search reruns its query.
 */
public class VirtualTablesPopulatedEvent {
}
