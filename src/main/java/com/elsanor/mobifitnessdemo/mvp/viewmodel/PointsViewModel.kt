/*
 * Bundles customer, status, level, points and feature-flag fields into an immutable data class
 * whose every property defaults to an empty string, zero or false, so it can be built with no
 * arguments.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class PointsViewModel(
    val customerTitle: String = "",
    val statusTitle: String = "",
    val loyaltyText: String = "",
    val level: Int = 0,
    val levelsCount: Int = 0,
    val levelProgress: Float = 0f,
    val pointsBalance: Double = 0.0,
    val pointsBalanceTotal: Int = 0,
    val nextLevelStatusTitle: String = "",
    val pointsNextLevel: Int = 0,
    val pointsLeftForNextLevel: Int = 0,
    val pointsGettingEnabled: Boolean = false,
    val pointsHistoryEnabled: Boolean = false,
    val pointsHelpEnabled: Boolean = false,
    val statusEnabled: Boolean = false,
    val prizesEnabled: Boolean = false,
    val showBonusRankInApi: Boolean = false,
) {
    companion object {
        /**
         * A shared instance with all defaults; data class equality compares it with other
         * instances field by field.
         */
        val EMPTY = PointsViewModel()
    }
}
