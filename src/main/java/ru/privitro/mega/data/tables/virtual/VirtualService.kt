package ru.privitro.mega.data.tables.virtual

/**
 * Search row of a point of type service in the virtual_service full-text table.
 */
class VirtualService : IVirtualPoint()
