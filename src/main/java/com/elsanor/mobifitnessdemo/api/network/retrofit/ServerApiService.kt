/*
 * Declares each endpoint behind ServerApi as a Retrofit method that returns an RxJava 3 Observable
 * of Response, so the status and headers stay available to ApiEndpointImpl, which ServerApiImpl
 * hands every call to. Methods typed Response<Any> are those whose body nobody reads, while the
 * typed ones name the model that gson fills. Customer-scoped calls take the id as the
 * X-Customer-Id header, and resource ids go in as @Path segments. Every path starts with "/", so
 * Retrofit resolves it against the host of the base URL and drops any path the base URL has.
 */
package com.elsanor.mobifitnessdemo.api.network.retrofit

import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson
import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson
import com.elsanor.mobifitnessdemo.api.models.DebtDetailsJson
import com.elsanor.mobifitnessdemo.api.models.DebtOverviewJson
import com.elsanor.mobifitnessdemo.api.models.DepositHistoryItemJson
import com.elsanor.mobifitnessdemo.api.models.GuestVisitJson
import com.elsanor.mobifitnessdemo.api.models.NomenclatureTypeJson
import com.elsanor.mobifitnessdemo.api.models.SlotServiceJson
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.ClubPassJson
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountUpdateJson
import com.elsanor.mobifitnessdemo.api.network.json.AddToUserScheduleResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.ApiResultJson
import com.elsanor.mobifitnessdemo.api.network.json.AuthRequestJson
import com.elsanor.mobifitnessdemo.api.network.json.AuthTypeJson
import com.elsanor.mobifitnessdemo.api.network.json.AvailableRentJson
import com.elsanor.mobifitnessdemo.api.network.json.BarrierGateAccessJson
import com.elsanor.mobifitnessdemo.api.network.json.BarrierGateJson
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.CoursePeriodJson
import com.elsanor.mobifitnessdemo.api.network.json.CoursesJson
import com.elsanor.mobifitnessdemo.api.network.json.CustomerDocumentJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.api.network.json.GiftCertificateJson
import com.elsanor.mobifitnessdemo.api.network.json.LocaleJson
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.api.network.json.NotificationJson
import com.elsanor.mobifitnessdemo.api.network.json.OutgoingAuthResultJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentResultJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentTypesJson
import com.elsanor.mobifitnessdemo.api.network.json.PermissionFormJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.api.network.json.RentResourceJson
import com.elsanor.mobifitnessdemo.api.network.json.RentServiceJson
import com.elsanor.mobifitnessdemo.api.network.json.RentSlotJson
import com.elsanor.mobifitnessdemo.api.network.json.RentalArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.ReserveJson
import com.elsanor.mobifitnessdemo.api.network.json.ReservePersonalTrainingJsonAttr
import com.elsanor.mobifitnessdemo.api.network.json.ResetPasswordResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.ReviewPriceArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.ReviewPriceResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveResultJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonServicesGroupJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonStaffJson
import com.elsanor.mobifitnessdemo.api.network.json.SbpBankJson
import com.elsanor.mobifitnessdemo.api.network.json.SbpLinkJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuPriceJson
import com.elsanor.mobifitnessdemo.api.network.json.SlotDateJson
import com.elsanor.mobifitnessdemo.api.network.json.SlotTimesJson
import com.elsanor.mobifitnessdemo.api.network.json.StaffCommentJson
import com.elsanor.mobifitnessdemo.api.network.json.TelegramBotJson
import com.elsanor.mobifitnessdemo.api.network.json.TelegramInitJson
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.UploadedImageJson
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.api.network.json.VisitHistoryJson
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The endpoints behind ServerApi, on the authenticated client like PrivateApiService. A GET that
 * takes an If-None-Match value passes the ETag key that the client replaces with the stored ETag.
 * Null query values are left out of the URL; list values repeat the key.
 */
interface ServerApiService {

    /**
     * No customer header; ServerApiImpl passes the FRANCHISE_SETTINGS key name as etagKey.
     */
    @GET("/api/v8/franchise/settings.json")
    fun getFranchiseSettings(@Header(IF_NONE_MATCH) etagKey: String): Observable<Response<FranchiseSettingsJson>>

    /**
     * Answers straight into DesignSchemeDto, a domain DTO rather than a json class of the network
     * package.
     */
    @GET("/api/v8/franchise/design.json")
    fun getDesignScheme(@Header(IF_NONE_MATCH) etagKey: String): Observable<Response<DesignSchemeDto>>

    /**
     * Takes both headers: the customer id and an ETag key that ServerApiImpl builds from that same
     * id.
     */
    @GET("/api/v8/account/settings.json")
    fun getAccountSettings(@Header(CUSTOMER_ID) customerId: String,
                           @Header(IF_NONE_MATCH) etagKey: String): Observable<Response<AccountSettingsJson>>

    /**
     * PUT of the whole AccountUpdateJson for the customer in the header; the answer body is
     * untyped.
     */
    @PUT("/api/v8/account/profile.json")
    fun updateAccount(@Body json: AccountUpdateJson,
                      @Header(CUSTOMER_ID) customerId: String): Observable<Response<Any>>

    /**
     * PUT with clubId as a query value and no body.
     */
    @PUT("/api/v8/account/club.json")
    fun setDefaultClub(@Query("clubId") clubId: Long,
                       @Header(CUSTOMER_ID) customerId: String): Observable<Response<Any>>

    /**
     * A list of PointsInfoJson, with neither customer header nor ETag.
     */
    @GET("/api/v8/bonuses/info.json")
    fun getPointsInfo(): Observable<Response<List<PointsInfoJson>>>

    /**
     * Paged by page and pageSize, where pageSize is a Long and page an Int.
     */
    @GET("/api/v8/bonuses/history.json")
    fun getPointsHistory(@Query("page") page: Int,
                         @Query("pageSize") pageSize: Long): Observable<Response<List<PointsHistoryJson>>>

    /**
     * The pass of the customer chosen by the header.
     */
    @GET("/api/v8/account/pass.json")
    fun getClubPass(@Header(CUSTOMER_ID) customerId: String): Observable<Response<ClubPassJson>>

    /**
     * POST with neither body nor parameters, so only the response status carries information.
     */
    @POST("/api/v8/account/logout.json")
    fun logout(): Observable<Response<Any>>

    /**
     * DELETE on the account resource itself, without parameters.
     */
    @DELETE("/api/v8/account.json")
    fun deleteAccount(): Observable<Response<Any>>

    /**
     * The club schedule between from and to, both required date-time strings.
     */
    @GET("/api/v8/club/{clubId}/schedule.json")
    fun getSchedule(@Path("clubId") clubId: String,
                    @Query("from") from: String,
                    @Query("to") to: String): Observable<Response<List<ScheduleItemJson>>>

    /**
     * POST of a ReserveJson for the customer in the header.
     */
    @POST("/api/v8/account/reserve.json")
    fun reserve(@Body json: ReserveJson,
                @Header(CUSTOMER_ID) customerId: String): Observable<Response<Any>>

    /**
     * Takes the same ReserveJson as reserve, posted to the cancel path.
     */
    @POST("/api/v8/account/reserve-cancel.json")
    fun cancelReserve(@Body json: ReserveJson,
                      @Header(CUSTOMER_ID) customerId: String): Observable<Response<Any>>

    /**
     * POST with only the item id in the path; the answer is AddToUserScheduleResponseJson.
     */
    @POST("/api/v8/account/schedule/{scheduleItemId}.json")
    fun addToUserSchedule(@Path("scheduleItemId") scheduleItemId: String): Observable<Response<AddToUserScheduleResponseJson>>

    /**
     * DELETE by a Long subscription id, a different key from the schedule item id used when
     * adding.
     */
    @DELETE("/api/v8/account/schedule/subscription/{subscriptionId}.json")
    fun removeFromUserSchedule(@Path("subscriptionId") subscriptionId: Long): Observable<Response<Any>>

    /**
     * POST on the waiting-list path of the schedule item, for the customer in the header.
     */
    @POST("/api/v8/schedule/{id}/waiting-list.json")
    fun addToWaitingList(@Path("id") scheduleItemId: String,
                         @Header(CUSTOMER_ID) customerId: String): Observable<Response<Any>>

    /**
     * Same path as addToWaitingList, with DELETE instead of POST.
     */
    @DELETE("/api/v8/schedule/{id}/waiting-list.json")
    fun removeFromWaitingList(@Path("id") scheduleItemId: String,
                              @Header(CUSTOMER_ID) customerId: String): Observable<Response<Any>>

    /**
     * PUT with enabled sent as a true or false query value.
     */
    @PUT("/api/v8/schedule/{id}/reminder.json")
    fun setPreEntryReminder(@Path("id") scheduleItemId: String,
                            @Query("enabled") enabled: Boolean): Observable<Response<Any>>

    /**
     * The clubs list, conditional on the ETag key passed in.
     */
    @GET("/api/v8/clubs.json")
    fun getClubs(@Header(IF_NONE_MATCH) etagKey: String): Observable<Response<List<ClubJson>>>

    /**
     * One club by its Long id, also conditional on an ETag key.
     */
    @GET("/api/v8/club/{clubId}.json")
    fun getClub(@Path("clubId") clubId: Long,
                @Header(IF_NONE_MATCH) etagKey: String): Observable<Response<ClubJson>>

    /**
     * The prizes of one club, typed with PrizeJson from the settings models.
     */
    @GET("/api/v8/club/{clubId}/prizes.json")
    fun getClubPrizes(@Path("clubId") clubId: Long,
                      @Header(IF_NONE_MATCH) etagKey: String): Observable<Response<List<PrizeJson>>>

    /**
     * A null clubId sends no clubId query, so one method serves both all trainers and the trainers
     * of one club.
     */
    @GET("/api/v8/trainers.json")
    fun getTrainers(@Query("clubId") clubId: Long?,
                    @Header(IF_NONE_MATCH) etagKey: String): Observable<Response<List<TrainerJson>>>

    /**
     * One trainer by id; here clubId is a required Long query.
     */
    @GET("/api/v8/trainer/{trainerId}.json")
    fun getTrainer(@Path("trainerId") trainerId: String,
                   @Query("clubId") clubId: Long): Observable<Response<TrainerJson>>

    /**
     * Salon staff comments; recordId is sent under the query name id, and pageSize and page are
     * optional.
     */
    @GET("/api/v8/salon/staff/{staffId}/comments.json")
    fun getStaffComments(@Path("staffId") staffId: String,
                         @Query("clubId") clubId: String?,
                         @Query("id") recordId: String?,
                         @Query("pageSize") pageSize: Int?,
                         @Query("page") pageNumber: Int?): Observable<Response<List<StaffCommentJson>>>

    /**
     * The same query set as getStaffComments, under the trainer path.
     */
    @GET("/api/v8/trainer/{staffId}/comments.json")
    fun getFranchiseComments(@Path("staffId") staffId: String,
                             @Query("clubId") clubId: String?,
                             @Query("id") recordId: String?,
                             @Query("pageSize") pageSize: Int?,
                             @Query("page") pageNumber: Int?): Observable<Response<List<StaffCommentJson>>>

    /**
     * News of a club given by its Long id in the path, conditional on an ETag key.
     */
    @GET("/api/v8/club/{clubId}/news.json")
    fun getNews(@Path("clubId") clubId: Long,
                @Header(IF_NONE_MATCH) etagKey: String): Observable<Response<List<NewsJson>>>

    /**
     * Videos of a club, in the same shape as getNews.
     */
    @GET("/api/v8/club/{clubId}/videos.json")
    fun getVideos(@Path("clubId") clubId: Long,
                  @Header(IF_NONE_MATCH) etagKey: String): Observable<Response<List<VideoJson>>>

    /**
     * Notifications of the account, conditional on an ETag key.
     */
    @GET("/api/v8/account/notifications.json")
    fun getNotifications(@Header(IF_NONE_MATCH) etagKey: String): Observable<Response<List<NotificationJson>>>

    /**
     * PUT with the notification type as an Int query value.
     */
    @PUT("/api/v8/account/notifications-type.json")
    fun setNotificationType(@Query("type") type: Int): Observable<Response<Any>>

    /**
     * PUT with the locale as a LocaleJson body, not as a query.
     */
    @PUT("/api/v8/account/locale.json")
    fun changeLocale(@Body locale: LocaleJson): Observable<Response<Any>>

    /**
     * Auth types of a club given by a String id, unlike the Long club ids above.
     */
    @GET("/api/v8/club/{clubId}/auth-types.json")
    fun getAuthTypes(@Path("clubId") clubId: String,
                     @Header(IF_NONE_MATCH) etagKey: String): Observable<Response<List<AuthTypeJson>>>

    /**
     * POST that starts an auth request; phone and method go as queries, not as a body.
     */
    @POST("/api/v8/account/auth-request.json")
    fun sendRequestAuth(@Query("phone") phone: String,
                        @Query("method") method: String): Observable<Response<AuthRequestJson>>

    /**
     * Reads the auth request named by requestId in the path, with the same phone and method query
     * names as sendRequestAuth.
     */
    @GET("/api/v8/account/auth-request/{requestId}.json")
    fun getAuthToken(@Path("requestId") requestId: String,
                     @Query("phone") phone: String,
                     @Query("method") method: String): Observable<Response<OutgoingAuthResultJson>>

    /**
     * POST of TelegramInitJson, answered with TelegramBotJson.
     */
    @POST("/api/v8/account/telegram.json")
    fun getTelegramBotLink(@Body json: TelegramInitJson): Observable<Response<TelegramBotJson>>

    /**
     * POST of AccountRecoveryJson, answered with ResetPasswordResponseJson.
     */
    @POST("/api/v8/account/recovery.json")
    fun recoverAccount(@Body json: AccountRecoveryJson): Observable<Response<ResetPasswordResponseJson>>

    /**
     * POST of AccountUpdateJson, the same body type that the profile PUT uses.
     */
    @POST("/api/v8/account/register.json")
    fun registerAccount(@Body json: AccountUpdateJson): Observable<Response<Any>>

    /**
     * POST of the SMS code, answered with ConfirmSmsResponseJson.
     */
    @POST("/api/v8/account/confirm.json")
    fun confirmSms(@Body json: ConfirmSmsCodeJson): Observable<Response<ConfirmSmsResponseJson>>

    /**
     * aggregator is a Boolean query value sent together with the ETag key.
     */
    @GET("/api/v8/countries.json")
    fun getCountries(@Query("aggregator") isAggregatorMode: Boolean,
                     @Header(IF_NONE_MATCH) etagKey: String): Observable<Response<List<CountryJson>>>

    /**
     * Cities of the country given as a String query value, with no ETag.
     */
    @GET("/api/v8/cities.json")
    fun getCities(@Query("country") country: String): Observable<Response<List<CityJson>>>

    /**
     * All three queries are required; franchiseGroupId is an Int.
     */
    @GET("/api/v8/franchises.json")
    fun getFranchises(@Query("country") country: String,
                      @Query("city") city: String,
                      @Query("franchiseGroupId") franchiseGroupId: Int): Observable<Response<List<FranchiseShortJson>>>

    /**
     * Looks up one franchise by its code in the path and returns the short form.
     */
    @GET("/api/v8/franchise/{code}.json")
    fun checkFranchise(@Path("code") code: String): Observable<Response<FranchiseShortJson>>

    /**
     * The form name is the path segment and the body an already built RequestBody, so the
     * converter does not serialize it again.
     */
    @POST("/api/v8/form/{formName}.json")
    fun sendForm(@Path("formName") formName: String,
                 @Header(CUSTOMER_ID) customerId: String,
                 @Body json: RequestBody): Observable<Response<Any>>

    @Multipart
    @POST("/api/v8/upload/image.json")
    fun uploadImage(@Part image: MultipartBody.Part): Observable<Response<UploadedImageJson>>

    /**
     * Courses of a club by String club id; the answer is one CoursesJson, not a list.
     */
    @GET("/api/v8/club/{clubId}/courses.json")
    fun getCourses(@Path("clubId") clubId: String): Observable<Response<CoursesJson>>

    /**
     * A single course, also typed CoursesJson.
     */
    @GET("/api/v8/course/{courseId}.json")
    fun getCourse(@Path("courseId") courseId: String): Observable<Response<CoursesJson>>

    /**
     * courseId is the path segment, while cycleId and skuId are required queries.
     */
    @GET("/api/v8/course/{courseId}/periods.json")
    fun getPeriods(@Path("courseId") courseId: String,
                   @Query("cycleId") cycleId: String,
                   @Query("skuId") skuId: String): Observable<Response<List<CoursePeriodJson>>>

    /**
     * POST with only the course id and no body.
     */
    @POST("/api/v8/course/{courseId}/reserve.json")
    fun reserveCourse(@Path("courseId") courseId: String): Observable<Response<Any>>

    /**
     * One schedule item by id, in the same model as the schedule list.
     */
    @GET("/api/v8/schedule/{id}.json")
    fun getScheduleItem(@Path("id") id: String): Observable<Response<ScheduleItemJson>>

    /**
     * Rooms offered for rent, without parameters.
     */
    @GET("/api/v8/rent/rooms.json")
    fun getAvailableRent(): Observable<Response<List<AvailableRentJson>>>

    /**
     * Rent services, optionally narrowed to one roomId.
     */
    @GET("/api/v8/rent/services.json")
    fun getRentServices(@Query("roomId") roomId: String?): Observable<Response<List<RentServiceJson>>>

    /**
     * serviceId is required and roomId optional.
     */
    @GET("/api/v8/rent/resources.json")
    fun getRentResources(@Query("roomId") roomId: String?,
                         @Query("serviceId") serviceId: String): Observable<Response<List<RentResourceJson>>>

    /**
     * A list such as ["a", "b"] is sent as resources=a&resources=b.
     */
    @GET("/api/v8/rent/slots.json")
    fun getRentSlots(@Query("serviceId") serviceId: String?,
                     @Query("resources") resourceIds: List<String>?,
                     @Query("date") date: String?,
                     @Query("roomId") roomId: String?): Observable<Response<List<RentSlotJson>>>

    /**
     * POST of RentalArgsJson for the customer in the header, answered with ApiResultJson.
     */
    @POST("/api/v8/rent/reserve.json")
    fun createRentReserve(@Body args: RentalArgsJson,
                          @Header(CUSTOMER_ID) customerId: String): Observable<Response<ApiResultJson>>

    /**
     * DELETE of a rent reservation by its id.
     */
    @DELETE("/api/v8/rent/{id}.json")
    fun cancelRent(@Path("id") id: String): Observable<Response<Any>>

    /**
     * Personal trainers filtered by optional club, SKU and from/to values, with a required
     * customer header.
     */
    @GET("/api/v8/personal/trainers.json")
    fun getSlotTrainers(@Query("clubId") clubId: String?,
                        @Query("skuId") skuId: String?,
                        @Query("from") from: String?,
                        @Query("to") to: String?,
                        @Header(CUSTOMER_ID) customerId: String): Observable<Response<List<TrainerJson>>>

    /**
     * Personal services; trainerId takes the place that skuId has in the trainer search.
     */
    @GET("/api/v8/personal/services.json")
    fun getSlotServices(@Query("clubId") clubId: String?,
                        @Query("trainerId") trainerId: String?,
                        @Query("from") from: String?,
                        @Query("to") to: String?,
                        @Header(CUSTOMER_ID) customerId: String): Observable<Response<List<SlotServiceJson>>>

    /**
     * Dates with free slots, filtered by optional clubId, trainerId and skuId.
     */
    @GET("/api/v8/personal/dates.json")
    fun getSlotDates(@Query("clubId") clubId: String?,
                     @Query("trainerId") trainerId: String?,
                     @Query("skuId") skuId: String?,
                     @Header(CUSTOMER_ID) customerId: String): Observable<Response<List<SlotDateJson>>>

    /**
     * date is the only required query; the answer uses SlotTimesJson, the same type the salon
     * times call returns.
     */
    @GET("/api/v8/personal/slots.json")
    fun getSlotTimes(@Query("date") date: String,
                     @Query("clubId") clubId: String?,
                     @Query("trainerId") trainerId: String?,
                     @Query("skuId") skuId: String?,
                     @Header(CUSTOMER_ID) customerId: String): Observable<Response<List<SlotTimesJson>>>

    /**
     * POST with clubId in the path, the customer header and a ReservePersonalTrainingJsonAttr
     * body.
     */
    @POST("/api/v8/club/{clubId}/personal/reserve.json")
    fun reservePersonalTraining(@Path("clubId") clubId: String,
                                @Header(CUSTOMER_ID) customerId: String,
                                @Body json: ReservePersonalTrainingJsonAttr): Observable<Response<Any>>

    /**
     * DELETE by id, with an optional externalId query.
     */
    @DELETE("/api/v8/account/personal/{id}.json")
    fun deleteReservedPersonalTraining(@Path("id") id: String,
                                       @Query("externalId") externalId: String?,
                                       @Header(CUSTOMER_ID) customerId: String): Observable<Response<Any>>

    /**
     * Active services of the customer in the header.
     */
    @GET("/api/v8/account/services.json")
    fun getAllActiveServices(@Header(CUSTOMER_ID) customerId: String): Observable<Response<List<ActiveServiceJson>>>

    /**
     * POST that freezes an item; days is a String query and begin is optional.
     */
    @POST("/api/v8/account/service/{itemId}/freeze.json")
    fun freeze(@Path("itemId") itemId: String,
               @Query("days") freezeDays: String,
               @Query("begin") begin: String?,
               @Header(CUSTOMER_ID) customerId: String): Observable<Response<Any>>

    /**
     * Same path as freeze with DELETE, taking an optional freezeId.
     */
    @DELETE("/api/v8/account/service/{itemId}/freeze.json")
    fun cancelFreeze(@Path("itemId") itemId: String,
                     @Query("freezeId") freezeId: String?,
                     @Header(CUSTOMER_ID) customerId: String): Observable<Response<Any>>

    /**
     * POST with only the item id and the customer header.
     */
    @POST("/api/v8/account/service/{itemId}/activate.json")
    fun activate(@Path("itemId") itemId: String,
                 @Header(CUSTOMER_ID) customerId: String): Observable<Response<Any>>

    /**
     * Visit history with optional startDate/endDate, from/to and paging values.
     */
    @GET("/api/v8/account/visits.json")
    fun getVisitHistory(@Query("startDate") startDate: String?,
                        @Query("endDate") endDate: String?,
                        @Query("page") page: Int?,
                        @Query("pageSize") pageSize: Long?,
                        @Query("from") from: String?,
                        @Query("to") to: String?,
                        @Header(CUSTOMER_ID) customerId: String): Observable<Response<List<VisitHistoryJson>>>

    /**
     * Guest visits; here page and pageSize are required, unlike in getVisitHistory.
     */
    @GET("/api/v8/account/guest-visits.json")
    fun getGuestVisitHistory(@Query("startDate") startDate: String?,
                             @Query("endDate") endDate: String?,
                             @Query("page") page: Int,
                             @Query("pageSize") pageSize: Long,
                             @Header(CUSTOMER_ID) customerId: String): Observable<Response<List<GuestVisitJson>>>

    /**
     * Nomenclature of a club, narrowed by six optional queries plus the customer header.
     */
    @GET("/api/v8/club/{clubId}/nomenclature.json")
    fun getNomenclatures(@Path("clubId") clubId: String,
                         @Query("activityId") activityId: String?,
                         @Query("date") date: String?,
                         @Query("trainerId") trainerId: String?,
                         @Query("prolongServiceId") prolongServiceId: String?,
                         @Query("courseId") courseId: String?,
                         @Query("cycleId") cycleId: String?,
                         @Header(CUSTOMER_ID) customerId: String): Observable<Response<List<NomenclatureTypeJson>>>

    /**
     * Two path segments, clubId and skuId, plus the customer header.
     */
    @GET("/api/v8/club/{clubId}/nomenclature/prices/{skuId}.json")
    fun getSkuPrices(@Path("clubId") clubId: String,
                     @Path("skuId") skuId: String,
                     @Header(CUSTOMER_ID) customerId: String): Observable<Response<List<SkuPriceJson>>>

    /**
     * POST with flow in the path and a PaymentArgsJson body, answered with PaymentTypesJson.
     */
    @POST("/api/v8/payment/{flow}/types.json")
    fun getPaymentTypes(@Path("flow") flow: String,
                        @Header(CUSTOMER_ID) customerId: String,
                        @Body args: PaymentArgsJson): Observable<Response<PaymentTypesJson>>

    /**
     * Same flow path shape as getPaymentTypes, taking a ReviewPriceArgsJson body.
     */
    @POST("/api/v8/payment/{flow}/review.json")
    fun reviewPrice(@Path("flow") flow: String,
                    @Header(CUSTOMER_ID) customerId: String,
                    @Body args: ReviewPriceArgsJson): Observable<Response<ReviewPriceResponseJson>>

    /**
     * POST of PaymentArgsJson to a path without a flow segment.
     */
    @POST("/api/v8/payment.json")
    fun payment(@Body args: PaymentArgsJson,
                @Header(CUSTOMER_ID) customerId: String): Observable<Response<PaymentResultJson>>

    /**
     * GET of one transaction by id, typed like the payment answer.
     */
    @GET("/api/v8/payment/{transactionId}.json")
    fun getPaymentStatus(@Path("transactionId") transactionId: String): Observable<Response<PaymentResultJson>>

    /**
     * The list of banks for SBP payments, without parameters.
     */
    @GET("/api/v8/payment/sbp/banks.json")
    fun getSbpBankList(): Observable<Response<List<SbpBankJson>>>

    /**
     * The SBP link for a transaction, with bankId as a query, typed SbpLinkJson.
     */
    @GET("/api/v8/payment/{transactionId}/sbp.json")
    fun getSbpPaymentDeeplink(@Path("transactionId") transactionId: String,
                              @Query("bankId") bankId: String): Observable<Response<SbpLinkJson>>

    /**
     * GET of a certificate by its code in the path.
     */
    @GET("/api/v8/certificate/{code}.json")
    fun checkGiftCertificate(@Path("code") code: String,
                             @Header(CUSTOMER_ID) customerId: String): Observable<Response<GiftCertificateJson>>

    /**
     * POST to the activate path of the same code.
     */
    @POST("/api/v8/certificate/{code}/activate.json")
    fun activateGiftCertificate(@Path("code") code: String,
                                @Header(CUSTOMER_ID) customerId: String): Observable<Response<Any>>

    /**
     * Deposits of the customer, with both the customer header and the ETag header.
     */
    @GET("/api/v8/account/deposits.json")
    fun getAccountDepositList(@Header(CUSTOMER_ID) customerId: String,
                              @Header(IF_NONE_MATCH) etagKey: String): Observable<Response<List<AccountDepositJson>>>

    /**
     * period is optional, while page and pageSize are required.
     */
    @GET("/api/v8/account/deposit/{id}/history.json")
    fun getAccountDepositHistory(@Path("id") id: String,
                                 @Query("period") period: String?,
                                 @Query("page") page: Int,
                                 @Query("pageSize") pageSize: Long,
                                 @Header(CUSTOMER_ID) customerId: String): Observable<Response<List<DepositHistoryItemJson>>>

    /**
     * The debt overview as a single object.
     */
    @GET("/api/v8/account/debt.json")
    fun getDebtSize(@Header(CUSTOMER_ID) customerId: String): Observable<Response<DebtOverviewJson>>

    /**
     * Debt details as a list.
     */
    @GET("/api/v8/account/debts.json")
    fun getDebtDetailsList(@Header(CUSTOMER_ID) customerId: String): Observable<Response<List<DebtDetailsJson>>>

    /**
     * Salon services in groups, with optional staffId and dateTime filters.
     */
    @GET("/api/v8/salon/{clubId}/services.json")
    fun getSalonServices(@Path("clubId") clubId: String,
                         @Query("staffId") staffId: String?,
                         @Query("dateTime") dateTime: String?): Observable<Response<List<SalonServicesGroupJson>>>

    /**
     * Each id in serviceIds is sent under the serviceIds key.
     */
    @GET("/api/v8/salon/{clubId}/staff.json")
    fun getSalonStaffs(@Path("clubId") clubId: String,
                       @Query("serviceIds") serviceIds: List<String>?,
                       @Query("dateTime") dateTime: String?): Observable<Response<List<SalonStaffJson>>>

    /**
     * Dates filtered by staff, services, a from/to range and an Int duration.
     */
    @GET("/api/v8/salon/{clubId}/dates.json")
    fun getSalonDates(@Path("clubId") clubId: String,
                      @Query("staffId") staffId: String?,
                      @Query("serviceIds") serviceIds: List<String>?,
                      @Query("from") dateFrom: String?,
                      @Query("to") dateTo: String?,
                      @Query("duration") duration: Int?): Observable<Response<List<SlotDateJson>>>

    /**
     * Times for one date, with the same filters as getSalonDates except from and to.
     */
    @GET("/api/v8/salon/{clubId}/times.json")
    fun getSalonTimes(@Path("clubId") clubId: String,
                      @Query("date") date: String?,
                      @Query("staffId") staffId: String?,
                      @Query("serviceIds") serviceIds: List<String>?,
                      @Query("duration") duration: Int?): Observable<Response<List<SlotTimesJson>>>

    /**
     * POST of SalonReserveJson to the club's booking path.
     */
    @POST("/api/v8/salon/{clubId}/booking.json")
    fun salonReserveRecording(@Path("clubId") clubId: String,
                              @Body json: SalonReserveJson): Observable<Response<SalonReserveResultJson>>

    /**
     * DELETE of one booking; both ids are path segments.
     */
    @DELETE("/api/v8/salon/{clubId}/booking/{bookingId}.json")
    fun salonCancelRecording(@Path("clubId") clubId: String,
                             @Path("bookingId") bookingId: String): Observable<Response<Any>>

    /**
     * Same path as salonCancelRecording; a PUT with a dateTime query moves the booking.
     */
    @PUT("/api/v8/salon/{clubId}/booking/{bookingId}.json")
    fun salonRescheduleRecording(@Path("clubId") clubId: String,
                                 @Path("bookingId") bookingId: String,
                                 @Query("dateTime") dateTime: String): Observable<Response<Any>>

    /**
     * Bookings of the club, without a customer header.
     */
    @GET("/api/v8/salon/{clubId}/bookings.json")
    fun getSalonBookings(@Path("clubId") clubId: String): Observable<Response<List<SalonBookingJson>>>

    /**
     * Salon history, typed like the bookings.
     */
    @GET("/api/v8/salon/{clubId}/history.json")
    fun getSalonHistory(@Path("clubId") clubId: String): Observable<Response<List<SalonBookingJson>>>

    /**
     * POST with all rating data, the comment included, sent as query values rather than a body.
     */
    @POST("/api/v8/event/{id}/rate.json")
    fun rateEvent(@Path("id") id: String,
                  @Query("eventAssistantId") eventAssistantId: String?,
                  @Query("rating") rating: Int,
                  @Query("comment") comment: String,
                  @Header(CUSTOMER_ID) customerId: String): Observable<Response<Any>>

    /**
     * Here customerId is a path segment, not the header.
     */
    @PUT("/api/v8/account/relation/{customerId}/permission.json")
    fun updateCustomerPermission(@Path("customerId") customerId: String,
                                 @Body form: PermissionFormJson): Observable<Response<Any>>

    /**
     * Documents of the customer in the header, as a list.
     */
    @GET("/api/v8/account/documents.json")
    fun getAccountDocuments(@Header(CUSTOMER_ID) customerId: String): Observable<Response<List<CustomerDocumentJson>>>

    @Streaming
    @GET("/api/v8/account/document/{id}/file")
    fun downloadDocument(@Path("id") id: String,
                         @Header(CUSTOMER_ID) customerId: String): Observable<Response<ResponseBody>>

    /**
     * Barrier devices of the club.
     */
    @GET("/api/v8/club/{clubId}/barrier.json")
    fun getBarrierGateProperties(@Path("clubId") clubId: String): Observable<Response<List<BarrierGateJson>>>

    /**
     * POST that opens one device, with card sent as a query value.
     */
    @POST("/api/v8/club/{clubId}/barrier/{deviceId}/open.json")
    fun openBarrierGate(@Path("clubId") clubId: String,
                        @Path("deviceId") deviceId: String,
                        @Query("card") card: String): Observable<Response<BarrierGateAccessJson>>

    /**
     * Header names used by the annotations above.
     */
    companion object {
        // The standard HTTP conditional request header.
        const val IF_NONE_MATCH = "If-None-Match"
        // A custom header that carries each customerId argument annotated with it.
        const val CUSTOMER_ID = "X-Customer-Id"
    }
}
