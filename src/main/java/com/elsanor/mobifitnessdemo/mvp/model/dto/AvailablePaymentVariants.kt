/*
 * Moves the payment variants through a Bundle: toBundle writes the items as a parcelable list, and
 * the Bundle constructor reads them back under the same key.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Payment variants offered in the payment selection sheet; travels in the fragment arguments.
 */
data class AvailablePaymentVariants(
    val items: List<Item> = emptyList()
) {

    /**
     * A null bundle or a missing key yields an empty list instead of failing.
     */
    constructor(bundle: Bundle?) : this(
        bundle?.getParcelableArrayList<Item>(PARAM_ITEMS).orEmpty()
    )

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putParcelableArrayList(PARAM_ITEMS, ArrayList(items))
        return bundle
    }

    @Parcelize
    data class Item(
        @DrawableRes val iconId: Int = 0,
        val title: String = "",
        val subtitle: String = "",
        val enabled: Boolean = true
    ) : Parcelable

    companion object {
        private const val PARAM_ITEMS = "payment_variants"
    }
}
