package ru.privitro.mega.ui.loyalty

/**
 * Each tier pairs its level number with a tab index one lower, and NO_TIER uses -1 for both.
 */
enum class TIER(val value: Int, val tab: Int) {
    NO_TIER(-1, -1),
    LEVEL_1(1, 0),
    LEVEL_2(2, 1),
    LEVEL_3(3, 2);

    /**
     * This returns the same constant, since enum constants are single instances.
     */
    fun copy(): TIER = when (this) {
        NO_TIER -> NO_TIER
        LEVEL_1 -> LEVEL_1
        LEVEL_2 -> LEVEL_2
        LEVEL_3 -> LEVEL_3
    }

    companion object {
        @JvmStatic
        fun create(tier: Int?) = when (tier) {
            1 -> LEVEL_1
            2 -> LEVEL_2
            3 -> LEVEL_3
            else -> NO_TIER
        }
    }
}
