/*
 * Pairs an optional BalanceJson with an optional BonusJson, both null by default.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.elsanor.mobifitnessdemo.api.models.settings.BalanceJson

data class AddPointsJson(
    val balance: BalanceJson? = null,
    val bonus: BonusJson? = null,
)
