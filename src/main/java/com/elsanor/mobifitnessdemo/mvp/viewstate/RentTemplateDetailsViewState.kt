package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

/**
 * The rent's slots merged into continuous groups.
 */
data class RentTemplateDetailsViewState(
        val items: List<RentTemplate.SlotGroup> = emptyList(),
        val moneyFormat: MoneyFormat? = null,
        val isLoading: Boolean = true
)
