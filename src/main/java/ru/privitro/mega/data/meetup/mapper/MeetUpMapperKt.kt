/*
 * Adds mapVoidResponse to Single and Observable of Response<Void>: a non-2xx response is thrown as
 * HttpException and reaches subscribers as an error, while success emits Unit.
 */
@file:JvmName("MeetUpMapperKt")

package ru.privitro.mega.data.meetup.mapper

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.HttpException
import retrofit2.Response

fun Single<Response<Void>>.mapVoidResponse() = this.map { response ->
    if (!response.isSuccessful) {
        throw HttpException(response)
    }
}

fun Observable<Response<Void>>.mapVoidResponse() = this.map { response ->
    if (!response.isSuccessful) {
        throw HttpException(response)
    }
}
