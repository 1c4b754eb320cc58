package com.elsanor.mobifitnessdemo.mvp.model.dto

/**
 * A customer card: the text shown for it and the value its barcode encodes.
 */
data class CardBarcodeDto(
    val label: String = "",
    val value: String = ""
)
