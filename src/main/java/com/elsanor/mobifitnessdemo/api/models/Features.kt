/*
 * spa is private and exposed only through isSpa(), while the other flags are public properties;
 * all of them default to false.
 */
package com.elsanor.mobifitnessdemo.api.models

/**
 * The franchise's switched-on operations, stored in the franchise prefs as JSON; a Features built
 * with no arguments has everything off.
 */
data class Features(
    val isVideoEnabled: Boolean = false,
    val isBonusesEnabled: Boolean = false,
    val isPrizesEnabled: Boolean = false,
    val isStatusesEnabled: Boolean = false,
    val isPurchasesEnabled: Boolean = false,
    val isPaymentsEnabled: Boolean = false,
    private val spa: Boolean = false
) {
    fun isSpa(): Boolean = spa
}
