package ru.privitro.mega.data.tables.virtual

/**
 * Search row of a point of type food in the virtual_food full-text table.
 */
class VirtualFood : IVirtualPoint()
