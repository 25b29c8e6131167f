/*
 * Declares the contract for the loyalty account: user info, paged transactions and receipts,
 * sending a receipt scan, benefit names, tier lists, support phones, programs for a mall and the
 * account status, most of them offered in both a fresh and a cached form.
 */
package ru.privitro.mega.business.loyalty.interactor

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import ru.privitro.mega.api.loyalty.LoyaltyReceipt
import ru.privitro.mega.business.loyalty.model.LoyaltyReceiptsModel
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.business.loyalty.model.TransactionsModel
import ru.privitro.mega.data.loyalty.model.ReceiptScan
import ru.privitro.mega.data.meetup.model.Program

interface LoyaltyInteractor {
    fun getUserInfo(): Single<LoyaltyUserInfoModel>
    /**
     * The cached forms return Maybe, so an empty cache can complete without a value instead of
     * failing.
     */
    fun getCachedUserInfo(): Maybe<LoyaltyUserInfoModel>
    fun getTransactions(size: Int, page: Int): Single<TransactionsModel>
    fun getCachedTransactions(): Maybe<TransactionsModel>
    fun getReceipts(size: Int, page: Int): Single<LoyaltyReceiptsModel>
    fun getCachedReceipts(): Maybe<LoyaltyReceiptsModel>
    fun sendReceiptScan(receiptScan: ReceiptScan): Single<LoyaltyReceipt>
    fun getBenefitName(benefitType: String): Single<String>
    fun getTiers(): Single<List<LoyaltyTierModel>>
    fun getCachedTiers(): Single<List<LoyaltyTierModel>>
    fun getCachedTierList(): Maybe<List<LoyaltyTierModel>>
    /**
     * Synchronous, unlike the reactive getters, and the result may be null.
     */
    fun getCachedTierSynch(): List<LoyaltyTierModel>?
    fun getSupportPhones(): List<String>
    fun getPrograms(mallId: Long): Observable<List<Program>>
    fun getAccountStatus(): String
}
