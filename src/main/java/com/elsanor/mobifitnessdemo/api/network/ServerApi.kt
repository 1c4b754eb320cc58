/*
 * Calls fall into two result shapes: reads come wrapped in ServerResponse, while most writes and
 * actions give a bare Boolean, and a few calls, such as uploadImage, salonReserveRecording and
 * downloadDocumentFile, emit their own result directly. Many calls take a customerId; where the
 * interface gives it a default, callers may omit it. Paged lists take a page number with a page
 * size, and filters that may be absent are nullable parameters. Dates travel as Joda DateTime in
 * most calls, but as strings in freeze and the visit history calls.
 */
package com.elsanor.mobifitnessdemo.api.network

import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson
import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson
import com.elsanor.mobifitnessdemo.api.models.DebtDetailsJson
import com.elsanor.mobifitnessdemo.api.models.DebtOverviewJson
import com.elsanor.mobifitnessdemo.api.models.DepositHistoryItemJson
import com.elsanor.mobifitnessdemo.api.models.GuestVisitJson
import com.elsanor.mobifitnessdemo.api.models.NomenclatureTypeJson
import com.elsanor.mobifitnessdemo.api.models.SalonReserveResult
import com.elsanor.mobifitnessdemo.api.models.SlotServiceJson
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.ClubPassJson
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountUpdateJson
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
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
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.api.network.json.NomenclaturesArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.NotificationJson
import com.elsanor.mobifitnessdemo.api.network.json.OutgoingAuthResultJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentResultJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentTypesJson
import com.elsanor.mobifitnessdemo.api.network.json.PermissionFormJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.api.network.json.PurchaseRecipientJson
import com.elsanor.mobifitnessdemo.api.network.json.RentResourceJson
import com.elsanor.mobifitnessdemo.api.network.json.RentServiceJson
import com.elsanor.mobifitnessdemo.api.network.json.RentSlotJson
import com.elsanor.mobifitnessdemo.api.network.json.RentalArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.ReserveJson
import com.elsanor.mobifitnessdemo.api.network.json.ResetPasswordResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.ReviewPriceArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.ReviewPriceResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonServicesGroupJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonStaffJson
import com.elsanor.mobifitnessdemo.api.network.json.SbpBankJson
import com.elsanor.mobifitnessdemo.api.network.json.SbpLinkJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuPriceJson
import com.elsanor.mobifitnessdemo.api.network.json.SlotDateJson
import com.elsanor.mobifitnessdemo.api.network.json.SlotTimesJson
import com.elsanor.mobifitnessdemo.api.network.json.StaffCommentJson
import com.elsanor.mobifitnessdemo.api.network.json.TelegramBotJson
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.UploadedImageJson
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.api.network.json.VisitHistoryJson
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto
import java.io.File
import org.joda.time.DateTime
import rx.Observable

/**
 * The club's server as the logic classes see it. Nothing is sent until an Observable is
 * subscribed; a ServerResponse tells whether the resource changed since the ETag stored for it.
 * customerId picks the customer (the account itself or a relative) a call is made for.
 */
interface ServerApi {

    // Franchise and account

    fun getFranchiseSettings(): Observable<ServerResponse<FranchiseSettingsJson>>

    /**
     * Returns the design scheme already as the domain DesignSchemeDto, not as a JSON model.
     */
    fun getDesignScheme(): Observable<ServerResponse<DesignSchemeDto>>

    /**
     * The default customerId belongs to the interface; Kotlin forbids an override from declaring
     * its own default, so implementations always receive either the value callers pass or this
     * one.
     */
    fun getAccountSettings(customerId: String = ""): Observable<ServerResponse<AccountSettingsJson>>

    /**
     * Answers with a bare Boolean, so no updated settings come back from this call.
     */
    fun updateAccount(json: AccountUpdateJson, customerId: String = ""): Observable<Boolean>

    /**
     * clubId is numeric here, as in getClubById; the schedule, courses and slot calls take string
     * club ids instead.
     */
    fun setDefaultClub(clubId: Long, customerId: String = ""): Observable<Boolean>

    /**
     * Takes no customerId, unlike most account-level reads here.
     */
    fun getPointsInfo(): Observable<ServerResponse<List<PointsInfoJson>>>

    /**
     * page is an Int but pageSize is a Long, the same pairing the visit history calls use.
     */
    fun getPointsHistory(page: Int, pageSize: Long): Observable<ServerResponse<List<PointsHistoryJson>>>

    /**
     * customerId has no default here, so every caller names the customer explicitly.
     */
    fun getClubPass(customerId: String): Observable<ServerResponse<ClubPassJson>>

    fun logout(): Observable<Boolean>

    fun deleteAccount(): Observable<Boolean>

    // Clubs, trainers, news

    fun getClubs(): Observable<ServerResponse<List<ClubJson>>>

    /**
     * Single-club counterpart of getClubs, keyed by the numeric id.
     */
    fun getClubById(clubId: Long): Observable<ServerResponse<ClubJson>>

    /**
     * Prizes are read per numeric club id, as a list of PrizeJson.
     */
    fun getClubPrizes(clubId: Long): Observable<ServerResponse<List<PrizeJson>>>

    /**
     * Declared as a property, so implementations provide a getter; unlike getTrainersForClub, it
     * takes no club filter.
     */
    val allTrainers: Observable<ServerResponse<List<TrainerJson>>>

    fun getTrainersForClub(clubId: Long): Observable<ServerResponse<List<TrainerJson>>>

    /**
     * Needs the clubId as well as the trainerId.
     */
    fun getTrainerById(trainerId: String, clubId: Long): Observable<ServerResponse<TrainerJson>>

    /**
     * Every filter and both paging values are nullable with no defaults, so callers pass null
     * explicitly to leave one out.
     */
    fun getStaffComments(staffId: String, clubId: String?, recordId: String?, pageSize: Int?, pageNumber: Int?): Observable<ServerResponse<List<StaffCommentJson>>>

    /**
     * Takes the same parameters as getStaffComments, but recordId and paging default to null, so
     * shorter calls are possible.
     */
    fun getFranchiseComments(staffId: String, clubId: String?, recordId: String? = null, pageSize: Int? = null, pageNumber: Int? = null): Observable<ServerResponse<List<StaffCommentJson>>>

    /**
     * News and videos are both read per numeric club id.
     */
    fun getNews(clubId: Long): Observable<ServerResponse<List<NewsJson>>>

    fun getVideos(clubId: Long): Observable<ServerResponse<List<VideoJson>>>

    // Notifications and locale

    val userNotifications: Observable<ServerResponse<List<NotificationJson>>>

    /**
     * type is a bare Int; its values are not defined in this interface.
     */
    fun setNotificationType(type: Int): Observable<Boolean>

    /**
     * locale is passed as a string, not as a java.util.Locale, so formatting it is up to the
     * caller.
     */
    fun changeLocale(locale: String): Observable<Boolean>

    // Sign-in

    fun getAuthTypes(clubId: String): Observable<ServerResponse<List<AuthTypeJson>>>

    /**
     * Pairs with getAuthToken, which takes the same phone and method together with a requestId.
     */
    fun sendRequestAuth(phone: String, method: String): Observable<ServerResponse<AuthRequestJson>>

    /**
     * Its result type is OutgoingAuthResultJson, unlike confirmSms, which answers with
     * ConfirmSmsResponseJson.
     */
    fun getAuthToken(phone: String, method: String, requestId: String): Observable<ServerResponse<OutgoingAuthResultJson>>

    fun getTelegramBotLink(returnUrl: String): Observable<ServerResponse<TelegramBotJson>>

    fun recoverAccount(json: AccountRecoveryJson): Observable<ServerResponse<ResetPasswordResponseJson>>

    /**
     * Registration reuses AccountUpdateJson, the same body type updateAccount sends, but takes no
     * customerId.
     */
    fun registerAccount(json: AccountUpdateJson): Observable<Boolean>

    fun confirmSms(json: ConfirmSmsCodeJson): Observable<ServerResponse<ConfirmSmsResponseJson>>

    // Franchise choice

    fun getCounties(isAggregatorMode: Boolean = false): Observable<ServerResponse<List<CountryJson>>>

    fun getCities(country: String): Observable<ServerResponse<List<CityJson>>>

    /**
     * Narrows franchises by country and city strings plus an Int franchiseGroupId; the country
     * string is the same kind that getCities takes.
     */
    fun getFranchises(country: String, city: String, franchiseGroupId: Int): Observable<ServerResponse<List<FranchiseShortJson>>>

    /**
     * Reads one franchise by its string id, in the short FranchiseShortJson form.
     */
    fun checkFranchise(id: String): Observable<ServerResponse<FranchiseShortJson>>

    // Forms

    /**
     * json is the form already serialized.
     */
    fun sendForm(formName: String, json: String, customerId: String = ""): Observable<Boolean>

    /**
     * Not wrapped in ServerResponse: the Observable emits the UploadedImageJson directly.
     */
    fun uploadImage(file: File): Observable<UploadedImageJson>

    // Courses

    fun getCoursesList(clubDbId: String): Observable<ServerResponse<CoursesJson>>

    /**
     * Returns the same CoursesJson type as getCoursesList, for a single course id.
     */
    fun getCourse(id: String): Observable<ServerResponse<CoursesJson>>

    /**
     * cycleId, skuId and courseId are all non-null strings, unlike the nullable filters of the
     * slot calls.
     */
    fun getPeriods(cycleId: String, skuId: String, courseId: String): Observable<ServerResponse<List<CoursePeriodJson>>>

    /**
     * Takes no customerId, unlike reserve.
     */
    fun reserveCourse(courseId: String): Observable<Boolean>

    // Schedule and rent

    fun getSchedule(clubId: String, from: DateTime, to: DateTime): Observable<ServerResponse<List<ScheduleItemJson>>>

    /**
     * customerId has a default here, while reserve and cancelReserve below require it.
     */
    fun getUserSchedule(customerId: String = ""): Observable<ServerResponse<ScheduleJson>>

    /**
     * reserve and cancelReserve share the ReserveJson body type.
     */
    fun reserve(json: ReserveJson, customerId: String): Observable<Boolean>

    fun cancelReserve(json: ReserveJson, customerId: String): Observable<Boolean>

    /**
     * Adds a class to the customer's own schedule, without booking it.
     */
    fun addToUserSchedule(scheduleItemId: String): Observable<ServerResponse<AddToUserScheduleResponseJson>>

    /**
     * Removal is by a Long subscriptionId, whereas addToUserSchedule takes a string
     * scheduleItemId.
     */
    fun removeFromUserSchedule(subscriptionId: Long): Observable<Boolean>

    /**
     * Waiting-list calls take the schedule item id and a required customerId.
     */
    fun addToWaitingList(scheduleItemId: String, customerId: String): Observable<Boolean>

    fun removeFromWaitingList(scheduleItemId: String, customerId: String): Observable<Boolean>

    /**
     * Asks for a push when booking opens for a class with pre-entry.
     */
    fun setPreEntryReminder(scheduleItemId: String, enabled: Boolean): Observable<Boolean>

    /**
     * Reads one schedule item by id, the single-item counterpart of getSchedule.
     */
    fun getScheduleItem(id: String): Observable<ServerResponse<ScheduleItemJson>>

    /**
     * Takes no parameters; the rent calls below narrow by roomId, serviceId and resource ids.
     */
    fun getAvailableRent(): Observable<ServerResponse<List<AvailableRentJson>>>

    /**
     * roomId is nullable, so services may be asked for without a room.
     */
    fun getRentServices(roomId: String?): Observable<ServerResponse<List<RentServiceJson>>>

    /**
     * serviceId is required here, while roomId may be null.
     */
    fun getRentResources(roomId: String?, serviceId: String): Observable<ServerResponse<List<RentResourceJson>>>

    /**
     * Every filter is nullable, including date and the list of resource ids.
     */
    fun getRentSlots(serviceId: String?, resourceIds: List<String>?, date: DateTime?, roomId: String?): Observable<ServerResponse<List<RentSlotJson>>>

    /**
     * Unlike most write calls, this returns an ApiResultJson in a ServerResponse rather than a
     * Boolean.
     */
    fun createRentReserve(args: RentalArgsJson, customerId: String): Observable<ServerResponse<ApiResultJson>>

    /**
     * Cancels by the rent id alone, with no customerId.
     */
    fun cancelRent(id: String): Observable<Boolean>

    // Personal training

    fun getSlotTrainers(clubId: String?, skuId: String?, from: DateTime?, to: DateTime?, customerId: String?): Observable<ServerResponse<List<TrainerJson>>>

    /**
     * As in getSlotTrainers, every filter and customerId are nullable.
     */
    fun getSlotServices(clubId: String?, trainerId: String?, from: DateTime?, to: DateTime?, customerId: String?): Observable<ServerResponse<List<SlotServiceJson>>>

    /**
     * Takes no time range, only the club, trainer, skuId and customer, all nullable.
     */
    fun getSlotDates(clubId: String?, trainerId: String?, skuId: String?, customerId: String?): Observable<ServerResponse<List<SlotDateJson>>>

    /**
     * date is the only non-null parameter here.
     */
    fun getSlotTimes(date: DateTime, clubId: String?, trainerId: String?, skuId: String?, customerId: String?): Observable<ServerResponse<List<SlotTimesJson>>>

    /**
     * clubId, startTime and comment are required; trainerId, serviceId and customerId may be null.
     */
    fun reservePersonalTraining(clubId: String, trainerId: String?, serviceId: String?, startTime: DateTime, customerId: String?, comment: String): Observable<Boolean>

    /**
     * Takes both an id and a nullable externalId, along with a required customerId.
     */
    fun deleteReservedPersonalTraining(id: String, externalId: String?, customerId: String): Observable<Boolean>

    // Services, visits

    fun getAllActiveServices(customerId: String): Observable<ServerResponse<List<ActiveServiceJson>>>

    /**
     * Reads one service's details by itemId for the given customer.
     */
    fun getActiveServiceDetails(itemId: String, customerId: String): Observable<ServerResponse<ActiveServiceDetailsJson>>

    /**
     * freezeDays and begin are strings, so the caller formats the day count and the date itself;
     * begin may be null.
     */
    fun freeze(itemId: String, freezeDays: String, begin: String?, customerId: String): Observable<Boolean>

    /**
     * freezeId is nullable, so the call may be made without naming a freeze.
     */
    fun cancelFreeze(itemId: String, freezeId: String?, customerId: String): Observable<Boolean>

    fun activate(itemId: String, customerId: String): Observable<Boolean>

    /**
     * Either a page (startDate, endDate, page, pageSize) or a whole period (from, to) is asked for.
     */
    fun getVisitHistory(startDate: String?, endDate: String?, page: Int?, pageSize: Long?, from: String?, to: String?, customerId: String): Observable<ServerResponse<List<VisitHistoryJson>>>

    /**
     * Unlike getVisitHistory, paging is required here, and there is no from/to period form.
     */
    fun getGuestVisitHistory(startDate: String?, endDate: String?, page: Int, pageSize: Long, customerId: String): Observable<ServerResponse<List<GuestVisitJson>>>

    // Shop and payment

    fun getNomenclatures(args: NomenclaturesArgsJson): Observable<ServerResponse<List<NomenclatureTypeJson>>>

    /**
     * Reads the agreement for one sku, club and customer, all passed as required strings.
     */
    fun getSkuAgreement(clubId: String, skuId: String, customerId: String): Observable<ServerResponse<SkuAgreementJson>>

    /**
     * Takes the same arguments as getSkuAgreement and returns a list of SkuPriceJson.
     */
    fun getSkuPrices(clubId: String, skuId: String, customerId: String): Observable<ServerResponse<List<SkuPriceJson>>>

    /**
     * objectCount, bindedServiceId and purchaser may be null; promoCode is a non-null string.
     */
    fun getPaymentTypes(flow: String, clubId: String, objectIds: List<String>, objectCount: Int?, bindedServiceId: String?, customerId: String, promoCode: String, purchaser: PurchaseRecipientJson?): Observable<ServerResponse<PaymentTypesJson>>

    /**
     * flow appears here and in getPaymentTypes; the rest of the price request travels in
     * ReviewPriceArgsJson.
     */
    fun reviewPrice(flow: String, customerId: String, json: ReviewPriceArgsJson): Observable<ServerResponse<ReviewPriceResponseJson>>

    /**
     * Answers with a PaymentResultJson, the same type getPaymentStatus returns for a
     * transactionId.
     */
    fun payment(json: PaymentArgsJson, customerId: String): Observable<ServerResponse<PaymentResultJson>>

    fun getPaymentStatus(transactionId: String): Observable<ServerResponse<PaymentResultJson>>

    fun getSbpBankList(): Observable<ServerResponse<List<SbpBankJson>>>

    /**
     * Needs both a transactionId and a bankId, passed as strings.
     */
    fun getSbpPaymentDeeplink(transactionId: String, bankId: String): Observable<ServerResponse<SbpLinkJson>>

    /**
     * Reads the certificate as GiftCertificateJson; activateGiftCertificate takes the same code
     * and customerId but answers only with a Boolean.
     */
    fun checkGiftCertificate(code: String, customerId: String): Observable<ServerResponse<GiftCertificateJson>>

    fun activateGiftCertificate(code: String, customerId: String): Observable<Boolean>

    // Deposits and debts

    fun getAccountDepositList(customerId: String): Observable<ServerResponse<List<AccountDepositJson>>>

    /**
     * page is an Int and timestamp is a Long; period may be null.
     */
    fun getAccountDepositHistory(id: String, period: String?, page: Int, timestamp: Long, customerId: String): Observable<ServerResponse<List<DepositHistoryItemJson>>>

    /**
     * The overview and the details are separate calls, and both require a customerId.
     */
    fun getDebtSize(customerId: String): Observable<ServerResponse<DebtOverviewJson>>

    fun getDebtDetailsList(customerId: String): Observable<ServerResponse<List<DebtDetailsJson>>>

    // Salon

    fun getSalonServices(idSalon: String?, idStaff: String?, dateTime: DateTime?): Observable<ServerResponse<List<SalonServicesGroupJson>>>

    /**
     * serviceIds is a nullable list, so staff can be asked for without any service chosen.
     */
    fun getSalonStaffs(clubId: String?, serviceIds: List<String>?, time: DateTime?): Observable<ServerResponse<List<SalonStaffJson>>>

    /**
     * All six parameters are nullable, including the service id list and the Int duration.
     */
    fun getSalonDates(idSalon: String?, idStaff: String?, serviceIds: List<String>?, dateFrom: DateTime?, dateTo: DateTime?, duration: Int?): Observable<ServerResponse<List<SlotDateJson>>>

    /**
     * Takes a single time where getSalonDates takes dateFrom and dateTo; all parameters are
     * nullable.
     */
    fun getSalonTimes(time: DateTime?, idSalon: String?, idStaff: String?, serviceIds: List<String>?, duration: Int?): Observable<ServerResponse<List<SlotTimesJson>>>

    /**
     * Emits SalonReserveResult directly, not wrapped in ServerResponse, and that type is a model
     * class rather than a JSON one.
     */
    fun salonReserveRecording(clubId: String, json: SalonReserveJson): Observable<SalonReserveResult>

    /**
     * Cancelling and rescheduling both name the booking by clubId and bookingId; rescheduling adds
     * the new DateTime.
     */
    fun salonCancelRecording(clubId: String, bookingId: String): Observable<Boolean>

    fun salonRescheduleRecording(clubId: String, bookingId: String, dateTime: DateTime): Observable<Boolean>

    /**
     * getSalonBookings and getSalonHistory share the SalonBookingJson type and take only a clubId.
     */
    fun getSalonBookings(clubId: String): Observable<ServerResponse<List<SalonBookingJson>>>

    fun getSalonHistory(clubId: String): Observable<ServerResponse<List<SalonBookingJson>>>

    // Profile

    fun rateEvent(id: String, eventAssistantId: String?, rating: Int, comment: String, customerId: String?): Observable<Boolean>

    /**
     * The permission change is sent as a PermissionFormJson for the given customer.
     */
    fun updateCustomerPermission(customerId: String, form: PermissionFormJson): Observable<Boolean>

    /**
     * Lists a customer's documents; customerId is required.
     */
    fun getAccountDocuments(customerId: String): Observable<ServerResponse<List<CustomerDocumentJson>>>

    /**
     * Saves the document into the file that getFileDirectory gives for the file name.
     */
    fun downloadDocumentFile(id: String, customerId: String, getFileDirectory: (String) -> Observable<File>): Observable<File>

    /**
     * Gate properties are read per club, as a list of BarrierGateJson.
     */
    fun getBarrierGateProperties(clubId: String): Observable<ServerResponse<List<BarrierGateJson>>>

    /**
     * Answers with BarrierGateAccessJson, the input type of openBarrierMapper, which turns it into
     * BarrierGateAccess; the card is passed as a string along with the club and device.
     */
    fun openBarrierGate(clubId: String, deviceId: String, card: String): Observable<ServerResponse<BarrierGateAccessJson>>
}
