/*
 * Formats prices for display in the currency that currencyProvider returns, reading the provider
 * again on each format call. A formatter is chosen in order: a java.text currency format for the
 * currency's own locale, then one for the device's default locale set to the ISO code, then the
 * currencyDisplayFormat pattern followed by the currency's short name.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.content.Context
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Currency
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class MoneyFormatImpl(
    private val context: Context,
    private val currencyProvider: () -> Currency,
    currencyDisplayFormat: String
) : MoneyFormat {

    override val priceDisplayFormat: DecimalFormat = DecimalFormat(currencyDisplayFormat)

    /**
     * Computed once at construction from the currency at that moment, and empty when no
     * locale-based format or symbol is found.
     */
    override val currencySign: String = currencyProvider().let { currency ->
        getNumberFormatByLanguage(
            locale = currency.locale,
            isoCode = currency.isoCode
        )?.currency?.symbol
    } ?: ""

    override val currencyCode: String
        get() = currencyProvider().isoCode

    override fun format(number: Number?, freeIfZero: Boolean): String = when {
        number == null -> ""
        number.toDouble() == 0.0 && freeIfZero -> context.getString(R.string.cost_free)
        else -> getFormatter().invoke(number.toDouble())
    }

    override fun format(minValue: Number, maxValue: Number, freeIfZero: Boolean): String =
        if (minValue.toDouble() == maxValue.toDouble())
            format(maxValue, freeIfZero)
        else
            getFormatter().let { formatter -> "${formatter(minValue)} - ${formatter(maxValue)}"}

    private fun getFormatter(): (Number) -> String = currencyProvider().let { currency ->
        numberFormat(currency) ?: simpleFormatter(currencyTitle = currency.short)
    }

    private fun numberFormat(currency: Currency): ((Number) -> String)? {
        val numberFormatter =
            getNumberFormatByLanguage(
                locale = currency.locale,
                isoCode = currency.isoCode
            ) ?: getNumberFormatByCurrency(isoCode = currency.isoCode)

        // With the minimum fraction digits cleared, whole amounts print without a fraction part,
        // so 100.0 shows no decimals.
        return numberFormatter?.apply { minimumFractionDigits = 0 }?.let { formatter ->
            { amount: Number -> formatter.format(amount.toDouble()) }
        }
    }

    private fun getNumberFormatByLanguage(locale: String, isoCode: String): NumberFormat? = try {
        getLocale(locale)?.let { localeValue ->
            NumberFormat.getCurrencyInstance(localeValue).also { format ->
                // "XXX" means the locale has no currency of its own
                if (format.currency?.currencyCode == "XXX") {
                    // An unknown ISO code makes Currency.getInstance throw
                    // IllegalArgumentException, which the catch below turns into null.
                    format.currency = java.util.Currency.getInstance(isoCode)
                }
            }
        }
    } catch (exception: IllegalArgumentException) {
        null
    }

    /**
     * Splits on underscore, dot and at sign: "ru_RU" gives Locale("ru", "RU"), "en_US.UTF-8" gives
     * a locale with variant "UTF-8", and four or more parts give null.
     */
    private fun getLocale(localeString: String): Locale? = when {
        localeString.isBlank() -> null
        else -> localeString.split("_", ".", "@").let { language ->
            when (language.size) {
                1 -> Locale(language.first())
                2 -> Locale(language[0], language[1])
                3 -> Locale(language[0], language[1], language[2])
                else -> null
            }
        }
    }

    private fun getNumberFormatByCurrency(isoCode: String): NumberFormat? {
        if (isoCode.isBlank()) {
            return null
        }
        return try {
            NumberFormat.getCurrencyInstance().apply {
                currency = java.util.Currency.getInstance(isoCode)
            }
        } catch (exception: IllegalArgumentException) {
            null
        }
    }

    private fun simpleFormatter(currencyTitle: String): (Number) -> String =
        { amount: Number ->
            "${priceDisplayFormat.format(amount.toDouble())} $currencyTitle"
        }

    override fun toString(): String {
        return super.toString() + "<${currencyProvider()}>"
    }
}
