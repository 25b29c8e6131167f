/*
 * Describes one meet-up with its time slots and is filterable through Filterable; the class is
 * open, and mallId and timeSlots are var, so they can be replaced after construction.
 */
package ru.privitro.mega.data.meetup.model

import ru.privitro.mega.ui.filter.meetUp.Filterable

/**
 * The mock factory passes all seventeen arguments by position, so reordering the adjacent String
 * parameters would still compile.
 */
open class MeetUp(val id: String,
                  val name: String,
                  val programId: String?,
                  val pictureUrl: String,
                  val description: String,
                  val descriptionSmall: String,
                  var mallId: Long,
                  val websiteUrl: String,
                  val ageFrom: Int,//мероприятия, ограничение для ребенка
                  val ageTo: Int,//мероприятия, ограничение для ребенка
                  val status: String,
                  val clubId: String?,
                  val startDate: String,// ISO
                  val endDate: String,
                  val webinar: Boolean,
                  var timeSlots: List<TimeSlot>,
                  val sort: Int) : Filterable
