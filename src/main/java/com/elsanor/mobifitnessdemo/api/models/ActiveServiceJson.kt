package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.api.network.json.RecurrentSettingsJson

/**
 * One service of the customer; dates stay server strings and counts stay Numbers until mapped.
 */
data class ActiveServiceJson(
    val id: String? = null,
    val title: String? = null,
    val priceType: String? = null,
    val type: String? = null,
    val status: String? = null,
    val typeService: String? = null,
    val endDate: String? = null,
    val statusDate: String? = null,
    val balance: Number? = null,
    val initialBalance: Number? = null,
    val countReserves: Number? = null,
    val recurrent: Boolean? = null,
    val recurrentSettings: RecurrentSettingsJson? = null
)
