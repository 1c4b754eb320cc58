/*
 * Holds an entered promo code and its result key; in EMPTY both are blank.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class PromoCodeArgs(
    val promoCode: String = "",
    val resultKey: String = ""
) {
    companion object {
        val EMPTY = PromoCodeArgs()
    }
}
