/*
 * Carries a required rating plus optional feedback text and mall id.
 */
package ru.privitro.mega.data.hfs

data class HFSFeedback(
        val mallId: Int = 0,
        val feedback: String? = null,
        val rating: Double
)
