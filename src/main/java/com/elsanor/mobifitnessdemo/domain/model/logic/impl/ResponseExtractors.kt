/*
 * Top-level helpers that the logic classes pass to map and flatMap to turn a ServerResponse into
 * the value they need. Each one chooses how a missing result is handled. Some throw MobiException
 * with WRONG_PARAMETERS or INVALID_API_RESPONSE, which ends the stream with an error. Others
 * return null, an empty list or a default object. The payment helper turns a status code into an
 * emitted status or a typed exception, and the DtoMapper extensions map the auth answers.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.ApiResultJson
import com.elsanor.mobifitnessdemo.api.network.json.AuthRequestJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.CoursesJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.api.network.json.GiftCertificateJson
import com.elsanor.mobifitnessdemo.api.network.json.OutgoingAuthResultJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentResultJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentTypesJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthOutgoingRequest
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic

/*
 * Unwrapping of the server's answers that the logic classes share.
 */

internal fun ServerResponse<FranchiseShortJson>.checkFranchise(): FranchiseDto =
    DtoMapper.createFranchiseDto(result ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No franchise found"))

/**
 * Returns the result as is, null included.
 */
internal fun ServerResponse<GiftCertificateJson>.checkCertificate(): GiftCertificateJson? = result

/**
 * A missing result is an error, not an empty value.
 */
internal fun ServerResponse<PaymentTypesJson>.unwrapPaymentTypes(): PaymentTypesJson =
    result ?: throw MobiException(MobiException.INVALID_API_RESPONSE, "No payment types")

/**
 * Emits only a finished payment: a pending one raises PaymentCheckRetryException, so the check
 * is repeated, and a declined one PaymentFailException.
 */
internal fun ServerResponse<PaymentResultJson>.extractPaymentStatus(): String =
    when (val status = PaymentModel.getPaymentStatusFromCode(result?.result)) {
        PaymentModel.PaymentStatus.BANK_CANCEL,
        PaymentModel.PaymentStatus.CLUB_SYSTEM_CANCEL -> throw PaymentLogic.PaymentFailException(status)
        // Four statuses count as finished. Any status other than these and the two cancel ones
        // falls to the retry exception.
        PaymentModel.PaymentStatus.IS_PAID,
        PaymentModel.PaymentStatus.SEND_TO_CLUB_SYSTEM,
        PaymentModel.PaymentStatus.CONFIRMED_BY_CLUB_SYSTEM,
        PaymentModel.PaymentStatus.PROCESSED_BY_MANAGER -> status
        else -> throw PaymentLogic.PaymentCheckRetryException(status)
    }

/**
 * The empty model that the payment flow starts with is not shown.
 */
internal fun observeModelFilter(model: PaymentModel): Boolean = !model.initialProperties.isNotConfigured

/**
 * A missing result throws NoSuchElementException, not MobiException.
 */
internal fun extractActiveServiceDetails(response: ServerResponse<ActiveServiceDetailsJson>): ActiveServiceDetailsJson =
    response.result ?: throw NoSuchElementException()

/**
 * A missing result or schedules list gives an empty list.
 */
internal fun ServerResponse<ScheduleJson>.extractClubSchedules(): List<ScheduleJson.ClubScheduleJson> =
    result?.schedules.orEmpty()

internal fun ServerResponse<ScheduleItemJson>.unwrapScheduleItem(): ScheduleItemJson =
    result ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No schedule item found")

/**
 * A missing result becomes a default ApiResultJson, so rentSucceeded decides from that default
 * instead of failing.
 */
internal fun rentResultOf(response: ServerResponse<ApiResultJson>): ApiResultJson = response.result ?: ApiResultJson()

internal fun rentSucceeded(result: ApiResultJson): Boolean = result.successful()

/**
 * Returns null, not an empty list, when the result or its courses are missing.
 */
internal fun extractCourses(response: ServerResponse<CoursesJson>): List<CoursesJson.CourseJson>? = response.result?.courses

/**
 * Only the first course of the answer is used, and no course throws MobiException.
 */
internal fun extractCourse(response: ServerResponse<CoursesJson>): CoursesJson.CourseJson =
    response.result?.courses?.firstOrNull() ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No course found")

/**
 * Courses in the order of their titles.
 */
internal object CourseComparator : Comparator<Course> {
    // Titles are compared without case, so "yoga" and "Yoga" are equal and keep their order under
    // Kotlin's stable sort.
    override fun compare(o1: Course, o2: Course): Int = o1.title.compareTo(o2.title, ignoreCase = true)
}

/**
 * Passes the result to createRequestAuth, null included.
 */
fun DtoMapper.mapAuthRequest(response: ServerResponse<AuthRequestJson>): AuthOutgoingRequest = createRequestAuth(response.result)

/**
 * Emits whether the signed-in phone still needs a registration.
 */
fun DtoMapper.mapAuthTokenResult(response: ServerResponse<OutgoingAuthResultJson?>): Boolean =
    response.result?.registrationNeeded == true

/**
 * A missing result or a null flag reads as false, here and in mapAuthTokenResult.
 */
fun DtoMapper.mapConfirmSmsResult(response: ServerResponse<ConfirmSmsResponseJson?>): Boolean =
    response.result?.registrationNeeded == true
