/*
 * Maps a main-screen alert from transfer object to stored entity, and from entity to the label
 * shown.
 */
package ru.privitro.mega.ui.home

import ru.privitro.mega.api.MainScreenAlertDTO
import ru.privitro.mega.api.MainScreenLabel
import ru.privitro.mega.api.MainScreenLabelEntity
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.utils.isValid

/**
 * The arguments are positional and must follow the entity's constructor order; toMainScreenAlert
 * later keeps only text and action.
 */
fun MainScreenAlertDTO.toMainScreenAlertEntity() =
    MainScreenLabelEntity(id, malls, text, level, authorizedUser, action)

/**
 * An action that cannot run in the current mall is dropped, so the label shows without it.
 */
fun MainScreenLabelEntity.toMainScreenAlert(dbHelper: DBHelper, megaPref: MegaPref) =
    MainScreenLabel(text, action?.takeIf { it.isValid(dbHelper, megaPref) })
