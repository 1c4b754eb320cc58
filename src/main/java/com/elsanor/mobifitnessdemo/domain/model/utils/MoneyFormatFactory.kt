/*
 * Declares one factory method that builds a MoneyFormat around a currency supplier given by the
 * caller.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.database.Currency

interface MoneyFormatFactory {

    /**
     * The provider is asked for the currency each time an amount is formatted.
     */
    fun getMoneyFormat(currencyProvider: () -> Currency): MoneyFormat
}
