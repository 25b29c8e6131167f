package ru.privitro.mega.data.tables.virtual

/**
 * Search row of a point of type shop in the virtual_shop full-text table.
 */
class VirtualShop : IVirtualPoint()
