package ru.privitro.mega.data.visialglobe

/**
 * What the map page asks for at start (MapConnector.getInitSettings, as JSON): where map.json lies
 * and, per map place id, the name and colours of the point.
 */
class VgMapSettings(val mapUrl: String, val points: Map<String, VgMapPoint>)
