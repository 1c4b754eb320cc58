/*
 * Links one club to one nomenclature entry as a row whose string id is built from both keys, so
 * the pair can be looked up by either column.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;

public class NomenclatureClubChain {

    /**
     * Column names for queries that filter links by club or by nomenclature.
     */
    public static final String COLUMN_CLUB_ID = "clubId";
    public static final String COLUMN_NOMENCLATURE_ID = "nomenclatureId";
    @DatabaseField(id = true, useGetSet = true)
    private String id;
    @DatabaseField(useGetSet = true)
    private long clubId;
    @DatabaseField(useGetSet = true)
    private String nomenclatureId;

    public NomenclatureClubChain() {
    }


    /**
     * The id is derived from the pair, e.g. nomenclatureId "n1" and clubId 42 give "n1-42", so the
     * same pair always produces the same key; the setters do not rebuild the id.
     */
    public NomenclatureClubChain(long clubId, String nomenclatureId) {
        this.id = nomenclatureId + "-" + clubId;
        this.clubId = clubId;
        this.nomenclatureId = nomenclatureId;
    }

    public long getClubId() {
        return clubId;
    }

    public String getId() {
        return id;
    }

    public String getNomenclatureId() {
        return nomenclatureId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNomenclatureId(String nomenclatureId) {
        this.nomenclatureId = nomenclatureId;
    }
}
