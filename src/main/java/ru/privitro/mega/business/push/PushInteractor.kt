/*
 * Contract for push registration, tracking and mall attachment; two members return Any, leaving
 * result types to implementations.
 */
package ru.privitro.mega.business.push

import io.reactivex.Single
import retrofit2.Response

interface PushInteractor {

    fun registerPush(body: Map<String, String>): Single<Response<Void>>

    fun registerPush(): Any

    fun trackPush(trackingUrl: String): Any

    fun attachMall(mallId: Long): Single<Response<Void>>
}
