/*
 * Turns Retrofit calls on a private and a public API service into RxJava observables that check
 * each response, turn server errors into ApiException values with an ApiErrorType, and can
 * re-authorise when a call is rejected. Each endpoint method passes its service call to
 * requestData, which emits a ServerResponse holding the body or an "unchanged" marker for 304, or
 * to booleanRequest, which emits true. Both run the same chain: handleAuth, then checkForError,
 * then handleError, which reports ApiException to globalErrorNotifier and passes the error on.
 * Authorisation keeps one observable in authObservable until it completes; a successful login
 * stores the access token and clears the ETag store.
 */
package com.elsanor.mobifitnessdemo.api.network.retrofit

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsRequestJson
import com.elsanor.mobifitnessdemo.api.network.json.AuthJson
import com.elsanor.mobifitnessdemo.api.network.json.ErrorArrayJson
import com.elsanor.mobifitnessdemo.api.network.json.ErrorJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.api.network.json.SendGcmTokenJson
import com.elsanor.mobifitnessdemo.api.network.json.ServiceModifierJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.RequestType
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Utils

import io.reactivex.rxjava3.core.Observable

import java.net.HttpURLConnection
import java.util.Locale

import retrofit2.Response

/**
 * Implements ApiEndpoint. The endpoint calls shown here all use the default requiresAuthentication
 * = false, so handleAuth hands their responses on unchanged.
 */
class ApiEndpointImpl(

    private val serverPrefs: ServerPrefs,
    private val etagManager: EtagManager,
    private val gson: Gson,
    private val privateApiService: PrivateApiService,
    private val publicApiService: PublicApiService,
    private val globalErrorNotifier: HttpErrorHandlerAdapter
) : ApiEndpoint {

    /**
     * Holds the authorisation observable from the moment authorise builds one until that chain
     * completes; while it is set, later authorise calls get this same instance.
     */
    private var authObservable: Observable<Boolean>? = null

    override fun addPoints(billCode: String?, points: String?): Observable<ServerResponse<AddPointsJson>> {
        // A null or blank billCode, such as "" or "  ", fails at once with BAD_PARAM and makes no
        // network call.
        if (billCode == null || billCode.isBlank())
            return Observable.error(ApiException(ApiErrorType.BAD_PARAM))

        val body = AddPointsRequestJson(points)
        return requestData(privateApiService.addPoints(billCode, body))
    }

    override fun getModifierSku(
        modifierId: String,
        clubId: String,
        customerId: String,
    ): Observable<ServerResponse<ServiceModifierJson>> {
        return requestData(privateApiService.getModifierSku(modifierId, clubId, customerId))
    }

    override fun getSkuAgreement(
        clubId: String,
        skuId: String,
        customerId: String,
    ): Observable<ServerResponse<SkuAgreementJson>> {
        return requestData(privateApiService.getSkuAgreement(clubId, customerId,skuId))
    }

    internal fun <T> requestData(
        request: Observable<Response<T>>,
        requiresAuthentication: Boolean = false
    ): Observable<ServerResponse<T>> {
        // handleAuth runs first so a 401 can be retried before checkForError turns it into an
        // error. onErrorResumeNext comes after checkForError so that the ApiException values it
        // throws reach handleError and the notifier.
        val unsafeResult = request
            .handleAuth(requiresAuthentication)
            .doOnNext { checkForError(it) }
            .onErrorResumeNext { error -> handleError<Response<T>>(error) }

        // Wrapping happens after error handling, so a COULD_NOT_PARSE_RESPONSE thrown while
        // wrapping goes to the subscriber without passing through handleError.
        return unsafeResult.wrapInServerResponse()
    }

    /**
     * Runs the same checks as requestData but drops the body and maps each accepted response to
     * true; a failure arrives as an error, never as false.
     */
    internal fun <T> booleanRequest(
        request: Observable<Response<T>>,
        requiresAuthentication: Boolean = false
    ): Observable<Boolean> {
        return request
            .handleAuth(requiresAuthentication)
            .doOnNext { checkForError(it) }
            .onErrorResumeNext { error -> handleError<Response<T>>(error) }
            .map { true }
    }

    private fun <T> Observable<Response<T>>.handleAuth(shouldAuth: Boolean): Observable<Response<T>> {
        // && binds tighter than ||, so this matches a 401 with any reason phrase, or a 400 whose
        // reason phrase is exactly "NOT_AUTHORIZED".
        fun Response<*>.isNotAuth() = code() == 401 || code() == 400 && "NOT_AUTHORIZED" == message()
        if (!shouldAuth) return this

        // An unauthorised response becomes a NOT_AUTHORIZED error. On recovery, a true result from
        // authorise resubscribes to the source call, and false re-emits the original error. Any
        // other error passes through untouched.
        return this
            .doOnNext { if (it.isNotAuth()) throw ApiException(ApiErrorType.NOT_AUTHORIZED) }
            .onErrorResumeNext { error: Throwable ->
                if (error is ApiException && error.errorType == ApiErrorType.NOT_AUTHORIZED) {
                    authorise().flatMap { authorised: Boolean ->
                        if (authorised) {
                            // Returning the upstream observable resubscribes it, and a Retrofit
                            // call observable then sends the request again, now with the new token
                            // stored.
                            return@flatMap this
                        }
                        Observable.error<Response<T>>(error)
                    }
                } else {
                    Observable.error(error)
                }
            }
    }

    private fun authorise(): Observable<Boolean> {
        LogHelper.d(TAG, "Authorisation requested")
        var hotObservable = authObservable
        if (hotObservable != null) {
            LogHelper.d(TAG, "Provided existing observable")
            return hotObservable
        }

        // If any access token is already stored, this reports success at once without a request,
        // and the result is not cached in authObservable.
        hotObservable = if (serverPrefs.accessToken != null) Observable.just(true) else null
        if (hotObservable != null) return hotObservable

        // defer reads the franchise code and locale at subscription time rather than when the
        // chain is built. Every subscription, including one to the cached instance, runs its own
        // authorise request.
        hotObservable = Observable
            .defer {
                LogHelper.d(TAG, "Creating new authorisation request")

                val franchiseCode = serverPrefs.franchiseCode
                val locale = Utils.getFormattedLocale(Locale.getDefault())
                var request = publicApiService.authorise(franchiseCode, locale)
                request
            }
            .map { authJsonResponse: Response<AuthJson> ->
                LogHelper.d(TAG, "Handling authorisation result")
                var value = false
                authJsonResponse.code()
                // With no body, for example on an error status, the result is false and the stored
                // token is left as it was.
                val authJson = authJsonResponse.body() ?: return@map value
                val accessToken = authJson.accessToken
                serverPrefs.accessToken = accessToken
                LogHelper.i(TAG, "access token received")
                // Stored ETags are dropped once the new token is saved, so following requests do
                // not send validators gathered before this login.
                etagManager.clear()
                true
            }

        LogHelper.d(TAG, "Saving authorisation observable in local var")
        authObservable = hotObservable
        // The field keeps the chain without this doOnComplete. Only completion of the chain
        // returned here resets it, so the next authorise call builds a fresh request.
        return hotObservable.doOnComplete {
            LogHelper.d(TAG, "Deleting authorisation observable")
            authObservable = null
        }
    }

    /**
     * A 304 becomes an unchanged-resource response with no body. Any other response must carry a
     * body, or the chain fails with COULD_NOT_PARSE_RESPONSE.
     */
    private fun <T> Observable<Response<T>>.wrapInServerResponse(): Observable<ServerResponse<T>> {
        return this.map { wrappedWithTag ->
            if (wrappedWithTag.code() == HttpURLConnection.HTTP_NOT_MODIFIED) {
                ServerResponse.newUnchangedResourceResponse()
            } else {
                val body = wrappedWithTag.body()
                    ?: throw ApiException(ApiErrorType.COULD_NOT_PARSE_RESPONSE)
                ServerResponse.newChangedResourceResponse(body)
            }
        }
    }

    /**
     * The checks run in this order: success or 304 passes; an error body that can't be parsed
     * yields a type taken from the HTTP status alone; a parsed body with isError false passes;
     * anything else throws. For example, a 423 with an unreadable body throws CARD_IS_BLOCKED,
     * while a parsed error code 1003 gives INVALID_PHONE whatever the status.
     */
    private fun <T> checkForError(response: Response<T>) {
        if (response.isSuccessful) return

        // we got 304 response, etag was used correctly
        if (response.code() == HttpURLConnection.HTTP_NOT_MODIFIED) return

        val errorJson = getErrorJsonFromResponse(response)

        // we have no idea what error this might be
        if (errorJson == null) {
            val type = getErrorType(
                responseCode = response.code()
            )
            val exception = ApiException(type)
            globalErrorNotifier.notifyException(exception)
            throw exception
        }

        // if error field is set to false skip this error
        if (!errorJson.isError) return

        // else we found blocking error
        val exception = ApiException(
            errorType = getErrorType(
                errorCode = errorJson.code ?: 0,
                responseCode = response.code()
            ),
            errorCode = errorJson.code?.toString() ?: "0",
            errorInfo = errorJson.errors ?: mapOf()
        )
        // This path does not notify here; handleError in the calling chain reports the exception.
        throw exception
    }

    /**
     * The server error code takes priority, and the HTTP status is used only when that code has no
     * case. For example, code 1001 with status 500 gives TRY_LATER, and code 0 with status 404
     * gives WRONG_FRANCHISE_CODE. Callers here never pass errorMessage, so a 400 maps to
     * EXTERNAL_SERVICE_ISSUE.
     */
    private fun getErrorType(
        errorCode: Int = 0,
        responseCode: Int,
        errorMessage: String? = null
    ): ApiErrorType {
        try {
            return when (errorCode) {
                1000 -> ApiErrorType.PAYMENT_REQUIRED
                1001 -> ApiErrorType.TRY_LATER
                1002 -> ApiErrorType.PHONE_NO_SET
                1003 -> ApiErrorType.INVALID_PHONE
                1004 -> ApiErrorType.CARD_NOT_SET
                1005 -> ApiErrorType.PASSWORD_NOT_SET
                1006 -> ApiErrorType.CARD_IS_BLOCKED
                1007 -> ApiErrorType.PHONE_CONNECTED_TO_ANOTHER_CARD
                1008 -> ApiErrorType.INCORRECT_PASSWORD
                1009 -> ApiErrorType.EXCEEDED_MAX_REGISTRATION_ATTEMPTS
                1010 -> ApiErrorType.CARD_CONNECTED_TO_ANOTHER_PHONE
                1015 -> ApiErrorType.NO_SUCH_USER_REGISTERED
                3001 -> ApiErrorType.RESERVE_NEED_DEBIT
                3002 -> ApiErrorType.PAYMENT_REQUIRED
                4041 -> ApiErrorType.BONUS_LIMIT
                else -> when (responseCode) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> if ("NO_NETWORK" == errorMessage) ApiErrorType.NO_NETWORK else ApiErrorType.EXTERNAL_SERVICE_ISSUE
                    HttpURLConnection.HTTP_UNAUTHORIZED -> ApiErrorType.NOT_AUTHORIZED
                    402 -> ApiErrorType.APPLICATION_DISABLED
                    HttpURLConnection.HTTP_FORBIDDEN -> ApiErrorType.TRY_LATER
                    HttpURLConnection.HTTP_NOT_FOUND -> ApiErrorType.WRONG_FRANCHISE_CODE
                    HttpURLConnection.HTTP_BAD_METHOD -> ApiErrorType.METHOD_NOT_SUPPORTED
                    HttpURLConnection.HTTP_BAD_GATEWAY -> ApiErrorType.SERVER_502
                    423 -> ApiErrorType.CARD_IS_BLOCKED
                    424 -> ApiErrorType.EXTERNAL_ERROR
                    else -> ApiErrorType.UNKNOWN_ERROR
                }
            }
        } catch (e: JsonSyntaxException) {
            return ApiErrorType.UNKNOWN_ERROR
        }
    }

    /**
     * string() consumes the error body, so it is read only once here. The early returns leave the
     * whole function with null. Any parse failure, or a body that isn't a JSON object, is caught
     * by runCatching and also gives null.
     */
    private fun <T> getErrorJsonFromResponse(response: Response<T>): ErrorJson? {
        return runCatching {
            val errorBody = response.errorBody() ?: return null
            val errorBodyString = errorBody.string() ?: return null

            val bodyJson = JsonParser.parseString(errorBodyString).asJsonObject
            // When the "errors" key is absent, the lookup yields null and isJsonArray throws, so
            // such a body ends as null through runCatching.
            val isErrorsArrayObject = bodyJson["errors"].isJsonArray

            // convert json to error object
            if (isErrorsArrayObject) {
                val errorArrayJson = gson.fromJson(bodyJson, ErrorArrayJson::class.java)
                // An array-shaped "errors" field is read as ErrorArrayJson and rebuilt as an
                // ErrorJson from its code, result and errorsMap.
                errorArrayJson?.let { ErrorJson(it.code, it.result, it.errorsMap) }
            } else {
                gson.fromJson(bodyJson, ErrorJson::class.java)
            }
        }.getOrNull()
    }

    /**
     * Only ApiException values reach the notifier; other throwables, such as I/O failures, are
     * re-emitted without notification.
     */
    private fun <T : Any> handleError(e: Throwable): Observable<T> {
        if (e is ApiException) {
            globalErrorNotifier.notifyException(e)
        }
        return Observable.error(e)
    }

    private fun Map<String?, Any?>.toJson(): String {
        return gson.toJson(this)
    }

    companion object {
        const val TAG = "ApiEndpoint"

        // error types for HTTP 423 by request type
        private val ERROR_423: Map<RequestType, ApiErrorType> = mapOf(
            RequestType.LOGIN to ApiErrorType.CARD_IS_BLOCKED
        )
    }

    /**
     * Emits false with no request when the token is null or no access token is stored; otherwise
     * it sends the token with platform "android" and emits true on success.
     */
    override fun sendGcmToken(token: String?)= if (token == null || serverPrefs.accessToken.isNullOrBlank())  Observable.just(false)  else booleanRequest(privateApiService.sendGcmToken(SendGcmTokenJson(token, "Android".lowercase())))

    override fun getUserSchedule(
        customerId: String,
    ): Observable<ServerResponse<ScheduleJson>> {
        return requestData(privateApiService.getUserSchedule(customerId))
    }

    override fun getServiceModifiers(
        serviceId: String,
        customerId: String,
        type: String,
    ): Observable<ServerResponse<List<ServiceModifierJson>>> {
        return requestData(privateApiService.getServiceModifiers(serviceId, customerId, type))
    }

    override fun cancelRecurrent(
        serviceId: String,
        customerId: String,
    ): Observable<Boolean> {
        // Emits true once the cancel call is accepted; a server error arrives as an ApiException
        // error.
        return booleanRequest(privateApiService.cancelRecurrentService(serviceId, customerId))
    }

    override fun getActiveServiceDetails(
        customerId: String,
        itemId: String,
    ): Observable<ServerResponse<ActiveServiceDetailsJson>> {
        return requestData(privateApiService.getActiveServiceDetails(customerId, itemId))
    }

}
