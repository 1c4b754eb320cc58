/*
 * Builds the networking objects that Dagger injects: a date-aware Gson, RxJava schedulers, two
 * OkHttp clients, two Retrofit instances and the ApiEndpointImpl that wraps their services. Both
 * clients share one interceptor, built by provideHttpsClient. That interceptor may answer locally
 * with a 400 before any network call. Otherwise it rewrites the host from ServerPrefs, adds auth,
 * client and locale headers, and swaps an ETag lookup key for a stored ETag. The private and
 * public chains differ only in whether a bearer token is required, and ServerPrefs is read on
 * every request, so changes to it apply to the next call.
 */
package com.elsanor.mobifitnessdemo.dagger

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpointImpl
import com.elsanor.mobifitnessdemo.api.network.retrofit.PrivateApiService
import com.elsanor.mobifitnessdemo.api.network.retrofit.PublicApiService
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.EtagManagerImpl
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named

/**
 * Server commucation module
 */
@Module
class NetModule {

    companion object {

        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_CUSTOM_VERSION = "X-CustomVersion"
        private const val HEADER_CUSTOM_BUILD = "X-CustomBuild"
        private const val HEADER_CUSTOM_OS = "X-CustomOS"
        private const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
        private const val HEADER_CUSTOM_DATA = "X-customData"
        private const val HEADER_TESTING_MODE = "X-Mobifitness-testmode"
        private const val HEADER_ETAG = "ETag"
        private const val HEADER_IF_NONE_MATCH = "If-None-Match"
        /**
         * Not a standard HTTP header: callers send it with If-None-Match so the interceptor can
         * build a longer ETag storage key from both values.
         */
        private const val HEADER_IF_NONE_MATCH_SUFFIX = "If-None-Match-Suffix"

        const val HEADER_CUSTOMER_ID = "X-Customer-Id"

        private const val CUSTOM_DATA_EXTERNAL_CLIENT_ID = "externalClientId"

        val HTTP_LOG_LEVEL = HttpLoggingInterceptor.Level.BODY

        const val SERVER_GSON = "SERVER_GSON"

        const val BACKGROUND_SCHEDULER_RX3 = "BACKGROUND_SCHEDULER_RX3"
        const val FOREGROUND_SCHEDULER_RX3 = "FOREGROUND_SCHEDULER_RX3"

        const val PRIVATE_HTTPS_CLIENT = "PRIVATE_HTTPS_CLIENT"
        const val PUBLIC_HTTPS_CLIENT = "PUBLIC_HTTPS_CLIENT"

        const val PRIVATE_RETROFIT_RX3 = "PRIVATE_RETROFIT_RX3"
        const val PUBLIC_RETROFIT_RX3 = "PUBLIC_RETROFIT_RX3"

        const val BASE_URL_STRING = "BASE_URL_STRING"
    }

    /**
     * The pattern ends in Z, so dates carry a numeric zone offset such as +0300 rather than a
     * literal letter.
     */
    @Provides
    @Named(SERVER_GSON)
    fun provideServerGson(): Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .create()

    @Provides
    @Named(BASE_URL_STRING)
    fun provideBaseUrlString(context: Context): String {
        return context.getString(R.string.api_host)
    }

    /**
     * Both Retrofit call adapters subscribe their calls on this io scheduler, so HTTP work stays
     * off the main thread.
     */
    @Provides
    @Named(BACKGROUND_SCHEDULER_RX3)
    fun provideBackgroundSchedulerRx3(): Scheduler = Schedulers.io()

    @Provides
    @Named(FOREGROUND_SCHEDULER_RX3)
    fun provideForegroundSchedulerRx3(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * Requires a stored access token; without one, requests get a local 400 with message
     * NOT_AUTHORIZED.
     */
    @Provides
    @Named(PRIVATE_HTTPS_CLIENT)
    fun providePrivateHttpsClient(
        context: Context,
        serverPrefs: ServerPrefs,
        @Named(SERVER_GSON) gson: Gson,
        etagManager: EtagManager,
    ): OkHttpClient {
        return provideHttpsClient(context, serverPrefs, gson, etagManager, authRequired = true)
    }

    /**
     * Same interceptor with authRequired false, so no Authorization header is added and a missing
     * token never blocks the request.
     */
    @Provides
    @Named(PUBLIC_HTTPS_CLIENT)
    fun providePublicHttpsClient(
        context: Context,
        serverPrefs: ServerPrefs,
        @Named(SERVER_GSON) gson: Gson,
        etagManager: EtagManager,
    ): OkHttpClient {
        return provideHttpsClient(context, serverPrefs, gson, etagManager, authRequired = false)
    }

    private fun provideHttpsClient(
        context: Context,
        prefs: ServerPrefs,
        gson: Gson,
        etagManager: EtagManager,
        authRequired: Boolean,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // The connectivity service is looked up per request; only a known but
                    // disconnected network returns the local response, while a null active network
                    // lets the request proceed.
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = cm.activeNetworkInfo
                    if (activeNetwork != null) {
                        if (!activeNetwork.isConnected) {
                            // A local 400 response with an empty body is returned and the server is
                            // never contacted; the message tells it apart from a real 400.
                            return Response.Builder()
                                .request(chain.request())
                                .protocol(Protocol.HTTP_1_1)
                                .code(400)
                                .message("NO_NETWORK")
                                .body("".toResponseBody(null))
                                .build()
                        }
                    }

                    val request = chain.request()

                    // A null access token leaves authToken null; any stored value, even an empty
                    // string, becomes at least "Bearer " and passes the check below.
                    val authToken = prefs.accessToken?.let { "Bearer $it" }
                    if (authRequired && authToken.isNullOrEmpty()) {
                        // Mirrors the no-network response; callers can tell the two apart only by
                        // the message.
                        return Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(400)
                            .message("NOT_AUTHORIZED")
                            .body("".toResponseBody(null))
                            .build()
                    }

                    // Read from the original request, before If-None-Match is overwritten below;
                    // e.g. If-None-Match "clubs" with suffix "_7" gives key "clubs_7", while
                    // non-GET requests or ones without the header get null.
                    val requestEtagKey =
                        if (request.method == "GET" && request.header(HEADER_IF_NONE_MATCH) != null) {
                            request.header(HEADER_IF_NONE_MATCH).orEmpty() +
                                request.header(HEADER_IF_NONE_MATCH_SUFFIX).orEmpty()
                        } else null

                    // Only scheme and host come from ServerPrefs, so the server can change at
                    // runtime without rebuilding Retrofit.
                    val requestBuilder = request
                        .newBuilder()
                        .url(updateHost(request, prefs))

                    if (authRequired && !authToken.isNullOrEmpty()) {
                        // OkHttp rejects header values with control or non-ASCII characters by
                        // throwing IllegalArgumentException; the stored token is then cleared and
                        // this request continues without an Authorization header.
                        try {
                            requestBuilder.header(HEADER_AUTHORIZATION, authToken)
                        } catch (e: IllegalArgumentException) {
                            prefs.accessToken = null
                        }
                    }

                    // Fixed client version and build identifiers; header() replaces any value the
                    // caller set under the same name.
                    requestBuilder.header(HEADER_CUSTOM_VERSION, "4.21.1")
                    requestBuilder.header(HEADER_CUSTOM_BUILD, "4.21.1.25.20250328-1209.e3ae586f")
                    requestBuilder.header(HEADER_CUSTOM_OS, "Android")
                    requestBuilder.header(HEADER_CONTENT_TYPE, "application/json; charset=utf-8")

                    requestBuilder.header(HEADER_USER_AGENT, getUserAgent(prefs))

                    val locale = Locale.getDefault()
                    // With a locale that has no country, this gives a value like "en-" with a
                    // trailing dash.
                    requestBuilder.header(HEADER_ACCEPT_LANGUAGE, locale.language + "-" + locale.country)

                    if (prefs.isApiTestingMode) {
                        requestBuilder.header(HEADER_TESTING_MODE, "1")
                    }

                    // The id is sent as a JSON object, e.g. "A1" becomes
                    // {"externalClientId":"A1"}; null or blank ids add no header.
                    val externalId = prefs.externalId
                    if (!externalId.isNullOrBlank()) {
                        val customData = gson.toJson(mapOf(CUSTOM_DATA_EXTERNAL_CLIENT_ID to externalId))
                        requestBuilder.header(HEADER_CUSTOM_DATA, customData)
                    }

                    // If no ETag is stored for the key, the caller's If-None-Match value is sent
                    // unchanged.
                    requestEtagKey?.let { key ->
                        etagManager.getEtag(key)?.let { etag ->
                            requestBuilder.header(HEADER_IF_NONE_MATCH, etag)
                        }
                    }

                    val response = chain.proceed(requestBuilder.build())

                    // Any response carrying an ETag is handed to saveEtag, including non-GET ones
                    // where requestEtagKey is null.
                    response.header(HEADER_ETAG, null)?.let {
                        etagManager.saveEtag(requestEtagKey, it)
                    }

                    return response
                }
            })
            .build()
    }

    /**
     * A base URL with no scheme, such as a bare host name, parses with null scheme and host, so
     * both fall back to the request's own; port, path and query always come from the request.
     */
    private fun updateHost(request: Request, prefs: ServerPrefs): HttpUrl {
        val baseUri = Uri.parse(prefs.baseUrl)

        return request.url
            .newBuilder()
            .scheme(baseUri.scheme ?: request.url.scheme)
            .host(baseUri.host ?: request.url.host)
            .build()
    }

    /**
     * Example: a non-default franchise code "abc" gives Config.userAgent followed by ";
     * franchise-abc".
     */
    private fun getUserAgent(prefs: ServerPrefs): String {
        val additionalUserAgentInfo = if (!prefs.isDefaultFranchiseCode) {
            "; franchise-${prefs.franchiseCode}"
        } else {
            ""
        }

        return Config.userAgent + additionalUserAgentInfo
    }

    /**
     * Calls through this instance use the private client, so each one passes the bearer-token
     * check first.
     */
    @Provides
    @Named(PRIVATE_RETROFIT_RX3)
    fun providePrivateRetrofitRx3(
        @Named(BASE_URL_STRING) baseUrlString: String,
        @Named(PRIVATE_HTTPS_CLIENT) httpsClient: OkHttpClient,
        @Named(BACKGROUND_SCHEDULER_RX3) backgroundScheduler: Scheduler,
        @Named(SERVER_GSON) gson: Gson,
    ): Retrofit = Retrofit.Builder()
        .baseUrl("https://$baseUrlString/")
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(backgroundScheduler))
        .addConverterFactory(createApiGsonConverterFactory(gson))
        .client(httpsClient)
        .build()

    /**
     * Identical to the private builder except for the client, so public endpoints share the base
     * URL, scheduler and converter.
     */
    @Provides
    @Named(PUBLIC_RETROFIT_RX3)
    fun providePublicRetrofitRx3(
        @Named(BASE_URL_STRING) baseUrlString: String,
        @Named(PUBLIC_HTTPS_CLIENT) httpsClient: OkHttpClient,
        @Named(BACKGROUND_SCHEDULER_RX3) backgroundScheduler: Scheduler,
        @Named(SERVER_GSON) gson: Gson,
    ): Retrofit = Retrofit.Builder()
        .baseUrl("https://$baseUrlString/")
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(backgroundScheduler))
        .addConverterFactory(createApiGsonConverterFactory(gson))
        .client(httpsClient)
        .build()

    /**
     * Response bodies are parsed with the same yyyy-MM-dd'T'HH:mm:ssZ date pattern as SERVER_GSON.
     */
    private fun createApiGsonConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(
        GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create()
    )

    /**
     * The method has no scope annotation, so each injection gets a new ApiEndpointImpl; each
     * service is created from its own Retrofit, so private and public calls keep their own auth
     * rule.
     */
    @Provides
    fun provideApiEndpoint(
        serverPrefs: ServerPrefs,
        etagManager: EtagManager,
        @Named(SERVER_GSON) gson: Gson,
        @Named(PRIVATE_RETROFIT_RX3) privateRetrofit: Retrofit,
        @Named(PUBLIC_RETROFIT_RX3) publicRetrofit: Retrofit,
        globalErrorNotifier: HttpErrorHandlerAdapter,
    ): ApiEndpoint = ApiEndpointImpl(
        serverPrefs = serverPrefs,
        etagManager = etagManager,
        privateApiService = privateRetrofit.create(PrivateApiService::class.java),
        publicApiService = publicRetrofit.create(PublicApiService::class.java),
        globalErrorNotifier = globalErrorNotifier,
        gson = gson,
    )

    /**
     * Binds the EtagManager interface to EtagManagerImpl, so the interceptor and ApiEndpointImpl
     * receive the implementation Dagger constructs.
     */
    @Provides
    fun provideEtagManager(impl: EtagManagerImpl): EtagManager = impl
}
