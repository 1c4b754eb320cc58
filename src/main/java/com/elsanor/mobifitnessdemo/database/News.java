/*
 * Stores news items through ORMLite, keyed by a numeric id supplied by the caller, with a publish
 * date as a long, text fields and two flags that control whether an item, and its date, show in a
 * slider.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class News {

    /**
     * Column names for queries, such as looking up by id or ordering by publish date.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_PUBLISH_DATE = "publishDate";

    /**
     * Not generated: the caller must set the id before saving, and a second save with the same id
     * refers to the same row.
     */
    @DatabaseField(id = true, useGetSet = true)
    private long id;
    @DatabaseField(useGetSet = true)
    private long publishDate;
    @DatabaseField(useGetSet = true)
    private String title;
    @DatabaseField(useGetSet = true)
    private String body;
    @DatabaseField(useGetSet = true)
    private String url;
    @DatabaseField(useGetSet = true)
    private String photo;
    /**
     * Controls whether the item shows in the slider; showDateInSlider only decides whether the
     * date shows with it.
     */
    @DatabaseField(useGetSet = true)
    private boolean showInSlider;
    @DatabaseField(useGetSet = true)
    private boolean showDateInSlider;

    /**
     * Needed by ORMLite to build instances from rows before calling the setters.
     */
    public News() {
    }

    public String getBody() {
        return body;
    }

    public long getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowDateInSlider() {
        return showDateInSlider;
    }

    public boolean isShowInSlider() {
        return showInSlider;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public void setShowDateInSlider(boolean showDateInSlider) {
        this.showDateInSlider = showDateInSlider;
    }

    public void setShowInSlider(boolean showInSlider) {
        this.showInSlider = showInSlider;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
