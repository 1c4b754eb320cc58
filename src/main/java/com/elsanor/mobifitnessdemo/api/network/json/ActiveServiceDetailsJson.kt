/*
 * Holds the detail fields of an active service as a data class, with nested lists of
 * ActiveServiceJson and ServiceFreezeJson and one RecurrentSettingsJson.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson

/**
 * Every property is nullable and defaults to null, so readers must null-check each one; data-class
 * equality compares the nested lists element by element.
 */
data class ActiveServiceDetailsJson(
    val id: String? = null,
    val title: String? = null,
    val priceType: String? = null,
    val type: String? = null,
    val status: String? = null,
    val activeDate: String? = null,
    val endDate: String? = null,
    val startStatusDate: String? = null,
    val endStatusDate: String? = null,
    val statusDate: String? = null,
    val totalFrozen: Int? = null,
    val balanceFrozen: Int? = null,
    val minFrozenCount: Int? = null,
    val totalGuestVisit: Int? = null,
    val balanceGuestVisit: Int? = null,
    val activationEnabled: Boolean? = null,
    val services: List<ActiveServiceJson>? = null,
    val futureFreezes: List<ServiceFreezeJson>? = null,
    val availableModifiers: List<String>? = null,
    val recurrent: Boolean? = null,
    val recurrentSettings: RecurrentSettingsJson? = null,
)
