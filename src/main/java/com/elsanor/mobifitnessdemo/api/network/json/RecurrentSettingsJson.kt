/*
 * Holds recurring payment settings, each field nullable and null by default.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class RecurrentSettingsJson(
    val status: String? = null,
    val nextDate: String? = null,
    val canBeCanceled: Boolean? = null,
    val price: MoneyJson? = null
)
