/*
 * Gives loyalty code the app's mall names, user id, mall id and constant.
 */
package ru.privitro.mega.data.loyalty.extra

interface LoyaltyAppResolver {
    fun getMallNameById(mallId: Int?): String?
    val userId: String?
    val mallId: Long
    val constId: String
}
