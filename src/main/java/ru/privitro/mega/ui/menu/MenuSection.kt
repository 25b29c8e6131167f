/*
 * Holds one menu section: its id, mall, sort, section name, deleted flag and buttons.
 */
package ru.privitro.mega.ui.menu

data class MenuSection(

    var id: Int = 0,

    val deleted: Boolean,

    val lastUpdateDate: String,

    val sort: Int?,

    val section: String,

    var mallId: Long,

    var buttons: List<MenuButton> = emptyList()

)
