/*
 * Reads franchisePrefs.currency afresh on every invoke(), so holders of this function see currency
 * changes made after construction.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs

/**
 * Supplies the franchise's current currency each time a money format asks for it.
 */
class MoneyFormatProvider(private val franchisePrefs: FranchisePrefs) : () -> Currency {
    override fun invoke(): Currency = franchisePrefs.currency
}
