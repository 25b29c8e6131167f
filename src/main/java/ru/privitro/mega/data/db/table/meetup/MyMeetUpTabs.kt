package ru.privitro.mega.data.db.table.meetup

/**
 * Идентификаторы вкладок мероприятия.
 */
enum class MyMeetUpTabs {
    /**
     * Declaration order sets ordinal(): IN_FUTURE is 0 and IN_PAST is 1. Reordering the entries
     * changes both.
     */
    IN_FUTURE, // Актуальные мероприятия
    IN_PAST // Архив мероприятий
}
