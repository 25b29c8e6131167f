package ru.privitro.mega.data.taxi

/**
 * The taxi service's answer for a ride from the user to the mall: the distance in metres and the
 * offered ride options.
 */
data class TaxiInfo(
        val distance: Float?,
        val options: List<Option>?
) {
    /**
     * price in roubles, waiting_time in seconds.
     */
    data class Option(
            val price: Double?,
            val waiting_time: Double?
    )
}
