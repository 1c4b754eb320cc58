/*
 * Formats raw input as a phone number. It strips every non-digit and places the digits into a
 * template, where one placeholder character marks each digit slot. With phoneWithCode, the code
 * digits are cut out first and put back at the front as "+code ".
 */
package com.elsanor.mobifitnessdemo.ui.widgets.phone

class PhoneFormatter(private val templateDigitChar: Char,
                     private val phoneCode: String,
                     private val template: String,
                     private val phoneWithCode: Boolean = false) : TextFormatter {

    private val onlyDigitsRegex = Regex("\\D")

    override fun format(value: String): String {
        val onlyDigits = getOnlyDigits(value)
        return if (!phoneWithCode) {
            formatBody(onlyDigits)
        } else {
            // With code 7 and digits 79001234567, the body 9001234567 is formatted and the result
            // starts with "+7 ".
            val formattedBody = formatBody(onlyDigits.replaceFirst(phoneCode, ""))
            (if (phoneCode.isBlank()) "" else "+") + phoneCode + " " + formattedBody
        }
    }

    fun getOnlyDigits(value: String): String = value.replace(onlyDigitsRegex, "")

    // Fills the template's digit placeholders with the given digits, copying other template chars as is
    private fun formatBody(digits: String): String {
        // An empty template means no formatting, so the digits come back bare.
        if (isIgnoreNeeded()) {
            return digits
        }
        val formattedText = StringBuilder()
        var i = 0
        var templateIndex = 0
        // The loop stops when the digits run out, so a partial number loses the template's later
        // literals. For example, template "(000) 000" with digits 9001 gives "(900) 1".
        while (templateIndex < template.length && i < digits.length) {
            val c = template[templateIndex]
            if (!isTemplateChar(c)) {
                formattedText.append(c)
            } else {
                formattedText.append(digits[i])
                i++
            }
            templateIndex++
        }
        return formattedText.toString()
    }

    private fun isIgnoreNeeded(): Boolean = template.isEmpty()

    private fun isTemplateChar(c: Char): Boolean = templateDigitChar == c
}
