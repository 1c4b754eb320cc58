/*
 * Converts network JSON models into the app's database entities and domain DTOs, and for a few
 * requests turns domain objects back into JSON payloads. Each mapper is a function on a singleton
 * object, and nested structures are built by calling the smaller mappers: createServiceKit calls
 * createActiveService and createServiceFreeze, and createAccountSettings calls createCustomer,
 * createBalance and createCustomerRelation. Missing JSON values are mostly replaced with empty
 * strings, zero, false, empty lists or the epoch DateTime(0), so the built objects get non-null
 * fields. A few paths throw instead, such as payment methods lacking required properties and
 * DateTime.parse on malformed slot times. The only shared value is the log tag, so the functions
 * can be called in any order.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.graphics.Color
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson
import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson
import com.elsanor.mobifitnessdemo.api.models.Balance
import com.elsanor.mobifitnessdemo.api.models.ColorSettings
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.CustomerCard
import com.elsanor.mobifitnessdemo.api.models.DebtDetailsJson
import com.elsanor.mobifitnessdemo.api.models.DebtOverviewJson
import com.elsanor.mobifitnessdemo.api.models.DepositHistoryItemJson
import com.elsanor.mobifitnessdemo.api.models.Features
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.api.models.GuestVisitJson
import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.api.models.NomenclatureTypeJson
import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.api.models.RatingSystem
import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonBookingService
import com.elsanor.mobifitnessdemo.api.models.SalonReserveResult
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.api.models.SlotServiceJson
import com.elsanor.mobifitnessdemo.api.models.WelcomeScreenParams
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.BalanceJson
import com.elsanor.mobifitnessdemo.api.models.settings.ClubPassJson
import com.elsanor.mobifitnessdemo.api.models.settings.ColorSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.CustomerSchemeJson
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.NavigationItems
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.models.settings.StartButtonsInfoJson
import com.elsanor.mobifitnessdemo.api.models.settings.StatusJson
import com.elsanor.mobifitnessdemo.api.models.settings.WelcomeScreenParamsJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountUpdateJson
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.AuthRequestJson
import com.elsanor.mobifitnessdemo.api.network.json.AvailableRentJson
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.CoursePeriodJson
import com.elsanor.mobifitnessdemo.api.network.json.CoursesJson
import com.elsanor.mobifitnessdemo.api.network.json.CurrencyJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.api.network.json.GiftCertificateJson
import com.elsanor.mobifitnessdemo.api.network.json.GroupJson
import com.elsanor.mobifitnessdemo.api.network.json.HookStatusJson
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.api.network.json.NotificationJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentTypesJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.api.network.json.PurchaseRecipientJson
import com.elsanor.mobifitnessdemo.api.network.json.RecurrentSettingsJson
import com.elsanor.mobifitnessdemo.api.network.json.RentResourceJson
import com.elsanor.mobifitnessdemo.api.network.json.RentServiceJson
import com.elsanor.mobifitnessdemo.api.network.json.RentSlotJson
import com.elsanor.mobifitnessdemo.api.network.json.ReserveJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingServiceJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveResultJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonServiceJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonServicesGroupJson
import com.elsanor.mobifitnessdemo.api.network.json.SbpBankJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleChangeJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.ServiceFreezeJson
import com.elsanor.mobifitnessdemo.api.network.json.ServiceModifierJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuPriceJson
import com.elsanor.mobifitnessdemo.api.network.json.SlotTimesJson
import com.elsanor.mobifitnessdemo.api.network.json.StaffCommentJson
import com.elsanor.mobifitnessdemo.api.network.json.average
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.api.network.json.VisitHistoryJson
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.AvailableRent
import com.elsanor.mobifitnessdemo.database.CertificateStatus
import com.elsanor.mobifitnessdemo.database.CertificateType
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.ClubPass
import com.elsanor.mobifitnessdemo.database.ClubTrainer
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.database.CustomerField
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.database.DebtDetailsItem
import com.elsanor.mobifitnessdemo.database.DebtInfo
import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.database.GiftCertificate
import com.elsanor.mobifitnessdemo.database.Group
import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.database.HistoryEvent
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.database.Money
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.NomenclatureType
import com.elsanor.mobifitnessdemo.database.Photo
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.database.RecurrentSettings
import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.ScheduleChange
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.ServiceFreeze
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.database.Video
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.database.fieldtype.NotificationType
import com.elsanor.mobifitnessdemo.database.fieldtype.PointsHistoryDirection
import com.elsanor.mobifitnessdemo.database.fieldtype.PointsType
import com.elsanor.mobifitnessdemo.database.fieldtype.RecordStatus
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.CancellationIntervals
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerPermission
import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerRelative
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import com.elsanor.mobifitnessdemo.domain.model.dto.PaymentHookDto
import com.elsanor.mobifitnessdemo.domain.model.dto.ReferralCode
import com.elsanor.mobifitnessdemo.domain.model.dto.SbpBankInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.ServiceModifier
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.dto.StartButtonsInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.Status
import com.elsanor.mobifitnessdemo.domain.model.dto.Statuses
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthOutgoingRequest
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ServiceModifierType
import com.elsanor.mobifitnessdemo.domain.model.utils.ServicesHelper
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.ThemeUtils
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.parseDateTime
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrDefault
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrNull
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.ceil

object DtoMapper {

    /**
     * Log tag passed to LogHelper.w when createServiceModifiers drops a malformed modifier.
     */
    private const val TAG = "DtoMapper"

    /**
     * Drops entries whose key is blank and maps each remaining value through createButtonInfo
     * under the same key. A null map yields StartButtonsInfo with an empty map. Example: keys
     * "main" and " " produce a single entry for "main".
     */
    fun createStartButtonsInfo(map: Map<String, StartButtonsInfoJson>?): StartButtonsInfo {
        val buttons = map?.filter { entry -> entry.key.isNotBlank() }?.map { entry -> entry.key to createButtonInfo(entry.value) }?.toMap() ?: emptyMap()
        return StartButtonsInfo(buttons)
    }

    /**
     * A null methods list gives an empty list rather than an error; each method goes through
     * createPaymentMethod in the order received.
     */
    fun createPaymentMethods(json: PaymentTypesJson.TypeJson): List<PaymentModel.Method> =
        json.methods?.map { createPaymentMethod(it) } ?: emptyList()

    /**
     * Matching is exact and case-sensitive. Only "googlePay" and "sbp" get dedicated types, and
     * any other string, for example "card", becomes External carrying the raw type so it is kept.
     */
    private fun createPaymentMethod(json: PaymentTypesJson.MethodJson): PaymentModel.Method = when (json.type) {
        "googlePay" -> createGooglePayMethod(json)
        "sbp" -> PaymentModel.Method.SbpPay
        else -> PaymentModel.Method.External(json.type)
    }

    /**
     * All three gateway properties are mandatory. The first one missing makes getMethodProperty
     * throw, so a Google Pay method with incomplete properties fails the whole
     * createPaymentMethods call instead of producing a partial method.
     */
    private fun createGooglePayMethod(json: PaymentTypesJson.MethodJson): PaymentModel.Method {
        val gateway = json.getMethodProperty("gateway")
        val gatewayMerchantId = json.getMethodProperty("gatewayMerchantId")
        val gatewayMerchantName = json.getMethodProperty("gatewayMerchantName")
        return PaymentModel.Method.GooglePay(gateway, gatewayMerchantId, gatewayMerchantName)
    }

    /**
     * Looks the name up in the method's properties map and throws MobiException with
     * INVALID_API_RESPONSE when it is absent; the message names the payment type and the field,
     * which identifies the malformed entry.
     */
    private fun PaymentTypesJson.MethodJson.getMethodProperty(name: String)
            : String = properties[name] ?: throw MobiException(MobiException.INVALID_API_RESPONSE, "For payment ${type} field $name is required.")

    /**
     * Every hook receives the same id supplied by the caller, since none is read from
     * HookStatusJson; a null list gives an empty list.
     */
    fun createPaymentHooks(id: String, list: List<HookStatusJson>?): List<PaymentHookDto> {
        return list?.map { createPaymentHook(id, it) } ?: emptyList()
    }

    /**
     * A missing type becomes an empty string, and the status code is resolved by
     * PaymentModel.getHookStatusByCode. A missing runAt, or one for which parseDateTimeOrNull
     * gives null, falls back to DateTime(0), the Unix epoch.
     */
    private fun createPaymentHook(id: String, json: HookStatusJson): PaymentHookDto {
        return PaymentHookDto(
            id = id,
            type = json.type ?: "",
            status = PaymentModel.getHookStatusByCode(json.status),
            date = json.runAt?.parseDateTimeOrNull() ?: DateTime(0)
        )
    }

    /**
     * Produces no recipient at all when the domain recipient reports isEmpty, so null is returned.
     * Otherwise phone, name and email each pass through takeIfNotBlank before being placed in the
     * JSON.
     */
    fun createPurchaseRecipientJson(data: PaymentModel.PurchaseRecipient): PurchaseRecipientJson? = if (data.isEmpty) null else
        PurchaseRecipientJson(data.phone.takeIfNotBlank(), data.name.takeIfNotBlank(), data.email.takeIfNotBlank())

    /**
     * Copies each listed ClubTrainer field onto a fresh Trainer one by one. A field added to both
     * classes must also be added here, or it stays at Trainer's initial value.
     */
    fun createTrainer(data: ClubTrainer): Trainer {
        return Trainer().also {
            it.id = data.id
            it.name = data.name
            it.position = data.position
            it.city = data.city
            it.phone = data.phone
            it.description = data.description
            it.coverPhotoUrl = data.coverPhotoUrl
            it.photoUrl = data.photoUrl
            it.post = data.post
            it.facebookUrl = data.facebookUrl
            it.vkUrl = data.vkUrl
            it.instagramUrl = data.instagramUrl
            it.telegramUrl = data.telegramUrl
            it.odnoklassnikiUrl = data.odnoklassnikiUrl
            it.whatsAppUrl = data.whatsAppUrl
            it.rating = data.rating
            it.commentsCount = data.commentsCount
            it.canTrainPersonally = data.canTrainPersonally
            it.canTrainGroups = data.canTrainGroups
            it.biography = data.biography
            it.awards = data.awards
        }
    }

    /**
     * Field copying for the JSON form is delegated to ServicesHelper.copyTrainerFields, so changes
     * to how TrainerJson maps belong there.
     */
    fun createTrainer(dto: TrainerJson): Trainer {
        return Trainer().also { ServicesHelper.copyTrainerFields(dto, it) }
    }

    /**
     * A missing id or title becomes an empty string and a missing priority becomes 0. The skus
     * come from dto.services, each mapped with createSku and then sorted by Sku's natural
     * ordering; a missing list gives an empty ArrayList. No type argument is passed, so
     * Nomenclature uses its default for it.
     */
    fun createNomenclature(dto: SlotServiceJson): Nomenclature {
        val id = dto.id ?: ""
        val title = dto.title ?: ""
        val priority = dto.priority ?: 0
        val skus = dto.services?.map { createSku(it) }?.sorted() ?: ArrayList()
        return Nomenclature(id, title, priority, skus = skus)
    }

    /**
     * A null id or title maps to an empty string and a null priority to 0; the result is what
     * callers pass to the second createNomenclature as the owning type.
     */
    fun createNomenclatureType(json: NomenclatureTypeJson) = NomenclatureType(
        id = json.id ?: "",
        title = json.title ?: "",
        priority = json.priority ?: 0
    )

    /**
     * Unlike the SlotServiceJson overload, priority is forwarded as is, null included, and the
     * supplied NomenclatureType is attached. Skus are mapped with createSku and sorted by Sku's
     * natural ordering.
     */
    fun createNomenclature(json: NomenclatureTypeJson.NomenclatureJson, type: NomenclatureType) = Nomenclature(
        id = json.id ?: "",
        priority = json.priority,
        title = json.title ?: "",
        skus = json.skus?.map { createSku(it) }?.sorted() ?: emptyList(),
        type = type,
    )

    /**
     * Most absent values become empty strings, 0 or false. price and relatedDepositId stay null
     * when absent, so a missing price can be told apart from a zero price. usedToCount is true
     * only for an explicit true.
     */
    fun createSku(json: NomenclatureTypeJson.SkuJson): Sku {
        // Dependent SKUs are flattened: their ids are joined with commas and their prices summed,
        // with a null price counted as 0f. Example: dependents (id 7, price 150) and (id 9, no
        // price) give dependentSkuIds "7,9" and dependentSkuPrice 150f. With no dependentSku list
        // the ids are "" and the price is null.
        return Sku(
            id = json.id ?: "",
            externalId = json.externalId ?: "",
            title = json.title ?: "",
            price = json.price?.toFloat(),
            amount = json.amount,
            usedToCount = json.usedToCount == true,
            priority = json.priority ?: 0,
            hasPriceTypes = json.hasPriceTypes ?: false,
            prolongation = json.prolongation ?: false,
            restriction = json.restriction ?: "",
            type = json.type ?: "",
            description = json.description ?: "",
            pictures = json.pictures ?: emptyList(),
            relatedDepositId = json.relatedDeposit?.id,
            recurrent = json.recurrent ?: false,
            dependentSkuIds = json.dependentSku?.joinToString(",") { it.id.toString() } ?: "",
            dependentSkuPrice = json.dependentSku?.map { it.price?.toFloat() ?: 0f}?.sum()
        )
    }

    /**
     * Only id, title and description get empty-string defaults; price is copied unchanged, null
     * included.
     */
    fun createSkuPrice(json: SkuPriceJson): SkuPriceDto {
        return SkuPriceDto(
            id = json.id ?: "",
            title = json.title ?: "",
            description = json.description ?: "",
            price = json.price
        )
    }

    /**
     * The rating prefers the single rating field, then the average extension applied to the
     * ratings list, and finally 0 when both are absent. The date goes through
     * parseDateTimeOrDefault rather than a strict parse.
     */
    fun createComment(data: StaffCommentJson): SalonStaffComment {
        val id = data.id ?: ""
        val author = data.author ?: ""
        val text = data.text ?: ""
        val time = data.date.parseDateTimeOrDefault()
        val rating = data.rating ?: data.ratings?.average() ?: 0
        return SalonStaffComment(id, author, text, rating, time)
    }

    /**
     * DateTime.parse is strict, so a malformed datetime throws and the exception propagates to the
     * caller instead of falling back to a default. length is converted with toInt and defaults to
     * 0.
     */
    fun createSlotTime(dto: SlotTimesJson): SlotTime {
        val datetime = DateTime.parse(dto.datetime)
        val length = dto.length?.toInt() ?: 0
        return SlotTime(datetime, length)
    }

    /**
     * Services are mapped with createSalonService and ordered by priority ascending, with title
     * breaking ties. Example: priorities 2 "Massage", 1 "Wrap" and 1 "Bath" become Bath, Wrap,
     * Massage. The group's own priority is converted with toInt and defaults to 0.
     */
    fun createSalonServicesGroup(json: SalonServicesGroupJson): SalonServicesGroup {
        return SalonServicesGroup(
            id = json.id ?: "",
            title = json.title ?: "",
            priority = json.priority?.toInt() ?: 0,
            services = json.services?.map { createSalonService(it) }?.sortedWith(compareBy({ it.priority }, { it.title })) ?: emptyList()
        )
    }

    /**
     * Prices become Float, with 0f for an absent value, so a service lacking both bounds has
     * minPrice and maxPrice of 0f. anotherServices is copied as is, or empty.
     */
    fun createSalonService(json: SalonServiceJson): SalonService {
        return SalonService(
            id = json.id ?: "",
            title = json.title ?: "",
            description = json.description ?: "",
            minPrice = json.minPrice?.toFloat() ?: 0f,
            maxPrice = json.maxPrice?.toFloat() ?: 0f,
            duration = json.duration ?: 0,
            priority = json.priority?.toInt() ?: 0,
            anotherServices = json.anotherServices ?: emptyList()
        )
    }

    /**
     * The record's own start and end strings are handed to every event as fallbacks, so events
     * without times inherit the visit's times. The record's dates stay null when missing.
     */
    fun createVisitHistoryRecord(json: VisitHistoryJson): VisitHistoryRecord {
        val historyEvents = json.historyEvents?.map { createHistoryEvent(it, json.startDate, json.endDate) } ?: emptyList()
        return VisitHistoryRecord(
            id = json.id ?: "",
            startDate = json.startDate?.parseDateTime(),
            endDate = json.endDate?.parseDateTime(),
            historyEvents = historyEvents,
        )
    }

    /**
     * Start and end use different fallback chains. startDate is the event start, else
     * fallbackStartDate. endDate is the event end, else the event start, else fallbackEndDate. An
     * event with only a start of 10:00 therefore gets an end of 10:00 rather than the visit end,
     * while an event with neither time takes both from the visit. Called without fallbacks,
     * missing dates stay null.
     */
    fun createHistoryEvent(
        json: VisitHistoryJson.HistoryEventJson,
        fallbackStartDate: String? = null,
        fallbackEndDate: String? = null,
    ): HistoryEvent {
        return HistoryEvent(
            id = json.id ?: "",
            startDate = (json.startDate ?: fallbackStartDate)?.parseDateTime(),
            endDate = (json.endDate ?: json.startDate ?: fallbackEndDate)?.parseDateTime(),
            trainerName = json.trainer ?: "",
            trainerPosition = json.trainerPosition ?: "",
            workoutTitle = json.workout ?: "",
            roomTitle = json.room ?: "",
            count = json.count,
            status = json.status ?: "",
            arrivalStatus = json.arrivalStatus ?: "",
        )
    }

    /**
     * All four fields default to empty strings; the JSON field image maps to imageUrl.
     */
    fun createWelcomeScreenParams(json: WelcomeScreenParamsJson)= WelcomeScreenParams(
        text = json.text ?: "",
        imageUrl = json.image ?: "",
        buttonAction = json.buttonAction ?: "",
        buttonText = json.buttonText ?: ""
    )

    /**
     * Flattens the nested currency into the isoCode and locale columns on Country; a missing
     * currency leaves both empty, and a missing id becomes 0L.
     */
    fun createCountry(json: CountryJson): Country = Country(
        id = json.id ?: 0L,
        isoCode = json.isoCode ?: "",
        title = json.title ?: "",
        code = json.code ?: "",
        mask = json.mask ?: "",
        currencyIsoCode = json.currency?.isoCode ?: "",
        currencyLocale = json.currency?.locale ?: ""
    )

    /**
     * Each missing currency field becomes an empty string.
     */
    fun createCurrency(json: CurrencyJson): Currency = Currency(
        isoCode = json.isoCode ?: "",
        htmlCode = json.htmlCode ?: "",
        title = json.title ?: "",
        abbr = json.abbr ?: "",
        short = json.short ?: "",
        locale = json.locale ?: ""
    )

    /**
     * Builds a Club by assigning fields one at a time onto a fresh instance. Most strings default
     * to empty and numbers to 0, while whatsAppUrl is copied unchanged.
     */
    fun createClub(json: ClubJson): Club {
        val club = Club()

        club.id = json.id ?: 0
        club.title = json.title ?: ""
        club.city = json.city ?: ""
        club.address = json.address ?: ""
        club.siteUrl = json.siteUrl ?: ""
        club.email = json.email ?: ""
        club.phone = json.phone ?: ""
        club.description = json.description ?: ""
        club.workingHours = json.workingHours ?: ""
        club.virtualTourUrl = json.virtualTourUrl ?: ""

        // Coordinates are applied only when the list holds exactly two entries, latitude first and
        // longitude second. A null, one-element or three-element list leaves latitude and
        // longitude at Club's initial values. Example: [55.75, 37.62] sets latitude 55.75 and
        // longitude 37.62, and a null element inside a two-element list becomes 0.0.
        val coordinates = json.coordinatesLatLong
        if (coordinates != null && coordinates.size == 2) {
            club.latitude = coordinates.getOrNull(0) ?: 0.0
            club.longitude = coordinates.getOrNull(1) ?: 0.0
        }

        club.position = json.position ?: 0
        // scheduleOpenAt is converted by TimeUtils.getDateTimeFromDateString and the time zone
        // comes from ClubJson.getTimeZoneValue; scheduleCache is stored as scheduleCacheHours.
        club.scheduleOpenAt = TimeUtils.getDateTimeFromDateString(json.scheduleOpenAt)
        club.scheduleCacheHours = json.scheduleCache ?: 0
        club.timeZone = json.getTimeZoneValue()
        club.logo = json.logo ?: ""
        club.integration = json.integration ?: ""
        club.registrationUrl = json.registrationUrl ?: ""
        club.currentLoad = json.currentLoad ?: ""
        club.loadSpelling = json.loadSpelling ?: 0
        // These flags are true only for an explicit true in the JSON; null and false both disable
        // the feature.
        club.isBalanceReplenishEnabled = json.replenishAccountBalance == true
        club.isReserveCommentEnabled = json.reserveCommentEnabled == true
        club.prolongationAction = json.prolongationAction ?: ""
        club.countryIsoCode = json.country?.isoCode ?: ""
        // Color settings are parsed only when present; otherwise the club's colorSettings is null
        // rather than a transparent palette.
        club.colorSettings = json.colorSettings?.let { createColorSettings(it) }
        club.vkUrl = json.vkUrl ?: ""
        club.facebookUrl = json.facebookUrl ?: ""
        club.twitterUrl = json.twitterUrl ?: ""
        club.instagramUrl = json.instagramUrl ?: ""
        club.telegramUrl = json.telegramUrl ?: ""
        // The JSON field okUrl feeds odnoklassnikiUrl.
        club.odnoklassnikiUrl = json.okUrl ?: ""
        club.whatsAppUrl = json.whatsAppUrl

        club.isGiftCertificateEnabled = json.giftCertificateEnabled == true

        return club
    }

    /**
     * Builds the full palette from server color strings. Each base color goes through getColor,
     * and several variants are derived by mixing a base color with a fixed overlay in
     * ThemeUtils.mixColors. Elements and button background fall back to the primary and accent
     * colors when absent. Any color that is missing or fails to parse becomes Color.TRANSPARENT,
     * and the derived variants are then computed from that value.
     */
    fun createColorSettings(json: ColorSettingsJson): ColorSettings {
        // Only theme 1 selects LIGHT; 0, any other number or a missing value all select DARK.
        val theme: ColorSettings.Theme = if (json.theme == 1) ColorSettings.Theme.LIGHT else ColorSettings.Theme.DARK
        // The overlay used for textSecondary2Color depends on the theme, so the same secondary
        // text color yields different variants in LIGHT and DARK.
        val textForAlphaInt = if (theme == ColorSettings.Theme.LIGHT) 0x33FFFFFF.toInt() else 0x33000000.toInt()

        // The literal 0x99FFFFFF is larger than Int.MAX_VALUE, so Kotlin types it as Long, and
        // toInt() keeps the same 32 bits as a negative Int; 0x33000000 already fits in Int.
        // iconColor and textSecondaryColor both come from textSecondaryColor. buttonType 2 selects
        // TYPE2 and anything else selects TYPE1.
        return ColorSettings(
            theme = theme,
            // Important colors
            primaryColor = getColor(json.primaryColor),
            primaryDarkColor = ThemeUtils.mixColors(getColor(json.primaryColor), 0x33000000),
            accentColor = getColor(json.accentColor),
            accent100Color = ThemeUtils.mixColors(getColor(json.accentColor), 0x99FFFFFF.toInt()),
            warningColor = getColor(json.warningColor),
            warningDarkColor = ThemeUtils.mixColors(getColor(json.warningColor), 0x33000000),
            // Background colors
            windowBackgroundColor = getColor(json.windowBackgroundColor),
            textPrimaryColor = getColor(json.textPrimaryColor),
            // Text colors
            iconColor = getColor(json.textSecondaryColor),
            textSecondaryColor = getColor(json.textSecondaryColor),
            textSecondary2Color = ThemeUtils.mixColors(getColor(json.textSecondaryColor), textForAlphaInt),
            // Other settings
            elementsColor = json.elementsColor?.let { getColor(it) } ?: getColor(json.primaryColor),
            buttonTextColor = getColor(json.buttonTextColor),
            buttonBorderColor = getColor(json.buttonBorderColor),
            buttonBackgroundColor = json.buttonBackgroundColor?.let { getColor(it) } ?: getColor(json.accentColor),
            positiveColor = getColor(json.positiveColor),
            buttonType = if (json.buttonType == 2) ColorSettings.ButtonType.TYPE2 else ColorSettings.ButtonType.TYPE1
        )
    }

    /**
     * A null string short-circuits to Color.TRANSPARENT without logging. A string that
     * Color.parseColor rejects, such as a misspelled name or a hex string of the wrong length,
     * throws IllegalArgumentException; it is logged and also mapped to TRANSPARENT, so one bad
     * color does not abort the palette.
     */
    private fun getColor(colorString: String?): Int {
        if (colorString == null) return Color.TRANSPARENT
        return try {
            Color.parseColor(colorString)
        }
        catch (ignored: Exception) {
            LogHelper.printStackTrace(ignored)
            Color.TRANSPARENT
        }
    }

    /**
     * Photos are tagged with OwnerType.CLUB and the caller-supplied ownerId, which links them to
     * the club; isDefault is true only for an explicit true.
     */
    fun createPhoto(ownerId: Long, json: ClubJson.ClubPhotoJson): Photo {
        val result = Photo()

        result.ownerType = Photo.OwnerType.CLUB
        result.ownerId = ownerId

        result.normal = json.normal
        result.high = json.high
        result.setIsDefault(json.isDefault == true)

        return result
    }

    /**
     * The JSON YouTube url and its preview go to url and previewUrl, while the direct video url
     * and its preview go to videoUrl and videoPreviewUrl. publishDate is converted by
     * TimeUtils.serverDateToUtc.
     */
    fun createVideo(json: VideoJson): Video {
        val video = Video()

        video.id = json.id ?: 0
        video.title = json.title ?: ""
        video.publishDate = TimeUtils.serverDateToUtc(json.publishDate)
        video.url = json.youtubeUrl ?: ""
        video.previewUrl = json.youtubePreviewUrl ?: ""
        video.videoUrl = json.videoUrl ?: ""
        video.videoPreviewUrl = json.videoPreviewUrl ?: ""

        return video
    }

    /**
     * All arguments are optional; with none, the result is a zero debt and an empty details list.
     * The customerId is passed down to every nested deposit, so each AccountDeposit carries its
     * owner.
     */
    fun createDebtInfo(
        debtSize: DebtOverviewJson? = null,
        debtDetailsList: List<DebtDetailsJson>? = null,
        customerId: String? = null,
    ): DebtInfo {
        val debt = debtSize?.debt?.toFloat() ?: 0f
        val debtDetailsItems = debtDetailsList?.map { createDebtDetailsItem(it, customerId) } ?: emptyList()
        return DebtInfo(debt, debtDetailsItems)
    }

    /**
     * Absent nested objects become the EMPTY constants of AccountDeposit and HookDto rather than
     * null. A missing time, or one parseDateTimeOrNull returns null for, becomes DateTime(0).
     */
    fun createDebtDetailsItem(json: DebtDetailsJson, customerId: String? = null): DebtDetailsItem {
        return DebtDetailsItem(
            id = json.id ?: "",
            time = json.time?.parseDateTimeOrNull() ?: DateTime(0),
            operation = json.operation ?: "",
            cost = json.cost?.toFloat() ?: 0f,
            entityId = json.entityId ?: "",
            accountDeposit = json.depositAccount?.let { createAccountDeposit(it, customerId) } ?: AccountDeposit.EMPTY,
            hook = json.hook?.let { HookDto.create(it.status, it.message) } ?: HookDto.EMPTY,
        )
    }

    /**
     * Balance is stored as text, so a missing balance becomes "0"; a missing customerId becomes an
     * empty string.
     */
    fun createAccountDeposit(json: AccountDepositJson, customerId: String? = null): AccountDeposit {
        return AccountDeposit(
            id = json.id ?: "",
            name = json.name ?: "",
            balance = (json.balance ?: 0).toString(),
            type = json.type ?: "",
            entityId = json.entityId ?: "",
            customerId = customerId ?: ""
        )
    }

    /**
     * showInSlider and showDate default to true: only an explicit false hides the news from the
     * slider or hides its date. Most flags in this object work the other way, with absent meaning
     * false.
     */
    fun createNews(json: NewsJson): News {
        val news = News()

        news.id = json.id ?: 0
        news.title = json.title ?: ""
        news.publishDate = TimeUtils.serverDateToUtc(json.publishDate)
        news.body = json.body ?: ""
        news.photo = json.photo ?: ""
        news.url = json.url ?: ""
        news.isShowInSlider = json.showInSlider != false
        news.isShowDateInSlider = json.showDate != false

        return news
    }

    /**
     * Missing credit counts become 0.
     */
    fun createBalance(json: BalanceJson): Balance {
        return Balance(
            credits = json.credits ?: 0,
            totalCredits = json.totalCredits ?: 0
        )
    }

    /**
     * Direction is resolved by PointsHistoryDirection.fromRestName, and credits are converted to
     * Double with a 0.0 default; comment is copied unchanged, null included.
     */
    fun createPointsHistory(json: PointsHistoryJson): PointsHistory {
        val history = PointsHistory()

        history.id = json.id ?: 0
        history.date = TimeUtils.serverDateToUtc(json.datetime)
        history.direction = PointsHistoryDirection.fromRestName(json.direction)
        history.credits = json.credits?.toDouble() ?: 0.0
        history.comment = json.comment

        return history
    }

    /**
     * Arguments are positional and copied directly, with the customer id appended and a trailing
     * false; HistoryEventRating's constructor shows which field each position fills.
     */
    fun createHistoryEventRating(json: AccountSettingsJson.EventRatingJson, customerId: String): HistoryEventRating {
        return HistoryEventRating(json.eventId, json.startDate, json.title, json.trainerId, json.trainerTitle, customerId, false)
    }

    /**
     * trainingType is lowercased with the default locale and kept only if
     * RatingSystem.ENABLED_TYPES contains it; otherwise the tag is "none". A null json gives tag
     * "none" and empty texts. npsText0 and npsText10 become the left and right labels.
     */
    fun createRatingSystem(json: FranchiseSettingsJson.RatingSystemJson?): RatingSystem {
        val textLeft = json?.npsText0 ?: ""
        val textRight = json?.npsText10 ?: ""
        val tag = json?.trainingType
            ?.lowercase(Locale.getDefault())
            ?.takeIf { RatingSystem.ENABLED_TYPES.contains(it) } ?: "none"

        return RatingSystem(
            tag = tag,
            textLeft = textLeft,
            textRight = textRight
        )
    }

    /**
     * Every feature flag is false unless the JSON explicitly sets it, including when json itself
     * is null.
     */
    fun createFeatures(json: FranchiseSettingsJson.FeaturesJson?): Features {
        val video = json?.video ?: false
        val bonuses = json?.bonuses ?: false
        val prizes = json?.prizes ?: false
        val statuses = json?.statuses ?: false
        val purchases = json?.purchases ?: false
        val payments = json?.payments ?: false
        val spa = json?.spa ?: false
        return Features(video, bonuses, prizes, statuses, purchases, payments, spa)
    }

    /**
     * Each interval's start and end strings are turned into milliseconds by
     * TimeUtils.parseTimeToMillis, with 0L when absent. hours uses -1 for a missing value, which
     * keeps it distinct from a real 0. A null list gives no items.
     */
    fun createCancellationIntervals(list: List<FranchiseSettingsJson.CancellationIntervalJson>?): CancellationIntervals {
        return CancellationIntervals(
            items = list?.map { json ->
                CancellationIntervals.Item(
                    interval = CancellationIntervals.MillisInterval(
                        start = json.start?.let { TimeUtils.parseTimeToMillis(it) } ?: 0L,
                        end = json.end?.let { TimeUtils.parseTimeToMillis(it) } ?: 0L,
                    ),
                    info = CancellationIntervals.Info(
                        hours = json.hour ?: -1,
                        textCancellation = json.textCancellation ?: ""
                    )
                )
            } ?: emptyList()
        )
    }

    /**
     * Entries without an id are dropped, duplicates by id keep only the first occurrence, and the
     * statuses are then ordered by totalCredits ascending. sortedBy is stable, so equal credits
     * keep input order. Example: (a,100), (b,50), (a,10) become (b,50), (a,100).
     */
    fun createStatuses(list: List<StatusJson>?): Statuses {
        return Statuses(
            list?.filter { it.id != null }?.distinctBy { it.id }?.map { createStatus(it) }?.sortedBy { it.totalCredits }.orEmpty()
        )
    }

    /**
     * Missing credits count as 0, which places such statuses first after the sort in
     * createStatuses.
     */
    fun createStatus(json: StatusJson) = Status(
        id = json.id ?: "",
        title = json.title ?: "",
        totalCredits = json.totalCredits ?: 0
    )

    /**
     * Pairs the before-auth and after-auth action and label into one ButtonInfo. Action names are
     * resolved by NavigationActionInfo.getActionByName, and missing labels become empty strings.
     */
    private fun createButtonInfo(json: StartButtonsInfoJson) = StartButtonsInfo.ButtonInfo(
        anonymousInfo = StartButtonsInfo.ActionInfo(
            actionType = NavigationActionInfo.getActionByName(json.actionBeforeAuth),
            actionLabel = json.labelBeforeAuth ?: ""
        ),
        authInfo = StartButtonsInfo.ActionInfo(
            actionType = NavigationActionInfo.getActionByName(json.actionAfterAuth),
            actionLabel = json.labelAfterAuth ?: ""
        )
    )

    /**
     * Builds the main items, then the secondary items, and concatenates them, so all main entries
     * come before secondary ones. Each list is sorted on its own by NavigationItem's natural
     * ordering.
     */
    fun createNavigationItems(json: FranchiseSettingsJson.FranchiseJson?): NavigationItems {
        return NavigationItems(
            items = listOf(createNavigationItems(json?.mainMenuList, true), createNavigationItems(json?.secondaryMenuList, false)).flatten()
        )
    }

    /**
     * Null entries inside the list are skipped, and a null list contributes nothing.
     */
    private fun createNavigationItems(list: List<FranchiseSettingsJson.MenuJson?>?, isMainList: Boolean): List<NavigationItem> {
        return list?.filterNotNull()?.map { createNavigationItem(it, isMainList) }?.sorted() ?: emptyList()
    }

    /**
     * The JSON priority becomes position, 0 when missing, and isMainList records which menu the
     * item came from.
     */
    private fun createNavigationItem(json: FranchiseSettingsJson.MenuJson, isMainList: Boolean) = NavigationItem(
        action = NavigationActionInfo.getActionByName(json.action),
        title = json.title ?: "",
        position = json.priority ?: 0,
        isMainList = isMainList,
    )

    /**
     * Public counterpart of getColor with the same behaviour: null gives TRANSPARENT without
     * logging, and a string Color.parseColor rejects is logged and also gives TRANSPARENT.
     */
    fun parseColorOrTransparent(colorString: String?) = if (colorString == null) Color.TRANSPARENT else try {
        Color.parseColor(colorString)
    } catch (exception: Exception) {
        LogHelper.printStackTrace(exception)
        Color.TRANSPARENT
    }

    /**
     * Notifications without an id are dropped before mapping; a null list gives an empty list.
     */
    fun createUserNotificationModels(list: List<NotificationJson>?): List<UserNotificationModel> {
        return list?.filter { it.id != null }?.map { createUserNotificationModel(it) } ?: emptyList()
    }

    /**
     * Arguments are positional. A missing data object yields type NotificationType.MESSAGE and
     * newsId 0L.
     */
    private fun createUserNotificationModel(json: NotificationJson) = UserNotificationModel(
        json.id ?: 0L,
        json.message ?: "",
        TimeUtils.serverDateToUtc(json.publishDate),
        json.data?.type ?: NotificationType.MESSAGE,
        json.data?.newsId ?: 0L,
    )

    /**
     * Positional arguments are id, title, the images string and totalCredits converted to Double,
     * each defaulted when missing.
     */
    fun createPrize(json: PrizeJson): Prize {
        return Prize(
            json.id ?: 0,
            json.title ?: "",
            json.images ?: "",
            json.totalCredits?.toDouble() ?: 0.0
        )
    }

    /**
     * An unknown or missing type maps to ScheduleChangeType.UNKNOWN. Both dates are converted by
     * TimeUtils.fromServerDateTime and stored as epoch milliseconds, and isSilent is false unless
     * set.
     */
    fun createScheduleChange(json: ScheduleChangeJson): ScheduleChange {
        return ScheduleChange().also {
            it.id = json.id ?: ""
            it.type = ScheduleChangeType.fromRestName(json.type) ?: ScheduleChangeType.UNKNOWN
            it.title = json.title ?: ""
            it.date = TimeUtils.fromServerDateTime(json.datetime).millis
            it.note = json.note ?: ""
            it.isSilent = json.silent ?: false
            it.publishDate = TimeUtils.fromServerDateTime(json.publishDatetime).millis
        }
    }

    /**
     * Missing id and sortOrder become 0 and a missing title an empty string.
     */
    fun createFeedbackTopic(json: FranchiseSettingsJson.FeedbackTopicJson): FeedbackTopic {
        return FeedbackTopic(
            id = json.id ?: 0,
            sortOrder = json.sortOrder ?: 0,
            title = json.title ?: ""
        )
    }

    /**
     * Missing id and title become empty strings and a missing sortOrder 0.
     */
    fun createGroup(json: GroupJson): Group {
        return Group(
            id = json.id ?: "",
            title = json.title ?: "",
            sortOrder = json.sortOrder ?: 0
        )
    }

    @JvmStatic
    fun createReserveJson(item: ScheduleItem, customerId: String? = null): ReserveJson = ReserveJson(
        scheduleId = item.id,
        trainerId = item.trainers?.firstOrNull()?.id ?: "0",
        activityId = item.workout.id,
        datetime = TimeUtils.toServerDateTime(item.realDateAccountingForChange),
        length = item.duration,
        clubId = item.club.id
    )

    /**
     * The type is resolved by PointsType.fromRestName; the remaining fields default to empty
     * strings and 0.0.
     */
    fun createPointsInfo(json: PointsInfoJson): PointsInfo {
        val info = PointsInfo()

        info.type = PointsType.fromRestName(json.type)
        info.code = json.code ?: ""
        info.credits = json.credits?.toDouble() ?: 0.0
        info.comment = json.comment ?: ""
        info.help = json.help ?: ""

        return info
    }

    /**
     * Accepts a null response, which yields an empty status and bookingId, temporarily false and
     * sum 0f.
     */
    fun createSalonReserveResult(json: SalonReserveResultJson?): SalonReserveResult {
        return SalonReserveResult(
            status = json?.status ?: "",
            bookingId = json?.bookingId ?: "",
            temporarily = json?.temporarily == true,
            sum = json?.sum?.toFloat() ?: 0f,
        )
    }

    /**
     * Missing dates become DateTime(0), the epoch, rather than null; each service goes through
     * createSalonBookingService.
     */
    fun createSalonBooking(json: SalonBookingJson) = SalonBooking(
        id = json.id ?: "",
        count = json.count ?: 0,
        sum = json.sum?.toFloat() ?: 0f,
        status = json.status ?: "",
        type = json.type ?: "",
        startDate = json.startDate?.parseDateTimeOrNull() ?: DateTime(0),
        endDate = json.endDate?.parseDateTimeOrNull() ?: DateTime(0),
        services = json.services?.map { createSalonBookingService(it) } ?: emptyList(),
        salonName = json.salonName ?: "",
    )

    /**
     * Uses the same defaults as the booking: empty strings, 0, 0f and DateTime(0) for missing
     * dates.
     */
    private fun createSalonBookingService(json: SalonBookingServiceJson) = SalonBookingService(
        serviceId = json.serviceId ?: "",
        serviceName = json.serviceName ?: "",
        staffId = json.staffId ?: "",
        staffName = json.staffName ?: "",
        count = json.count ?: 0,
        sum = json.sum?.toFloat() ?: 0f,
        startDate = json.startDate?.parseDateTimeOrNull() ?: DateTime(0),
        endDate = json.endDate?.parseDateTimeOrNull() ?: DateTime(0),
    )

    /**
     * The id and code are rendered with toString and become empty when missing. Tags lose null and
     * blank entries, so " " is dropped.
     */
    fun createFranchiseDto(json: FranchiseShortJson) = FranchiseDto(
        id = json.id?.toString() ?: "",
        code = json.code?.toString() ?: "",
        title = json.title ?: "",
        logo = json.logo ?: "",
        tags = json.tags?.filterNotNull()?.filter { it.isNotBlank() } ?: emptyList()
    )

    /**
     * minFrozenCount prefers the JSON value, then the caller's fallbackTotalFrozen, then 0.
     * canBeFrozen depends only on whether futureFreezes is present: an empty list still means
     * true, and a missing list means false. Freezes lacking either date are dropped before
     * createServiceFreeze runs, and each nested service is mapped with createActiveService.
     */
    fun createServiceKit(json: ActiveServiceDetailsJson, fallbackTotalFrozen: Int?) = ServiceKit(
        id = json.id ?: "",
        title = json.title ?: "",
        priceType = json.priceType ?: "",
        type = getServiceTypeFromString(json.type),
        status = getServiceStatusFromString(json.status),
        activeDate = json.activeDate?.parseDateTime(),
        endDate = json.endDate?.parseDateTime(),
        statusDate = json.statusDate?.parseDateTime(),
        startStatusDate = json.startStatusDate?.parseDateTime(),
        totalFrozen = json.totalFrozen ?: 0,
        balanceFrozen = json.balanceFrozen ?: 0,
        minFrozenCount = json.minFrozenCount ?: fallbackTotalFrozen ?: 0,
        totalGuestVisit = json.totalGuestVisit ?: 0,
        balanceGuestVisit = json.balanceGuestVisit ?: 0,
        activationEnabled = json.activationEnabled ?: false,
        services = json.services?.map { createActiveService(it) } ?: emptyList(),
        canBeFrozen = json.futureFreezes != null,
        futureFreezes = json.futureFreezes?.filter { it.fromDate != null && it.toDate != null }?.map { createServiceFreeze(it) } ?: emptyList(),
        recurrent = json.recurrent ?: false,
        availableModifiers = json.availableModifiers ?: emptyList(),
        recurrentSettings = json.recurrentSettings.getRecurrentSettings(),
    )

    /**
     * The depositId comes from the caller, and time is copied unchanged, while a missing operation
     * or cost becomes an empty string or 0f.
     */
    fun createDepositHistoryItem(depositId: String?, json: DepositHistoryItemJson) = DepositHistoryItem().also {
        it.depositId = depositId ?: ""
        it.time = json.time
        it.operation = json.operation ?: ""
        it.cost = json.cost?.toFloat() ?: 0f
    }

    /**
     * Reached only from createServiceKit after entries with a null fromDate or toDate are filtered
     * out, so on that path parseDateTimeOrDefault receives non-null strings.
     */
    private fun createServiceFreeze(json: ServiceFreezeJson): ServiceFreeze {
        return ServiceFreeze(
            id = json.id ?: "",
            fromDate = json.fromDate.parseDateTimeOrDefault(),
            toDate = json.toDate.parseDateTimeOrDefault()
        )
    }

    /**
     * Type and status strings are matched case-insensitively. typeService is lowercased but may
     * stay null, dates stay null when missing, and balance is copied unchanged. initialBalance is
     * rounded up, so 2.3 becomes 3 and 4.0 stays 4.
     */
    fun createActiveService(json: ActiveServiceJson): ActiveService = ActiveService(
        id = json.id ?: "",
        title = json.title ?: "",
        priceType = json.priceType ?: "",
        type = getServiceTypeFromString(json.type),
        status = getServiceStatusFromString(json.status),
        typeService = json.typeService?.lowercase(Locale.getDefault()),
        endDate = json.endDate?.parseDateTimeOrNull(),
        statusDate = json.statusDate?.parseDateTimeOrNull(),
        balance = json.balance,
        initialBalance = json.initialBalance?.let { ceil(it.toFloat()).toInt() } ?: 0,
        countReserves = json.countReserves ?: 0f,
        recurrent = json.recurrent ?: false,
        recurrentSettings = json.recurrentSettings.getRecurrentSettings(),
    )

    /**
     * Extension on a nullable receiver: null settings yield null, while present settings yield a
     * RecurrentSettings. Its Money gets amount 0 and empty or zero currency fields whenever price
     * or currency is missing.
     */
    private fun RecurrentSettingsJson?.getRecurrentSettings(): RecurrentSettings? {
        return this?.run {
            RecurrentSettings(
                status = RecurrentSettings.Status.fromString(status),
                nextDate = nextDate?.parseDateTimeOrNull(),
                canBeCanceled = canBeCanceled ?: false,
                price = Money(
                    amount = price?.amount ?: 0,
                    currency = Money.Currency(
                        alfa3 = price?.currency?.alfa3 ?: "",
                        precision = price?.currency?.precision ?: 0,
                        title = price?.currency?.title ?: "",
                        symbol = price?.currency?.symbol ?: "",
                        locale = price?.currency?.locale ?: "",
                    )
                ),
            )
        }
    }

    /**
     * Case-insensitive; both "segment" and "service" map to SERVICE, and null or any unmatched
     * string gives NO_TYPE.
     */
    private fun getServiceTypeFromString(type: String?): ActiveService.ServiceType = when(type?.lowercase(Locale.getDefault())) {
        "membership" -> ActiveService.ServiceType.MEMBERSHIP
        "package" -> ActiveService.ServiceType.PACKAGE
        "segment", "service" -> ActiveService.ServiceType.SERVICE
        else -> ActiveService.ServiceType.NO_TYPE
    }

    /**
     * Case-insensitive. "notactive" must be a single word, so "not_active" or "not active" fall
     * through to NO_STATUS, as null does.
     */
    private fun getServiceStatusFromString(status: String?): ActiveService.ServiceStatus = when(status?.lowercase(Locale.getDefault())) {
        "active" -> ActiveService.ServiceStatus.ACTIVE
        "closed" -> ActiveService.ServiceStatus.CLOSED
        "frozen" -> ActiveService.ServiceStatus.FROZEN
        "locked" -> ActiveService.ServiceStatus.LOCKED
        "notactive" -> ActiveService.ServiceStatus.NOT_ACTIVE
        else -> ActiveService.ServiceStatus.NO_STATUS
    }

    /**
     * Guest id and name come from the nested guest object and are empty when it is missing;
     * startDate becomes visitDate through parseDateTimeOrDefault.
     */
    fun createGuestVisit(json: GuestVisitJson): GuestVisit {
        return GuestVisit(
            id = json.id ?: "",
            guestId = json.guest?.id ?: "",
            guestName = json.guest?.name ?: "",
            visitDate = json.startDate.parseDateTimeOrDefault()
        )
    }

    /**
     * The id is rendered with toString and is empty when missing.
     */
    fun createCityDto(json: CityJson): CityDto = CityDto(
        id = json.id?.toString() ?: "",
        title = json.title ?: ""
    )

    /**
     * Each customer field is mapped with createCustomerField. The minimum age is read from the
     * birthday field's age string, and a missing or non-numeric value gives 0.
     */
    fun createCustomerScheme(json: CustomerSchemeJson) = CustomerScheme(
        fields = CustomerScheme.Fields(
            firstName = json.firstName.createCustomerField(),
            lastName = json.lastName.createCustomerField(),
            middleName = json.middleName.createCustomerField(),
            gender = json.gender.createCustomerField(),
            birthday = json.birthday.createCustomerField(),
            card = json.card.createCustomerField(),
            email = json.email.createCustomerField(),
            passportNumber = json.passportNumber.createCustomerField(),
            passportDate = json.passportDate.createCustomerField(),
            passportPlace = json.passportPlace.createCustomerField(),
            residencePlace = json.residencePlace.createCustomerField(),
            additionalPhone = json.additionalPhone.createCustomerField(),
            carNumber = json.carNumber.createCustomerField(),
            promoCode = json.promoCode.createCustomerField(),
        ),
        settings = CustomerScheme.Settings(
            minAge = json.birthday?.age?.toIntOrNull() ?: 0,
        )
    )

    /**
     * A missing field description produces CustomerField() with its constructor defaults; a
     * present one takes enabled and required, each false when absent.
     */
    private fun CustomerSchemeJson.CustomerFieldJson?.createCustomerField(): CustomerField = if (this != null) CustomerField(
        enabled = this.enabled ?: false,
        required = this.required ?: false,
    ) else CustomerField()

    /**
     * Gender is a numeric index into Customer.Gender.values(), and a missing value or one outside
     * the enum's range gives NONE. Cards and referral codes default their missing parts to empty
     * strings, and the external status string goes through Customer.getStatusForString.
     */
    fun createCustomer(json: AccountSettingsJson.CustomerInfoJson): Customer = Customer(
        id = json.id ?: "",
        login = json.login ?: "",
        phone = json.phone ?: "",
        firstName = json.firstName ?: "",
        lastName = json.lastName ?: "",
        middleName = json.middleName ?: "",
        birthday = json.birthday ?: "",
        gender = json.gender?.let { Customer.Gender.values().getOrNull(it.toInt()) } ?: Customer.Gender.NONE,
        email = json.email ?: "",
        customerHash = json.customerHash ?: "",
        promoCode = json.promoCode ?: "",
        promoCodeImage = json.promoCodeImage ?: "",
        accountBalance = json.accountBalance ?: 0.0f,
        externalClientID = json.externalClientID ?: "",
        externalStatus = Customer.getStatusForString(json.externalStatus),
        passportSeries = json.passportSeries ?: "",
        passportNumber = json.passportNumber ?: "",
        passportDate = json.passportDate ?: "",
        passportPlace = json.passportPlace ?: "",
        residencePlace = json.residencePlace ?: "",
        carNumber = json.carNumber ?: "",
        additionalPhone = json.additionalPhone ?: "",
        customerCards = json.customerCards?.map { CustomerCard(it.card ?: "", it.factoryCard ?: "") } ?: emptyList(),
        temporaryPass = json.temporaryPass ?: false,
        referralCodes = json.referralCodes?.map { ReferralCode(it.title ?: "", it.code ?: "") } ?: emptyList(),
    )

    /**
     * Produces a copy of origin with server values applied, in two groups. countryId, customer and
     * barcodeType keep origin's value when the JSON lacks them. locale, edit permission, default
     * club, balance, relatives and notification type reset to defaults instead. isEmpty is always
     * set to false.
     */
    fun createAccountSettings(origin: AccountSettings, json: AccountSettingsJson): AccountSettings {
        // Relatives are keyed by id with associateBy, so a repeated id keeps the last entry. The
        // notification type names api.models.NotificationType in full because the imported
        // NotificationType is the database one; a missing value gives USER_SCHEDULE.
        return origin.copy(
            locale = json.locale ?: "",
            isEditAllowed = json.editAllowed ?: false,
            defaultClubId = json.club?.id?.toString() ?: "",
            countryId = json.countryId ?: origin.countryId,
            balance = json.balance?.let { this.createBalance(it) } ?: Balance(),
            customer = json.customer?.let { createCustomer(it) } ?: origin.customer,
            relatives = json.relations?.map { this.createCustomerRelation(it) }?.associateBy { it.id }.orEmpty(),
            barcodeType = json.club?.barcodeType ?: origin.barcodeType,
            notificationType = json.notificationsType
                ?.toInt()
                ?.let { com.elsanor.mobifitnessdemo.api.models.NotificationType.fromRestName(it) }
                ?: com.elsanor.mobifitnessdemo.api.models.NotificationType.USER_SCHEDULE,
            isEmpty = false,
            showBonusRankInApi = json.showBonusRankInApi ?: false
        )
    }

    /**
     * Permissions are keyed by name with associateBy, so a duplicate name keeps the last one. The
     * club id is rendered as text and debt defaults to 0.
     */
    private fun createCustomerRelation(json: AccountSettingsJson.CustomerRelationJson): CustomerRelative {
        return CustomerRelative(
            id = json.id ?: "",
            clubId = json.club?.id?.toString() ?: "",
            photo = json.photo ?: "",
            fullName = json.fullName ?: "",
            firstName = json.firstName ?: "",
            middleName = json.middleName ?: "",
            lastName = json.lastName ?: "",
            relationship = json.relationship ?: "",
            debt = json.debt ?: 0,
            permissions = json.permissions?.map { createCustomerPermission(it) }?.associateBy { it.name }.orEmpty()
        )
    }

    /**
     * A missing permission value counts as false, and missing name or title become empty strings.
     */
    private fun createCustomerPermission(json: AccountSettingsJson.CustomerPermissionJson): CustomerPermission {
        return CustomerPermission(
            name = json.name ?: "",
            title = json.title ?: "",
            value = json.value ?: false
        )
    }

    /**
     * Cost becomes Double with a 0.0 default; the pictures list is copied, or empty when missing.
     */
    fun createAvailableRent(json: AvailableRentJson): AvailableRent {
        return AvailableRent(
            id = json.id ?: "",
            title = json.title ?: "",
            description = json.description ?: "",
            cost = json.cost?.toDouble() ?: 0.0,
            area = json.area ?: 0,
            capacity = json.capacity ?: 0,
            resourcesUsed = json.resourcesUsed ?: false,
            photo = json.photo ?: "",
            pictures = json.pictures ?: emptyList()
        )
    }

    /**
     * scheduleId comes from the schedule item's own id, while id and title come from its workout.
     * Room details come from the nested room, cost is rendered as text, and the change title is
     * stored as cancelReason.
     */
    fun createUserRent(json: ScheduleItemJson): UserRent {
        return UserRent(
            scheduleId = json.id ?: "",
            id = json.workout?.id ?: "",
            title = json.workout?.title ?: "",
            roomTitle = json.room?.title ?: "",
            resourcesTitle = json.resourcesTitle ?: "",
            cost = json.cost?.toString() ?: "",
            area = json.room?.area ?: "",
            datetime = json.datetime ?: "",
            length = json.length ?: 0,
            pictures = json.room?.pictures ?: emptyList(),
            description = json.room?.description ?: "",
            capacity = json.room?.capacity ?: 0,
            color = json.color ?: "",
            cancelReason = json.change?.title ?: "",
        )
    }

    /**
     * Missing counts and lengths become 0 and missing strings become empty.
     */
    fun createService(json: RentServiceJson.Service): RentTemplate.Service {
        return RentTemplate.Service(
            id = json.id ?: "",
            title = json.title ?: "",
            resourcesCount = json.resourcesCount ?: 0,
            seanceLength = json.seanceLength ?: 0
        )
    }

    /**
     * Missing id and title become empty strings.
     */
    fun createResource(json: RentResourceJson): RentTemplate.Resource {
        return RentTemplate.Resource(
            id = json.id ?: "",
            title = json.title ?: ""
        )
    }

    /**
     * As in createSlotTime, the datetime is parsed strictly with DateTime.parse, so a malformed
     * value throws to the caller. price becomes Double with a 0.0 default.
     */
    fun createSlot(json: RentSlotJson): RentTemplate.Slot {
        return RentTemplate.Slot(
            dateTime = DateTime.parse(json.dateTime),
            length = json.length ?: 0,
            rentalId = json.rentalId ?: "",
            price = json.price?.toDouble() ?: 0.0,
            serviceTitle = json.serviceTitle ?: "",
        )
    }

    /**
     * Type and status strings are resolved by CertificateType.from and CertificateStatus.from,
     * which receive an empty string when the value is missing. Each composition entry gets a
     * Service and a Money built with the same defaults as recurrent prices. The finished, refund
     * and used dates stay as raw strings.
     */
    fun createGiftCertificate(json: GiftCertificateJson): GiftCertificate {
        return GiftCertificate(
            id = json.id ?: "",
            type = CertificateType.from(json.type ?: ""),
            title = json.title ?: "",
            status = CertificateStatus.from(json.status ?: ""),
            composition = json.composition?.map { composition ->
                GiftCertificate.Composition(
                    service = GiftCertificate.Composition.Service(
                        title = composition.service?.title ?: "",
                        length = composition.service?.length ?: 0
                    ),
                    money = Money(
                        amount = composition.money?.amount ?: 0,
                        currency = Money.Currency(
                            alfa3 = composition.money?.currency?.alfa3 ?: "",
                            precision = composition.money?.currency?.precision ?: 0,
                            title = composition.money?.currency?.title ?: "",
                            symbol = composition.money?.currency?.symbol ?: "",
                            locale = composition.money?.currency?.locale ?: ""
                        )
                    )
                )
            } ?: emptyList(),
            finishedAt = json.finishedAt ?: "",
            refundAt = json.refundAt ?: "",
            usedAt = json.usedAt ?: "",
            canBeActivated = json.canBeActivated ?: false
        )
    }

    /**
     * Sends the editable fields in the reverse direction of createCustomer. Gender is sent as its
     * ordinal, or as null when NONE, matching the index createCustomer reads back.
     */
    fun createAccountUpdateJson(customer: Customer): AccountUpdateJson = AccountUpdateJson(
        primaryCard = customer.primaryCard,
        email = customer.email,
        firstName = customer.firstName,
        middleName = customer.middleName,
        lastName = customer.lastName,
        birthday = customer.birthday,
        gender = customer.gender?.takeIf { it != Customer.Gender.NONE }?.ordinal,
        passportSeries = customer.passportSeries,
        passportNumber = customer.passportNumber,
        passportDate = customer.passportDate,
        passportPlace = customer.passportPlace,
        residencePlace = customer.residencePlace,
        additionalPhone = customer.additionalPhone,
        carNumber = customer.carNumber,
        promoCode = customer.promoCode,
    )

    /**
     * When the trainers list is missing, one placeholder Trainer with id "0" and an empty name is
     * inserted, while an empty list stays empty. Missing level, age and service ids become "0",
     * rooms keep only their titles, and relations stay null when absent instead of becoming empty.
     */
    fun createCourse(json: CoursesJson.CourseJson): Course = Course(
        id = json.id ?: "",
        title = json.title ?: "",
        totalSlots = json.totalSlots ?: 0,
        availableSlots = json.availableSlots ?: 0,
        color = json.color ?: "",
        days = json.days ?: emptyList(),
        details = json.details?.map { Course.Details(
            day = it.day ?: 0,
            time = it.time ?: "",
            title = it.title ?: "",
        ) } ?: emptyList(),
        recordStatus = RecordStatus.getStatusFromString(json.recordStatus),
        trainers = json.trainers?.map { Trainer().apply {
            // The course's trainer JSON gives only id, title and photo; title fills name and photo
            // fills coverPhotoUrl.
            this.id = it.id ?: ""
            this.name = it.title ?: ""
            this.coverPhotoUrl = it.photo ?: ""
        } } ?: listOf(Trainer().apply {
            id = "0"
            name = ""
        }),
        rooms = json.rooms?.map { Room().apply { title = it.title } } ?: listOf(),
        level = Course.Level(id = json.level?.id ?: "0", title = json.level?.title),
        age = Course.Age(id = json.age?.id ?: "0", title = json.age?.title),
        service = Course.Service(id = json.service?.id ?: "0", price = json.service?.price.toString(), description = json.service?.description ?: "", title = json.service?.title ?: ""),
        price = json.service?.price ?: 0,
        cycleId = json.cycle?.id ?: "",
        relations = json.relations?.map { Course.Relation(
            customerId = it.customerId,
            recordStatus = RecordStatus.getStatusFromString(it.recordStatus),
            reserved = it.reserved
        ) },
        reserved = json.reserved ?: false,
    )

    /**
     * Missing id and title become empty strings.
     */
    fun createCoursePeriod(json: CoursePeriodJson) = Course.Period(
        id = json.id ?: "",
        title = json.title ?: "",
    )

    /**
     * The type is matched against each QRCodeType id; no match or a missing type gives DEFAULT.
     */
    fun createClubPass(json: ClubPassJson) = ClubPass(
        code = json.code ?: "",
        validUntil = json.validUntil ?: "",
        type = ClubPass.QRCodeType.values().firstOrNull { it.id == json.type } ?: ClubPass.QRCodeType.DEFAULT,
    )

    /**
     * A null request gives an AuthOutgoingRequest with every field empty.
     */
    fun createRequestAuth(json: AuthRequestJson?) = AuthOutgoingRequest(
        requestId = json?.requestId ?: "",
        method = json?.method ?: "",
        outgoingId = json?.outgoingId ?: "",
        link = json?.link ?: ""
    )

    /**
     * bankName is stored as info, and a missing id becomes 0.
     */
    fun createSbpBank(json: SbpBankJson) = SbpBankInfo(
        id = json.id ?: 0,
        info = json.bankName ?: "",
        logoUrl = json.logoUrl ?: "",
        scheme = json.scheme ?: "",
        packageName = json.packageName ?: ""
    )

    /**
     * A null list returns an empty list. Otherwise the list is walked in order, and any modifier
     * lacking an id, or whose type ServiceModifierType.fromString cannot resolve, is skipped with
     * a warning. The remaining modifiers keep their input order.
     */
    fun createServiceModifiers(list: List<ServiceModifierJson>?): List<ServiceModifier> {
        list ?: return emptyList()
        val result = mutableListOf<ServiceModifier>()
        list.forEach { json ->
            val modifierId = json.id
            if (modifierId == null) {
                LogHelper.w(TAG, "The modifier doesn't have id")
                return@forEach
            }

            val modifierType = ServiceModifierType.fromString(json.type)
            if (modifierType == null) {
                LogHelper.w(TAG, "The modifier doesn't have type")
                return@forEach
            }

            val title = json.title.orEmpty()
            // count is parsed from a string. It is 1 when missing, non-numeric or zero, or when
            // selectionQuantity is true; otherwise the parsed number is kept. Examples: "3" with
            // selectionQuantity false gives 3, "0" gives 1, and "5" with selectionQuantity true
            // gives 1.
            val defaultCount = 1
            val count = json.count
                ?.toIntOrNull()
                ?.let {
                    if (it == 0 || json.selectionQuantity == true) {
                        defaultCount
                    } else {
                        it
                    }
                } ?: defaultCount

            // Price defaults to 0 and selectionQuantity to false, validityType is copied
            // unchanged, and nested services go through createActiveService.
            val price = json.price ?: 0
            val isSelectable = json.selectionQuantity ?: false
            val validityType = json.validityType
            val services = json.services?.map { createActiveService(it) } ?: emptyList()
            result.add(ServiceModifier(
                id = modifierId,
                type = modifierType,
                title = title,
                count = count,
                price = price,
                validityType = validityType,
                selectionQuantity = isSelectable,
                services = services,
            ))
        }
        return result
    }

}
