/*
 * Each nested type holds the data for one payment method, and the outer result holds whichever of
 * them the answer includes.
 */
package com.elsanor.mobifitnessdemo.api.network.json

/**
 * Answer to a payment: result is the status code, link the payment page to open, and the
 * parameter blocks are set only for 3-D Secure, SBP and SberPay payments.
 */
data class PaymentResultJson(
    val result: String? = null,
    val link: String? = null,
    val uuid: String? = null,
    val acsParameters: AcsParametersJson? = null,
    val sbpParameters: SbpParametersJson? = null,
    val sberpayParameters: SberpayParametersJson? = null
) {
    /**
     * termUrl and paReq are kept as the strings received; nothing here builds or checks them.
     */
    data class AcsParametersJson(
        val transactionId: String? = null,
        val termUrl: String? = null,
        val paReq: String? = null
    )

    /**
     * The SBP link, kept apart from the outer link field.
     */
    data class SbpParametersJson(
        val link: String? = null
    )

    /**
     * The field is named deepLink, unlike the link field of the SBP block.
     */
    data class SberpayParametersJson(
        val deepLink: String? = null
    )
}
