/*
 * Section access settings whose level string is mapped through SectionPermission to decide whether
 * a dialog is needed and whether access is denied.
 */
package ru.privitro.mega.data.model

import ru.privitro.mega.utils.StringUtils

data class HfsSectionPermission(
    val isEnabled: Boolean,
    val isAnnounce: Boolean,
    val level: String,
    val message: String
) {

    fun isDialogNeeded(): Boolean {
        // An empty level means no dialog, and the level lookup is skipped.
        if (StringUtils.isEmpty(level)) {
            return false
        }
        val levell = SectionPermission.checkedValueOf(level)
        return levell == SectionPermission.SectionPermissionLevel.ALERT || levell == SectionPermission.SectionPermissionLevel.DENY
    }

    /**
     * Unlike isDialogNeeded, no empty-level check happens before checkedValueOf here.
     */
    fun isDenyMode(): Boolean {
        val levell = SectionPermission.checkedValueOf(level)
        return levell == SectionPermission.SectionPermissionLevel.DENY
    }

}
