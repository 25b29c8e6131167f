/*
 * Pairs an ordering number with a layout id for one tutorial step.
 */
package ru.privitro.mega.business.tutorial.model

data class SmartTutorialModel(
        val order: Int,
        val layoutId: Int
)
