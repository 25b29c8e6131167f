/*
 * Flat stored values of a section. As a data class, its equals and hashCode cover all eleven
 * fields, and Section's equality depends on them.
 */
package ru.privitro.mega.data.tables.screen

data class SectionEntity(

    var id: Long = 0,

    var position: Long = 0L,

    var mallId: Long = 0L,

    var type: String? = null,

    var backgroundColor: String? = null,

    var backupColor: String? = null,

    var backgroundImageUrl: String? = null,

    var backgroundImageOrientation: String? = null,

    var height: Int? = null,

    var width: Int? = null,

    var isDeleted: Boolean = false

)
