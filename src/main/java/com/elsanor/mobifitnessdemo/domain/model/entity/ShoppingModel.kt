/*
 * Groups a purchase request with the Sku and its price, and gives every field a default so that an
 * empty model can be built without arguments.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import org.joda.time.DateTime

/**
 * Each default value is a fresh instance, so models built with no arguments do not share mutable
 * state through these fields.
 */
data class ShoppingModel(
        val request: Request = Request(),
        val sku: Sku = Sku(),
        val price: SkuPriceDto = SkuPriceDto()
) {
    /**
     * The club, customer, course and cycle ids default to empty strings rather than null, while
     * the optional ids and the date default to null.
     */
    data class Request(
            val clubId: String = "",
            val activityId: String? = null,
            val date: DateTime? = null,
            val trainerId: String? = null,
            val prolongServiceId: String? = null,
            val customerId: String = "",
            val onlySelect: Boolean = false,
            val finishWhenSuccess: Boolean = false,
            val courseId: String = "",
            val cycleId: String = ""
    )
}
