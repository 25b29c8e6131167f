package ru.privitro.mega.data.tables.virtual

/**
 * Search row of a point of type entertainment in the virtual_entertainment full-text table.
 */
class VirtualEntertainment : IVirtualPoint()
