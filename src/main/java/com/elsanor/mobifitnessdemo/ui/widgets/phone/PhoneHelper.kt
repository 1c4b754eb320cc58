/*
 * Builds the phone code, the body template and the allowed digit-count range from a PhoneMask.
 * These values feed one PhoneFormatter, and that formatter is shared by the text watcher and the
 * conversion methods. The methods convert between a full number, its body and its formatted form.
 * Equality over the built values tells callers whether a new mask changes anything.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.phone

import android.text.TextWatcher
import com.elsanor.mobifitnessdemo.api.models.PhoneMask

class PhoneHelper(phoneMask: PhoneMask = PhoneMask.empty, var phoneWithCode: Boolean = false) {

    private val templateDigitChar = '0'
    val phoneCode: String = phoneMask.phonePrefix.removePrefix("+")
    /**
     * The pattern's own "+code" head is removed, so the template covers only the body. For
     * example, "+7 (000)" becomes " (000)".
     */
    private val template: String = phoneMask.phonePattern.removePrefix("+${phoneCode}")
    /**
     * Both bounds count all digits with the code included, and that is the count isValidPhone
     * measures.
     */
    private val maxPhoneLength: Int = phoneCode.length + phoneMask.maxDynamicSize
    private val minPhoneLength: Int = phoneCode.length + phoneMask.minDynamicSize

    private val formatter = PhoneFormatter(templateDigitChar, phoneCode, template, phoneWithCode)
    val textWatcher: TextWatcher = FormattingTextWatcher(formatter)

    fun getPhoneBody(fullPhoneNumber: String): String = getOnlyDigits(fullPhoneNumber).removePrefix(phoneCode)

    fun getPlusCode(): String = if (phoneCode.isBlank()) "" else "+${phoneCode}"

    /**
     * Without phoneWithCode, the input is taken as the body alone, so the code is put in front.
     */
    fun getFullPhoneOnlyDigits(phoneNumber: String): String =
        getOnlyDigits(phoneNumber).let { if (!phoneWithCode) "$phoneCode${it}" else it }

    fun getOnlyDigits(phoneNumber: String): String = formatter.getOnlyDigits(phoneNumber)

    fun getFullPhoneFormatted(phoneNumber: String): String =
        formatPhone(phoneNumber).let { if (!phoneWithCode) "+${phoneCode} $it" else it }

    fun formatPhone(phoneNumber: String): String =
        formatter.format(phoneNumber)

    fun isValidPhone(phoneNumber: String): Boolean =
        getFullPhoneOnlyDigits(phoneNumber).let {
            return@let it.length in minPhoneLength..maxPhoneLength && it.startsWith(phoneCode)
        }

    /**
     * This is true only when the mask gives neither a code nor a body pattern.
     */
    fun isEmpty(): Boolean = phoneCode.isEmpty() && template.isEmpty()

    override fun equals(other: Any?): Boolean = other is PhoneHelper &&
            phoneCode == other.phoneCode &&
            template == other.template &&
            maxPhoneLength == other.maxPhoneLength &&
            minPhoneLength == other.minPhoneLength

    override fun hashCode(): Int {
        var result = phoneCode.hashCode()
        result = 31 * 31 * result + template.hashCode()
        result = 31 * result + maxPhoneLength
        result = 31 * result + minPhoneLength
        return result
    }
}
