/*
 * Turns status label strings into enum constants. Every state except TEST has an "Online "
 * prefixed twin, and UNKNOWN is the fallback for unmatched text.
 */
package ru.privitro.mega.data.meetup.model

enum class EventManagementStatus(val value: String) {
    PREPARATION("Preparation"),
    ONLINE_PREPARATION("Online Preparation"),

    UPLOADED("Content uploaded to DAM"),
    ONLINE_UPLOADED("Online Content uploaded to DAM"),

    TEST("Test publication"),

    ACTIVE("Active"),
    ONLINE_ACTIVE("Online Active"),

    CANCELED("Canceled"),
    ONLINE_CANCELED("Online Canceled"),

    PAUSED("Pause"),
    ONLINE_PAUSED("Online Pause"),

    NO_SEATS("No more seats"),
    ONLINE_NO_SEATS("Online No more seats"),

    COMPLETED("Completed"),
    ONLINE_COMPLETED("Online Completed"), UNKNOWN("Unknown");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "", "active" or "Unknown" all fall through to
         * else and yield UNKNOWN. The branches copy the constants' values, so a newly added
         * constant also needs its own branch here, or it will parse as UNKNOWN.
         */
        fun create(value: String): EventManagementStatus {
            return when (value) {
                "Preparation" -> PREPARATION
                "Online Preparation" -> ONLINE_PREPARATION

                "Content uploaded to DAM" -> UPLOADED
                "Online Content uploaded to DAM" -> ONLINE_UPLOADED

                "Test publication" -> TEST

                "Active" -> ACTIVE
                "Online Active" -> ONLINE_ACTIVE

                "Canceled" -> CANCELED
                "Online Canceled" -> ONLINE_CANCELED

                "Pause" -> PAUSED
                "Online Pause" -> ONLINE_PAUSED

                "No more seats" -> NO_SEATS
                "Online No more seats" -> ONLINE_NO_SEATS

                "Completed" -> COMPLETED
                "Online Completed" -> ONLINE_COMPLETED
                else -> UNKNOWN

            }
        }
    }
}
