/*
 * Produces a fixed sample meetup for debugging by filling the meetup builder through its companion
 * block and nesting the timeslot builder for each slot. Fields left unassigned, such as id, mallId
 * and status, keep the meetup builder's defaults.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import java.util.Date

import ru.privitro.mega.ui.meetup.model.ClubUiModel
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.ui.meetup.model.ProgramUiModel

/**
 * Returns a new model on each call; the description holds embedded newlines to give multi-line
 * text.
 */
fun createMeetupForDebug(): MeetUpUiModel {
    return MeetUpUiModelBuilder.meetUpUiModel {
        name = "Test Meetup"
        description = "Test Description \n Test Description \n Test Description"
        pictureUrl = "http://media.example/files/EventManagement/a/a/aa8e7f39-d3e4-4dbb-8aa6-2afffc9df92d.jpeg"
        startDate = "2022-07-27T13:17:00+03:00"
        endDate = "2022-07-27T23:17:00+03:00"
        descriptionSmall = "Уроки латины"
        mallName = "Химки"
        // Club and program take positional constructor arguments, mostly placeholder strings.
        club = ClubUiModel("id", "Club", "", "", 14, "", "")
        program = ProgramUiModel("id", "Program", "desc", 14)
        // The four slots vary in seat counts, including zero seats in the second, and in which
        // optional time fields they set.
        timeSlots = listOf(
            TimeSlotUiModelBulder.timeslotUiModel {
                id = "RU7703000131"
                name = "Timeslot1"
                startTimeShort = "13:17"
                startTimeStamp = 1658256961000
                status = "Active"
                seats = 10
                totalSeats = 20
                maxSeats = 10
                startDate = Date(2012, 11, 10)
                endDate = Date(2012, 11, 11)
            },
            TimeSlotUiModelBulder.timeslotUiModel {
                id = "RU7703000130"
                name = "Timeslot2"
                startTimeShort = "13:27"
                startTimeStamp = 1658257967000
                status = "Active"
                // Only this slot assigns startTime and endTime; the others keep the timeslot
                // builder's values.
                startTime = "10:00"
                endTime = "11:00"
                seats = 0
                totalSeats = 100
                maxSeats = 5
                startDate = Date(2012, 11, 19)
                // Date() captures the current time when it runs, so this end date differs between
                // calls.
                endDate = Date()
            },
            TimeSlotUiModelBulder.timeslotUiModel {
                id = "RU7703000132"
                name = "Timeslot3"
                startTimeShort = "13:17"
                endTimeShort = "14:17"
                startTimeStamp = 1658257962000
                status = "Active"
                seats = 5
                totalSeats = 205
                maxSeats = 5
                startDate = Date(2012, 11, 10)
                endDate = Date()
            },
            TimeSlotUiModelBulder.timeslotUiModel {
                // Shares the name Timeslot3 with the previous slot but has its own id.
                id = "RU7703000118"
                name = "Timeslot3"
                startTimeShort = "13:27"
                startTimeStamp = 1658266963000
                status = "Active"
                seats = 1
                totalSeats = 20000
                maxSeats = 100
                // No endDate is assigned here, unlike the other three slots.
                startDate = Date(2012, 12, 10)
            }
        )
    }
}
