package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.ClubPass

/**
 * The customer's card or club pass code; a pass is drawn as a QR code valid until validUntil.
 */
data class BarcodeViewState(
    val code: String = "",
    val cardNumberForDisplay: String = "",
    val validUntil: String = "",
    val username: String = "",
    val isPass: Boolean = false,
    val passType: ClubPass.QRCodeType = ClubPass.QRCodeType.DEFAULT,
    val isLoading: Boolean = false,
    val barcodeUpdateLoading: Boolean = false
)
