/*
 * Implementers expose a writable mallId that shared code can set or read.
 */
package ru.privitro.mega.data.tables

/**
 * A link row that ties an item to one mall.
 */
interface MallId {
    var mallId: Long
}
