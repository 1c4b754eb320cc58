/*
 * Holds one sku's details and derives from them whether it can be bought, and bought as a gift.
 * The Allowed properties say whether a purchase exists at all. The Enabled ones also apply the
 * agreement rule, so a purchase can be allowed but not yet enabled.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

/**
 * Details of the sku chosen in the shopping list. relatedActiveServices is set only for a
 * modifier sku: the active services the modifier can be bound to.
 */
data class SkuDetailsViewModel(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val pictures: List<String> = emptyList(),
    val restriction: String = "",
    val price: Float? = null,
    val isRecurrent: Boolean = false,
    val dependentSkuIds: List<String>? = null,
    val dependentSkuPrice: Float? = null,
    val relatedActiveServices: List<ActiveService>? = null,
    val clubId: String = "",
    val paymentFlow: String = "",
    val moneyFormat: MoneyFormat? = null,
    val agreementUrl: String = "",
    val agreementConfirmNeeded: Boolean = false,
    val agreementConfirmed: Boolean = false,
    val giftCertificate: Boolean = false,
    val hasPriceTypes: Boolean = false,
    val onlySelected: Boolean = false,
    val isLoading: Boolean = true
) {

    /**
     * A null list marks a plain sku; an empty list is still a modifier, one with nothing to bind
     * to, which purchaseAllowed rejects.
     */
    val isModifierType: Boolean
        get() = relatedActiveServices != null

    /**
     * A blank or whitespace-only url counts as no agreement, and then purchaseEnabled needs no
     * confirmation.
     */
    fun hasAgreementLink() = agreementUrl.isNotBlank()

    /**
     * A sku without price types can be bought once loaded; a modifier needs a service to bind to.
     */
    val purchaseAllowed: Boolean
        get() = id.isNotBlank() && !isLoading && !hasPriceTypes &&
                (!isModifierType || relatedActiveServices.orEmpty().isNotEmpty())

    /**
     * The agreement must be confirmed first where the franchise asks for it.
     */
    val purchaseEnabled: Boolean
        get() = purchaseAllowed && (isModifierType || !hasAgreementLink() || !agreementConfirmNeeded || agreementConfirmed)

    /**
     * Needs both the gift flag and a plain purchase being allowed; a loaded plain sku with
     * giftCertificate false can be bought, but not as a gift.
     */
    val purchaseAsGiftAllowed: Boolean
        get() = giftCertificate && purchaseAllowed

    /**
     * Same as purchaseEnabled plus the gift flag, so a gift also waits for a needed agreement
     * confirmation.
     */
    val purchaseAsGiftEnabled: Boolean
        get() = giftCertificate && purchaseEnabled

    companion object {
        /**
         * isLoading defaults to true and id is blank, so EMPTY allows no purchase.
         */
        val EMPTY = SkuDetailsViewModel()
    }
}
