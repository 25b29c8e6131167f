/*
 * Contract for UI elements: a mutable block id with fixed type and priority.
 */
package ru.privitro.mega.data

interface BaseElement {
    var blockId: String
    val type: String
    val priority: Int
}
