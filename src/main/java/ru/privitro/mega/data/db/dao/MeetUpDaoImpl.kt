/*
 * Stores meetups and their time slots in SQLite, along with the user's own future and past
 * meetups, and reads them back as model objects. Each list read is wrapped in an RxJava Single.
 * When it runs, it issues three queries: one loads meetup rows into a map by id, one loads time
 * slot rows grouped by meetup_id, and one yields meetup ids in display order, which is used to
 * build the final list. Writes go through ContentValues mappers inside transactions. The user's
 * meetups also save their programs through a ProgramsDaoImpl that shares the same DBHelper, and it
 * is also used to attach programs when reading.
 */
package ru.privitro.mega.data.db.dao

import android.content.ContentValues
import android.database.Cursor
import io.reactivex.Single
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.db.Db
import ru.privitro.mega.data.meetup.model.MeetUp
import ru.privitro.mega.data.meetup.model.MyMeetUp
import ru.privitro.mega.data.meetup.model.MyTimeSlot
import ru.privitro.mega.data.meetup.model.Program
import ru.privitro.mega.data.meetup.model.TimeSlot
import ru.privitro.mega.utils.date.DateFormatter

/**
 * All database access goes through the injected helper. The read methods that return a plain value
 * or list run on the calling thread, while the Single-returning reads do their work only when
 * subscribed.
 */
class MeetUpDaoImpl(private val dDBHelper: DBHelper) : MeetUpDao {

    /**
     * Built on the same helper, so programs are read and written in the same database that holds
     * the meetup tables.
     */
    private val programsDao = ProgramsDaoImpl(dDBHelper)

    override fun getMeetUps(mallId: Long): Single<List<MeetUp>> {
        // Ranks slots so that meetups with free seats and an 'Active' status come first, then
        // those starting in the future, then by start time. The current time is inlined when
        // getMeetUps is called, not when the Single is subscribed. DISTINCT applies to all four
        // columns, so a meetup with several slots can appear on several rows, and only its first,
        // best-ranked row counts later. For example, meetup A has an active slot with seats in the
        // past, and meetup B has a future slot with no seats. A ranks first because
        // haveActiveSeats (1 vs 0) is compared before inFuture.
        val orderRequest =
            """
                SELECT DISTINCT meetup_id, 
                start_timestamp > ${System.currentTimeMillis()} as inFuture,
                (seats > 0 AND timeslot_status LIKE 'Active') as haveActiveSeats,
                start_timestamp
                FROM meetup_time_slot  
                WHERE mall_id = $mallId
                ORDER BY haveActiveSeats DESC, inFuture DESC, start_timestamp
                """
        val meetupsRequest =
            """
                SELECT *
                FROM meetup  
                WHERE mall_id = $mallId """
        // Ordering by meetup_id keeps each meetup's slots on adjacent rows, which the grouping
        // loop below relies on.
        val timeSlotRequest =
            """
                SELECT *
                FROM meetup_time_slot  
                WHERE mall_id = $mallId 
                ORDER BY meetup_id"""
        // Nothing is queried until subscription. An exception thrown inside this block is
        // delivered to the subscriber as an error by Single.create.
        return Single.create { emitter ->
            val sqliteDatabase = dDBHelper.readableDatabase
            val meetups = mutableListOf<MeetUp>()
            // Keyed by meetup id. A repeated id in the table would keep only the last row read.
            val meetupsMap = mutableMapOf<String, MeetUp>()
            val timeSlotsMap = mutableMapOf<String, List<TimeSlot>>()
            // mutableSetOf gives an insertion-ordered set, so each id keeps the position of its
            // first appearance and later duplicates from the order query are ignored.
            val sortOrder = mutableSetOf<String>()
            // rawQuery results are closed by use even when mapping throws. The null check skips
            // the step instead of failing.
            sqliteDatabase.rawQuery(meetupsRequest, null).use { cursor ->
                cursor?.let {
                    if (it.moveToFirst()) {
                        while (!it.isAfterLast) {
                            with(getMeetUpFromCursor(it)) {
                                meetupsMap[this.id] = this
                            }
                            it.moveToNext()
                        }
                    }
                }
            }

            sqliteDatabase.rawQuery(timeSlotRequest, null).use { cursor ->
                cursor?.let {
                    if (it.moveToFirst()) {
                        while (!it.isAfterLast) {
                            // The inner loop always consumes at least the current row, since its
                            // id matches meetUpId. The outer loop therefore moves forward without
                            // its own moveToNext. For rows a, a, b the result is a with two slots
                            // and b with one.
                            val meetUpId = Db.getString(it, "meetup_id")
                            val timeSlots = mutableListOf<TimeSlot>()
                            while (!it.isAfterLast && meetUpId == Db.getString(it, "meetup_id")) {
                                timeSlots.add(getTimeSlotCursor(it))
                                it.moveToNext()
                            }
                            // If one meetup's rows were not adjacent, a later group for the same
                            // id would replace the earlier one here.
                            timeSlotsMap[meetUpId] = timeSlots
                        }
                    }
                }
            }

            sqliteDatabase.rawQuery(orderRequest, null).use { cursor ->
                cursor?.let {
                    if (it.moveToFirst()) {
                        while (!it.isAfterLast) {
                            sortOrder.add(Db.getString(it, "meetup_id"))
                            it.moveToNext()
                        }
                    }
                }
            }

            // Meetups missing from the order query go after the ordered ones
            for (key in meetupsMap.keys) {
                // Adding an id that is already in the set leaves its ranked position unchanged.
                // Only ids with no slot rows are appended, in the order the meetup query returned
                // them.
                sortOrder.add(key)
            }

            // Ids that came from slots but have no meetup row give null here and are skipped.
            for (id in sortOrder) {
                meetupsMap[id]?.apply {
                    // Slots are sorted by their startTime string, so the order is lexicographic on
                    // the stored text. A meetup with no slots gets an empty list.
                    timeSlots = timeSlotsMap[id]?.sortedBy { timeSlot -> timeSlot.startTime } ?: emptyList()
                    meetups.add(this)
                }
            }

            // An empty list is emitted when the meetup table has no rows for this mall.
            emitter.onSuccess(meetups)
        }
    }

    /**
     * Ranks the user's upcoming meetups by their earliest slot, soonest first.
     */
    override fun getMyFutureMeetUps(): Single<List<MyMeetUp>> {
        val orderRequest =
            """
                SELECT DISTINCT meetup_id, start_timestamp
                FROM my_future_meetup_time_slot  
                ORDER BY start_timestamp"""
        val meetupsRequest = "SELECT * FROM my_future_meetup"
        val timeSlotRequest = "SELECT * FROM my_future_meetup_time_slot ORDER BY meetup_id"
        return getMyMeetUps(orderRequest, meetupsRequest, timeSlotRequest)
    }

    /**
     * Descending order makes each past meetup's first row its latest slot, so the most recently
     * held meetups come first.
     */
    override fun getMyPastMeetUps(): Single<List<MyMeetUp>> {
        val orderRequest =
            """
                SELECT DISTINCT meetup_id, start_timestamp
                FROM my_past_meetup_time_slot  
                ORDER BY start_timestamp DESC """
        val meetupsRequest = "SELECT * FROM my_past_meetup"
        val timeSlotRequest = "SELECT * FROM my_past_meetup_time_slot ORDER BY meetup_id"
        return getMyMeetUps(orderRequest, meetupsRequest, timeSlotRequest)
    }

    /**
     * Same three-query assembly as getMeetUps, but for the user's own tables. It also attaches a
     * Program to each meetup, and the order query is supplied by the caller.
     */
    private fun getMyMeetUps(
        orderRequest: String,
        meetupsRequest: String,
        timeSlotRequest: String,
    ): Single<List<MyMeetUp>> {
        return Single.create { emitter ->
            val sqliteDatabase = dDBHelper.readableDatabase
            val meetups = mutableListOf<MyMeetUp>()
            // All programs are loaded once, synchronously, before the cursors are opened, and then
            // matched in memory for each meetup row.
            val programs = programsDao.getAllPrograms()
            val meetupsMap = mutableMapOf<String, MyMeetUp>()
            val timeSlotsMap = mutableMapOf<String, List<MyTimeSlot>>()
            val sortOrder = mutableSetOf<String>()

            sqliteDatabase.rawQuery(meetupsRequest, null).use { cursor ->
                cursor?.let {
                    if (it.moveToFirst()) {
                        while (!it.isAfterLast) {
                            getMyMeetUpFromCursor(it).apply {
                                // program_id is read from the current row, not from the model. A
                                // program_id with no matching program leaves program null.
                                program = programs.firstOrNull { program -> Db.getString(it, "program_id") == program.id }
                                meetupsMap[this.id] = this
                            }
                            it.moveToNext()
                        }
                    }
                }
            }
            sqliteDatabase.rawQuery(timeSlotRequest, null).use { cursor ->
                cursor?.let {
                    if (it.moveToFirst()) {
                        while (!it.isAfterLast) {
                            val meetUpId = Db.getString(it, "meetup_id")
                            val timeSlots = mutableListOf<MyTimeSlot>()
                            // Same adjacency-based grouping as in getMeetUps. It relies on
                            // timeSlotRequest ordering rows by meetup_id.
                            while (!it.isAfterLast && meetUpId == Db.getString(it, "meetup_id")) {
                                timeSlots.add(getMyTimeSlotCursor(it))
                                it.moveToNext()
                            }
                            timeSlotsMap[meetUpId] = timeSlots
                        }
                    }
                }
            }
            sqliteDatabase.rawQuery(orderRequest, null).use { cursor ->
                cursor?.let {
                    if (it.moveToFirst()) {
                        while (!it.isAfterLast) {
                            sortOrder.add(Db.getString(it, "meetup_id"))
                            it.moveToNext()
                        }
                    }
                }
            }

            // Meetups missing from the order query go after the ordered ones
            for (key in meetupsMap.keys) {
                // Appends meetups with no slot rows after the ranked ones, keeping the ranked
                // positions.
                sortOrder.add(key)
            }

            for (id in sortOrder) {
                meetupsMap[id]?.apply {
                    // Unlike getMeetUps, a meetup with no slots here ends up with null timeSlots,
                    // not an empty list.
                    timeSlots = timeSlotsMap[id]?.sortedBy { timeSlot -> timeSlot.startTime }
                    meetups.add(this)
                }
            }

            emitter.onSuccess(meetups)
        }
    }

    /**
     * Synchronous lookup of one meetup by id, returning null when no meetup row matches. The LEFT
     * JOIN returns one row per slot, each repeating the meetup columns, so the meetup is built
     * from the first row and its slots from all rows.
     */
    override fun getMeetUp(id: String): MeetUp? {
        val meetUpRequest =
            """
            SELECT * FROM meetup e
            LEFT JOIN meetup_time_slot t
            ON e.id = t.meetup_id
            WHERE id = ? """
        // The id is bound as a parameter. The early return inside use still closes the cursor,
        // because use closes it in a finally block.
        dDBHelper.readableDatabase.rawQuery(meetUpRequest, arrayOf(id)).use {
            if (it.moveToFirst()) {
                return getMeetUpFromCursor(it).apply {
                    val timeSlots = mutableListOf<TimeSlot>()
                    // The WHERE clause limits rows to one meetup, so in practice this loop runs
                    // until the cursor is exhausted, collecting one TimeSlot per joined row.
                    while (!it.isAfterLast && this.id == Db.getString(it, "meetup_id")) {
                        timeSlots.add(getTimeSlotCursor(it))
                        it.moveToNext()
                    }
                    this.timeSlots = timeSlots
                }
            }
        }
        return null
    }

    /**
     * Saves one meetup and its slots in a single transaction. If anything throws before
     * setTransactionSuccessful, endTransaction rolls everything back.
     */
    override fun putMeetUp(model: MeetUp) {
        val sqliteDatabase = dDBHelper.writableDatabase
        try {
            sqliteDatabase.beginTransaction()
            // replace overwrites an existing meetup row that conflicts on a unique key. Slots use
            // plain insert, so slots already stored for this meetup are not removed first.
            sqliteDatabase.replace("meetup", null, mapMeetUpToContentValues(model))
            model.timeSlots?.forEach { timeSlot ->
                sqliteDatabase.insert(
                    "meetup_time_slot",
                    null,
                    mapTimeSlotToContentValues(timeSlot, model.id, model.mallId)
                )
            }
            sqliteDatabase.setTransactionSuccessful()
        } finally {
            sqliteDatabase.endTransaction()
        }
    }

    /**
     * An empty list returns early and leaves the stored meetups untouched. A non-empty list
     * replaces the whole meetup cache for every mall.
     */
    override fun putMeetUps(list: List<MeetUp>) {
        if (list.isEmpty()) return
        // The delete runs and commits in its own transactions before the insert transaction
        // starts. If the insert transaction later fails, the tables stay emptied.
        deleteMeetUps()
        val sqliteDatabase = dDBHelper.writableDatabase
        try {
            sqliteDatabase.beginTransaction()
            list.forEach { meetUp ->
                sqliteDatabase.insert("meetup", null, mapMeetUpToContentValues(meetUp))
                meetUp.timeSlots?.forEach { timeSlot ->
                    sqliteDatabase.insert(
                        "meetup_time_slot",
                        null,
                        mapTimeSlotToContentValues(timeSlot, meetUp.id, meetUp.mallId)
                    )
                }
            }
            sqliteDatabase.setTransactionSuccessful()
        } finally {
            sqliteDatabase.endTransaction()
        }
    }

    /**
     * Upserts the user's upcoming meetups and slots with replace, so rows not in the list are
     * kept. Programs are gathered in a HashSet to drop duplicates shared by several meetups.
     */
    override fun putMyFutureMeetUps(list: List<MyMeetUp>) {
        if (list.isEmpty()) return
        val sqliteDatabase = dDBHelper.writableDatabase
        val programs = HashSet<Program>()
        try {
            sqliteDatabase.beginTransaction()
            list.forEach { meetUp ->
                sqliteDatabase.replace("my_future_meetup", null, mapMyMeetUpToContentValues(meetUp))
                meetUp.program?.let { programs.add(it) }
                meetUp.timeSlots?.forEach { timeSlot ->
                    sqliteDatabase.replace(
                        "my_future_meetup_time_slot",
                        null,
                        mapMyTimeSlotToContentValues(timeSlot, meetUp.id)
                    )
                }
            }
            sqliteDatabase.setTransactionSuccessful()
        } finally {
            sqliteDatabase.endTransaction()
        }
        // Programs are written after the meetup transaction has committed, so a failure here does
        // not undo the meetup rows.
        programsDao.putPrograms(programs.toList())
    }

    /**
     * Same flow as putMyFutureMeetUps, but writes to the past-meetup tables.
     */
    override fun putMyPastMeetUps(list: List<MyMeetUp>) {
        if (list.isEmpty()) return
        val sqliteDatabase = dDBHelper.writableDatabase
        val programs = HashSet<Program>()
        try {
            sqliteDatabase.beginTransaction()
            list.forEach { meetUp ->
                sqliteDatabase.replace("my_past_meetup", null, mapMyMeetUpToContentValues(meetUp))
                meetUp.program?.let { programs.add(it) }
                meetUp.timeSlots?.forEach { timeSlot ->
                    sqliteDatabase.replace(
                        "my_past_meetup_time_slot",
                        null,
                        mapMyTimeSlotToContentValues(timeSlot, meetUp.id)
                    )
                }
            }
            sqliteDatabase.setTransactionSuccessful()
        } finally {
            sqliteDatabase.endTransaction()
        }
        programsDao.putPrograms(programs.toList())
    }

    /**
     * Reads the slots of one meetup, filtered only by meetup_id, in the order the table returns
     * them. It returns an empty list when there are none.
     */
    override fun getTimeSlotsByMeetUpId(mallId: Long, meetUpId: String): List<TimeSlot> {
        val timeSlots = mutableListOf<TimeSlot>()
        val timeSlotRequest =
            """
            SELECT * FROM meetup_time_slot 
            WHERE meetup_id = ? """
        dDBHelper.readableDatabase.rawQuery(timeSlotRequest, arrayOf(meetUpId)).use {
            if (it != null) {
                if (it.moveToFirst()) {
                    while (!it.isAfterLast) {
                        timeSlots.add(getTimeSlotCursor(it))
                        it.moveToNext()
                    }
                }
            }
        }
        return timeSlots
    }

    /**
     * Slots are deleted before meetups. Each statement commits on its own through
     * runDeleteQueries.
     */
    override fun deleteMeetUps() {
        val queries = listOf("DELETE FROM meetup_time_slot", "DELETE FROM meetup")
        runDeleteQueries(queries)
    }

    /**
     * Clears both future and past tables. Programs stored through programsDao are not touched.
     */
    override fun deleteAllMyMeetUps() {
        val queries =
            listOf(
                "DELETE FROM my_future_meetup",
                "DELETE FROM my_future_meetup_time_slot",
                "DELETE FROM my_past_meetup",
                "DELETE FROM my_past_meetup_time_slot"
            )
        runDeleteQueries(queries)
    }

    override fun deleteMyFutureMeetUps() {
        val queries =
            listOf(
                "DELETE FROM my_future_meetup",
                "DELETE FROM my_future_meetup_time_slot"
            )
        runDeleteQueries(queries)
    }

    override fun deleteMyPastMeetUps() {
        val queries =
            listOf(
                "DELETE FROM my_past_meetup",
                "DELETE FROM my_past_meetup_time_slot"
            )
        runDeleteQueries(queries)
    }

    /**
     * Each statement gets its own transaction. An exception stops the loop and propagates, while
     * the deletes that already ran stay committed.
     */
    private fun runDeleteQueries(queries: List<String>) {
        val sqliteDatabase = dDBHelper.writableDatabase
        queries.forEach { query ->
            try {
                sqliteDatabase.beginTransaction()
                sqliteDatabase.execSQL(query)
                sqliteDatabase.setTransactionSuccessful()
            } finally {
                sqliteDatabase.endTransaction()
            }
        }
    }

    /**
     * Dates are stored twice: as the original string, and as a numeric timestamp from
     * DateFormatter that the SQL ordering and the inFuture check compare against.
     */
    private fun mapMeetUpToContentValues(model: MeetUp) =
        ContentValues().apply {
            put("id", model.id)
            put("name", model.name)
            put("mall_id", model.mallId)
            put("picture_url", model.pictureUrl)
            put("description", model.description)
            put("description_small", model.descriptionSmall)
            put("website_url", model.websiteUrl)
            put("age_from", model.ageFrom)
            put("age_to", model.ageTo)
            put("meetup_status", model.status)
            put("program_id", model.programId)
            put("club_id", model.clubId)
            put("start_timestamp", DateFormatter.convertMeetUpDateToTimeStamp(model.startDate))
            put("end_timestamp", DateFormatter.convertMeetUpDateToTimeStamp(model.endDate))
            put("start_date", model.startDate)
            put("end_date", model.endDate)
            put("webinar", model.webinar)
            put("sort", model.sort)
        }

    private fun mapMyMeetUpToContentValues(model: MyMeetUp) =
        ContentValues().apply {
            put("id", model.id)
            put("name", model.name)
            put("mall_id", model.mallId)
            put("picture_url", model.pictureUrl)
            put("description", model.description)
            put("description_small", model.descriptionSmall)
            put("website_url", model.websiteUrl)
            put("age_from", model.ageFrom)
            put("age_to", model.ageTo)
            put("meetup_status", model.status)
            // program_id is omitted when there is no program, so the row gets whatever the table
            // gives a missing column.
            model.program?.let {
                put("program_id", it.id)
            }
            put("club_id", model.clubId)
            put("start_timestamp", DateFormatter.convertMeetUpDateToTimeStamp(model.startDate))
            put("end_timestamp", DateFormatter.convertMeetUpDateToTimeStamp(model.endDate))
            put("start_date", model.startDate)
            put("end_date", model.endDate)
            put("webinar", model.webinar)
        }

    /**
     * Reads columns by name through Db. Slots start empty and are filled by the callers after
     * grouping.
     */
    private fun getMeetUpFromCursor(cursor: Cursor): MeetUp {
        return MeetUp(
            Db.getString(cursor, "id"),
            Db.getString(cursor, "name"),
            Db.getString(cursor, "program_id"),
            Db.getString(cursor, "picture_url"),
            Db.getString(cursor, "description"),
            Db.getString(cursor, "description_small"),
            Db.getLong(cursor, "mall_id"),
            Db.getString(cursor, "website_url"),
            Db.getInt(cursor, "age_from"),
            Db.getInt(cursor, "age_to"),
            Db.getString(cursor, "meetup_status"),
            Db.getString(cursor, "club_id"),
            Db.getString(cursor, "start_date"),
            Db.getString(cursor, "end_date"),
            Db.getBoolean(cursor, "webinar"),
            emptyList(),
            sort = Db.getInt(cursor, "sort")
        )
    }

    /**
     * TimeSlot itself is not asked for its meetup or mall. The caller passes these so the mall
     * filter and grouping queries can find the row.
     */
    private fun mapTimeSlotToContentValues(model: TimeSlot, meetUpId: String, mallId: Long): ContentValues {
        return ContentValues().apply {
            put("timeslot_id", model.id)
            put("mall_id", mallId)
            put("meetup_id", meetUpId)
            put("timeslot_name", model.name)
            put("timeslot_description", model.description)
            put("place_description", model.placeDescription)
            put("start_timestamp", DateFormatter.convertMeetUpDateToTimeStamp(model.startTime))
            put("start_time", model.startTime)
            put("end_timestamp", DateFormatter.convertMeetUpDateToTimeStamp(model.endTime))
            // The end time goes into the end_date column, which getTimeSlotCursor reads back as
            // the slot's end. Both sides must change together.
            put("end_date", model.endTime)
            put("check_in_start_timestamp", DateFormatter.convertMeetUpDateToTimeStamp(model.checkInStart))
            put("check_in_start", model.checkInStart)
            put("check_in_end_timestamp", DateFormatter.convertMeetUpDateToTimeStamp(model.checkInEnd))
            put("check_in_end", model.checkInEnd)
            put("registration_delete_timestamp", DateFormatter.convertMeetUpDateToTimeStamp(model.registrationDeleteTime))
            put("registration_delete_time", model.registrationDeleteTime)
            put("registration_need", model.registrationNeed)
            put("seats", model.seats)
            put("total_seats", model.totalSeats)
            put("max_seats", model.maxSeats)
            put("cost", model.cost)
            put("timeslot_status", model.status)
            put("marketing_location", model.marketingLocation)
        }
    }

    /**
     * Program starts null, and getMyMeetUps fills it from the program list.
     */
    private fun getMyMeetUpFromCursor(cursor: Cursor): MyMeetUp {
        return MyMeetUp(
            Db.getString(cursor, "id"),
            Db.getString(cursor, "name"),
            Db.getString(cursor, "description"),
            Db.getString(cursor, "description_small"),
            Db.getLong(cursor, "mall_id"),
            Db.getInt(cursor, "age_from"),
            Db.getInt(cursor, "age_to"),
            Db.getString(cursor, "website_url"),
            Db.getString(cursor, "picture_url"),
            Db.getString(cursor, "meetup_status"),
            Db.getString(cursor, "start_date"),
            Db.getString(cursor, "end_date"),
            Db.getString(cursor, "club_id"),
            Db.getString(cursor, "program_id"),
            Db.getBoolean(cursor, "webinar"),
            null,
            emptyList()
        )
    }

    /**
     * Unlike the shared slot table, this mapper writes end_time and no mall_id. It adds the
     * user-specific fields visited, booked_slots and the review pair.
     */
    private fun mapMyTimeSlotToContentValues(model: MyTimeSlot, meetUpId: String): ContentValues {
        return ContentValues().apply {
            put("timeslot_id", model.id)
            put("meetup_id", meetUpId)
            put("visited", model.visited)
            put("timeslot_name", model.name)
            put("timeslot_description", model.description)
            put("place_description", model.placeDescription)
            put("start_timestamp", DateFormatter.convertMeetUpDateToTimeStamp(model.startTime))
            put("start_time", model.startTime)
            put("end_timestamp", DateFormatter.convertMeetUpDateToTimeStamp(model.endTime))
            put("end_time", model.endTime)
            put("check_in_start_timestamp", DateFormatter.convertMeetUpDateToTimeStamp(model.checkInStart))
            put("check_in_start", model.checkInStart)
            put("check_in_end_timestamp", DateFormatter.convertMeetUpDateToTimeStamp(model.checkInEnd))
            put("check_in_end", model.checkInEnd)
            put("registration_delete_timestamp", DateFormatter.convertMeetUpDateToTimeStamp(model.registrationDeleteTime))
            put("registration_delete_time", model.registrationDeleteTime)
            put("registration_need", model.registrationNeed)
            put("seats", model.seats)
            put("total_seats", model.totalSeats)
            put("booked_slots", model.bookedSlots)
            put("max_seats", model.maxSeats)
            put("cost", model.cost)
            put("timeslot_status", model.status)
            put("marketing_location", model.marketingLocation)
            put("review_content", model.reviewContent)
            put("review_value", model.reviewValue)
        }
    }

    /**
     * Positional constructor arguments. Swapping columns here would silently mix up same-typed
     * fields such as seats, total_seats and max_seats.
     */
    private fun getTimeSlotCursor(cursor: Cursor) =
        TimeSlot(
            Db.getString(cursor, "timeslot_id"),
            Db.getString(cursor, "timeslot_name"),
            Db.getString(cursor, "timeslot_description"),
            Db.getString(cursor, "place_description"),
            Db.getString(cursor, "start_time"),
            Db.getString(cursor, "end_date"),
            Db.getString(cursor, "check_in_start"),
            Db.getString(cursor, "check_in_end"),
            Db.getString(cursor, "registration_delete_time"),
            Db.getBoolean(cursor, "registration_need"),
            Db.getInt(cursor, "seats"),
            Db.getInt(cursor, "total_seats"),
            Db.getInt(cursor, "max_seats"),
            Db.getDouble(cursor, "cost"),
            Db.getString(cursor, "timeslot_status"),
            Db.getString(cursor, "marketing_location")
        )

    /**
     * Reads the columns written by mapMyTimeSlotToContentValues, including end_time, in the
     * positional order that MyTimeSlot's constructor expects.
     */
    private fun getMyTimeSlotCursor(cursor: Cursor): MyTimeSlot {
        return MyTimeSlot(
            Db.getString(cursor, "timeslot_id"),
            Db.getBoolean(cursor, "visited"),
            Db.getString(cursor, "timeslot_name"),
            Db.getString(cursor, "timeslot_description"),
            Db.getString(cursor, "timeslot_status"),
            Db.getDouble(cursor, "cost"),
            Db.getString(cursor, "start_time"),
            Db.getString(cursor, "end_time"),
            Db.getString(cursor, "check_in_start"),
            Db.getString(cursor, "check_in_end"),
            Db.getString(cursor, "registration_delete_time"),
            Db.getBoolean(cursor, "registration_need"),
            Db.getString(cursor, "place_description"),
            Db.getInt(cursor, "seats"),
            Db.getInt(cursor, "total_seats"),
            Db.getInt(cursor, "max_seats"),
            Db.getString(cursor, "marketing_location"),
            Db.getInt(cursor, "booked_slots"),
            Db.getString(cursor, "review_content"),
            Db.getInt(cursor, "review_value")
        )
    }
}
