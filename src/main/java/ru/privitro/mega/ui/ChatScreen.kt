package ru.privitro.mega.ui

import ru.privitro.mega.data.tables.screen.Action

/**
 * blocks is mutable because the DAO appends loaded blocks after reading the screen row.
 */
data class ChatScreen(
    val id: Int,
    var action: Action?,
    val blocks: MutableList<NotificationBlock>,
    var viewed: Boolean?
)
