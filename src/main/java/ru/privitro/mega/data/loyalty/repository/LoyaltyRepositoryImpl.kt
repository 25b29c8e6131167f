/*
 * Keeps loyalty data in sync between the network API, the local database and stored update
 * markers. Each network fetch (user info, transactions, tiers, receipts) sends the last saved
 * X-Response-Time value for that data set and saves the new header value. It writes a successful
 * body to its DAO in doOnSuccess, then maps the same body to a domain model in map, where a
 * non-2xx response becomes an HttpException. The getCached methods read those DAOs back without
 * any network call, so they return only what earlier fetches stored. Benefit names are read from
 * the cache first and fetched and cached on a miss.
 */
package ru.privitro.mega.data.loyalty.repository

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.Headers
import retrofit2.HttpException
import ru.privitro.mega.R
import ru.privitro.mega.api.loyalty.LoyaltyApi
import ru.privitro.mega.api.loyalty.LoyaltyReceipt
import ru.privitro.mega.api.loyalty.LoyaltyUserInfoResponse
import ru.privitro.mega.business.loyalty.model.LoyaltyReceiptsModel
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.business.loyalty.model.TransactionsModel
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.db.dao.LoyaltyDao
import ru.privitro.mega.data.db.dao.LoyaltyReceiptDao
import ru.privitro.mega.data.db.dao.LoyaltyTransactionDao
import ru.privitro.mega.data.loyalty.LoyaltyPref
import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolver
import ru.privitro.mega.data.loyalty.mapper.LoyaltyMapper
import ru.privitro.mega.data.loyalty.mapper.LoyaltyReceiptMapper
import ru.privitro.mega.data.loyalty.mapper.LoyaltyTransactionMapper
import ru.privitro.mega.data.loyalty.model.ReceiptScan
import ru.privitro.mega.data.loyalty.model.TransactionBenefitNameDb
import ru.privitro.mega.data.meetup.model.Program
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.LoyaltyScope
import javax.inject.Inject

@LoyaltyScope
class LoyaltyRepositoryImpl @Inject constructor(
    private val loyaltyAppResolver: LoyaltyAppResolver,
    private val loyaltyPref: LoyaltyPref,
    private val loyaltyApi: LoyaltyApi,
    private val loyaltyMapper: LoyaltyMapper,
    private val loyaltyDao: LoyaltyDao,
    private val loyaltyTransactionMapper: LoyaltyTransactionMapper,
    private val loyaltyTransactionDao: LoyaltyTransactionDao,
    private val loyaltyReceiptMapper: LoyaltyReceiptMapper,
    private val loyaltyReceiptDao: LoyaltyReceiptDao,
    private val megaPref: MegaPref,
    private val resourceManager: ResourceManager
) : LoyaltyRepository {

    override fun getUserInfo(): Single<LoyaltyUserInfoModel> {
        return loyaltyApi.getUserInfo(loyaltyPref.getLoyaltyUserInfoUpdateDate())
            .doOnSuccess {
                // The header is saved before the success check, so the stored update date moves
                // forward even when the response is not 2xx.
                getXResponseTimeFromHeader(it.headers())?.let { time ->
                    loyaltyPref.saveLoyaltyUserInfoUpdateDate(time)
                }
                if (!it.isSuccessful) return@doOnSuccess
                val response = it.body() ?: return@doOnSuccess
                // Runs only for a 2xx response with a body, so a failed call leaves the cached
                // user row and requirements untouched.
                saveUserInfoToDb(response)
            }
            .map {
                // doOnSuccess has already run at this point, so a failing response has updated the
                // date but written nothing before the HttpException reaches onError; a missing
                // body makes the lambda return null, which RxJava 2 reports as a
                // NullPointerException error.
                if (!it.isSuccessful) throw HttpException(it)
                it.body()?.let { response ->
                    loyaltyMapper.mapUserInfo(response)
                }
            }
    }

    /**
     * Completes empty when no user row exists for constId; otherwise the requirements table is
     * read in full and joined in memory to the stored tier.
     */
    override fun getCachedUserInfo(): Maybe<LoyaltyUserInfoModel> {
        return loyaltyDao.getUserInfoByUserId(loyaltyAppResolver.constId)
            .map { dbData ->
                loyaltyMapper.mapUserInfoDbToDomain(dbData).copy(
                    requiredAttributes = loyaltyDao.getAllRequirements()
                        .filter {
                            // Requirements are tagged with the tier sequence in saveUserInfoToDb,
                            // so with a stored tierSequence of 2 only rows saved with sequence 2
                            // are kept.
                            it.sequence == dbData.tierSequence
                        }.map {
                            loyaltyMapper.mapRequirementsDbToDomain(it)
                        }
                )
            }
    }

    /**
     * Follows the same header, cache and error steps as getUserInfo; size and page are passed
     * through unchanged to the API.
     */
    override fun getTransactions(size: Int, page: Int): Single<TransactionsModel> {
        return loyaltyApi.getTransactions(loyaltyPref.getLoyaltyTransactionUpdateDate(), size, page)
            .doOnSuccess {
                getXResponseTimeFromHeader(it.headers())?.let { time ->
                    loyaltyPref.saveLoyaltyTransactionUpdateDate(time)
                }
                if (!it.isSuccessful) return@doOnSuccess
                val dbData = it.body()?.map { tr ->
                    loyaltyTransactionMapper.mapToDb(tr)
                }
                dbData?.let {
                    // Each fetched page is saved as it arrives, so the cache holds whatever pages
                    // have been loaded.
                    loyaltyTransactionDao.saveAll(it)
                }
            }
            .map {
                if (!it.isSuccessful) throw HttpException(it)
                it.body()?.let { response ->
                    loyaltyTransactionMapper.map(response)
                }
            }
    }

    override fun getCachedTransactions(): Maybe<TransactionsModel> {
        // Maybe.fromCallable completes empty instead of emitting when the callable returns null.
        return Maybe.fromCallable {
            loyaltyTransactionDao.getAll()
        }.map {
            loyaltyTransactionMapper.mapDbToDomain(it)
        }
    }

    override fun getBenefitName(benefitType: String): Single<String> {
        // This lookup runs on the calling thread as soon as the method is called, not when the
        // Single is subscribed.
        val cachedName = loyaltyTransactionDao.getBenefitNameByType(benefitType)
        // A cached row with a null or empty name counts as a miss and goes to the network.
        return if (cachedName != null && !cachedName.benefitName.isNullOrEmpty())
            Single.fromCallable { cachedName.benefitName }
        else getBenefitNameFromNetwork(benefitType)
    }

    override fun getTiers(): Single<List<LoyaltyTierModel>> {
        return loyaltyApi.getTiers(loyaltyPref.getLoyaltyTiersUpdateDate())
            .doOnSuccess {
                getXResponseTimeFromHeader(it.headers())?.let { time ->
                    loyaltyPref.saveLoyaltyTiersUpdateDate(time)
                }
                // Set from local time in milliseconds on every success signal, whatever the HTTP
                // status, unlike the header-based date above.
                loyaltyPref.saveLoyaltyTiersFreezeUpdateDate(getCurrentTimeStamp())
                if (!it.isSuccessful) return@doOnSuccess
                val dbData = it.body()?.map { tr ->
                    loyaltyMapper.mapTierToDb(tr)
                }
                dbData?.let { tiersDb ->
                    loyaltyDao.saveAllTiers(tiersDb)
                }
            }
            .map {
                if (!it.isSuccessful) throw HttpException(it)
                // Tiers are returned sorted by ascending sequence; for example sequences 3, 1, 2
                // come out as 1, 2, 3.
                it.body()?.map { response ->
                    loyaltyMapper.mapTier(response)
                }?.sortedBy { tier ->
                    tier.sequence
                }
            }
    }

    /**
     * Returns tiers in the order the DAO gives them, without the sort applied in getTiers.
     */
    override fun getCachedTiers(): Single<List<LoyaltyTierModel>> {
        return Single.fromCallable {
            loyaltyDao.getAllTiers()
        }.map { list ->
            list.map { loyaltyMapper.mapTierFromDbToDomain(it) }
        }
    }

    /**
     * Blocking read on the caller's thread, for callers that cannot use Rx types.
     */
    override fun getCachedTiersSynch(): List<LoyaltyTierModel> {
        return loyaltyDao.getAllTiers()
            .map { loyaltyMapper.mapTierFromDbToDomain(it) }
    }

    override fun getCachedTierList(): Maybe<List<LoyaltyTierModel>> {
        return loyaltyDao.getAllTiersMaybe()
            .map { list ->
                list.map { loyaltyMapper.mapTierFromDbToDomain(it) }
            }
    }

    private fun getBenefitNameFromNetwork(benefitType: String): Single<String> {
        return loyaltyApi.getBenefitName(benefitType)
            .doOnSuccess {
                // Whatever name arrives is cached, including null, and getBenefitName treats such
                // a row as a miss, so the next call asks the network again.
                loyaltyTransactionDao
                    .putBenefitName(TransactionBenefitNameDb(benefitType, it.benefitName))
            }
            .map { it.benefitName ?: "" }
    }

    /**
     * Same header, cache and error steps as getTransactions, but for receipts.
     */
    override fun getReceipts(size: Int, page: Int): Single<LoyaltyReceiptsModel> {
        return loyaltyApi.getReceipts(loyaltyPref.getLoyaltyReceiptUpdateDate(), size, page)
            .doOnSuccess {
                getXResponseTimeFromHeader(it.headers())?.let { time ->
                    loyaltyPref.saveLoyaltyReceiptUpdateDate(time)
                }
                if (!it.isSuccessful) return@doOnSuccess
                val dbData = it.body()?.map { tr ->
                    loyaltyReceiptMapper.mapToDb(tr)
                }
                dbData?.let {
                    loyaltyReceiptDao.saveAll(it)
                }
            }
            .map {
                if (!it.isSuccessful) throw HttpException(it)
                it.body()?.let { response ->
                    loyaltyReceiptMapper.map(response)
                }
            }
    }

    override fun getCachedReceipts(): Maybe<LoyaltyReceiptsModel> {
        return Maybe.fromCallable {
            loyaltyReceiptDao.getAll()
        }.map {
            loyaltyReceiptMapper.mapDbToDomain(it)
        }
    }

    override fun sendReceipt(receiptScan: ReceiptScan): Single<LoyaltyReceipt> {
        // The scan goes straight to the API for the resolver's current mall; nothing is cached
        // locally.
        return loyaltyApi.sendReceiptScan(loyaltyAppResolver.mallId, receiptScan)
    }

    override fun getSupportPhones(): List<String> {
        // Always a one-element list holding the constant below.
        return ArrayList<String>(1).also {
            it.add(LOYALTY_SUPPORT_PHONE)
        }
    }

    override fun getProgramFromNet(mallId: Long): Observable<List<Program>> {
        return loyaltyApi.getPrograms(mallId)
            .doOnNext {
                // Each emitted list is searched for the first program whose name matches the
                // localized co_creation string ignoring case, and its id and name are stored for
                // this mall; the list itself passes through unchanged.
                it.firstOrNull { program -> program.name.equals(resourceManager.getString(resId = R.string.co_creation), true) }?.let { program ->
                    loyaltyPref.setCoCreationProgram(mallId, Pair(program.id, program.name))
                }
            }
    }

    override fun getAccountStatus(): String {
        // Synchronous DAO read; returns an empty string when there is no row or its status is
        // null.
        return loyaltyDao.getUserInfoByUid(loyaltyAppResolver.constId)?.status ?: ""
    }

    private fun saveUserInfoToDb(response: LoyaltyUserInfoResponse) {
        // The user row is keyed by constId, the same key getCachedUserInfo reads with.
        loyaltyDao.putUserInfo(loyaltyAppResolver.constId, loyaltyMapper.mapUserInfoToDb(response))
        // Every requirement is tagged with the tier sequence (0 when null) and type (empty when
        // null); getCachedUserInfo later filters on that sequence.
        loyaltyDao.saveAllRequirements(response.requiredAttributes.map { attr ->
            loyaltyMapper.mapRequirementsToDb(
                from = attr,
                sequence = response.loyaltyTier.sequence?.toInt() ?: 0,
                type = response.loyaltyTier.type ?: ""
            )
        })
    }

    private fun getXResponseTimeFromHeader(headers: Headers): String? {
        // OkHttp matches header names case-insensitively and returns null when the header is
        // absent, so callers then keep the previously stored date.
        return headers[X_RESPONSE_TIME_HEADER]
    }

    private fun getCurrentTimeStamp(): String {
        return System.currentTimeMillis().toString()
    }

    companion object {
        private const val LOYALTY_SUPPORT_PHONE = "+70000000000"
        private const val X_RESPONSE_TIME_HEADER = "X-Response-Time"
    }

}
