package ru.privitro.mega.ui.home

/**
 * The value must match wherever this key is written and read.
 */
const val LOYALTY_REGISTERED = "LOYALTY_REGISTERED"

const val imageTop = "top"

const val imageBottom = "bottom"
