/*
 * ORMLite table row for a user notification: a message, a long date, a NotificationType and a
 * related news id. None of the fields sets useGetSet, so ORMLite reads and writes them directly,
 * and it builds rows through the no-argument constructor.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.database.fieldtype.NotificationType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@SuppressWarnings("unused")
@DatabaseTable
public class UserNotificationModel {

    public static final String COLUMN_DATE = "date";

    /**
     * Stored as a plain column: with neither id nor generatedId set, the table declares no primary
     * key, so ORMLite's id-based DAO operations such as update or deleteById cannot be used on it.
     */
    @DatabaseField
    private long id;

    @DatabaseField
    private String message;

    @DatabaseField
    private long date;

    @DatabaseField
    private NotificationType type;

    @DatabaseField
    private long newsId;

    public UserNotificationModel() {
    }

    public UserNotificationModel(long id, String message, long date, NotificationType type, long newsId) {
        this.id = id;
        this.message = message;
        this.date = date;
        this.type = type;
        this.newsId = newsId;
    }

    public long getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public long getNewsId() {
        return newsId;
    }

    public NotificationType getType() {
        return type;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setType(NotificationType type) {
        this.type = type;
    }
}
