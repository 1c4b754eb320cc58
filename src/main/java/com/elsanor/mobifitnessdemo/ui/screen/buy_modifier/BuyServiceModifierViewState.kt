package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.dto.ServiceModifier
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ModifierIntentType
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ServiceModifierType
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

/**
 * The chosen modifier with its quantity and total price; relatedService is the bought service the
 * modifier is for.
 */
data class BuyServiceModifierViewState(
    val type: ServiceModifierType? = null,
    val intentType: ModifierIntentType? = null,
    val modifier: ServiceModifier? = null,
    val relatedService: ActiveService? = null,
    val quantity: Int = 1,
    val totalPrice: Number = 0,
    val moneyFormat: MoneyFormat? = null,
)
