/*
 * A search query record with mall id and position, whose toString returns only its text.
 */
package ru.privitro.mega.data.tables

data class SearchQuery(

    var id: Long,

    var mallId: Long,

    var position: Long,

    var text: String
) {
    override fun toString(): String {
        return text
    }
}
