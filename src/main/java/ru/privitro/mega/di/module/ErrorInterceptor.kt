/*
 * Watches each HTTP exchange on an OkHttp chain. It refreshes the token when the server asks for
 * that, and reports failed responses to Firebase Crashlytics as non-fatal exceptions. intercept
 * sends the request on first and then looks only at the response. A 401 that carries X-Error equal
 * to NEED_TOKEN_REFRESH triggers a blocking refresh and comes back with its status message
 * replaced by NEED_REPEAT. Any other status of 400 or more goes to logExceptionSeparated, which
 * picks a logger by the third path segment and, for grouped endpoints, by the last segment or the
 * HTTP method. Each logger runs the same steps on the shared Crashlytics instance: skip the teapot
 * status and paths ending in timer, write the URL, method, headers and message as custom keys,
 * then record a RuntimeException whose message is the numeric status.
 */
package ru.privitro.mega.di.module

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Interceptor
import okhttp3.Response
import ru.privitro.mega.ui.auth.AuthWrapperImpl
import ru.privitro.mega.utils.NetworkUtils

/**
 * Holds no fields of its own; all the state it touches lives in AuthWrapperImpl and in the
 * Crashlytics singleton, so its behaviour depends only on the response passed in and on those two
 * objects.
 */
class ErrorInterceptor : Interceptor {

    /**
     * Public constants, so code outside the interceptor can match on the same strings: NEED_REPEAT
     * is written into the response message and NEED_TOKEN_REFRESH is compared against the X-Error
     * response header.
     */
    companion object {
        /**
         * intercept writes this into Response.message after a refresh while the status code stays
         * 401, so a caller can only tell a refreshed response apart by comparing the message with
         * this constant.
         */
        const val NEED_REPEAT = "NEED_REPEAT"
        const val DELAY_REPEAT = 3000L
        /**
         * The exact value the X-Error header must carry for shouldRefreshJwt to return true. The
         * comparison is case-sensitive, so a value of need_token_refresh would not match and the
         * 401 would be logged instead.
         */
        const val NEED_TOKEN_REFRESH = "NEED_TOKEN_REFRESH"
    }

    /**
     * Calls chain.proceed once per pass and never modifies, resends or retries the request itself.
     * It returns either the original response or a copy with a new status message, so the outcome
     * depends only on what came back from the chain.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request goes on exactly as received. Even after a refresh, this interceptor does not
        // rebuild the request with new credentials; sending it again is left to whoever reads
        // NEED_REPEAT.
        val response = chain.proceed(request)

        // Checked before the error logging below, so the refresh case returns early and a 401 that
        // triggers a refresh is never recorded as a non-fatal in Crashlytics.
        if (shouldRefreshJwt(response)) {
            // Runs inline on the thread that is executing this call, so the response is not handed
            // back until the refresh call returns. If it throws, the exception leaves intercept
            // and the caller never receives the 401 response.
            AuthWrapperImpl.refreshTokenSync()
            // newBuilder keeps the code, headers, protocol and body of the original response, and
            // only the status message is overwritten. For example, a 401 with message Unauthorized
            // comes back as a 401 with message NEED_REPEAT.
            return response.newBuilder().also {
                it.message(NEED_REPEAT)
            }.build()
        }

        // Every 4xx and 5xx status reaches the router, for example 404 or 503, while 2xx and 3xx
        // responses pass straight through. A 401 without the refresh header also lands here and is
        // logged like any other error.
        if (response.code >= 400) {
            // Logging returns nothing and changes nothing in the response, so the caller receives
            // the same object that came back from the chain, with its body still unread.
            logExceptionSeparated(response)
        }

        return response
    }

    /**
     * All three conditions must hold: the response failed, its status is the unauthorized
     * constant, and X-Error equals NEED_TOKEN_REFRESH. OkHttp looks up header names without regard
     * to case, but the value must match exactly. A missing header gives null, so the check is
     * false.
     */
    private fun shouldRefreshJwt(response: Response): Boolean =
        !response.isSuccessful
                && response.code == NetworkUtils.STATUS_UNAUTHORIZED
                && response.headers["X-Error"] == NEED_TOKEN_REFRESH

    private fun logExceptionSeparated(response: Response) {
        val reqPath = response.request.url.pathSegments.getOrNull(2)
        when (reqPath) {
            "points" -> {
                // The tail is not inspected for this group, so points, points/7 and
                // points/7/photos all reach the same logger.
                logPoints(response)
            }
            "search-queries" -> {
                // last() cannot fail here because OkHttp never returns an empty segment list. A
                // trailing slash makes the last segment an empty string, so search-queries/
                // reaches logNonSpecified rather than the GET or POST logger.
                val path = response.request.url.pathSegments.last()
                if (path == "search-queries") {
                    // Only GET is singled out, so POST, PUT, DELETE or any other verb on the bare
                    // collection goes to logPostSearchQueries.
                    if (response.request.method == "GET") {
                        logGetSearchQueries(response)
                    } else {
                        logPostSearchQueries(response)
                    }
                } else if (path == "mark_empty") {
                    // Matched only as the final segment, for example search-queries/12/mark_empty.
                    // A longer tail after mark_empty would not match.
                    logSearchQueriesMarkEmpty(response)
                } else {
                    // Covers ids and any other tail, for example search-queries/12, whose last
                    // segment is 12.
                    logNonSpecified(response)
                }
            }
            "search-excludes" -> {
                logSearchExcludes(response)
            }
            "parkings" -> {
                logParkings(response)
            }
            "geo_zones" -> {
                logGeoZones(response)
            }
            "push" -> {
                // This is the top-level push group only. A profile push path has profile at index
                // 2 and never reaches this branch.
                logPush(response)
            }
            "purchases" -> {
                // Catches purchases only at index 2. A purchases tail under hfs has hfs at index 2
                // and is split by verb in the hfs branch instead.
                logPurchasesKeywords(response)
            }
            "taxi_info" -> {
                logTaxiInfo(response)
            }
            "maps" -> {
                logMaps(response)
            }
            "visual-categories" -> {
                logVisualCategories(response)
            }
            "promo" -> {
                logPromo(response)
            }
            "settings" -> {
                // Top-level settings only. The push settings under profile are matched in the
                // profile branch, which reads segment 3.
                logSettings(response)
            }
            "transports" -> {
                logTransports(response)
            }
            "malls" -> {
                // Only two tails are named here, so malls/5 ends in 5 and goes to logNonSpecified.
                val path = response.request.url.pathSegments.last()
                if (path == "malls") {
                    logMalls(response)
                } else if (path == "export") {
                    logMallsExport(response)
                } else {
                    logNonSpecified(response)
                }
            }
            "auth" -> {
                // The group name can also be the last segment, so a bare api/v1/auth call reaches
                // logAuth, while api/v1/auth/touch ends in touch and reaches logAuthTouch.
                val path = response.request.url.pathSegments.last()
                when (path) {
                    "auth" -> {
                        logAuth(response)
                    }
                    "generateTouch" -> {
                        logAuthGenerateTouch(response)
                    }
                    "touch" -> {
                        logAuthTouch(response)
                    }
                    else -> {
                        logNonSpecified(response)
                    }
                }
            }
            "event-management" -> {
                // Only the final segment matters. event-management/clubs/my reaches logGetMyClubs,
                // and event-management/clubs/3, whose tail is 3, reaches logNonSpecified.
                val path = response.request.url.pathSegments.last()
                when (path) {
                    "programs" -> {
                        logGetPrograms(response)
                    }
                    "clubs" -> {
                        logGetClubs(response)
                    }
                    "my" -> {
                        logGetMyClubs(response)
                    }
                    "meetups" -> {
                        logGetMeetUps(response)
                    }
                    "meetup" -> {
                        logGetMeetUp(response)
                    }
                    "past" -> {
                        logGetMyPastMeetUps(response)
                    }
                    "coming" -> {
                        logGetMyComingMeetUps(response)
                    }
                    else -> {
                        logNonSpecified(response)
                    }
                }
            }
            "interactions" -> {
                // Two tails here, the bare group name and push, share logHfsRegistrationTimer with
                // the hfs timer route.
                val path = response.request.url.pathSegments.last()
                when (path) {
                    "interactions" -> {
                        logHfsRegistrationTimer(response)
                    }
                    "change" -> {
                        logTimeslotBookChange(response)
                    }
                    "cancel" -> {
                        logTimeslotBookCancel(response)
                    }
                    "book" -> {
                        logTimeslotBook(response)
                    }
                    "end" -> {
                        logTimeslotRegistrationEnd(response)
                    }
                    "start" -> {
                        logTimeslotRegistrationStart(response)
                    }
                    "review" -> {
                        logPostTimeslotReview(response)
                    }
                    "join" -> {
                        logClubJoin(response)
                    }
                    "leave" -> {
                        logClubLeave(response)
                    }
                    "push" -> {
                        // Goes to the same logger as the bare interactions tail, so in a report
                        // only the Url key tells these two cases apart.
                        logHfsRegistrationTimer(response)
                    }
                    else -> {
                        logNonSpecified(response)
                    }
                }
            }
            "loyalty" -> {
                // The loyalty group has the most tails, and each is matched only at the end.
                // loyalty/benefits/12/buy gives buy and logLoyaltyBenefitsBuy, while
                // loyalty/benefits/12 gives 12 and logNonSpecified.
                val path = response.request.url.pathSegments.last()
                when (path) {
                    "tiers" -> {
                        logLoyaltyTiers(response)
                    }
                    "couponCategory" -> {
                        logLoyaltyCouponCategory(response)
                    }
                    "register" -> {
                        logLoyaltyRegister(response)
                    }
                    "balance" -> {
                        logLoyaltyBalance(response)
                    }
                    "benefits" -> {
                        logLoyaltyBenefits(response)
                    }
                    "buy" -> {
                        logLoyaltyBenefitsBuy(response)
                    }
                    "bought" -> {
                        logLoyaltyBenefitsBought(response)
                    }
                    "auth" -> {
                        // This auth is a loyalty tail. It is separate from the top-level auth
                        // group, whose segment at index 2 is auth.
                        logLoyaltyBenefitsAuth(response)
                    }
                    "use" -> {
                        logLoyaltyBenefitUse(response)
                    }
                    "name" -> {
                        logLoyaltyBenefitsName(response)
                    }
                    "receipts" -> {
                        logLoyaltyReceipts(response)
                    }
                    "send" -> {
                        logLoyaltyReceiptSend(response)
                    }
                    "transactions" -> {
                        logLoyaltyTransactions(response)
                    }
                    "userInfo" -> {
                        logLoyaltyUserInfo(response)
                    }
                    "couponTypes" -> {
                        logLoyaltyCouponTypes(response)
                    }
                    else -> {
                        logNonSpecified(response)
                    }
                }
            }
            "profile" -> {
                // Profile is the only group that also reads the segment right after its name.
                // api/v1/profile has no segment at index 3, so it falls to the verb check at the
                // bottom of this branch.
                val path3 = response.request.url.pathSegments.getOrNull(3)
                if (path3 != null) {
                    when (path3) {
                        "push" -> {
                            // Order matters inside push. settings with GET comes first, then
                            // settings with PUT, then the bare push tail. Anything else, such as
                            // an id or settings with DELETE, goes to logProfilePushId.
                            val lastPath = response.request.url.pathSegments.last()
                            if (lastPath == "settings" && response.request.method == "GET") {
                                logGetProfilePushSettings(response)
                            } else if (lastPath == "settings" && response.request.method == "PUT") {
                                logPutProfilePushSettings(response)
                            } else if (lastPath == "push") {
                                logProfilePush(response)
                            } else {
                                logProfilePushId(response)
                            }
                        }
                        "verify_phone" -> {
                            logProfileVerifyPhone(response)
                        }
                        "verify_phone_code" -> {
                            logProfileVerifyPhoneCode(response)
                        }
                        "feedback" -> {
                            // Any feedback tail not listed here, such as the id in
                            // profile/feedback/42, goes to logDeleteFeedback whatever the verb.
                            val lastPath = response.request.url.pathSegments.last()
                            when (lastPath) {
                                "feedback" -> {
                                    if (response.request.method == "GET") {
                                        logGetProfileFeedbacks(response)
                                    } else {
                                        logPostProfileFeedbacks(response)
                                    }
                                }
                                "read" -> {
                                    logReadFeedback(response)
                                }
                                "direct" -> {
                                    logPointFeedback(response)
                                }
                                "app" -> {
                                    logSendAppReview(response)
                                }
                                else -> {
                                    logDeleteFeedback(response)
                                }
                            }
                        }
                        "favorites" -> {
                            // Only the verb is read here, so profile/favorites and
                            // profile/favorites/9 are treated alike.
                            if (response.request.method == "GET") {
                                logGetFavorites(response)
                            } else {
                                logPutFavorites(response)
                            }
                        }
                        "mall" -> {
                            logProfileMall(response)
                        }
                        "locations" -> {
                            logProfileLocation(response)
                        }
                        else -> {
                            logNonSpecified(response)
                        }
                    }
                } else {
                    // Reached only when the path stops at profile. GET api/v1/profile gives
                    // logGetProfile, and PUT or PATCH on it gives logPutProfile.
                    if (response.request.method == "GET") {
                        logGetProfile(response)
                    } else {
                        logPutProfile(response)
                    }
                }
            }
            "logout" -> {
                logLogout(response)
            }
            "dadata" -> {
                // dadata is not split by tail, so every dadata sub-path goes to the one logger.
                logDadataSuggestions(response)
            }
            "hfs" -> {
                // timer is routed to logHfsRegistrationTimer, but every logger returns early when
                // the last encoded segment is timer, so an hfs timer failure never produces a
                // report.
                val path = response.request.url.pathSegments.last()
                when (path) {
                    "info" -> {
                        logHfsInfo(response)
                    }
                    "timer" -> {
                        logHfsRegistrationTimer(response)
                    }
                    "need" -> {
                        logHfsRegistrationNeed(response)
                    }
                    "slots" -> {
                        logDeliverySlots(response)
                    }
                    "cost" -> {
                        logDeliveryCost(response)
                    }
                    "specify" -> {
                        logDeliveryCostSpecify(response)
                    }
                    "feedback" -> {
                        logHfsFeedback(response)
                    }
                    "shippings" -> {
                        logHfsShippings(response)
                    }
                    "purchases" -> {
                        // Splits GET from every other verb, in the same way as the profile and
                        // search-queries branches.
                        if (response.request.method == "GET") {
                            logGetPurchases(response)
                        } else {
                            logPostPurchases(response)
                        }
                    }
                    "states" -> {
                        logGetHfsStates(response)
                    }
                    "checks" -> {
                        logGetHfsChecks(response)
                    }
                    else -> {
                        logNonSpecified(response)
                    }
                }
            }
            else -> {
                // Unknown groups, such as api/v1/news, and URLs with fewer than three segments end
                // up here.
                logNonSpecified(response)
            }
        }
    }

    /**
     * The other loggers' comments refer to this body: two early-exit checks, custom keys that
     * describe the exchange, then one non-fatal whose message is the status code. None of these
     * steps reads the response body.
     */
    private fun logToCrashlytics(response: Response) {
        // encodedPathSegments keeps percent escapes, while the router used the decoded
        // pathSegments. For the word timer both forms are identical, so the check below matches
        // either way.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        // Either condition ends the call before any key is set, so a skipped failure leaves the
        // keys of the last reported failure in place.
        if (isTeapotError || isTimerError) return
        // Keys are set on the process-wide Crashlytics instance, not on the exception. When
        // recordException runs they describe whichever failure wrote them most recently.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        // Headers iterates as name and value pairs in order. A name sent twice, such as two Accept
        // headers, writes the same key twice and the later value wins.
        response.request.headers.forEach {
            // Only the name X-Security-Token is passed over. Every other request header becomes a
            // key of the form Request header followed by its name.
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        // Response headers have no exclusion, so each one becomes a key such as Response header
        // Content-Type.
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        // message is the status text of this response. The refresh path, which would carry
        // NEED_REPEAT, returns before logging, so this key never holds that value.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // The exception is created here, so its stack trace starts in this method. Its message is
        // just the status, for example 404, and it is reported, not thrown.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for paths whose third segment is "loyalty" and whose last segment is "register".
     * Same body as logToCrashlytics: skips 418 and "timer" paths, sets the keys, then records a
     * non-fatal.
     */
    private fun logLoyaltyRegister(response: Response) {
        // For a failure on a path ending in register, method holds register, so isTimerError is
        // false and only the teapot status can stop the report.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // A 500 from loyalty register is recorded as a RuntimeException with message 500 whose top
        // frame is logLoyaltyRegister, which keeps it apart from the other loyalty tails.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "loyalty" paths ending in "balance". Same body as logToCrashlytics.
     */
    private fun logLoyaltyBalance(response: Response) {
        // For example, a GET on api/v1/loyalty/balance that fails with 503 passes both checks, so
        // Url receives the full URL string before the header keys are written.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        // Returning here skips every key write as well as the exception, so a teapot response from
        // balance leaves no trace in Crashlytics.
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "loyalty" paths ending in "userInfo". Same body as logToCrashlytics.
     */
    private fun logLoyaltyUserInfo(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        // The comparison is exact and case-sensitive, so only a segment spelled timer triggers the
        // skip. The userInfo tail never does.
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // Recorded after every key is written, so the report carries the URL, method, headers and
        // message set just above for this userInfo failure.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "loyalty" paths ending in "transactions". Same body as logToCrashlytics.
     */
    private fun logLoyaltyTransactions(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        // For loyalty transactions, a request whose only headers are Accept and X-Security-Token
        // produces a single request key, Request header Accept, and the token header is passed
        // over.
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "loyalty" paths ending in "name". Same body as logToCrashlytics.
     */
    private fun logLoyaltyBenefitsName(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        // A query string, as in loyalty/benefits/name?id=3, is part of toString and so part of
        // this key. The router ignored it and only saw the last path segment, name.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "loyalty" paths ending in "receipts". Paths ending in "send" go to
     * logLoyaltyReceiptSend instead. Same body as logToCrashlytics.
     */
    private fun logLoyaltyReceipts(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        // Response headers from the receipts failure, such as Date or Content-Length, become keys
        // like Response header Date, whatever their values.
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "loyalty" paths ending in "auth", not for the top-level "auth" group. Same body
     * as logToCrashlytics.
     */
    private fun logLoyaltyBenefitsAuth(response: Response) {
        // method holds the last encoded segment, auth for loyalty/benefits/auth. The router
        // matched the same segment in decoded form, which is why this call came here rather than
        // to logAuth.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "loyalty" paths ending in "benefits". Deeper benefit paths are routed by their
     * own last segment. Same body as logToCrashlytics.
     */
    private fun logLoyaltyBenefits(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // The benefit endpoints share no frame below the router: benefits itself ends here, while
        // benefits/12/buy and benefits/12/use end in their own loggers and form separate reports.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "loyalty" paths ending in "bought". Same body as logToCrashlytics.
     */
    private fun logLoyaltyBenefitsBought(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "loyalty" paths ending in "tiers". Same body as logToCrashlytics.
     */
    private fun logLoyaltyTiers(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        // If tiers answers with the teapot status, isTeapotError alone makes the condition true,
        // and nothing is sent to Crashlytics for this call.
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "loyalty" paths ending in "buy". Same body as logToCrashlytics.
     */
    private fun logLoyaltyBenefitsBuy(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // Method records the verb of the failed buy call, for example POST. The router did not
        // look at the verb for this tail, so this key is the only record of it.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "loyalty" paths ending in "use". Same body as logToCrashlytics.
     */
    private fun logLoyaltyBenefitUse(response: Response) {
        // Taken from encodedPathSegments, so a tail with escapes such as a%20b would stay encoded
        // here. The use tail has none, so the value is simply use.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "loyalty" paths ending in "send". Same body as logToCrashlytics.
     */
    private fun logLoyaltyReceiptSend(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "loyalty" paths ending in "couponTypes". Same body as logToCrashlytics.
     */
    private fun logLoyaltyCouponTypes(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        // Response headers are written after request headers. A header present on both sides, such
        // as Content-Type, gives two keys with different prefixes, so neither overwrites the
        // other.
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "loyalty" paths ending in "couponCategory". Same body as logToCrashlytics.
     */
    private fun logLoyaltyCouponCategory(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        // Message is the last key written before the exception, so even a response with no headers
        // still records the URL, the method and the message.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "event-management" paths ending in "meetup" (singular). Same body as
     * logToCrashlytics.
     */
    private fun logGetMeetUp(response: Response) {
        // For event-management/meetup the last encoded segment is meetup. meetups, one letter
        // longer, is a separate router case with its own logger.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "event-management" paths ending in "meetups". Same body as logToCrashlytics.
     */
    private fun logGetMeetUps(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // The RuntimeException is never thrown. recordException only reports it, and control goes
        // back through the router to intercept, which returns the original response.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "event-management" paths ending in "coming". Same body as logToCrashlytics.
     */
    private fun logGetMyComingMeetUps(response: Response) {
        // For event-management/my/coming the tail is coming. With a trailing slash the tail would
        // be an empty string, and the router would have sent the call to logNonSpecified instead.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "event-management" paths ending in "past". Same body as logToCrashlytics.
     */
    private fun logGetMyPastMeetUps(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        // The two flags are joined with or, so either one is enough to skip. Past requests can
        // only be stopped by the status, because their tail is past.
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "event-management" paths ending in "programs". Same body as logToCrashlytics.
     */
    private fun logGetPrograms(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        // The loop covers every request header in order, with no limit, so a request carrying ten
        // headers writes up to ten keys here.
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "interactions" paths ending in "book". Same body as logToCrashlytics.
     */
    private fun logTimeslotBook(response: Response) {
        // The value in method is used only for the timer test below. It is never written to
        // Crashlytics; the Url key carries the full path instead.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "interactions" paths ending in "start". Same body as logToCrashlytics.
     */
    private fun logTimeslotRegistrationStart(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        // Header names go into keys verbatim, so Accept-Language becomes the key Request header
        // Accept-Language, with the value exactly as sent.
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "interactions" paths ending in "end". Same body as logToCrashlytics.
     */
    private fun logTimeslotRegistrationEnd(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // recordException runs last, after every setCustomKey call, so the keys written above are
        // in place when this report is made.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "interactions" paths ending in "cancel". Same body as logToCrashlytics.
     */
    private fun logTimeslotBookCancel(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        // An early return here leaves the Url, Method and header keys from the previous reported
        // failure untouched. They are not cleared or reset.
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "interactions" paths ending in "change". Same body as logToCrashlytics.
     */
    private fun logTimeslotBookChange(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // Method stores the verb exactly as the request object holds it, so a booking change sent
        // with PATCH or POST shows that verb here.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "event-management" paths ending in "clubs". A path ending in "my" goes to
     * logGetMyClubs even if it sits under clubs. Same body as logToCrashlytics.
     */
    private fun logGetClubs(response: Response) {
        // For event-management/clubs, method is clubs. For event-management/clubs/my the router
        // has already chosen logGetMyClubs, so this logger only sees the bare clubs tail.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "event-management" paths ending in "my". Same body as logToCrashlytics.
     */
    private fun logGetMyClubs(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // logGetMyClubs and logGetClubs build their exceptions in different frames, so a 404 on
        // each produces two separate non-fatals that both carry the message 404.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "interactions" paths ending in "review". Same body as logToCrashlytics.
     */
    private fun logPostTimeslotReview(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        // Every response header from the review failure is copied with no exclusion, for example a
        // Retry-After header on a 503.
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "interactions" paths ending in "join". Same body as logToCrashlytics.
     */
    private fun logClubJoin(response: Response) {
        // For a join call, method holds join and never equals timer, so only the status check can
        // stop the report.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "interactions" paths ending in "leave". Same body as logToCrashlytics.
     */
    private fun logClubLeave(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // code.toString gives the decimal status, so 409 becomes 409. No body text is read, which
        // leaves the response body unconsumed for the caller.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "hfs" paths ending in "checks". Same body as logToCrashlytics.
     */
    private fun logGetHfsChecks(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        // The guard compares the response code with one status constant from NetworkUtils. Any
        // other code passes, including every other 4xx value.
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "hfs" paths ending in "states". Same body as logToCrashlytics.
     */
    private fun logGetHfsStates(response: Response) {
        // The router matched states in decoded form, and here it is read again in encoded form.
        // For this plain word both forms are the same.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for GET on "hfs" paths ending in "purchases". A third segment of "purchases" goes to
     * logPurchasesKeywords instead. Same body as logToCrashlytics.
     */
    private fun logGetPurchases(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // For this logger the Method key is always GET, because the router sends only GET
        // purchases calls here.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for any method other than GET on "hfs" paths ending in "purchases". Same body as
     * logToCrashlytics.
     */
    private fun logPostPurchases(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // Here Method is any verb but GET, for example POST or PUT. That verb and the frame name
        // are all that separate this report from logGetPurchases.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "hfs" paths ending in "shippings". Same body as logToCrashlytics.
     */
    private fun logHfsShippings(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        // A response that repeats a header such as Vary gives one key, holding the last value,
        // because each write reuses the same key name.
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "hfs" paths ending in "feedback". Profile feedback has its own methods. Same
     * body as logToCrashlytics.
     */
    private fun logHfsFeedback(response: Response) {
        // hfs feedback lands here. Profile feedback has profile at index 2 and never enters the
        // hfs branch.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "hfs" paths ending in "cost". Same body as logToCrashlytics.
     */
    private fun logDeliveryCost(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // The Method key, for example POST, is written before any header, so it is present even
        // for requests that carry no headers.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "hfs" paths ending in "specify". Same body as logToCrashlytics.
     */
    private fun logDeliveryCostSpecify(response: Response) {
        // A path ending in cost/specify ends in specify and comes here, not to logDeliveryCost,
        // because the router matches only the last segment.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "hfs" paths ending in "slots". Same body as logToCrashlytics.
     */
    private fun logDeliverySlots(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // Slots reports use the same message format as every other route, so the frame name is
        // what marks a failure as coming from hfs slots.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for any path whose third segment is "dadata", whatever follows. Same body as
     * logToCrashlytics.
     */
    private fun logDadataSuggestions(response: Response) {
        // dadata paths are not split by tail, so method here can be any word. Only a tail of timer
        // would skip the report.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "hfs" paths ending in "info". Same body as logToCrashlytics.
     */
    private fun logHfsInfo(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // Url and Method are the first two writes. Together with the frame name they identify an
        // hfs info failure even when the header loops add nothing.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "hfs" paths ending in "need". Same body as logToCrashlytics.
     */
    private fun logHfsRegistrationNeed(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        // An hfs need failure with the teapot status returns here. Any other status at or above
        // 400 continues to the keys and the exception.
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Target of three router cases: interactions paths ending in interactions or push, and hfs
     * paths ending in timer. The hfs timer case always returns at the guard, because its last
     * segment is timer, so only the two interactions cases can produce a report.
     */
    private fun logHfsRegistrationTimer(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        // For interactions/push the tail is push and for the bare group it is interactions, so
        // isTimerError is false in both, and only the teapot status can stop them.
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the segment after "profile" is "locations", whatever follows. Same body as
     * logToCrashlytics.
     */
    private fun logProfileLocation(response: Response) {
        // profile/locations with any tail comes here, and the tail shows up only in the Url key.
        // locations/timer would be skipped by the guard below.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for GET on a path that stops at "profile". Same body as logToCrashlytics.
     */
    private fun logGetProfile(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // Method is always GET in this logger, because the router sends bare profile calls with
        // any other verb to logPutProfile.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for any method other than GET on a path that stops at "profile". Same body as
     * logToCrashlytics.
     */
    private fun logPutProfile(response: Response) {
        // For a bare profile path method holds profile, which never matches timer, so the report
        // depends only on the status.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for GET on profile/push paths ending in "settings". Same body as logToCrashlytics.
     */
    private fun logGetProfilePushSettings(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // Always GET here, because the router required both the settings tail and the GET verb
        // before choosing this logger.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for PUT on profile/push paths ending in "settings". Same body as logToCrashlytics.
     */
    private fun logPutProfilePushSettings(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // Always PUT here, the only verb the router pairs with this logger for push settings.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when a profile/push path ends at "push" itself. Same body as logToCrashlytics.
     */
    private fun logProfilePush(response: Response) {
        // For profile/push the tail is push. Given the router's order, this logger never sees a
        // settings tail or an id.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for any other profile/push tail, including "settings" with a method other than GET
     * or PUT. Same body as logToCrashlytics.
     */
    private fun logProfilePushId(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        // An id tail, as in profile/push/abc123, passes the timer test unless the tail is
        // literally timer, in which case nothing is recorded.
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the segment after "profile" is "mall", whatever follows. Same body as
     * logToCrashlytics.
     */
    private fun logProfileMall(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // profile/mall with any verb and tail ends here, so the Method key is the only record of
        // which verb failed.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for any method other than GET on profile/favorites paths of any depth. Same body as
     * logToCrashlytics.
     */
    private fun logPutFavorites(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // A PUT and a DELETE on favorites produce the same frame and message, so the Method key is
        // what tells them apart.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for GET on profile/favorites paths of any depth. Same body as logToCrashlytics.
     */
    private fun logGetFavorites(response: Response) {
        // profile/favorites/9 gives 9 here. Numeric tails pass the check, since only timer is
        // excluded.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the segment after "profile" is "verify_phone". Same body as logToCrashlytics.
     */
    private fun logProfileVerifyPhone(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        // A verify_phone failure with the teapot status ends here, and every other error status is
        // recorded.
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the segment after "profile" is "verify_phone_code". Same body as
     * logToCrashlytics.
     */
    private fun logProfileVerifyPhoneCode(response: Response) {
        // When the path ends at verify_phone_code, the encoded tail equals what the router saw,
        // because an underscore needs no escaping in a path.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for every profile/feedback tail other than "feedback", "read", "direct" and "app",
     * whatever the method. Same body as logToCrashlytics.
     */
    private fun logDeleteFeedback(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // This logger also catches GET or POST on unlisted feedback tails, so the Method key
        // records which verb actually failed.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for profile/feedback paths ending in "app". Same body as logToCrashlytics.
     */
    private fun logSendAppReview(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // A failed app review call gives a RuntimeException with the status as its text and this
        // method as its top frame.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for profile/feedback paths ending in "direct". Same body as logToCrashlytics.
     */
    private fun logPointFeedback(response: Response) {
        // profile/feedback/direct gives direct here, so the timer test is false and the report
        // continues.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for profile/feedback paths ending in "read". Same body as logToCrashlytics.
     */
    private fun logReadFeedback(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        // A response header such as Content-Type is stored as Response header Content-Type. The
        // response body is never read.
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for any method other than GET when a profile/feedback path ends at "feedback". Same
     * body as logToCrashlytics.
     */
    private fun logPostProfileFeedbacks(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // Any verb except GET: POST, PUT or DELETE on the bare feedback tail all arrive here, and
        // this key records which one it was.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for GET when a profile/feedback path ends at "feedback". Same body as
     * logToCrashlytics.
     */
    private fun logGetProfileFeedbacks(response: Response) {
        // Only GET on the bare feedback tail reaches this logger, and method holds feedback.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the third segment is "push", whatever follows. Profile push paths have their
     * own methods. Same body as logToCrashlytics.
     */
    private fun logPush(response: Response) {
        // Top-level push with any tail. push/timer would be routed here but skipped by the timer
        // test.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the third segment is "logout". Same body as logToCrashlytics.
     */
    private fun logLogout(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // Logout failures are recorded like any other. The interceptor does not clear any state or
        // send the request again when a logout fails.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when an "auth" group path ends at "auth" itself. Same body as logToCrashlytics.
     */
    private fun logAuth(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // Records the verb of the failed auth call, for example POST, after the URL key has been
        // written.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "auth" group paths ending in "generateTouch". Same body as logToCrashlytics.
     */
    private fun logAuthGenerateTouch(response: Response) {
        // The router compares segments case-sensitively, so only a tail spelled exactly
        // generateTouch lands here. generatetouch would go to logNonSpecified.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "auth" group paths ending in "touch". Same body as logToCrashlytics.
     */
    private fun logAuthTouch(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        // Response headers from the touch failure follow the request headers, and the two groups
        // use different key prefixes.
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the third segment is "taxi_info", whatever follows. Same body as
     * logToCrashlytics.
     */
    private fun logTaxiInfo(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        // Any taxi_info sub-path that returns the teapot status is dropped here, while other error
        // statuses continue.
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when a "malls" path ends at "malls" itself. Same body as logToCrashlytics.
     */
    private fun logMalls(response: Response) {
        // For the bare malls path method holds malls. malls/5 never gets here, because the router
        // sent it to logNonSpecified.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "malls" paths ending in "export". Same body as logToCrashlytics.
     */
    private fun logMallsExport(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // An export failure becomes a RuntimeException carrying only the status code, and the
        // export body is left unread for the caller.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the third segment is "purchases", whatever follows. Purchases under "hfs" go
     * elsewhere. Same body as logToCrashlytics.
     */
    private fun logPurchasesKeywords(response: Response) {
        // purchases at index 2 with any tail ends up here, and purchases/timer would be stopped by
        // the test below.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the third segment is "maps", whatever follows. Same body as logToCrashlytics.
     */
    private fun logMaps(response: Response) {
        // maps paths of any depth arrive here. The tail matters only for the timer test and for
        // the Url key.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the third segment is "transports", whatever follows. Same body as
     * logToCrashlytics.
     */
    private fun logTransports(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // Transports reports differ from maps reports only by their frame name and their URL key.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the third segment is "promo", whatever follows. Same body as logToCrashlytics.
     */
    private fun logPromo(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        // A promo request carrying X-Security-Token still has every other header copied, because
        // the skip is decided per header, not per request.
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the third segment is "settings". This is separate from profile push settings.
     * Same body as logToCrashlytics.
     */
    private fun logSettings(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // Method records the verb of the failed settings call. The router ignored the verb for
        // this group.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the third segment is "visual-categories", whatever follows. Same body as
     * logToCrashlytics.
     */
    private fun logVisualCategories(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // A 500 on visual-categories gives the message 500 and a top frame of logVisualCategories.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for GET when a "search-queries" path ends at the group itself. Same body as
     * logToCrashlytics.
     */
    private fun logGetSearchQueries(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // Always GET here, because the router checked the verb before choosing this logger.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for any method other than GET when a "search-queries" path ends at the group itself.
     * Same body as logToCrashlytics.
     */
    private fun logPostSearchQueries(response: Response) {
        // For the bare group the tail is search-queries, so the timer flag stays false and only
        // the status can skip the report.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached for "search-queries" paths ending in "mark_empty". Same body as logToCrashlytics.
     */
    private fun logSearchQueriesMarkEmpty(response: Response) {
        // The router matched mark_empty in decoded form, and here it is read in encoded form,
        // which is the same for this name.
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the third segment is "search-excludes", whatever follows. Same body as
     * logToCrashlytics.
     */
    private fun logSearchExcludes(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        // A request with several headers produces one key per distinct header name, apart from the
        // skipped token header.
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the third segment is "geo_zones", whatever follows. Same body as
     * logToCrashlytics.
     */
    private fun logGeoZones(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        // geo_zones/timer would stop here, while other geo_zones tails continue to the keys and
        // the exception.
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the third segment is "parkings", whatever follows. Same body as
     * logToCrashlytics.
     */
    private fun logParkings(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // Recorded as a non-fatal, so the app keeps running and the caller still receives the
        // failed parkings response.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Reached when the third segment is "points", whatever follows. Same body as logToCrashlytics.
     */
    private fun logPoints(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        // points is the first when branch in the router, but the order of the branches does not
        // change the result, because every branch value there is distinct.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }

    /**
     * Catch-all for the router's else branches: unknown groups, short paths, trailing slashes and
     * unlisted tails in the grouped endpoints. Its body is the same as every other logger's, so
     * its frame name is the only sign in a report that the route was not recognised.
     */
    private fun logNonSpecified(response: Response) {
        val method = response.request.url.encodedPathSegments.last()
        val isTeapotError = response.code == NetworkUtils.STATUS_SERVER_ERROR_TEA_POT
        val isTimerError = method == "timer"
        // A trailing-slash URL reaches this logger with an empty last segment, which is not timer,
        // so only the teapot status can stop it.
        if (isTeapotError || isTimerError) return
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Url",
            response.request.url.toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Method",
            response.request.method
        )
        response.request.headers.forEach {
            if (it.first != "X-Security-Token") {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Request header ${it.first}",
                    it.second
                )
            }
        }
        response.headers.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Response header ${it.first}",
                it.second
            )
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Message",
            response.message
        )
        // All unmatched routes share this one frame, so reports from here can only be told apart
        // by their Url and Method keys.
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(
                response.code.toString()
            )
        )
    }
}
