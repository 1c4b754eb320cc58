/*
 * Stores, through ORMLite, a past event waiting for a rating, keyed by a string id and holding its
 * start date, title, assistant and customer. Rows can be marked postponed. Equality and hashing
 * cover only part of the stored data, so two rows can be equal while differing in other stored
 * fields. Customer id reads as empty text, never null.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class HistoryEventRating {

    /**
     * Column names for building queries; they match the field names because ORMLite names columns
     * after fields by default.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_START_DATE = "startDate";
    public static final String COLUMN_POSTPONED = "postponed";
    /**
     * The id is supplied by the caller, not generated, so saving two objects with the same id
     * refers to the same row.
     */
    @DatabaseField(id = true, useGetSet = true)
    private String id;
    @DatabaseField(useGetSet = true)
    private String startDate;
    @DatabaseField(useGetSet = true)
    private String eventTitle;
    @DatabaseField(useGetSet = true)
    private String eventAssistantId;
    @DatabaseField(useGetSet = true)
    private String eventAssistant;
    /**
     * Without useGetSet, ORMLite sets this field directly and skips the null-to-empty mapping in
     * getCustomerId.
     */
    @DatabaseField
    private String customerId;
    @DatabaseField
    private boolean postponed;

    public HistoryEventRating(String id, String startDate, String eventTitle, String eventAssistantId, String eventAssistant, String customerId, boolean postponed) {
        this.id = id;
        this.startDate = startDate;
        this.eventTitle = eventTitle;
        this.eventAssistantId = eventAssistantId;
        this.eventAssistant = eventAssistant;
        this.customerId = customerId;
        this.postponed = postponed;
    }

    /**
     * Used by ORMLite; customerId starts empty, so a new object reads as having no customer rather
     * than a null one.
     */
    public HistoryEventRating() {
        customerId = "";
    }

    @Override
    public String toString() {
        // customerId and eventAssistantId are left out of the text.
        return "HistoryEventRating{" +
                "id='" + id + '\'' +
                ", startDate='" + startDate + '\'' +
                ", eventTitle='" + eventTitle + '\'' +
                ", eventAssistantId='" + eventAssistantId + '\'' +
                ", eventAssistant='" + eventAssistant + '\'' +
                ", postponed=" + postponed +
                '}';
    }

    /**
     * Compares only id, startDate, eventTitle and eventAssistant, so rows differing only in
     * eventAssistantId, customerId or postponed count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HistoryEventRating that = (HistoryEventRating) o;

        // Each check treats two nulls as equal and a null against a non-null as unequal, without
        // calling equals on null.
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
        if (getStartDate() != null ? !getStartDate().equals(that.getStartDate()) : that.getStartDate() != null)
            return false;
        if (getEventTitle() != null ? !getEventTitle().equals(that.getEventTitle()) : that.getEventTitle() != null)
            return false;
        return getEventAssistant() != null ? getEventAssistant().equals(that.getEventAssistant()) : that.getEventAssistant() == null;

    }

    /**
     * Hashes the same four fields equals compares, keeping equal objects in the same hash bucket;
     * when all four are null the result is 0, since 31*0+0 stays 0.
     */
    @Override
    public int hashCode() {
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getStartDate() != null ? getStartDate().hashCode() : 0);
        result = 31 * result + (getEventTitle() != null ? getEventTitle().hashCode() : 0);
        result = 31 * result + (getEventAssistant() != null ? getEventAssistant().hashCode() : 0);
        return result;
    }

    /**
     * Maps a stored or set null to empty text, so callers can compare or concatenate without a
     * null check.
     */
    public String getCustomerId() {
        return customerId == null ? "" : customerId;
    }

    public String getEventAssistant() {
        return eventAssistant;
    }

    public String getEventAssistantId() {
        return eventAssistantId;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public String getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isPostponed() {
        return postponed;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEventAssistant(String eventAssistant) {
        this.eventAssistant = eventAssistant;
    }

    public void setEventAssistantId(String eventAssistantId) {
        this.eventAssistantId = eventAssistantId;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPostponed(boolean postponed) {
        this.postponed = postponed;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
