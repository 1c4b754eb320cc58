/*
 * Immutable profile state joining the club name, a CardBarcodeDto, visit count and status text
 * with the raw Customer, CustomerScheme and PhoneMask. Every flag defaults to false, so a default
 * instance allows no suspension, prolongation, documents or bonuses.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto

data class ProfileOldViewModel(
    val clubName: String = "",
    val cardInfo: CardBarcodeDto = CardBarcodeDto(),
    val visitsCount: Int = 0,
    val statusText: String = "",
    val isSuspendAllowed: Boolean = false,
    val isProlongateAllowed: Boolean = false,
    val hasDocuments: Boolean = false,
    val isBonusesEnabled: Boolean = false,
    val customer: Customer = Customer(),
    val scheme: CustomerScheme = CustomerScheme(),
    val phoneMask: PhoneMask = PhoneMask.empty,
    val isLoading: Boolean = false
)
