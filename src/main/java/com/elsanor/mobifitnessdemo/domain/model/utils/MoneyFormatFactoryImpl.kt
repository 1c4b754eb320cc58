/*
 * Builds every MoneyFormat from the Context, the caller's supplier and one shared pattern.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.content.Context
import com.elsanor.mobifitnessdemo.database.Currency

class MoneyFormatFactoryImpl(private val context: Context) : MoneyFormatFactory {

    override fun getMoneyFormat(currencyProvider: () -> Currency): MoneyFormat =
        MoneyFormatImpl(context, currencyProvider, CURRENCY_DISPLAY_FORMAT)

    companion object {
        // Read as a DecimalFormat pattern, this groups thousands and shows at most two decimals.
        private const val CURRENCY_DISPLAY_FORMAT = "#,##0.##"
    }
}
