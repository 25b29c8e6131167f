/*
 * Pairs a status code such as "E104" with its label.
 */
package ru.privitro.mega.data.meetup.model

data class MeetUpStatus(
   val id:String,
   val value:String
)
