/*
 * Parent item for the expandable results list; the library reads its rows through
 * getChildItemList.
 */
package ru.privitro.mega.ui.search

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem

/**
 * One section of search results: the rows shown (children) and every match (allIds). Each row is
 * its model object (or, before it is resolved, its id) with the matched HTML snippet.
 */
class SearchGroupItem : ParentListItem {
    var section: Section? = null
    var children: MutableList<Pair<Any, String>> = mutableListOf()
    var allIds: List<Pair<Any, String>> = emptyList()

    /**
     * Returns children itself, so rows added to it change what the group holds.
     */
    override fun getChildItemList(): List<Pair<Any, String>> = children

    /**
     * Every group starts open.
     */
    override fun isInitiallyExpanded() = true
}
