package ru.privitro.mega.ui.tutorial

/**
 * The tutorial page now shown; its animation plays, the others stop.
 */
class SmartTutorialEvent(val step: Int)
