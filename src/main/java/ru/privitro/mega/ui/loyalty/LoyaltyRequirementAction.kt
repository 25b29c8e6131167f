/*
 * Maps loyalty requirement type strings to enum constants. create needs an exact, case-sensitive
 * match, and any other string gives UNKNOWN.
 */
package ru.privitro.mega.ui.loyalty

import kotlin.jvm.JvmStatic

enum class LoyaltyRequirementAction(val type: String) {
    SOCIAL_FOLLOW("SOCIAL_FOLLOW"),
    SOCIAL_LINK("SOCIAL_LINK"),
    EVENT_ATTEND_CLUB("EVENT_ATTEND_CLUB"),
    MEGA_VISITS("MEGA_VISITS"),
    SOCIAL_ACTIVITY("SOCIAL_ACTIVITY"),
    REF_FRIENDS("REF_FRIENDS"),
    CO_CREATION("CO_CREATION"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Exposes create as a static method to Java callers.
         */
        @JvmStatic
        fun create(type: String) =
            when (type) {
                SOCIAL_FOLLOW.type -> SOCIAL_FOLLOW
                SOCIAL_LINK.type -> SOCIAL_LINK
                EVENT_ATTEND_CLUB.type -> EVENT_ATTEND_CLUB
                MEGA_VISITS.type -> MEGA_VISITS
                SOCIAL_ACTIVITY.type -> SOCIAL_ACTIVITY
                REF_FRIENDS.type -> REF_FRIENDS
                CO_CREATION.type -> CO_CREATION
                else -> UNKNOWN
            }
    }
}
