package ru.privitro.mega.ui.points.cards

const val ARG_HFS = "ARG_HFS"
