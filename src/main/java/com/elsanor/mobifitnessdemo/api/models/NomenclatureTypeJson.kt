/*
 * Holds a nomenclature type as nested mutable data classes: a type groups nomenclatures, each
 * nomenclature lists SKUs, and a SKU may carry dependent SKUs and a deposit account. Every
 * constructor parameter has a default, so Gson can build objects while leaving absent keys at
 * those defaults.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.google.gson.annotations.SerializedName

data class NomenclatureTypeJson(
    var id: String? = null,
    var title: String? = null,
    var priority: Int? = 0,
    var nomenclatures: List<NomenclatureJson>? = null
) {
    data class NomenclatureJson(
        var id: String? = null,
        var title: String? = null,
        var priority: Int = 0,
        var skus: List<SkuJson>? = null
    )

    /**
     * The JSON keys prolongate and depositAccount map to prolongation and relatedDeposit, while
     * externalId keeps its name.
     */
    data class SkuJson(
        var id: String? = null,
        var title: String? = null,
        var priority: Int? = 0,
        var amount: Int? = 0,
        var price: Number? = null,
        var type: String? = null,
        @SerializedName("externalId")
        var externalId: String? = null,
        var description: String? = null,
        var restriction: String? = null,
        var usedToCount: Boolean? = false,
        var hasPriceTypes: Boolean? = null,
        @SerializedName("prolongate")
        var prolongation: Boolean? = null,
        @SerializedName("depositAccount")
        var relatedDeposit: AccountDepositJson? = null,
        var pictures: List<String>? = null,
        var recurrent: Boolean? = null,
        var dependentSku: List<DependentSkuJson>? = null
    )

    data class DependentSkuJson(
        var id: String? = null,
        var title: String? = null,
        var type: String? = null,
        var price: Number? = null
    )
}
