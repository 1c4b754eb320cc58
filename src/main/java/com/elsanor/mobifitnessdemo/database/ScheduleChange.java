/*
 * Stores schedule changes through ORMLite, keyed by a caller-supplied string id, with an event
 * date, a publish date, text, a silent flag and a type. A missing type reads as UNKNOWN, so
 * callers always get a value.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;

@DatabaseTable
public class ScheduleChange {

    @DatabaseField(id = true, useGetSet = true)
    private String id;
    @DatabaseField(useGetSet = true)
    private long date;
    @DatabaseField(useGetSet = true)
    private long publishDate;
    @DatabaseField(useGetSet = true)
    private String title;
    @DatabaseField(useGetSet = true)
    private String note;
    /**
     * Set directly by ORMLite without accessors; the setter is setSilent, not setIsSilent.
     */
    @DatabaseField
    private boolean isSilent;
    @DatabaseField(useGetSet = true)
    private ScheduleChangeType type;

    /**
     * A stored or set null type becomes UNKNOWN, so switches on the result need no null case,
     * though the field itself can still hold null.
     */
    public ScheduleChangeType getType() {
        if (type == null) {
            return ScheduleChangeType.UNKNOWN;
        }
        return type;
    }

    /**
     * Leaves the conversion of the stored event date to TimeUtils; publishDate is not converted
     * here.
     */
    public DateTime getDateInCurrentTimeZone() {
        return TimeUtils.getDateInCurrentTimeZone(date);
    }

    public long getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSilent() {
        return isSilent;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public void setSilent(boolean silent) {
        isSilent = silent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(ScheduleChangeType type) {
        this.type = type;
    }
}
