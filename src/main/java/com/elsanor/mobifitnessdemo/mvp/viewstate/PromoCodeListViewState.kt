/*
 * Holds the customer's referral codes and a loading flag.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.domain.model.dto.ReferralCode

data class PromoCodeListViewState(
        val items: List<ReferralCode> = emptyList(),
        val isLoading: Boolean = false
)
