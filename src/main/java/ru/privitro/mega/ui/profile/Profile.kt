/*
 * Holds the three strings the profile screen shows for the signed-in user.
 */
package ru.privitro.mega.ui.profile

data class Profile(val name: String, val phone: String, val mail: String)
