package ru.privitro.mega.ui
