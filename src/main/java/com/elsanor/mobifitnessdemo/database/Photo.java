/*
 * Stores image URLs at two sizes for an owner named by a type and a numeric id, so one table
 * serves trainers, clubs and promos. Both owner columns are indexed for lookups by owner, and a
 * flag marks a default photo.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Photo {

    public static final String COLUMN_OWNER_TYPE = "ownerType";
    public static final String COLUMN_OWNER_ID = "ownerId";
    /**
     * Assigned by the database on create; no getter exposes it.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField(useGetSet = true, index = true)
    private OwnerType ownerType;
    @DatabaseField(useGetSet = true, index = true)
    private long ownerId;
    @DatabaseField(useGetSet = true)
    private String high;
    @DatabaseField(useGetSet = true)
    private String normal;
    /**
     * Set directly by ORMLite without accessors; the matching setter is setIsDefault, not
     * setDefault.
     */
    @DatabaseField
    private boolean isDefault;

    public String getHigh() {
        return high;
    }

    public String getNormal() {
        return normal;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public OwnerType getOwnerType() {
        return ownerType;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(OwnerType ownerType) {
        this.ownerType = ownerType;
    }

    /**
     * ORMLite stores enum fields by constant name by default, so renaming a constant would no
     * longer match rows already saved under the old name.
     */
    public enum OwnerType {
        TRAINER, CLUB, PROMO
    }
}
