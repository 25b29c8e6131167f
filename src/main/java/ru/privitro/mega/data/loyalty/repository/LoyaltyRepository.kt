/*
 * Declares loyalty account operations: user info, receipts, transactions and tiers each have
 * cached reads and network reads, plus receipt sending, programs for a mall, benefit names and
 * support phones.
 */
package ru.privitro.mega.data.loyalty.repository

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

interface LoyaltyRepository {
    /**
     * Cached reads return Maybe, which may complete with no value.
     */
    fun getCachedUserInfo(): Maybe<LoyaltyUserInfoModel>
    fun getCachedReceipts(): Maybe<LoyaltyReceiptsModel>
    fun getCachedTransactions(): Maybe<TransactionsModel>
    fun getAccountStatus(): String
    fun getUserInfo(): Single<LoyaltyUserInfoModel>
    fun getCachedTiers(): Single<List<LoyaltyTierModel>>
    /**
     * Returns the list directly instead of wrapping it in a Single like getCachedTiers.
     */
    fun getCachedTiersSynch(): List<LoyaltyTierModel>
    fun getCachedTierList(): Maybe<List<LoyaltyTierModel>>
    fun getTiers(): Single<List<LoyaltyTierModel>>
    fun getReceipts(size: Int, page: Int): Single<LoyaltyReceiptsModel>
    fun getTransactions(size: Int, page: Int): Single<TransactionsModel>
    /**
     * Emits the LoyaltyReceipt from the Single once sending the scan succeeds.
     */
    fun sendReceipt(receiptScan: ReceiptScan): Single<LoyaltyReceipt>
    fun getProgramFromNet(mallId: Long): Observable<List<Program>>
    fun getBenefitName(benefitType: String): Single<String>
    fun getSupportPhones(): List<String>
}
