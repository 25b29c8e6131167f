package ru.privitro.mega.ui.offer_or_event.list

/**
 * Top-level constants, reachable across the module without a class qualifier.
 */
const val MegaFilterKey = "megafilter"
const val selected = "selected"
