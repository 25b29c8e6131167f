/*
 * Turns data-layer meetup, time slot, club and program objects into business models through
 * overloads of map. Most fields are copied as they are. map(MeetUp) maps each time slot through
 * map(TimeSlot), and it and map(Club) fill mallName by asking MeetUpAppResolver, so each of those
 * calls scans the mall list once. Date and time strings that begin with the character 3 are
 * replaced by an empty string.
 */
package ru.privitro.mega.data.meetup.mapper

import javax.inject.Inject

import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.model.MeetUpModel
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.business.meetup.model.TimeSlotModel
import ru.privitro.mega.data.meetup.extra.MeetUpAppResolver
import ru.privitro.mega.data.meetup.model.Club
import ru.privitro.mega.data.meetup.model.MeetUp
import ru.privitro.mega.data.meetup.model.Program
import ru.privitro.mega.data.meetup.model.TimeSlot

class MeetUpMapper @Inject constructor(private val appResolver: MeetUpAppResolver) {

    fun map(from: MeetUp) = MeetUpModel(
            id = from.id,
            name = from.name,
            programId = from.programId,
            mallId = from.mallId,
            pictureUrl = from.pictureUrl,
            description = from.description,
            descriptionSmall = from.descriptionSmall,
            websiteUrl = from.websiteUrl,
            ageFrom = from.ageFrom,
            ageTo = from.ageTo,
            status = from.status,
            clubId = from.clubId,
            startDate = from.startDate.let { if (it.startsWith("3")) "" else it },
            endDate = from.endDate.let { if (it.startsWith("3")) "" else it },
            timeSlots = from.timeSlots?.map { map(it) },
            mallName = appResolver.getMallNameById(from.mallId),
            webinar = from.webinar,
            sort = from.sort,
    )

    fun map(from: TimeSlot) = TimeSlotModel(
            id = from.id,
            name = from.name,
            description = from.description,
            placeDescription = from.placeDescription,
            startTime = from.startTime.let { if (it.startsWith("3")) "" else it },
            endTime = from.endTime.let { if (it.startsWith("3")) "" else it },
            checkInStart = from.checkInStart.let { if (it.startsWith("3")) "" else it },
            checkInEnd = from.checkInEnd.let { if (it.startsWith("3")) "" else it },
            registrationDeleteTime = from.registrationDeleteTime.let { if (it.startsWith("3")) "" else it },
            registrationNeed = from.registrationNeed,
            seats = from.seats,
            totalSeats = from.totalSeats,            
            maxSeats = from.maxSeats,
            cost = from.cost,
            status = from.status,
            marketingLocation = from.marketingLocation,
    )

    fun map(from: Club) = HobbyClubModel(
            id = from.id,
            name = from.name,
            pictureUrl = from.pictureUrl,
            logoUrl = from.logoUrl,
            description = from.description,
            mallId = from.mallId,
            mallName = appResolver.getMallNameById(from.mallId),
    )

    fun map(from: Program) = ProgramModel(
            id = from.id,
            name = from.name,
            description = from.description,
            mallId = from.mallId,
    )
}
