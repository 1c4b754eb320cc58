/*
 * ORMLite table row pairing a long date with a float weight, filled through the no-argument
 * constructor and direct field access.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@SuppressWarnings("unused")
@DatabaseTable
public class Weight {

    public static final String COLUMN_DATE = "date";

    /**
     * No field is marked as id, so the table has no primary key column.
     */
    @DatabaseField
    private long date;

    @DatabaseField
    private float weight;

    public Weight() {
    }

    public Weight(long date, float weight) {
        this.date = date;
        this.weight = weight;
    }

    public long getDate() {
        return date;
    }

    public float getWeight() {
        return weight;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
