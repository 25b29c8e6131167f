package ru.privitro.mega.data.tables

/**
 * Since id lives in the body, copy() gives a null id.
 */
data class SearchQueryOut(
    var mallId: Long,

    var text: String
) {
    //В отличие от SearchQuery содержит первичным ключом mallId + text (.equals и .hashCode)
    var id: Long? = null
}
