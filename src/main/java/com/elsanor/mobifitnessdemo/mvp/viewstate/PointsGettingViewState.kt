package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.domain.model.dto.ReferralCode

/**
 * The customer's first referral code and the points a friend brings.
 */
data class PointsGettingViewState(
        val promoCode: ReferralCode? = null,
        val pointsToGet: String = "0",
        val isLoading: Boolean = false
)
