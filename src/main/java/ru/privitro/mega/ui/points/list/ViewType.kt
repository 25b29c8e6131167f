/*
 * Adding or reordering entries changes the view type numbers: HeaderColored is 0 and
 * ItemAllCornersColored is 6.
 */
package ru.privitro.mega.ui.points.list

/**
 * Row kinds of the grouped lists. The ordinal is the RecyclerView view type. "Colored" rows sit in
 * a grey rounded block: its top, middle or bottom row, or a single row with all corners rounded.
 */
enum class ViewType {
    HeaderColored, HeaderColorless, ItemColorless, ItemTopColored, ItemMiddleColored, ItemBottomColored, ItemAllCornersColored
}
