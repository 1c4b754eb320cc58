/*
 * Saves agreement URLs in a private SharedPreferences file under keys that join the club and SKU
 * ids, so the same SKU in two clubs keeps separate URLs.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs

class ShopPrefsImpl(context: Context) : ShopPrefs {

    private val preferences = context.getSharedPreferences("shop_preferences", Context.MODE_PRIVATE)

    /**
     * Null when nothing has been saved for this club and SKU pair.
     */
    override fun getSkuAgreement(clubId: String, skuId: String): String? =
        preferences.getString(getAgreementKey(clubId, skuId), null)

    /**
     * A null url removes the stored one.
     */
    override fun setSkuAgreement(clubId: String, skuId: String, url: String?) =
        preferences.edit().putString(getAgreementKey(clubId, skuId), url).apply()

    /**
     * For example club "3" and sku "17" give "agreement:3:17".
     */
    private fun getAgreementKey(clubId: String, skuId: String) = "agreement:$clubId:$skuId"
}
