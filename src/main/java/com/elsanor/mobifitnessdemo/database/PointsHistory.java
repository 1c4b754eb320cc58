/*
 * Stores points-history entries through ORMLite, keyed by a caller-supplied numeric id. Each entry
 * holds a comment, an amount of credits, a direction value and a date stored as a long.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.database.fieldtype.PointsHistoryDirection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class PointsHistory {

    public static final String COLUMN_DATE = "date";
    /**
     * Not generated: the id must be set before saving, and saving the same id again refers to the
     * same row.
     */
    @DatabaseField(id = true, useGetSet = true)
    private long id;
    @DatabaseField(useGetSet = true)
    private String comment;
    /**
     * Boxed Double, so credits can be null when a value is absent; callers must check before
     * unboxing.
     */
    @DatabaseField(useGetSet = true)
    private Double credits;
    @DatabaseField(useGetSet = true)
    private PointsHistoryDirection direction;
    /**
     * Matches COLUMN_DATE, the name queries use to filter or sort entries by date.
     */
    @DatabaseField(useGetSet = true)
    private long date;

    public String getComment() {
        return comment;
    }

    public Double getCredits() {
        return credits;
    }

    public long getDate() {
        return date;
    }

    public PointsHistoryDirection getDirection() {
        return direction;
    }

    public long getId() {
        return id;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCredits(Double credits) {
        this.credits = credits;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDirection(PointsHistoryDirection direction) {
        this.direction = direction;
    }

    public void setId(long id) {
        this.id = id;
    }
}
