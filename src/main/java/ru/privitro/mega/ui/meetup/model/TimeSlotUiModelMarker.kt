package ru.privitro.mega.ui.meetup.model

/**
 * Common type of the rows of a time-slot list: the slots themselves and their date headers.
 */
interface TimeSlotUiModelMarker
