/*
 * Declares a lookup of agreement URLs keyed by club and SKU, where null means none is stored.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * The agreement URL of each SKU in each club, once fetched.
 */
interface ShopPrefs {
    fun getSkuAgreement(clubId: String, skuId: String): String?

    fun setSkuAgreement(clubId: String, skuId: String, url: String?)
}
