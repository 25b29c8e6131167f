/*
 * Keeps one mall's loyalty benefit data in step between the network API and a local DAO, with sync
 * marks held in LoyaltyPref. Each network getter sends the last saved mark. In doOnSuccess it
 * stores the X-Response-Time header as the next mark and writes the body to the DAO. Then in map
 * it throws HttpException for an unsuccessful response, or else maps the body. The Cached getters
 * read the same DAO tables back, so they see only what an earlier network call stored. Bought
 * benefits and their point benefits live in two tables and are joined again by benefit id on read.
 */
package ru.privitro.mega.data.loyalty.repository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import okhttp3.Headers

import retrofit2.HttpException
import retrofit2.Response

import ru.privitro.mega.api.loyalty.BenefitBuyResponse
import ru.privitro.mega.api.loyalty.LoyaltyApi
import ru.privitro.mega.api.loyalty.LoyaltyBenefit
import ru.privitro.mega.api.loyalty.LoyaltyBenefitType
import ru.privitro.mega.business.loyalty.model.LoyaltyBenefitModel
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponCategoryModel
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponTypeModel
import ru.privitro.mega.data.db.dao.LoyaltyBenefitDao
import ru.privitro.mega.data.loyalty.LoyaltyPref
import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolver
import ru.privitro.mega.data.loyalty.mapper.LoyaltyBenefitMapper
import ru.privitro.mega.data.loyalty.model.LoyaltyBenefitBoughtDb
import ru.privitro.mega.data.loyalty.model.LoyaltyPointBenefitBoughtDb
import ru.privitro.mega.di.scopes.LoyaltyScope
import ru.privitro.mega.utils.rx.async

@LoyaltyScope
class LoyaltyBenefitRepositoryImpl @Inject constructor(
    private val loyaltyAppResolver: LoyaltyAppResolver,
    private val loyaltyPref: LoyaltyPref,
    private val loyaltyApi: LoyaltyApi,
    private val benefitMapper: LoyaltyBenefitMapper,
    private val benefitDao: LoyaltyBenefitDao
) : LoyaltyBenefitRepository {

    /**
     * Saving happens in doOnSuccess, ahead of the status check in map, so the freeze date is
     * written for every response that arrives, even one map then rejects.
     */
    override fun getBenefitTypesFromNetwork(): Single<List<LoyaltyBenefitType>> {
        return loyaltyApi.getBenefits(loyaltyPref.getLoyaltyBenefitUpdateDate(), loyaltyAppResolver.mallId)
            .async()
            .doOnSuccess {
                // The takeIf lambda ignores its argument and tests the response, so a header on an
                // error response is dropped and the previous mark stays.
                getXResponseTimeFromHeader(it.headers())?.takeIf { _ -> it.isSuccessful }?.let { timestamp ->
                    loyaltyPref.saveLoyaltyBenefitUpdateDate(timestamp)
                }
                // Local clock in milliseconds since the epoch, as decimal text.
                loyaltyPref.saveLoyaltyBenefitFreezeUpdateDate(getCurrentTimeStamp())
                // fixAnchorPointType changes the point objects in place, so the later call on the
                // same body in map finds no type 1 points left and returns the same objects.
                it.body()?.let { benefits ->
                    benefitDao.putBenefitTypes(fixAnchorPointType(benefits))
                }
            }
            .map { response ->
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                response.body()?.let {
                    fixAnchorPointType(it)
                }
            }
    }

    /**
     * Same flow as getBenefitTypesFromNetwork, but the request carries only the mall id and no
     * saved mark; it still overwrites the same update and freeze marks.
     */
    override fun getBenefitTypesFromNetworkNotAuthorized(): Single<List<LoyaltyBenefitType>> {
        return loyaltyApi.getBenefitsAnonymous(loyaltyAppResolver.mallId)
            .async()
            .doOnSuccess {
                getXResponseTimeFromHeader(it.headers())?.takeIf { _ -> it.isSuccessful }?.let { timestamp ->
                    loyaltyPref.saveLoyaltyBenefitUpdateDate(timestamp)
                }
                loyaltyPref.saveLoyaltyBenefitFreezeUpdateDate(getCurrentTimeStamp())
                it.body()?.let { benefits ->
                    benefitDao.putBenefitTypes(fixAnchorPointType(benefits))
                }
            }
            .map { response ->
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                response.body()?.let {
                    fixAnchorPointType(it)
                }
            }
    }

    override fun saveBenefitTypes(benefitTypes: List<LoyaltyBenefitType>) {
        benefitDao.putBenefitTypes(benefitTypes)
    }

    override fun getBenefitTypesFromDb(): List<LoyaltyBenefitType> {
        return benefitDao.getBenefitTypes()
    }

    override fun getBenefitTypeByType(type: String): LoyaltyBenefitType? {
        return benefitDao.getBenefitType(type)
    }

    /**
     * Returns the raw Response with no async() and no status check, so the caller picks the
     * scheduler and reads the status.
     */
    override fun buyBenefit(type: String): Single<Response<BenefitBuyResponse>> {
        return loyaltyApi.buyBenefit(type, loyaltyAppResolver.mallId)
    }

    /**
     * Null when no bought row has this id; otherwise its point rows are attached.
     */
    override fun getBenefitBoughtById(id: String): LoyaltyBenefitModel? {
        return benefitDao.getBenefitBoughtById(id)?.let {
            getPointBenefitsBoughtAndMap(it)
        }
    }

    /**
     * Unlike the type getters, there is no async() here, and the header is saved without a success
     * test, so the bought mark moves on for any response that carries it.
     */
    override fun getBenefitsBought(): Single<List<LoyaltyBenefitModel>> {
        return loyaltyApi.getBenefitsBought(loyaltyPref.getLoyaltyBenefitsBoughtUpdateDate())
            .doOnSuccess {
                getXResponseTimeFromHeader(it.headers())?.let { timestamp ->
                    loyaltyPref.saveLoyaltyBenefitsBoughtUpdateDate(timestamp)
                }
                // Stored as database rows, while map returns the same list mapped straight to the
                // domain model.
                it.body()?.let { benefits ->
                    saveBenefitsBoughtToDb(benefits)
                }
            }
            .map { response ->
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                response.body()?.map {
                    benefitMapper.mapBenefit(it)
                }
            }
    }

    override fun getCachedBenefitsBought(): Single<List<LoyaltyBenefitModel>> {
        // fromCallable defers the DAO read to subscription, and each row then costs one more DAO
        // query for its points.
        return Single.fromCallable {
            benefitDao.getBenefitsBought()
        }.map { benefits ->
            benefits.map {
                getPointBenefitsBoughtAndMap(it)
            }
        }
    }

    /**
     * The status check sits inside doOnSuccess after the mark is saved, so a failed response still
     * advances the coupon type mark but writes nothing to the DAO, and map only maps the body.
     */
    override fun getCouponTypes(): Single<List<LoyaltyCouponTypeModel>> {
        return loyaltyApi.getCouponTypes(loyaltyPref.getLoyaltyСouponTypesUpdateDate())
            .doOnSuccess {
                getXResponseTimeFromHeader(it.headers())?.let { timestamp ->
                    loyaltyPref.saveLoyaltyСouponTypesUpdateDate(timestamp)
                }
                if (!it.isSuccessful) {
                    throw HttpException(it)
                }
                it.body()?.let { couponTypes ->
                    benefitDao.putBenefitCouponTypes(couponTypes.map {
                        benefitMapper.mapCouponTypesToDb(it)
                    })
                }
            }
            .map { response ->
                response.body()?.map {
                    benefitMapper.mapCouponTypes(it)
                }
            }
    }

    /**
     * Reads back what getCouponTypes stored, through a separate Db-to-domain mapping.
     */
    override fun getCachedCouponTypes(): Single<List<LoyaltyCouponTypeModel>> {
        return Single.fromCallable {
            benefitDao.getBenefitCouponTypes()
        }.map {
            it.map { benefitMapper.mapCouponTypesDbToDomain(it) }
        }
    }

    /**
     * The point benefits read from the DAO replace whatever points the mapper set.
     */
    private fun getPointBenefitsBoughtAndMap(benefitBought: LoyaltyBenefitBoughtDb): LoyaltyBenefitModel {
        // Whatever points the mapper gives are replaced just below.
        val mapped = benefitMapper.mapBenefitBoughtDbToDomain(benefitBought)
        // Matches on the parent id that saveBenefitsBoughtToDb stored with each point row.
        val pointBenefitsBought = benefitDao.getPointsBenefitsBoughtById(benefitBought.id).map {
            benefitMapper.mapPointBenefitBoughtDbToDomain(it)
        }
        // copy builds a new model, so mapped itself keeps its own points.
        return mapped.copy(
            points = pointBenefitsBought
        )
    }

    /**
     * Tells only the server; the local row changes through setBenefitUsed.
     */
    override fun useBenefit(id: String, hidden: Boolean): Completable {
        return loyaltyApi.useBenefit(id, hidden)
    }

    override fun setBenefitUsed(id: String, hidden: Boolean) {
        benefitDao.setBenefitBoughtUsed(id, hidden)
    }

    /**
     * Kept in LoyaltyPref, and null is passed through as is.
     */
    override fun setBenefitTypeCardToOpen(benefitType: String?) {
        loyaltyPref.setBenefitTypeCardToOpen(benefitType)
    }

    override fun getBenefitTypeCardToOpen(): String? {
        return loyaltyPref.getBenefitTypeCardToOpen()
    }

    /**
     * Follows the getBenefitsBought pattern: the header mark is saved on any response, and the
     * status is checked only in map.
     */
    override fun getCouponCategories(): Single<List<LoyaltyCouponCategoryModel>> {
        return loyaltyApi.getCouponCategories(loyaltyPref.getLoyaltyCouponCategoriesUpdateDate())
            .doOnSuccess {
                getXResponseTimeFromHeader(it.headers())?.let { timestamp ->
                    loyaltyPref.saveLoyaltyCouponCategoriesUpdateDate(timestamp)
                }
                it.body()?.let { categories ->
                    benefitDao.putBenefitCouponCategies(categories.map {
                        benefitMapper.mapCouponCategoriesToDb(it)
                    })
                }
            }
            .map { response ->
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                response.body()?.map {
                    benefitMapper.mapCouponCategories(it)
                }
            }
    }

    /**
     * Reads back what getCouponCategories stored.
     */
    override fun getCachedCouponCategories(): Single<List<LoyaltyCouponCategoryModel>> {
        return Single.fromCallable {
            benefitDao.getBenefitCouponCategories()
        }.map {
            it.map { benefitMapper.mapCouponCategoriesDbToDomain(it) }
        }
    }

    /**
     * Benefit rows go first, then every point row of every benefit in one put. Each point row
     * carries its parent's id and type. For example, benefits with 3 and 0 points give one put of
     * 3 point rows.
     */
    private fun saveBenefitsBoughtToDb(list: List<LoyaltyBenefit>) {
        benefitDao.putBenefitsBought(list.map {
            benefitMapper.mapBenefitBoughtToDb(it)
        })
        val pointsBenefits = mutableListOf<LoyaltyPointBenefitBoughtDb>()
        list.forEach { benefit ->
            if (!benefit.points.isNullOrEmpty()) {
                benefit.points?.forEach { point ->
                    val mapped = benefitMapper.mapPointBenefitBoughtToDb(point, benefit.id, benefit.type)
                    pointsBenefits.add(mapped)
                }
            }
        }
        // Runs even when the list is empty.
        benefitDao.putPointBenefitsBought(pointsBenefits)
    }

    private fun getXResponseTimeFromHeader(headers: Headers): String? {
        // OkHttp header lookup ignores case and gives the last value, or null when the header is
        // absent.
        return headers["X-Response-Time"]
    }

    private fun getCurrentTimeStamp(): String {
        return System.currentTimeMillis().toString()
    }

    // Points of type 1 are stored as type 2.
    private fun fixAnchorPointType(benefits: List<LoyaltyBenefitType>): List<LoyaltyBenefitType> {
        // Builds a new list of the same benefit objects. For example, point types 1, 2, 3 become
        // 2, 2, 3.
        return benefits.map { benefitType ->
            if (!benefitType.points.isNullOrEmpty()) {
                val fixedPoints = benefitType.points?.map {
                    it.apply {
                        if (pointType == 1L) {
                            pointType = 2L
                        }
                    }
                }
                // apply returns the same objects, so this list holds the changed points in their
                // old order.
                benefitType.points = fixedPoints
            }
            benefitType
        }
    }
}
