/*
 * Data class holding a program's id, name, description and mall id; equality compares all four.
 */
package ru.privitro.mega.data.meetup.model

data class Program(
        val id: String,
        val name: String,
        val description: String,
        val mallId: Long
)
