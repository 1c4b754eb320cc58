/*
 * Immutable state for one price's detail view. It derives purchase gating from the agreement
 * fields, and an all-defaults EMPTY instance marks the unset state.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class ShoppingSkuPriceDetailsViewModel(
    val skuId: String = "",
    val clubId: String = "",
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val price: Number? = null,
    val agreementUrl: String = "",
    val agreementConfirmNeeded: Boolean = false,
    val agreementConfirmed: Boolean = false,
    val moneyFormat: MoneyFormat? = null,
    val paymentFlow: String = "",
    val isLoading: Boolean = false
) {
    val hasAgreementLink = agreementUrl.isNotBlank()
    /**
     * Purchase is blocked only when confirmation is needed, the URL is non-blank and it is not
     * confirmed. For example, needed=true, url "terms", confirmed=false gives false.
     */
    val purchaseEnabled: Boolean
        get() = !agreementConfirmNeeded || agreementConfirmed || !hasAgreementLink

    /**
     * Equality covers only constructor fields, so any non-default value, even isLoading=true,
     * makes this false.
     */
    fun isEmpty() = this == EMPTY

    companion object {
        val EMPTY = ShoppingSkuPriceDetailsViewModel()
    }
}
