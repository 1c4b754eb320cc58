/*
 * Stores a personal schedule entry through ORMLite: a date as a long, a trainer name and a linked
 * club row. It can return that date either in the device's current zone or as the same clock time
 * placed in the club's own zone.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.utils.TimeUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@DatabaseTable
public class PersonalScheduleItem {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_DATE = "date";

    /**
     * Assigned by the database when the row is created, which is why no constructor or setter sets
     * it.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField(useGetSet = true)
    private long date;
    /**
     * Stored as the club's id; foreignAutoRefresh makes ORMLite load the full club when this row
     * is read, so getRealDate can reach its time zone.
     */
    @DatabaseField(useGetSet = true, foreign = true, foreignAutoRefresh = true)
    private Club club;
    @DatabaseField(useGetSet = true)
    private String trainer;

    public PersonalScheduleItem() {
    }

    public PersonalScheduleItem(long date, String trainer, Club club) {
        this.date = date;
        this.trainer = trainer;
        this.club = club;
    }

    /**
     * Leaves the conversion of the stored value to TimeUtils.
     */
    public DateTime getDateInCurrentTimeZone() {
        return TimeUtils.getDateInCurrentTimeZone(date);
    }

    /**
     * Reads the stored value as UTC clock fields, then keeps those fields in the club's zone. For
     * example, 10:00 UTC becomes 10:00 in the club's zone, a different instant. Without a club it
     * falls back to the current time zone.
     */
    public DateTime getRealDate() {
        // dateTimeZone correction
        if (club != null) {
            return new DateTime(date, DateTimeZone.UTC).withZoneRetainFields(club.getDateTimeZone());
        } else {
            return getDateInCurrentTimeZone();
        }
    }

    public Club getClub() {
        return club;
    }

    public long getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public String getTrainer() {
        return trainer;
    }

    public void setClub(Club club) {
        this.club = club;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setTrainer(String trainer) {
        this.trainer = trainer;
    }
}
