package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.GiftCertificate

/**
 * The certificate code last checked and the certificate it belongs to, null until found.
 */
data class CheckGiftCertificateViewState(
        val currentCertificateCode: String = "",
        val giftCertificate: GiftCertificate? = null,
        val currencySign: String = "",
        val isLoading: Boolean = false
)
