/*
 * Turns throwables into text for the user and sorts them into kinds. getMessageForError and
 * getDialogMessageWithCode check in the same order: first they drop ignored API errors, then they
 * format ApiException and MobiException in their own way. Any other throwable gets text only when
 * throwableToApiException maps it to a network or server failure, and everything else becomes an
 * empty string. The showMessage overloads and showSpecialHttpError pass non-blank text to a Toast
 * or to a handler the caller supplies. The remaining predicates and factories let callers test or
 * build ApiException instances by error type or code.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.widget.Toast
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLHandshakeException

object ErrorUtils {

    @JvmStatic
    fun showMessageForError(context: Context, throwable: Throwable, spellingResHelper: SpellingResHelper) {
        // This delegates to the handler overload so the blank-message check stays in one place,
        // which means an ignored error produces no toast.
        showMessageForError(context, throwable, spellingResHelper) { message ->
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    @JvmStatic
    fun showMessageForError(
        context: Context,
        throwable: Throwable?,
        spellingResHelper: SpellingResHelper,
        handler: (message: String) -> Unit,
    ) {
        throwable ?: return
        val identifierMessage = getMessageForError(context, throwable, spellingResHelper)
        // Ignored or unclassified errors come back as an empty string, so the handler is simply
        // not called for them.
        if (!identifierMessage.isBlank()) {
            handler(identifierMessage)
        }
    }

    fun getMessageForError(context: Context, throwable: Throwable?, spellingResHelper: SpellingResHelper): String {
        throwable ?: return ""
        // Branch order matters here: isNeedIgnore runs before the ApiException branch, so a
        // SERVER_502 ApiException yields an empty string and is shown only through
        // showSpecialHttpError.
        return when {
            isNeedIgnore(throwable) -> ""
            throwable is ApiException -> getTextApiException(throwable, spellingResHelper)
            throwable is MobiException -> context.getString(R.string.error_local_description_with_code_template,
                throwable.description, throwable.code)
            // This is reached only for throwables that are neither ApiException nor MobiException,
            // so isAccessDenied is false and only the network classes mapped in
            // throwableToApiException pass. For example, a SocketTimeoutException maps to
            // SERVER_TIMEOUT, which is in serverExceptions, so its message is returned, or its
            // toString when the message is null or blank.
            isNonIgnorableError(throwable) -> throwable.message?.takeIfNotBlank() ?: throwable.toString()
            else -> ""
        }
    }

    fun getDialogMessageWithCode(context: Context, throwable: Throwable?, messageText: String): String {
        throwable ?: return ""
        return when {
            isNeedIgnore(throwable) -> ""
            // This uses the same order as getMessageForError, but the caller supplies the text and
            // getErrorText only adds the error code.
            throwable is ApiException -> getErrorText(context, messageText, throwable.errorCode)
            throwable is MobiException -> getErrorText(context, messageText, throwable.code.toString())
            isNonIgnorableError(throwable) -> throwable.message?.takeIfNotBlank() ?: throwable.toString()
            else -> ""
        }
    }

    private fun isNeedIgnore(throwable: Throwable): Boolean {
        // Only an ApiException can be ignored, and only for these two error types; every other
        // throwable falls through to false.
        when (throwable) {
            is ApiException -> {
                if (throwable.errorType == ApiErrorType.WRONG_FRANCHISE_CODE
                        || throwable.errorType == ApiErrorType.SERVER_502) return true
            }
        }
        return false
    }

    private fun getTextApiException(e: ApiException, helper: SpellingResHelper): String {
        // The server-supplied errorInfo wins: its non-empty values are joined one per line, so
        // values "Bad phone" and "" give just "Bad phone". Without errorInfo the error type is
        // mapped to a string resource, and a zero id yields an empty string instead of a lookup.
        return if (e.hasErrorInfo()) {
            e.errorInfo.entries
                    .map { entry -> entry.value }
                    .filter { value -> value.isNotEmpty() }
                    .joinToString(separator = "\n")
        } else e.errorType.getErrorMessage().takeIf { res -> res != 0 }?.let { helper.getString(it) }.orEmpty()
    }

    private fun getErrorText(context: Context, messageText: String, errorCode: String): String {
        var text = messageText
        if (hasErrorCode(errorCode)) {
            text = context.getString(R.string.error_description_with_code_template, text, errorCode)
        }
        return text
    }

    private fun hasErrorCode(it: String): Boolean {
        // Any code other than the exact string "200" counts as a real code, so "200" leaves
        // messageText unchanged while "404" is formatted into the template together with it.
        return "200" != it;
    }

    @JvmStatic
    fun showSpecialHttpError(context: Context, error: ApiException, spellingResHelper: SpellingResHelper) {
        // Only SERVER_502 qualifies, and the toast is skipped when the resulting text is blank.
        if (isSpecialHttpError(error)) {
            getTextApiException(error, spellingResHelper).takeIfNotBlank()?.let {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun isSpecialHttpError(throwable: Throwable): Boolean {
        return (throwable is ApiException) && throwable.errorType == ApiErrorType.SERVER_502
    }

    @JvmStatic
    fun isErrorBlocking(e: Throwable?): Boolean {
        // The non-short-circuit or evaluates both checks; each is a plain type test, so the result
        // is the same as with ||.
        return isErrorPaymentRequired(e) or
                isErrorPaymentConfirm(e)
    }

    @JvmStatic
    fun isErrorPaymentRequired(e: Throwable?): Boolean = e is ApiException && ApiErrorType.PAYMENT_REQUIRED == e.errorType

    @JvmStatic
    fun isErrorPaymentConfirm(e: Throwable?): Boolean = e is ApiException && ApiErrorType.PAYMENT_CONFIRM == e.errorType

    /**
     * Текст ошибки для вывода, без каких либо дополнений.
     * Если например указать [Throwable.message], то на [ApiException] он может отличаться от понятного сообщения и
     * уже был учтен при сообщении об ошибке.
     * Если будет нужно добавить код ошибки, используем ранее определенное сообщение:
     *  [getDialogMessageWithCode]
     */
    @JvmStatic
    fun getErrorMessageText(e: Throwable?, spellingResHelper: SpellingResHelper): String? {
        return when (e) {
            null -> ""
            is MobiException -> e.description
            is ApiException -> {
                val errorMessageId = e.errorType.getErrorMessage()
                // An ApiException whose type has no specific resource but which carries errorInfo
                // uses its own message instead of the generic unknown-error text.
                if (errorMessageId == R.string.unknown_error && e.hasErrorInfo()) {
                    e.message
                } else {
                    spellingResHelper.getString(errorMessageId)
                }
            }
            else -> {
                // Throwables that are neither API nor Mobi exceptions, network exceptions
                // included, always get the generic unknown-error text here.
                val errorMessageId = ApiErrorType.UNKNOWN_ERROR.getErrorMessage()
                spellingResHelper.getString(errorMessageId)
            }
        }
    }

    private fun ApiErrorType.getErrorMessage(): Int {
        // Types that are not listed, such as PAYMENT_REQUIRED or PAYMENT_CONFIRM, fall to the else
        // branch and share the unknown-error resource.
        val messageId = when (this) {
            ApiErrorType.NO_NETWORK -> R.string.error_no_network
            ApiErrorType.SERVER_CERTIFICATE -> R.string.error_server_certificate
            ApiErrorType.SERVER_TIMEOUT -> R.string.error_server_timeout
            ApiErrorType.SERVER_UNAVAILABLE -> R.string.error_server_unavailable
            ApiErrorType.SERVER_502 -> R.string.error_server_502_message
            ApiErrorType.COULD_NOT_PARSE_RESPONSE -> R.string.error_server
            ApiErrorType.TRY_LATER -> R.string.error_try_later
            ApiErrorType.ACCOUNT_UPDATE_FAILURE -> R.string.error_account_update_failure
            ApiErrorType.INVALID_FORM -> R.string.error_invalid_input
            ApiErrorType.CARD_IS_BLOCKED -> R.string.login_card_is_blocked
            ApiErrorType.INCORRECT_PASSWORD -> R.string.error_incorrect_password
            ApiErrorType.PHONE_NO_SET -> R.string.error_phone_not_set
            ApiErrorType.INVALID_PHONE -> R.string.error_invalid_phone
            ApiErrorType.CARD_NOT_SET -> R.string.error_card_number_not_set
            ApiErrorType.PASSWORD_NOT_SET -> R.string.error_password_not_set
            ApiErrorType.PHONE_CONNECTED_TO_ANOTHER_CARD -> R.string.error_phone_is_connected_to_another_card
            ApiErrorType.EXCEEDED_MAX_REGISTRATION_ATTEMPTS -> R.string.error_exceeded_max_registration_attempts_number
            ApiErrorType.CARD_CONNECTED_TO_ANOTHER_PHONE -> R.string.error_card_connected_to_another_phone
            ApiErrorType.EXTERNAL_ERROR -> R.string.error_of_external_system
            ApiErrorType.APPLICATION_DISABLED -> R.string.application_disabled_contact_administrator
            ApiErrorType.FILE_COMPRESS_ERROR -> R.string.toast_compress_image_failure_message
            ApiErrorType.FILE_SAVE_ERROR -> R.string.toast_compress_image_error_message
            ApiErrorType.CLUB_NOT_SPECIFIED -> R.string.account_has_not_club
            else -> R.string.unknown_error
        }
        return messageId
    }

    @JvmStatic
    fun throwableToApiException(e: Throwable?): ApiException {
        // An existing ApiException is returned as the same instance; null and unmatched throwables
        // both become a new UNKNOWN_ERROR exception.
        return when (e) {
            is ApiException -> e
            is SSLHandshakeException, is CertPathValidatorException -> ApiException(ApiErrorType.SERVER_CERTIFICATE)
            is ConnectException -> ApiException(ApiErrorType.NO_NETWORK)
            is SocketTimeoutException -> ApiException(ApiErrorType.SERVER_TIMEOUT)
            is UnknownHostException -> ApiException(ApiErrorType.SERVER_UNAVAILABLE)
            else -> ApiException(ApiErrorType.UNKNOWN_ERROR)
        }
    }

    /**
     * These error types count as connectivity or server failures that are still reported;
     * isNonIgnorableError tests membership after conversion.
     */
    private val serverExceptions = arrayOf(ApiErrorType.SERVER_CERTIFICATE,
        ApiErrorType.SERVER_TIMEOUT,
        ApiErrorType.NO_NETWORK,
        ApiErrorType.SERVER_UNAVAILABLE)

    @JvmStatic
    fun isNonIgnorableError(e: Throwable?): Boolean {
        // An ApiException is checked by its own type, so one with type NO_NETWORK counts even
        // though no conversion takes place.
        return isAccessDenied(e) ||
                throwableToApiException(e).errorType in serverExceptions
    }

    @JvmStatic
    fun isAccessDenied(e: Throwable?): Boolean {
        // This compares the raw errorCode string, so only an ApiException with code exactly "402"
        // matches, and null or other throwables return false.
        return (e is ApiException && "402" == e.errorCode)
    }

    @JvmStatic
    fun isReserveNeedDebit(e: Throwable?): Boolean {
        // This matches only an ApiException whose errorCode string is exactly "3001".
        return (e is ApiException && "3001" == e.errorCode)
    }

    @JvmStatic
    val paymentConfirmException: ApiException
        get() = ApiException(ApiErrorType.PAYMENT_CONFIRM)

    @JvmStatic
    fun getUnknownException() = ApiException(ApiErrorType.UNKNOWN_ERROR)
}
