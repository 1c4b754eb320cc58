/*
 * Carries a parcelable money amount as an Int together with its currency's code, precision, title,
 * symbol and locale.
 */
package com.elsanor.mobifitnessdemo.database

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Money(
    val amount:Int,
    val currency: Currency
) : Parcelable {

    @Parcelize
    data class Currency(
        val alfa3:String,
        val precision:Int,
        val title:String,
        val symbol:String,
        val locale:String
    ): Parcelable
}
