/*
 * Null until set, which is distinct from an empty list of sections.
 */
package ru.privitro.mega.data.model

/**
 * The permissions block of a mall's app settings: the state of each app section there.
 */
class Permissions {
    var sectionPermissions: List<SectionPermission>? = null
}
