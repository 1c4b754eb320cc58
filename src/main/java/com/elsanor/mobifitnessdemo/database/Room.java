/*
 * Stores a room through ORMLite under a caller-supplied string id, with a title and an integer
 * sort position.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Room {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TITLE = "title";
    /**
     * The constant is named ORDER, but the column is sortOrder, so queries should use this
     * constant rather than typing the name.
     */
    public static final String COLUMN_ORDER = "sortOrder";
    /**
     * Not generated: the id must be set before saving, and one id maps to one row.
     */
    @DatabaseField(id = true, useGetSet = true)
    private String id;
    @DatabaseField(useGetSet = true)
    private String title;
    /**
     * Default 0, so rooms that never had an order set sort together at 0.
     */
    @DatabaseField(useGetSet = true)
    private int sortOrder;

    @Override
    public String toString() {
        return "Room{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", sortOrder=" + sortOrder +
                '}';
    }

    public String getId() {
        return id;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
