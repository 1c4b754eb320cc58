/*
 * Stores points information through ORMLite under a database-generated id. Each row holds a code,
 * a comment, help text, a credits amount and a type value.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.database.fieldtype.PointsType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class PointsInfo {

    /**
     * Column name for queries that filter or sort by credits.
     */
    public static final String COLUMN_CREDITS = "credits";
    /**
     * Assigned by the database on create; nothing sets or reads it here.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField(useGetSet = true)
    private String code;
    @DatabaseField(useGetSet = true)
    private String comment;
    /**
     * Primitive double, so a row never saved with credits reads as 0 rather than null, unlike the
     * boxed credits in PointsHistory.
     */
    @DatabaseField(useGetSet = true)
    private double credits;
    @DatabaseField(useGetSet = true)
    private String help;
    @DatabaseField(useGetSet = true)
    private PointsType type;

    public String getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    public double getCredits() {
        return credits;
    }

    public String getHelp() {
        return help;
    }

    public PointsType getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCredits(double credits) {
        this.credits = credits;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public void setType(PointsType type) {
        this.type = type;
    }
}
