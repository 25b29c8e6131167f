/*
 * Holds a user's contact details; every field but phoneVerified may be null.
 */
package ru.privitro.mega.ui.meetup.model

data class MeetUpUserUiModel(
    val firstName: String?,
    val lastName: String?,
    val mobilePhone: String?,
    //Подтверждение телефона
    val phoneVerified: Boolean,
    val email: String?
)
