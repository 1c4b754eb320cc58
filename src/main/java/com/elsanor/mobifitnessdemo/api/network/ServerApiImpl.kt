/*
 * Builds one ApiEndpointImpl and one ServerApiService from a pair of Retrofit instances, then
 * implements each ServerApi method as a single service call. Each override turns its arguments
 * into what the service expects: DateTime values become server strings, nullable ids become empty
 * strings, and bodies such as LocaleJson or PaymentArgsJson are built here. The resulting RxJava 3
 * Observable<Response<T>> goes to data, which keeps the ServerResponse wrapper, or to done, which
 * reduces the answer to a Boolean. Both then bridge the stream to RxJava 1 through toV1. Because
 * toV1 subscribes only when an RxJava 1 subscriber arrives, no request starts before subscription.
 * The only state is the two fields fixed in init.
 */
package com.elsanor.mobifitnessdemo.api.network

import android.content.Context
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.models.SalonReserveResult
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountUpdateJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.api.network.json.LocaleJson
import com.elsanor.mobifitnessdemo.api.network.json.NomenclaturesArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.PermissionFormJson
import com.elsanor.mobifitnessdemo.api.network.json.PurchaseRecipientJson
import com.elsanor.mobifitnessdemo.api.network.json.RentalArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.ReserveJson
import com.elsanor.mobifitnessdemo.api.network.json.ReservePersonalTrainingJsonAttr
import com.elsanor.mobifitnessdemo.api.network.json.ReviewPriceArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveJson
import com.elsanor.mobifitnessdemo.api.network.json.TelegramInitJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpointImpl
import com.elsanor.mobifitnessdemo.api.network.retrofit.PrivateApiService
import com.elsanor.mobifitnessdemo.api.network.retrofit.PublicApiService
import com.elsanor.mobifitnessdemo.api.network.retrofit.ServerApiService
import com.elsanor.mobifitnessdemo.dagger.NetModule
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.RequestType
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.DateTime
import retrofit2.Response
import rx.Emitter
import rx.Observable

/**
 * ServerApi on Retrofit, over the same HTTP clients as the ApiEndpoint (headers, access token,
 * ETags) and through the same request handling: a missing token is fetched once and the call
 * repeated, server errors become ApiException and are reported to HttpErrorHandlerAdapter.
 * Calls that ApiEndpoint already makes go through it.
 */
class ServerApiImpl(
    serverPrefs: ServerPrefs,
    customerProperties: CustomerProperties,
    etagManager: EtagManager,
    httpErrorHandlerAdapter: HttpErrorHandlerAdapter,
    context: Context
) : ServerApi {

    /**
     * Built on the private Retrofit; every override that is not handed to the endpoint calls
     * exactly one method of it.
     */
    private val service: ServerApiService
    /**
     * Runs every request through requestData or booleanRequest, and serves getUserSchedule,
     * getActiveServiceDetails and getSkuAgreement itself.
     */
    private val endpoint: ApiEndpointImpl

    /**
     * Both fields are vals without initializers, so they must be assigned here before any override
     * can run.
     */
    init {
        // A NetModule is created on the spot and used only for its provider methods; nothing here
        // comes from injection.
        val netModule = NetModule()
        val gson = netModule.provideServerGson()
        val baseUrl = netModule.provideBaseUrlString(context)
        val scheduler = netModule.provideBackgroundSchedulerRx3()
        // The private and public Retrofit share baseUrl, gson and the background scheduler, and
        // each gets its own HTTPS client built from the same serverPrefs and etagManager.
        val privateRetrofit = netModule.providePrivateRetrofitRx3(
            baseUrl, netModule.providePrivateHttpsClient(context, serverPrefs, gson, etagManager), scheduler, gson
        )
        val publicRetrofit = netModule.providePublicRetrofitRx3(
            baseUrl, netModule.providePublicHttpsClient(context, serverPrefs, gson, etagManager), scheduler, gson
        )
        // ServerApiService comes from the private Retrofit, so all of its calls go over the
        // private client.
        service = privateRetrofit.create(ServerApiService::class.java)
        // The endpoint gets services from both Retrofit instances, plus the same gson and
        // etagManager that the clients were built with.
        endpoint = ApiEndpointImpl(
            serverPrefs, etagManager, gson,
            privateRetrofit.create(PrivateApiService::class.java),
            publicRetrofit.create(PublicApiService::class.java),
            httpErrorHandlerAdapter
        )
    }

    /**
     * Every typed request passes requiresAuthentication = true; the ServerResponse wrapper is
     * kept, so callers read result themselves or chain unwrap.
     */
    private fun <T> data(request: io.reactivex.rxjava3.core.Observable<Response<T>>): Observable<ServerResponse<T>> =
        endpoint.requestData(request, requiresAuthentication = true).toV1()

    /**
     * For calls whose body is never read: booleanRequest reduces the response to a Boolean, again
     * with requiresAuthentication = true.
     */
    private fun <T> done(request: io.reactivex.rxjava3.core.Observable<Response<T>>): Observable<Boolean> =
        endpoint.booleanRequest(request, requiresAuthentication = true).toV1()

    /**
     * A null result fails the stream with ApiException(COULD_NOT_PARSE_RESPONSE), so subscribers
     * of unwrap never receive null.
     */
    private fun <T> Observable<ServerResponse<T>>.unwrap(): Observable<T> =
        map { it.result ?: throw ApiException(ApiErrorType.COULD_NOT_PARSE_RESPONSE) }

    /**
     * Formats an optional DateTime for the optional query values below; the handling of null is
     * left to TimeUtils.toServerDateTimeNullable.
     */
    private fun DateTime?.toServer(): String? = TimeUtils.toServerDateTimeNullable(this)

    // Franchise and account

    override fun getFranchiseSettings() = data(service.getFranchiseSettings(RequestType.FRANCHISE_SETTINGS.name))

    /**
     * Emits the DesignSchemeDto inside ServerResponse, made conditional by the DESIGN key name.
     */
    override fun getDesignScheme() = data(service.getDesignScheme(RequestType.DESIGN.name))

    /**
     * The ETag key is built by RequestType.ACCOUNT_SETTINGS.with(customerId), and the same
     * customerId also goes out as the X-Customer-Id header.
     */
    override fun getAccountSettings(customerId: String) =
        data(service.getAccountSettings(customerId, RequestType.ACCOUNT_SETTINGS.with(customerId)))

    /**
     * The profile goes out as the JSON body, and only a Boolean comes back because the service
     * types the answer as Any.
     */
    override fun updateAccount(json: AccountUpdateJson, customerId: String) = done(service.updateAccount(json, customerId))

    /**
     * The club id travels as a query value, not in a body.
     */
    override fun setDefaultClub(clubId: Long, customerId: String) = done(service.setDefaultClub(clubId, customerId))

    /**
     * No ETag key is passed, unlike the club and trainer lists.
     */
    override fun getPointsInfo() = data(service.getPointsInfo())

    /**
     * page and pageSize go straight into the query, unchecked.
     */
    override fun getPointsHistory(page: Int, pageSize: Long) = data(service.getPointsHistory(page, pageSize))

    /**
     * The customer is chosen only by the header; no ETag key is passed.
     */
    override fun getClubPass(customerId: String) = data(service.getClubPass(customerId))

    /**
     * A POST without body; the Boolean from done is the whole outcome.
     */
    override fun logout() = done(service.logout())

    /**
     * A DELETE on the account, reported as a Boolean like logout.
     */
    override fun deleteAccount() = done(service.deleteAccount())

    // Clubs, trainers, news

    override fun getClubs() = data(service.getClubs(RequestType.CLUBS.name))

    /**
     * Every club id uses the same CLUB key name as its ETag key.
     */
    override fun getClubById(clubId: Long) = data(service.getClub(clubId, RequestType.CLUB.name))

    /**
     * Prizes of every club share the PRIZES key name as their ETag key.
     */
    override fun getClubPrizes(clubId: Long) = data(service.getClubPrizes(clubId, RequestType.PRIZES.name))

    /**
     * As a getter, each read builds a new Observable; a null clubId sends no clubId query, and the
     * TRAINERS key is the same one getTrainersForClub uses.
     */
    override val allTrainers get() = data(service.getTrainers(null, RequestType.TRAINERS.name))

    /**
     * Same endpoint and ETag key as allTrainers, narrowed by the clubId query.
     */
    override fun getTrainersForClub(clubId: Long) = data(service.getTrainers(clubId, RequestType.TRAINERS.name))

    /**
     * clubId is required here, and no ETag key is passed.
     */
    override fun getTrainerById(trainerId: String, clubId: Long) = data(service.getTrainer(trainerId, clubId))

    /**
     * recordId is sent as the id query, and every filter and paging value is optional.
     */
    override fun getStaffComments(staffId: String, clubId: String?, recordId: String?, pageSize: Int?, pageNumber: Int?) =
        data(service.getStaffComments(staffId, clubId, recordId, pageSize, pageNumber))

    /**
     * Same arguments as getStaffComments, sent to the trainer comments path instead of the salon
     * staff one.
     */
    override fun getFranchiseComments(staffId: String, clubId: String?, recordId: String?, pageSize: Int?, pageNumber: Int?) =
        data(service.getFranchiseComments(staffId, clubId, recordId, pageSize, pageNumber))

    /**
     * clubId is a path segment; the NEWS key name is shared by all clubs.
     */
    override fun getNews(clubId: Long) = data(service.getNews(clubId, RequestType.NEWS.name))

    /**
     * Same shape as getNews, with the VIDEOS key.
     */
    override fun getVideos(clubId: Long) = data(service.getVideos(clubId, RequestType.VIDEOS.name))

    // Notifications and locale

    override val userNotifications get() = data(service.getNotifications(RequestType.USER_NOTIFICATIONS.name))

    /**
     * type goes as an Int query value.
     */
    override fun setNotificationType(type: Int) = done(service.setNotificationType(type))

    /**
     * Wraps the string in LocaleJson so that it is sent as a JSON body.
     */
    override fun changeLocale(locale: String) = done(service.changeLocale(LocaleJson(locale)))

    // Sign-in

    override fun getAuthTypes(clubId: String) = data(service.getAuthTypes(clubId, RequestType.AUTH_TYPES.name))

    /**
     * phone and method go as query values on a POST, and the answer is AuthRequestJson.
     */
    override fun sendRequestAuth(phone: String, method: String) = data(service.sendRequestAuth(phone, method))

    /**
     * The arguments are reordered: the service takes requestId first as the path segment, then
     * phone and method as queries.
     */
    override fun getAuthToken(phone: String, method: String, requestId: String) =
        data(service.getAuthToken(requestId, phone, method))

    /**
     * returnUrl is wrapped in a TelegramInitJson body.
     */
    override fun getTelegramBotLink(returnUrl: String) = data(service.getTelegramBotLink(TelegramInitJson(returnUrl)))

    /**
     * The answer arrives as ResetPasswordResponseJson inside ServerResponse.
     */
    override fun recoverAccount(json: AccountRecoveryJson) = data(service.recoverAccount(json))

    /**
     * Reuses AccountUpdateJson as the body; only a Boolean comes back, and any answer body is not
     * read.
     */
    override fun registerAccount(json: AccountUpdateJson) = done(service.registerAccount(json))

    /**
     * Emits ConfirmSmsResponseJson inside ServerResponse; nothing here stores its newAccessToken.
     */
    override fun confirmSms(json: ConfirmSmsCodeJson) = data(service.confirmSms(json))

    // Franchise choice

    override fun getCounties(isAggregatorMode: Boolean) =
        data(service.getCountries(isAggregatorMode, RequestType.COUNTRIES.name))

    /**
     * country goes as a required query value, with no ETag key.
     */
    override fun getCities(country: String) = data(service.getCities(country))

    /**
     * All three filters are required; franchiseGroupId is an Int.
     */
    override fun getFranchises(country: String, city: String, franchiseGroupId: Int) =
        data(service.getFranchises(country, city, franchiseGroupId))

    /**
     * id is used as the franchise code path segment.
     */
    override fun checkFranchise(id: String) = data(service.checkFranchise(id))

    // Forms

    override fun sendForm(formName: String, json: String, customerId: String) =
        done(service.sendForm(formName, customerId, json.toRequestBody(JSON)))

    /**
     * Sends file as the multipart part named image, with its own file name and the IMAGE type,
     * then unwrap yields the UploadedImageJson or fails on a null result.
     */
    override fun uploadImage(file: File) = data(
        service.uploadImage(MultipartBody.Part.createFormData("image", file.name, file.asRequestBody(IMAGE)))
    ).unwrap()

    // Courses

    override fun getCoursesList(clubDbId: String) = data(service.getCourses(clubDbId))

    /**
     * Answers with the same CoursesJson type as getCoursesList, on the single course path.
     */
    override fun getCourse(id: String) = data(service.getCourse(id))

    /**
     * The arguments are reordered: courseId becomes the path segment, and cycleId and skuId go as
     * required queries.
     */
    override fun getPeriods(cycleId: String, skuId: String, courseId: String) =
        data(service.getPeriods(courseId, cycleId, skuId))

    /**
     * Only the course id is sent; the outcome is a Boolean.
     */
    override fun reserveCourse(courseId: String) = done(service.reserveCourse(courseId))

    // Schedule and rent

    override fun getSchedule(clubId: String, from: DateTime, to: DateTime) =
        data(service.getSchedule(clubId, TimeUtils.toServerDateTime(from), TimeUtils.toServerDateTime(to)))

    /**
     * Served by the endpoint itself; only the RxJava 1 bridge is added here.
     */
    override fun getUserSchedule(customerId: String) = endpoint.getUserSchedule(customerId).toV1()

    /**
     * The same ReserveJson type goes to reserve and to cancelReserve; only the path differs.
     */
    override fun reserve(json: ReserveJson, customerId: String) = done(service.reserve(json, customerId))

    /**
     * Posts the ReserveJson to the cancel path and reports a Boolean.
     */
    override fun cancelReserve(json: ReserveJson, customerId: String) = done(service.cancelReserve(json, customerId))

    /**
     * Emits AddToUserScheduleResponseJson; removing takes a Long subscription id rather than this
     * scheduleItemId.
     */
    override fun addToUserSchedule(scheduleItemId: String) = data(service.addToUserSchedule(scheduleItemId))

    /**
     * The subscription id is a Long path segment.
     */
    override fun removeFromUserSchedule(subscriptionId: Long) = done(service.removeFromUserSchedule(subscriptionId))

    /**
     * POST on the waiting-list path of the schedule item.
     */
    override fun addToWaitingList(scheduleItemId: String, customerId: String) =
        done(service.addToWaitingList(scheduleItemId, customerId))

    /**
     * Same path as addToWaitingList, with DELETE.
     */
    override fun removeFromWaitingList(scheduleItemId: String, customerId: String) =
        done(service.removeFromWaitingList(scheduleItemId, customerId))

    /**
     * enabled is sent as a Boolean query value.
     */
    override fun setPreEntryReminder(scheduleItemId: String, enabled: Boolean) =
        done(service.setPreEntryReminder(scheduleItemId, enabled))

    /**
     * One schedule item, in the same model as the club schedule list.
     */
    override fun getScheduleItem(id: String) = data(service.getScheduleItem(id))

    /**
     * No arguments and no ETag key.
     */
    override fun getAvailableRent() = data(service.getAvailableRent())

    /**
     * roomId may be null, which lists the services with no room filter.
     */
    override fun getRentServices(roomId: String?) = data(service.getRentServices(roomId))

    /**
     * serviceId is required, while roomId may be null.
     */
    override fun getRentResources(roomId: String?, serviceId: String) = data(service.getRentResources(roomId, serviceId))

    /**
     * resourceIds become one resources query per id, and date is formatted by toServer.
     */
    override fun getRentSlots(serviceId: String?, resourceIds: List<String>?, date: DateTime?, roomId: String?) =
        data(service.getRentSlots(serviceId, resourceIds, date.toServer(), roomId))

    /**
     * Unlike the other reservations, this one emits ApiResultJson rather than a Boolean.
     */
    override fun createRentReserve(args: RentalArgsJson, customerId: String) =
        data(service.createRentReserve(args, customerId))

    /**
     * DELETE of the rent reservation by its id.
     */
    override fun cancelRent(id: String) = done(service.cancelRent(id))

    // Personal training

    override fun getSlotTrainers(clubId: String?, skuId: String?, from: DateTime?, to: DateTime?, customerId: String?) =
        data(service.getSlotTrainers(clubId, skuId, from.toServer(), to.toServer(), customerId.orEmpty()))

    /**
     * from and to pass through toServer, and a null customerId becomes "" because the service's
     * header parameter is a non-null String.
     */
    override fun getSlotServices(clubId: String?, trainerId: String?, from: DateTime?, to: DateTime?, customerId: String?) =
        data(service.getSlotServices(clubId, trainerId, from.toServer(), to.toServer(), customerId.orEmpty()))

    /**
     * Same null customerId handling as the other slot calls; there is no time range here.
     */
    override fun getSlotDates(clubId: String?, trainerId: String?, skuId: String?, customerId: String?) =
        data(service.getSlotDates(clubId, trainerId, skuId, customerId.orEmpty()))

    /**
     * The date is formatted by TimeUtils.getSimpleDateServerFormat, not by the date-time format
     * the other slot calls use.
     */
    override fun getSlotTimes(date: DateTime, clubId: String?, trainerId: String?, skuId: String?, customerId: String?) =
        data(service.getSlotTimes(TimeUtils.getSimpleDateServerFormat(date), clubId, trainerId, skuId, customerId.orEmpty()))

    /**
     * serviceId, trainerId, the formatted startTime and comment go into
     * ReservePersonalTrainingJsonAttr; clubId is the path and customerId the header.
     */
    override fun reservePersonalTraining(clubId: String, trainerId: String?, serviceId: String?, startTime: DateTime, customerId: String?, comment: String) =
        done(service.reservePersonalTraining(clubId, customerId.orEmpty(),
            ReservePersonalTrainingJsonAttr(serviceId, trainerId, TimeUtils.toServerDateTime(startTime), comment)))

    /**
     * externalId is an optional query; id is the path segment.
     */
    override fun deleteReservedPersonalTraining(id: String, externalId: String?, customerId: String) =
        done(service.deleteReservedPersonalTraining(id, externalId, customerId))

    // Services, visits

    override fun getAllActiveServices(customerId: String) = data(service.getAllActiveServices(customerId))

    /**
     * The endpoint takes customerId first and itemId second, the reverse of this method's order.
     */
    override fun getActiveServiceDetails(itemId: String, customerId: String) =
        endpoint.getActiveServiceDetails(customerId, itemId).toV1()

    /**
     * freezeDays stays a String and is not parsed here, so for example "14" is sent as it is.
     */
    override fun freeze(itemId: String, freezeDays: String, begin: String?, customerId: String) =
        done(service.freeze(itemId, freezeDays, begin, customerId))

    /**
     * freezeId is optional and goes as a query on the same path that freeze posts to.
     */
    override fun cancelFreeze(itemId: String, freezeId: String?, customerId: String) =
        done(service.cancelFreeze(itemId, freezeId, customerId))

    /**
     * POST with only the item id and the customer header.
     */
    override fun activate(itemId: String, customerId: String) = done(service.activate(itemId, customerId))

    /**
     * Both range pairs, startDate/endDate and from/to, pass through unchanged together with the
     * optional paging values.
     */
    override fun getVisitHistory(startDate: String?, endDate: String?, page: Int?, pageSize: Long?, from: String?, to: String?, customerId: String) =
        data(service.getVisitHistory(startDate, endDate, page, pageSize, from, to, customerId))

    /**
     * Unlike getVisitHistory, page and pageSize are required here.
     */
    override fun getGuestVisitHistory(startDate: String?, endDate: String?, page: Int, pageSize: Long, customerId: String) =
        data(service.getGuestVisitHistory(startDate, endDate, page, pageSize, customerId))

    // Shop and payment

    override fun getNomenclatures(args: NomenclaturesArgsJson) = data(
        service.getNomenclatures(args.clubId, args.activityId, args.date.toServer(), args.trainerId,
            args.prolongServiceId, args.courseId, args.cycleId, args.customerId.orEmpty())
    )

    /**
     * Served by the endpoint itself, with the arguments in the same order.
     */
    override fun getSkuAgreement(clubId: String, skuId: String, customerId: String) =
        endpoint.getSkuAgreement(clubId, skuId, customerId).toV1()

    /**
     * clubId and skuId are both path segments.
     */
    override fun getSkuPrices(clubId: String, skuId: String, customerId: String) =
        data(service.getSkuPrices(clubId, skuId, customerId))

    /**
     * flow goes into both the path and the body; clubId is parsed by toLongOrNull, so "12" becomes
     * 12 and a non-numeric id becomes null; bindedServiceId is sent as serviceId and objectCount
     * as count.
     */
    override fun getPaymentTypes(flow: String, clubId: String, objectIds: List<String>, objectCount: Int?, bindedServiceId: String?, customerId: String, promoCode: String, purchaser: PurchaseRecipientJson?) =
        data(service.getPaymentTypes(flow, customerId, PaymentArgsJson(
            items = objectIds,
            flow = flow,
            clubId = clubId.toLongOrNull(),
            promoCode = promoCode,
            purchaseRecipient = purchaser,
            serviceId = bindedServiceId,
            count = objectCount
        )))

    /**
     * flow is the path segment, and the caller builds ReviewPriceArgsJson itself.
     */
    override fun reviewPrice(flow: String, customerId: String, json: ReviewPriceArgsJson) =
        data(service.reviewPrice(flow, customerId, json))

    /**
     * Unlike getPaymentTypes, the caller builds PaymentArgsJson, and no flow segment is sent.
     */
    override fun payment(json: PaymentArgsJson, customerId: String) = data(service.payment(json, customerId))

    /**
     * Returns the same PaymentResultJson shape as payment, looked up by transactionId.
     */
    override fun getPaymentStatus(transactionId: String) = data(service.getPaymentStatus(transactionId))

    /**
     * No arguments; the list comes as SbpBankJson.
     */
    override fun getSbpBankList() = data(service.getSbpBankList())

    /**
     * bankId goes as a query value on the transaction's SBP path.
     */
    override fun getSbpPaymentDeeplink(transactionId: String, bankId: String) =
        data(service.getSbpPaymentDeeplink(transactionId, bankId))

    /**
     * Looks the code up without activating it; activateGiftCertificate posts to the same code.
     */
    override fun checkGiftCertificate(code: String, customerId: String) = data(service.checkGiftCertificate(code, customerId))

    /**
     * Reports only a Boolean for the activation.
     */
    override fun activateGiftCertificate(code: String, customerId: String) =
        done(service.activateGiftCertificate(code, customerId))

    // Deposits and debts

    override fun getAccountDepositList(customerId: String) =
        data(service.getAccountDepositList(customerId, RequestType.DEPOSIT.with(customerId)))

    override fun getAccountDepositHistory(id: String, period: String?, page: Int, timestamp: Long, customerId: String) =
        data(service.getAccountDepositHistory(id, period, page, timestamp, customerId))

    /**
     * A single overview object for the customer.
     */
    override fun getDebtSize(customerId: String) = data(service.getDebtSize(customerId))

    /**
     * The per-item list that goes with getDebtSize.
     */
    override fun getDebtDetailsList(customerId: String) = data(service.getDebtDetailsList(customerId))

    // Salon

    override fun getSalonServices(idSalon: String?, idStaff: String?, dateTime: DateTime?) =
        data(service.getSalonServices(idSalon.orEmpty(), idStaff, dateTime.toServer()))

    /**
     * A null clubId becomes "" for the non-null path parameter, and serviceIds repeat the
     * serviceIds key.
     */
    override fun getSalonStaffs(clubId: String?, serviceIds: List<String>?, time: DateTime?) =
        data(service.getSalonStaffs(clubId.orEmpty(), serviceIds, time.toServer()))

    /**
     * dateFrom and dateTo are formatted by toServer; duration is an Int and may be null.
     */
    override fun getSalonDates(idSalon: String?, idStaff: String?, serviceIds: List<String>?, dateFrom: DateTime?, dateTo: DateTime?, duration: Int?) =
        data(service.getSalonDates(idSalon.orEmpty(), idStaff, serviceIds, dateFrom.toServer(), dateTo.toServer(), duration))

    /**
     * A null time stays null through ?.let, so no date is sent; any other time is formatted as a
     * simple date.
     */
    override fun getSalonTimes(time: DateTime?, idSalon: String?, idStaff: String?, serviceIds: List<String>?, duration: Int?) =
        data(service.getSalonTimes(idSalon.orEmpty(), time?.let(TimeUtils::getSimpleDateServerFormat), idStaff, serviceIds, duration))

    /**
     * The ServerResponse result is mapped by DtoMapper.createSalonReserveResult, so this method
     * emits a domain model rather than the wrapper.
     */
    override fun salonReserveRecording(clubId: String, json: SalonReserveJson): Observable<SalonReserveResult> =
        data(service.salonReserveRecording(clubId, json)).map { DtoMapper.createSalonReserveResult(it.result) }

    /**
     * Both ids are path segments; the outcome is a Boolean.
     */
    override fun salonCancelRecording(clubId: String, bookingId: String) = done(service.salonCancelRecording(clubId, bookingId))

    /**
     * The new dateTime goes as a formatted query value on the booking path.
     */
    override fun salonRescheduleRecording(clubId: String, bookingId: String, dateTime: DateTime) =
        done(service.salonRescheduleRecording(clubId, bookingId, TimeUtils.toServerDateTime(dateTime)))

    /**
     * Current bookings of the club, in the same model as getSalonHistory.
     */
    override fun getSalonBookings(clubId: String) = data(service.getSalonBookings(clubId))

    /**
     * Past bookings, typed like getSalonBookings.
     */
    override fun getSalonHistory(clubId: String) = data(service.getSalonHistory(clubId))

    // Profile

    override fun rateEvent(id: String, eventAssistantId: String?, rating: Int, comment: String, customerId: String?) =
        done(service.rateEvent(id, eventAssistantId, rating, comment, customerId.orEmpty()))

    /**
     * Here customerId is a path segment, not the header.
     */
    override fun updateCustomerPermission(customerId: String, form: PermissionFormJson) =
        done(service.updateCustomerPermission(customerId, form))

    /**
     * A list of CustomerDocumentJson for the customer in the header.
     */
    override fun getAccountDocuments(customerId: String) = data(service.getAccountDocuments(customerId))

    /**
     * unwrap gives the streamed ResponseBody; the extension comes from its content subtype, so
     * "application/pdf" with id 42 asks for "document_42.pdf", and no content type gives
     * "document_42".
     */
    override fun downloadDocumentFile(id: String, customerId: String, getFileDirectory: (String) -> Observable<File>): Observable<File> =
        data(service.downloadDocument(id, customerId)).unwrap().flatMap { body ->
            val extension = body.contentType()?.subtype?.let { ".$it" }.orEmpty()
            // The file is asked for before the body is read; body.use closes the body whether
            // DocumentFileWriter finishes or throws, and its result is the File that is emitted.
            getFileDirectory("document_$id$extension").map { file -> body.use { DocumentFileWriter(it.source())(file) } }
        }

    /**
     * Emits the barrier device list of the club.
     */
    override fun getBarrierGateProperties(clubId: String) = data(service.getBarrierGateProperties(clubId))

    /**
     * card goes as a query value, and deviceId picks the device in the path.
     */
    override fun openBarrierGate(clubId: String, deviceId: String, card: String) =
        data(service.openBarrierGate(clubId, deviceId, card))

    /**
     * Shared media types and the RxJava bridge used by every override.
     */
    companion object {
        // Media type for the raw JSON string that sendForm posts.
        private val JSON = "application/json; charset=utf-8".toMediaType()
        // A wildcard image type for the uploaded part, whatever the file's real format.
        private val IMAGE = "image/*".toMediaType()

        /**
         * Hands the items of an RxJava 3 stream to RxJava 1 subscribers; unsubscribing disposes the
         * request.
         */
        private fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.toV1(): Observable<T> =
            Observable.create({ emitter: Emitter<T> ->
                val disposable = subscribe(emitter::onNext, emitter::onError, emitter::onCompleted)
                // Unsubscribing disposes the RxJava 3 subscription; BUFFER holds items that arrive
                // faster than the RxJava 1 subscriber requests them, and each new subscriber
                // subscribes to the source again.
                emitter.setCancellation { disposable.dispose() }
            }, Emitter.BackpressureMode.BUFFER)
    }
}
