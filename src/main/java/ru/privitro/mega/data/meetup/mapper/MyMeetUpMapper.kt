/*
 * Turns data-layer objects for the user's own meetups, their time slots, clubs and programs into
 * business models through overloads of map. map(MyMeetUp) drives the rest: it maps each slot with
 * map(MyTimeSlot) and a nested program with map(Program), and asks MeetUpAppResolver for the mall
 * name. Unlike MeetUpMapper, this mapper copies date and time strings without the check on a
 * leading 3.
 */
package ru.privitro.mega.data.meetup.mapper

import javax.inject.Inject

import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.model.MyMeetUpModel
import ru.privitro.mega.business.meetup.model.MyTimeSlotModel
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.data.meetup.extra.MeetUpAppResolver
import ru.privitro.mega.data.meetup.model.Club
import ru.privitro.mega.data.meetup.model.MyMeetUp
import ru.privitro.mega.data.meetup.model.MyTimeSlot
import ru.privitro.mega.data.meetup.model.Program

class MyMeetUpMapper @Inject constructor(private val appResolver: MeetUpAppResolver) {

    fun map(from: MyMeetUp) = MyMeetUpModel(
            id = from.id,
            name = from.name,
            mallId = from.mallId,
            pictureUrl = from.pictureUrl,
            description = from.description,
            descriptionSmall = from.descriptionSmall,
            websiteUrl = from.websiteUrl,
            ageFrom = from.ageFrom,
            ageTo = from.ageTo,
            status = from.status,
            programId = from.programId,
            clubId = from.clubId,
            startDate = from.startDate,
            endDate = from.endDate,
            timeSlots = from.timeSlots?.map { map(it) },
            mallName = appResolver.getMallNameById(from.mallId),
            program = from.program?.let { map(it) },
            webinar = from.webinar,
    )

    fun map(from: MyTimeSlot) = MyTimeSlotModel(
            id = from.id,
            name = from.name,
            visited = from.visited,
            description = from.description,
            placeDescription = from.placeDescription,
            startTime = from.startTime,
            endTime = from.endTime,
            checkInStart = from.checkInStart,
            checkInEnd = from.checkInEnd,
            registrationDeleteTime = from.registrationDeleteTime,
            registrationNeed = from.registrationNeed,
            bookedSlots = from.bookedSlots,
            seats = from.seats,
            totalSeats = from.totalSeats,
            maxSeats = from.maxSeats,
            cost = from.cost,
            status = from.status,
            marketingLocation = from.marketingLocation,
            reviewContent = from.reviewContent,
            reviewValue = from.reviewValue,
    )

    fun map(from: Club) = HobbyClubModel(
            id = from.id,
            name = from.name,
            pictureUrl = from.pictureUrl,
            description = from.description,
            mallId = from.mallId,
            mallName = appResolver.getMallNameById(from.mallId),
            logoUrl = from.logoUrl,
    )

    fun map(from: Program) = ProgramModel(
            id = from.id,
            name = from.name,
            description = from.description,
            mallId = from.mallId,
    )
}
