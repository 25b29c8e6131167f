/*
 * Declares the two steps of using a bought benefit, keyed by its id and whether the coupon is
 * hidden.
 */
package ru.privitro.mega.ui.loyalty.dialog

import io.reactivex.Completable

/**
 * Uses a bought benefit: useBenefit sends the request, setBenefitUsed records the result locally.
 */
interface BenefitUser {
    fun useBenefit(id: String, hiddenCoupon: Boolean): Completable

    fun setBenefitUsed(id: String, hiddenCoupon: Boolean)
}
