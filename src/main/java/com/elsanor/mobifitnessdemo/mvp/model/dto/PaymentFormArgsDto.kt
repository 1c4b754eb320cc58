/*
 * Groups the payment form inputs: club, flow, object ids with optional counts, amount, customer
 * and purchase recipient contact.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

/**
 * Arguments of the payment form, kept in ArgsStorage; the fields are those InitPropertiesMapper
 * and the payment form presenter read.
 */
data class PaymentFormArgsDto(
    val clubId: String = "",
    val flow: String = "",
    val objectIds: List<String> = emptyList(),
    val objectCount: List<Int>? = null,
    val bindedServiceId: String? = null,
    val amount: Number = 0,
    val customerId: String = "",
    val purchaseRecipient: PurchaseRecipient = PurchaseRecipient(),
    val resultKey: String = ""
) {

    data class PurchaseRecipient(
        val name: String = "",
        val phone: String = "",
        val email: String = ""
    )

    /**
     * Uses data class equality, so any field that differs from its default, such as a non-blank
     * clubId, makes this true.
     */
    fun isNotEmpty() = this != EMPTY

    companion object {
        val EMPTY = PaymentFormArgsDto()
    }
}
