package ru.privitro.mega.data.visialglobe

/**
 * The map place ids that externalVg.filterPlaces shows.
 */
class VgFilter(val places: Array<Any?>)
