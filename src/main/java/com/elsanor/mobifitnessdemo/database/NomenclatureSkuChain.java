/*
 * Links a nomenclature entry to a SKU as an ORMLite row whose string id joins both keys, so saving
 * the same pair again refers to the same row.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * (none)
 */
@DatabaseTable
public class NomenclatureSkuChain {

    /**
     * Column names for queries that find SKUs of a nomenclature entry or the reverse.
     */
    public static final String COLUMN_NOMENCLATURE_ID = "nomenclatureId";
    public static final String COLUMN_SKU_ID = "skuId";
    @DatabaseField(id = true, useGetSet = true)
    private String id;
    @DatabaseField(useGetSet = true)
    private String skuId;
    @DatabaseField(useGetSet = true)
    private String nomenclatureId;

    public NomenclatureSkuChain() {
    }

    /**
     * Builds the id as nomenclatureId, a hyphen, then skuId, e.g. "n1" and "s7" give "n1-s7".
     * Changing either key later through a setter leaves the id unchanged.
     */
    public NomenclatureSkuChain(String nomenclatureId, String skuId) {
        this.id = nomenclatureId + "-" + skuId;
        this.skuId = skuId;
        this.nomenclatureId = nomenclatureId;
    }

    public String getId() {
        return id;
    }

    public String getNomenclatureId() {
        return nomenclatureId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNomenclatureId(String nomenclatureId) {
        this.nomenclatureId = nomenclatureId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

}
