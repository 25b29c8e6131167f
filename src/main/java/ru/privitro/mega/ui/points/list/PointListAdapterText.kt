/*
 * Boolean keys for digit-first and other names when sort-500 points are grouped, plus the "0-9"
 * header label.
 */
package ru.privitro.mega.ui.points.list

const val charHeader = false
const val numberHeader = true
const val numberHeaderText = "0-9"
