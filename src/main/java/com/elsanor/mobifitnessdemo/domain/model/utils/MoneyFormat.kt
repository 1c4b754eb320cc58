/*
 * Declares a formatter that exposes its DecimalFormat and its currency sign and code, with
 * overloads for one nullable amount and for a min–max range.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import java.text.DecimalFormat

/**
 * Formats amounts in one currency; with freeIfZero a zero amount reads as free.
 */
interface MoneyFormat {

    val priceDisplayFormat: DecimalFormat

    val currencySign: String

    val currencyCode: String

    fun format(number: Number?, freeIfZero: Boolean = false): String

    fun format(minValue: Number, maxValue: Number, freeIfZero: Boolean = false): String
}
