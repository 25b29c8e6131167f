package ru.privitro.mega.ui.filter.meetUp

/**
 * A meetup in any layer (data, business, ui) that MeetUpFilter can match.
 */
interface Filterable
