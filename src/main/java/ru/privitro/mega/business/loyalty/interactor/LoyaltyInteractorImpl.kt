/*
 * Implements LoyaltyInteractor as a thin layer over LoyaltyRepository: each method forwards its
 * arguments unchanged and returns the repository's Single, Maybe, Observable or plain value. The
 * one added step is in getUserInfo, which keeps the latest successfully fetched user info in a
 * field. Because the class is @LoyaltyScope, one instance is shared for the lifetime of that
 * scope.
 */
package ru.privitro.mega.business.loyalty.interactor

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.privitro.mega.api.loyalty.LoyaltyReceipt
import ru.privitro.mega.business.loyalty.model.LoyaltyReceiptsModel
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.business.loyalty.model.TransactionsModel
import ru.privitro.mega.data.loyalty.model.ReceiptScan
import ru.privitro.mega.data.loyalty.repository.LoyaltyRepository
import ru.privitro.mega.data.meetup.model.Program
import ru.privitro.mega.di.scopes.LoyaltyScope

@LoyaltyScope
class LoyaltyInteractorImpl @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository
) : LoyaltyInteractor {
    private var loyaltyTierModels: List<LoyaltyTierModel>? = null
    private var loyaltyUserInfoModel: LoyaltyUserInfoModel? = null


    /**
     * The stored value is replaced only on success; an error leaves the previous one in place.
     */
    override fun getUserInfo(): Single<LoyaltyUserInfoModel> =
        loyaltyRepository.getUserInfo().doOnSuccess {
            loyaltyUserInfoModel = it
        }

    /**
     * Reads the repository's cache, not the field that getUserInfo fills.
     */
    override fun getCachedUserInfo() = loyaltyRepository.getCachedUserInfo()

    /**
     * size and page go to the repository as given; no range checks are made here.
     */
    override fun getTransactions(size: Int, page: Int) =
        loyaltyRepository.getTransactions(size, page)

    override fun getCachedTransactions() =
        loyaltyRepository.getCachedTransactions()

    override fun getReceipts(size: Int, page: Int) =
        loyaltyRepository.getReceipts(size, page)

    override fun getCachedReceipts() =
        loyaltyRepository.getCachedReceipts()

    override fun sendReceiptScan(receiptScan: ReceiptScan): Single<LoyaltyReceipt> =
        loyaltyRepository.sendReceipt(receiptScan)

    override fun getBenefitName(benefitType: String): Single<String> =
        loyaltyRepository.getBenefitName(benefitType)

    override fun getTiers(): Single<List<LoyaltyTierModel>> {
        return loyaltyRepository.getTiers()
    }

    override fun getCachedTiers() = loyaltyRepository.getCachedTiers()

    override fun getCachedTierList() = loyaltyRepository.getCachedTierList()

    override fun getCachedTierSynch() = loyaltyRepository.getCachedTiersSynch()

    override fun getSupportPhones(): List<String> = loyaltyRepository.getSupportPhones()

    /**
     * Returns an Observable from the repository's network method, so it may emit more than once,
     * unlike the Single-based getters.
     */
    override fun getPrograms(mallId: Long): Observable<List<Program>> = loyaltyRepository.getProgramFromNet(mallId)

    override fun getAccountStatus() = loyaltyRepository.getAccountStatus()

}
