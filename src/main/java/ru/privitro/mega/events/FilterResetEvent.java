package ru.privitro.mega.events;

/**
 * Posted when a filter screen is reset; the open filter views clear their selection.
 */
public class FilterResetEvent {
}
