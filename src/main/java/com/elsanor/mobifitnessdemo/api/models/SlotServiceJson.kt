/*
 * Data model grouping SKU services under a slot with title and priority.
 */
package com.elsanor.mobifitnessdemo.api.models

data class SlotServiceJson(
   val id: String? = null,
   val title: String? = null,
   val priority: Int? = 0,
   val services: List<NomenclatureTypeJson.SkuJson>? =null
)
