/*
 * Mutable holder of three color values and a stroke width, all zero unless set.
 */
package ru.privitro.mega.ui.present

data class IndicatorColorParams(var pageColor: Int = 0,
                                var strokeColor: Int = 0,
                                var fillColor: Int = 0,
                                var strokeWidth: Float = 0.0F)
