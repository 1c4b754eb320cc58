/*
 * Pairs a profile screen parameter id with the customer id.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class GiftCertificateParamsArgs(
    val profileScreenParamId: String = "",
    val customerId: String = ""
)
