package ru.privitro.mega.business.meetup.model

/**
 * Where the PDF ticket of a booked meetup time slot can be downloaded.
 */
data class PdfUrl(val url: String?)
